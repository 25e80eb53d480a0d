package com.galmera.diditranslate.activity;

import android.os.Handler;
import android.os.Message;

import com.galmera.diditranslate.R;

// 计时器，超时取消拨打
class VoiceTimeoutHandler extends Handler {
    final VoiceActivity activity;

    VoiceTimeoutHandler(VoiceActivity activity) {
        this.activity = activity;
    }

    /**
     * Each message adds one to ringSeconds. At 35 the missed call is reported; at exactly 40 a
     * no-answer toast is shown and the call stops.
     */
    public void handleMessage(Message msg) {
        activity.ringSeconds += 1;
        if (activity.ringSeconds == 35) {
            activity.reportMissedCall();
        }
        if (activity.ringSeconds == 40) {
            activity.showToastResource(R.string.no_answer);
            // With connectState 88 only the screen closes; otherwise endCall runs.
            if (activity.connectState == 88) {
                activity.finish();
            } else {
                activity.endCall();
            }
        }
    }
}
