/* Stand-in for the ID card OCR SDK (camera and OCR engine, a device): the card the camera "sees" is read from files on external storage. */
package exocr.engine;

import android.content.Context;

public class EngineManager {
    private static final EngineManager instance = new EngineManager();
    private boolean ready;

    public static EngineManager getInstance() {
        return instance;
    }

    public boolean initEngine(Context context) {
        ready = true;
        return ready;
    }
}
