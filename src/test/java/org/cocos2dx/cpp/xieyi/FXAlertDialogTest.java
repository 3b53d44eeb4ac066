/*
 * Robolectric tests that open the dialog in agreement mode and reminder mode. Each test checks the
 * title, body and both button labels, then taps a button. It then confirms that the dialog has
 * closed and that the listener got the expected boolean.
 */
package org.cocos2dx.cpp.xieyi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.xytxccdd.hlx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {
    private FXAlertDialog dialog;
    /**
     * Stays null until the listener fires, and unboxing null in an assertion throws, so a tap that
     * never reports fails the test.
     */
    private Boolean result;

    private String show(boolean isAgree) {
        dialog = new FXAlertDialog(Robolectric.setupActivity(Activity.class), new SpannableString("ss"), isAgree);
        dialog.setListener(agree -> result = agree);
        dialog.show();
        String texts = "";
        // Appends each view's text plus a bar, so title, body, ok and next give
        // "title|ss|ok|next|".
        for (int id : new int[] {R.id.fx_id_real_tip, R.id.fx_tv_new_rule, R.id.fx_btn_realname_ok, R.id.fx_btn_realname_next}) {
            texts += ((TextView) dialog.findViewById(id)).getText() + "|";
        }
        return texts;
    }

    private Boolean tap(int id) {
        dialog.findViewById(id).performClick();
        assertFalse(dialog.isShowing());
        return result;
    }

    @Test
    public void agreementOkReportsTrue() {
        assertEquals("用户协议和隐私政策|ss|同意|不同意|", show(true));
        assertTrue(((TextView) dialog.findViewById(R.id.fx_tv_new_rule)).getMovementMethod() instanceof LinkMovementMethod);
        // Back press must leave the dialog open, so the choice can only come from a button.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertTrue(tap(R.id.fx_btn_realname_ok));
    }

    @Test
    public void reminderOtherReportsFalse() {
        assertEquals("温馨提示|ss|我再想想|取消授权|", show(false));
        assertFalse(tap(R.id.fx_btn_realname_next));
    }
}
