/* Stand-in for the liveness detection SDK (com.livedetect), a camera device: the face it "sees" is a photo file on external storage. */
package com.livedetect;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Answers RESULT_OK with the bundle "result": check_pass and pic_result (JPEG bytes) from
 * livedetect/face.jpg on external storage, or mRezion -1002 (no face) when there is none.
 */
public class LiveDetectActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File face = new File(Environment.getExternalStorageDirectory(), "livedetect/face.jpg");
        Bitmap bitmap = BitmapFactory.decodeFile(face.getPath());
        Bundle result = new Bundle();
        if (bitmap == null) {
            result.putBoolean("check_pass", false);
            result.putString("mRezion", "-1002");
        } else {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            result.putBoolean("check_pass", true);
            result.putByteArray("pic_result", out.toByteArray());
        }
        setResult(RESULT_OK, new Intent().putExtra("result", result));
        finish();
    }
}
