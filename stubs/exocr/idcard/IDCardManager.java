/* Stand-in for the ID card OCR SDK (camera and OCR engine, a device): the card the camera "sees" is read from files on external storage. */
package exocr.idcard;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import exocr.exocrengine.EXIDCardResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Reads the card in front of the "camera" from the folder idcard/ on external storage:
 * front.jpg with front.properties (name, sex, nation, birth, address, cardnum) and back.jpg with
 * back.properties (office, validdate). No image: onRecCanceled; an unreadable one: onRecFailed.
 */
public class IDCardManager {
    public interface IDCallBack {
        void onRecSuccess(int resultCount, EXIDCardResult result);

        void onRecFailed(int resultCount, Bitmap img);

        void onRecCanceled(int resultCount);

        void onCameraDenied();
    }

    private static final IDCardManager instance = new IDCardManager();
    private int count;

    public static IDCardManager getInstance() {
        return instance;
    }

    public void setScanMode(int mode) {
    }

    public void setShowLogo(boolean show) {
    }

    public void setPackageName(String packageName) {
    }

    public void setAutoFlash(boolean autoFlash) {
    }

    /**
     * This stub opens no camera screen, unlike the SDK, which scans the card with the device
     * camera. Instead it posts the file read to the main looper, so no callback runs inside this
     * call; each one arrives on a later pass of the looper.
     */
    public void recognizeWithSide(final IDCallBack callBack, final Context context, final boolean isFront) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                recognize(callBack, context, isFront);
            }
        });
    }

    private void recognize(IDCallBack callBack, Context context, boolean isFront) {
        if (context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            callBack.onCameraDenied();
            return;
        }
        count++;
        File dir = new File(Environment.getExternalStorageDirectory(), "idcard");
        String side = isFront ? "front" : "back";
        File image = new File(dir, side + ".jpg");
        if (!image.exists()) {
            callBack.onRecCanceled(count);
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(image.getPath());
        Properties fields = new Properties();
        try (InputStreamReader in = new InputStreamReader(new FileInputStream(new File(dir, side + ".properties")), StandardCharsets.UTF_8)) {
            fields.load(in);
        } catch (Exception e) {
            bitmap = null;
        }
        if (bitmap == null) {
            callBack.onRecFailed(count, null);
            return;
        }
        EXIDCardResult result = new EXIDCardResult();
        result.type = isFront ? 1 : 2;
        result.stdCardIm = bitmap;
        result.name = fields.getProperty("name");
        result.sex = fields.getProperty("sex");
        result.nation = fields.getProperty("nation");
        result.birth = fields.getProperty("birth");
        result.address = fields.getProperty("address");
        result.cardnum = fields.getProperty("cardnum");
        result.office = fields.getProperty("office");
        result.validdate = fields.getProperty("validdate");
        callBack.onRecSuccess(count, result);
    }
}
