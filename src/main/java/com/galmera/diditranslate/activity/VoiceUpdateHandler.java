/*
 * Turns every message it receives into a call to the voice screen's updateOrder on the handler's
 * thread, whatever the message code.
 */
package com.galmera.diditranslate.activity;

import android.os.Handler;
import android.os.Message;

class VoiceUpdateHandler extends Handler {
    final VoiceActivity activity;

    VoiceUpdateHandler(VoiceActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        activity.updateOrder();
    }
}
