/*
 * Boots the app, takes its top activity and tests the Constants screen helpers on it at hdpi
 * density: dp-to-pixel conversion, status bar colour, light status bar and hiding the keyboard.
 * Each check first sets a state the helper should change or keep, so the assertion shows what the
 * helper did.
 */
package com.example.profilehacking.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.example.profilehacking.R;
import com.example.profilehacking.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowInputMethodManager;

@RunWith(RobolectricTestRunner.class)
public class ScreenHelpersTest {

    /** The Constants helpers on the app's first screen, at 1.5 pixels a dp. */
    @Test
    @Config(qualifiers = "hdpi")
    public void constantsHelpersChangeTheScreen() throws Exception {
        Activity home = new AppHost().boot().top();

        // At hdpi each dp is 1.5 pixels, so 16 dp gives 24. Three dp gives 4.5, and the expected 5
        // shows the result is rounded, not truncated.
        assertEquals(24, Constants.dpToPx(home, 16));
        assertEquals(5, Constants.dpToPx(home, 3)); // 4.5 rounds up

        // Setting the translucent flag first makes the later zero check show that
        // setSystemBarColor clears it.
        home.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Constants.setSystemBarColor(home, R.color.colorAccent);
        assertEquals(home.getResources().getColor(R.color.colorAccent), home.getWindow().getStatusBarColor());
        int flags = home.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != 0);
        assertEquals(0, flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        View content = home.findViewById(android.R.id.content);
        // A flag set beforehand proves setSystemBarLight adds the light-status-bar bit rather than
        // overwriting the other visibility flags.
        content.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        Constants.setSystemBarLight(home);
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,
                content.getSystemUiVisibility());

        InputMethodManager keyboard = (InputMethodManager) home.getSystemService(Context.INPUT_METHOD_SERVICE);
        ShadowInputMethodManager shadowKeyboard = shadowOf(keyboard);
        // The keyboard is shown first, so the false result after hideKeybord comes from the
        // helper.
        keyboard.showSoftInput(content, 0);
        assertTrue(shadowKeyboard.isSoftInputVisible());
        Constants.hideKeybord(home, content);
        assertFalse(shadowKeyboard.isSoftInputVisible());
    }
}
