/*
 * Shows a popup-styled screen that the cancel view closes through PopupCloseListener, while the
 * back key is swallowed.
 */
package com.galmera.diditranslate.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.galmera.diditranslate.R;

public class PopupActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.popup_match_trans);
        findViewById(R.id.t_cancle).setOnClickListener(new PopupCloseListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for KEYCODE_BACK consumes the key before the base class sees it, so back
        // does not close this screen. Other keys get the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }
}
