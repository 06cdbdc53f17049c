/*
 * Robolectric tests that build MainActivity, click rb_my to show the tab, and then click its rows.
 * Each screen the tab starts is first checked by class and then built from the captured intent, so
 * the new screen gets the same extras the tab put in it. The tests cover the VIP list and pay
 * screen, the about, terms and feedback screens, the gxh switch backed by a flag in VTBEventMgr,
 * and the gxh row that is hidden when App.viterbi_app_channel is "huawei".
 */
package com.lordenia.vsix.ui.mime.main.fra;

import static com.lordenia.vsix.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordenia.vsix.R;
import com.lordenia.vsix.common.App;
import com.lordenia.vsix.ui.mime.main.MainActivity;
import com.lordenia.vsix.ui.mime.vip.VipActivity;
import com.lordenia.vsix.ui.mime.vip.VipPayActivity;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {

    private Activity main() {
        // setup() takes the activity through create, start and resume, so its tabs exist before
        // rb_my is clicked.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_my).performClick();
        idle();
        return main;
    }

    /** Clicks id in from and starts the screen it opened. */
    private Activity open(Activity from, int id, Class<? extends Activity> screen) {
        from.findViewById(id).performClick();
        idle();
        return started(from, screen);
    }

    /** Checks the class of the screen that from started and starts it with that intent. */
    private Activity started(Activity from, Class<? extends Activity> screen) {
        // Robolectric takes the intent it returns off the queue of started intents, so several
        // open() calls on the same activity each get their own intent. If nothing was started the
        // intent is null and getComponent() throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building the screen from the intent, not from the class alone, hands it the extras that
        // the text assertions in these tests depend on.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private View content(Activity a) {
        // The first child of android.R.id.content is the root view the screen set as its content.
        // The tests cast it to TextView or ViewGroup.
        return ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void vipListsMonthlyAndPayOnlyShowsLoading() {
        Activity vip = open(main(), R.id.ll_vip, VipActivity.class);
        RecyclerView list = vip.findViewById(R.id.rv_content);
        clickRow(list, 0);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("月会员", ((TextView) row.findViewById(R.id.tv_vip_name)).getText().toString());
        assertEquals("18.0", ((TextView) row.findViewById(R.id.tv_vip_price)).getText().toString());
        Activity pay = started(vip, VipPayActivity.class);
        assertEquals("18.0", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());
        pay.findViewById(R.id.tvPay).performClick();
        idle();
        // Paying only shows a dialog: the screen stays open and starts nothing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(pay.isFinishing());
        assertNull(nextStarted(pay));
    }

    @Test
    public void mineRowsOpenScreensShowingTheirExtras() {
        Activity main = main();
        String about = ((TextView) content(open(main, R.id.ll_mine_about_us, AboutActivity.class))).getText().toString();
        assertEquals("WiFi密码锁匙 1.2", about);
        Class<? extends Activity> terms = UserPrivacyOrAgreementActivity.class;
        assertEquals("隐私政策\n示例科技\nWiFi密码锁匙", ((TextView) content(open(main, R.id.ll_mine_yinsi, terms))).getText().toString());
        assertEquals("用户协议\n示例科技\nWiFi密码锁匙", ((TextView) content(open(main, R.id.ll_mine_tiaokuan, terms))).getText().toString());

        Activity feedback = open(main, R.id.ll_mine_message, FeedbackActivity.class);
        ViewGroup form = (ViewGroup) content(feedback);
        // While the first child, the text field, is empty, clicking the second child shows a
        // prompt toast and keeps the screen open. Once text is set, the same click shows a
        // thank-you toast and finishes the screen.
        form.getChildAt(1).performClick();
        assertEquals("请输入反馈内容", lastToast());
        assertFalse(feedback.isFinishing());
        ((TextView) form.getChildAt(0)).setText("好用");
        form.getChildAt(1).performClick();
        assertEquals("感谢您的反馈", lastToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void gxhSwitchStartsFromKeptFlagAndWritesItBack() {
        // The flag is stored as false before MainActivity is built, so the switch starts
        // unchecked, and one click must store true.
        VTBEventMgr.getInstance().statEventPersonalType(RuntimeEnvironment.getApplication(), false);
        Activity main = main();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_gxh).getVisibility());
        Switch st = main.findViewById(R.id.st_gxh);
        assertFalse(st.isChecked());
        st.performClick();
        assertTrue(VTBEventMgr.getInstance().statEventPersonalType(main));
    }

    @Test
    public void huaweiHidesGxhRow() {
        // The channel is a static field that is read while the tab is built, so it must be set
        // before main() creates the activity.
        App.viterbi_app_channel = "huawei";
        assertEquals(View.GONE, main().findViewById(R.id.ll_gxh).getVisibility());
    }
}
