/*
 * Plays a bundled sound and triggers a short vibration. The first playLucky call creates a static
 * SoundPool, loads cashrecivedrevised.mp3 from assets and plays it once loading completes. Later
 * calls replay the already loaded sample at once.
 */
package com.telnevel.yibailian.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Vibrator;

public class SoundUtils {

    private static SoundPool soundPool;

    public static void playLucky(Context mContext) {
        try {
            if (soundPool != null) { // 复用已建好的 SoundPool，不再每次新建
                // Plays sample id 1, the first id the pool assigns and so the single asset loaded
                // below, at full volume on both channels, with no loop and at normal rate.
                soundPool.play(1, 1, 1, 0, 0, 1);
                return;
            }
            soundPool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
            soundPool.load(mContext.getAssets().openFd("cashrecivedrevised.mp3"), 100);

            soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {

                @Override
                public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                    soundPool.play(1, 1, 1, 0, 0, 1);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void vibrate(Context mContext) {
        Vibrator mVibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 500 milliseconds.
        mVibrator.vibrate(500);
    }

}
