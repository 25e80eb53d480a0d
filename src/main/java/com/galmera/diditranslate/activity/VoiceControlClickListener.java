/*
 * Handles the voice-call buttons, the speaker toggle and the back button, and reads and updates
 * voiceState on the activity. With voiceState 1 the right button answers the call. In any other
 * state each tap flips voiceState between 2 and 3, refreshes the icon, and turns the speaker on at
 * 3 or off at 2.
 */
package com.galmera.diditranslate.activity;

import android.util.Log;
import android.view.View;

import com.galmera.diditranslate.R;

/**
 * 语音通话控制按钮通用监听器
 *
 */
class VoiceControlClickListener implements View.OnClickListener {

    final VoiceActivity activity;

    VoiceControlClickListener(VoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_left:
                activity.closeInterwork();
                // closeInterwork has already run. callType "1" with voiceState 1 rejects the call,
                // any other case ends it, and the screen finishes either way.
                if (activity.voiceState == 1 && activity.callType.equals("1")) {
                    activity.rejectCall();
                    activity.finish();
                } else {
                    activity.endCall();
                    activity.finish();
                }
                break;
            case R.id.view_middle:
                activity.closeInterwork();
                // At connectState 88 the screen only finishes and endCall is skipped.
                if (activity.connectState == 88) {
                    activity.finish();
                } else {
                    activity.endCall();
                    activity.finish();
                }
                break;
            case R.id.view_right:
                if (activity.voiceState == 1) {
                    activity.answerCall();
                    Log.e("1111","1111");
                } else if (activity.voiceState == 2) {
                    activity.voiceState = 3;
                    activity.refreshVoiceIcon();
                    activity.enableSpeaker();
                } else {
                    activity.voiceState = 2;
                    activity.refreshVoiceIcon();
                    activity.disableSpeaker();
                }
                break;
            case R.id.back:
                // Opens the exit dialog instead of ending the call here; the case then drops into
                // default, which only breaks.
                activity.showExitDialog();
            default:
                break;
        }
    }
}
