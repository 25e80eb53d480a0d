/*
 * Starts looping playback once a sound finishes loading into the video screen's SoundPool.
 */
package com.galmera.diditranslate.activity;

import android.media.SoundPool;
import android.util.Log;

// 声音加载完成监听
class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    final VideoActivity activity;

    SoundLoadListener(VideoActivity activity) {
        this.activity = activity;
    }

    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        Log.e("111", "bbbb");
        // Plays sample 1 at full left and right volume, priority 0, loop -1 (repeat until
        // stopped), at rate 1.0.
        soundPool.play(1, 1.0F, 1.0F, 0, -1, 1.0F);
    }
}
