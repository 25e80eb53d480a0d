package com.galmera.diditranslate.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galmera.diditranslate.AppTestBase;
import com.galmera.diditranslate.R;
import com.galmera.diditranslate.activity.VideoActivity;
import com.galmera.diditranslate.activity.VoiceActivity;
import com.galmera.diditranslate.model.OrderNeed;
import com.hyphenate.chat.EMCallManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/** A call ringing in reaches ChatService, which opens the answer screen and relays the call states. */
public class ChatServiceTest extends AppTestBase {

	@Test
	public void incomingCallOpensTheAnswerScreenWhichAnswersAndHangsUp() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		ServiceController<ChatService> chat = Robolectric.buildService(ChatService.class).create();

		// A translater's video call: VideoActivity in answer mode.
		EMCallManager.ringIn(app, "didi42", "video");
		shadowOf(Looper.getMainLooper()).idle();
		Intent video = shadowOf(app).getNextStartedActivity();
		assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
		assertTrue((video.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		OrderNeed need = (OrderNeed) video.getSerializableExtra("order");
		assertEquals("1", need.getCus_main_call());
		assertEquals("didi42", need.getCall_id());
		assertEquals("2", need.getCus_call());
		EMCallManager.peerHangUp();

		// A customer's voice call: answered on VoiceActivity, then hung up by the caller.
		EMCallManager.ringIn(app, "7", "voice");
		shadowOf(Looper.getMainLooper()).idle();
		Intent voice = shadowOf(app).getNextStartedActivity();
		assertEquals(VoiceActivity.class.getName(), voice.getComponent().getClassName());
		assertEquals("1", ((OrderNeed) voice.getSerializableExtra("order")).getCus_call());
		ActivityController<VoiceActivity> screen = Robolectric.buildActivity(VoiceActivity.class, voice).setup();
		VoiceActivity activity = screen.get();
		assertEquals(activity.getString(R.string.recieve_call), ((TextView) activity.findViewById(R.id.t_right)).getText().toString());
		activity.findViewById(R.id.view_right).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(activity.getString(R.string.trans_voice_ing), ((TextView) activity.findViewById(R.id.t_desc)).getText().toString());
		EMCallManager.peerHangUp();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());

		screen.pause().stop().destroy();
		chat.destroy();
	}
}
