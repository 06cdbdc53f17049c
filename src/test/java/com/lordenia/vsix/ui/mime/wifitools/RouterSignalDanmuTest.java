/*
 * Tests the router check, signal and danmu screens. The router test replaces Rx's computation
 * scheduler with a TestScheduler, so timed steps run only when rows() advances it, and io work
 * runs on the calling thread. tearDown() restores the schedulers and the static signal level that
 * the signal test changes. rows() turns the three status rows into one string, so each assertion
 * shows which rows are marked and which still show progress.
 */
package com.lordenia.vsix.ui.mime.wifitools;

import static com.lordenia.vsix.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.*;
import android.net.*;
import android.net.wifi.*;
import android.view.*;
import android.widget.*;
import com.lordenia.vsix.R;
import com.lordenia.vsix.widget.view.SpeedDialView;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.*;
import java.util.concurrent.TimeUnit;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class RouterSignalDanmuTest {
    /**
     * Virtual time starts at zero and moves only through advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        // The signal level percent is static shadow state, so it is reset to keep it from leaking
        // into later tests.
        ShadowWifiManager.setSignalLevelInPercent(1f);
    }

    @Test
    public void routerMarksRowsInTurn() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Activity none = Robolectric.buildActivity(RouterSecurityActivity.class).setup().get();
        assertEquals("请连接WiFi", lastToast());
        String fresh = "检测中…检测中…检测中…";
        // Without a connection, eight seconds pass with no row marked; only a click on restart
        // starts the checks.
        assertEquals(fresh, rows(none, 8));
        none.findViewById(R.id.cv_re_start).performClick();
        assertEquals("✓检测中…检测中…", rows(none, 4));

        connectWifi();
        Activity a = Robolectric.buildActivity(RouterSecurityActivity.class).setup().get();
        // Time adds up across calls. At 3 s no row is marked, at 3 + 1 = 4 s the first row is, and
        // at 4 + 4 = 8 s the second is. Restart begins the count again, and the third row is
        // marked at 4 + 8 = 12 s.
        assertEquals(fresh, rows(a, 3));
        assertEquals("✓检测中…检测中…", rows(a, 1));
        assertEquals("✓✓检测中…", rows(a, 4));
        a.findViewById(R.id.cv_re_start).performClick();
        assertEquals(fresh, rows(a, 0));
        assertEquals("✓检测中…检测中…", rows(a, 4));
        assertEquals("✓✓✓", rows(a, 8));
    }

    @Test
    public void signalShowsSsidAndLevel() {
        WifiManager wifi = RuntimeEnvironment.getApplication().getSystemService(WifiManager.class);
        wifi.setWifiEnabled(false);
        Activity off = Robolectric.buildActivity(SignalActivity.class).setup().get();
        assertEquals("请连接WiFi", lastToast());
        off.findViewById(R.id.cv_re_start).performClick();
        assertEquals("wifi未开启", lastToast());

        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("\"Home\"");
        ShadowWifiManager.setSignalLevelInPercent(0.5f);
        shadowOf(wifi).setConnectionInfo(info);
        connectWifi();
        Activity a = Robolectric.buildActivity(SignalActivity.class).setup().get();
        assertEquals("Home", ((TextView) a.findViewById(R.id.tv_signal_title)).getText().toString());
        a.findViewById(R.id.cv_re_start).performClick();
        // The dial value is compared with zero tolerance.
        assertEquals(29f, ((SpeedDialView) a.findViewById(R.id.sdv_signal)).getCurrentValue(), 0f);
    }

    @Test
    public void danmuStylesText() {
        Activity a = Robolectric.buildActivity(DanmuActivity.class).setup().get();
        TextView text = a.findViewById(R.id.text_view);
        // Input of one character leaves a prompt in the preview instead of the text.
        open(a, "a").findViewById(R.id.update_button).performClick();
        assertEquals("请输入2个以上字符", text.getText().toString());

        View pop = open(a, "Hello");
        pop.findViewById(R.id.tv_select_color).performClick();
        pop.findViewById(R.id.tv_select_color_background).performClick();
        idle();
        // The touches land at the left edge, the middle and the full width of each control, which
        // picks the color at that point and the largest text size.
        touch(pop, R.id.colorPickerView, 0f);
        touch(pop, R.id.color_picker_bg, 0.5f);
        touch(pop, R.id.seek_bar, 1f);
        pop.findViewById(R.id.blink_switch).performClick();
        pop.findViewById(R.id.update_button).performClick();
        float max = a.getResources().getDimension(R.dimen.max_text_size);
        assertEquals("Hello", text.getText().toString());
        assertEquals(0xFFFF0000, text.getCurrentTextColor());
        assertEquals(0xFF00FFFF, ((ColorDrawable) text.getBackground()).getColor());
        assertEquals(max, text.getTextSize(), 0.01f);
        // With blink on, the shadow radius equals max_text_size and the shadow takes the text
        // color.
        assertEquals(max, text.getShadowRadius(), 0.01f);
        assertEquals(0xFFFF0000, text.getShadowColor());
    }

    private static void connectWifi() {
        // Reports a connected Wi-Fi network as active, which the router and signal screens need
        // before they start checking.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Rows after the given seconds: text, ✓ if marked, … while the bar shows. */
    private String rows(Activity a, int seconds) {
        // Advances Rx virtual time, then idles the main looper so that updates posted to the UI
        // are applied before the rows are read.
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        idle();
        String s = "";
        int[] ids = {R.id.tv_check_status1, R.id.pb1, R.id.tv_check_status2, R.id.pb2, R.id.tv_check_status3, R.id.pb3};
        for (int i = 0; i < 6; i += 2) {
            TextView tv = a.findViewById(ids[i]);
            Drawable mark = tv.getCompoundDrawables()[0];
            // A row counts as marked only when its left compound drawable was created from
            // R.mipmap.aa_lyqjc_gx.
            s += tv.getText() + (mark != null && shadowOf(mark).getCreatedFromResId() == R.mipmap.aa_lyqjc_gx ? "✓" : "")
                    + (a.findViewById(ids[i + 1]).getVisibility() == View.VISIBLE ? "…" : "");
        }
        return s;
    }

    private static View open(Activity a, String input) {
        a.findViewById(R.id.iv_show_menu).performClick();
        idle();
        // The menu opens a PopupWindow, which is found through the shadow application's latest
        // popup.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(p.isShowing());
        ((EditText) p.getContentView().findViewById(R.id.edit_text)).setText(input);
        return p.getContentView();
    }

    private static void touch(View pop, int id, float across) {
        View v = pop.findViewById(id);
        // Only an ACTION_UP is sent, at the given fraction of the view's width and y = 1, with no
        // ACTION_DOWN before it.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, v.getWidth() * across, 1, 0));
    }
}
