/*
 * Handles a failed connection on the voice screen. Any message stops and releases the sound pool,
 * closes the interwork, shows a cannot-connect toast and finishes the screen.
 */
package com.galmera.diditranslate.activity;

import android.os.Handler;
import android.os.Message;

import com.galmera.diditranslate.R;

// 接通超时处理
class VoiceConnectTimeoutHandler extends Handler {
    final VoiceActivity activity;

    VoiceConnectTimeoutHandler(VoiceActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        // The null check skips the sound steps when no pool exists; a released pool can't be used
        // again.
        if (activity.soundPool != null) {
            activity.soundPool.stop(R.raw.connecting);
            activity.soundPool.release();
        }
        activity.closeInterwork();
        activity.showToastResource(R.string.cannot_conn_people);
        activity.finish();
    }
}
