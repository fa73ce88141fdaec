/* Stand-in for the ID card OCR SDK (camera and OCR engine, a device): the card the camera "sees" is read from files on external storage. */
package exocr.exocrengine;

import android.graphics.Bitmap;

/** One recognised side: type 1 is the front (portrait side), type 2 the back. */
public class EXIDCardResult {
    public int type;
    public Bitmap stdCardIm;
    public String name;
    public String sex;
    public String nation;
    public String birth;
    public String address;
    public String cardnum;
    public String office;
    public String validdate;
}
