/*
 * Runs the first tab's speed test end to end against a local SpeedTestServer, then checks that the
 * result is shown and added to the stored history. The connection SSID is faked, and the server
 * port is passed through the speedlib.port system property. History is seeded with one entry, so
 * the new run lands as the second row. The test clicks once without location, then grants it,
 * clicks again and polls until the start view is enabled again.
 */
package com.lordenia.vsix.ui.mime.main.fra;

import static com.lordenia.vsix.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.*;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.lordenia.vsix.R;
import com.lordenia.vsix.entitys.WifiEntity;
import com.lordenia.vsix.ui.mime.HistoryActivity;
import com.lordenia.vsix.ui.mime.main.MainActivity;
import com.tools.speedlib.server.SpeedTestServer;
import io.paperdb.Paper;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class OneMainFragmentTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void speedRunIsShownAndKept() throws Exception {
        Paper.book().write("wifi_history", new ArrayList<>(Collections.singletonList(new WifiEntity())));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("\"Home\"");
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        // Port 0 lets the system pick a free port, which is read back and handed on through the
        // system property.
        SpeedTestServer server = SpeedTestServer.start(0);
        System.setProperty("speedlib.port", String.valueOf(server.getPort()));
        grantLocation(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        View one = tabs.get(0).getView(), start = one.findViewById(R.id.cv_start_test);
        start.performClick();
        idle();
        // With location not granted the click changes nothing: the start view stays enabled and no
        // delay is shown.
        assertTrue(start.isEnabled());
        assertEquals("", text(one, R.id.tv_one_delayed));
        ((OneMainFragment) tabs.get(0)).result("");
        idle();
        assertEquals("0.0", text(one, R.id.tv_one_shake));
        for (int page : new int[]{1, 2, 0}) {
            ((ViewPager2) main.findViewById(R.id.main_page)).setCurrentItem(page, false);
            idle();
        }
        String names = text(one, R.id.tv_one_wifi_name1) + text(one, R.id.tv_one_wifi_name2)
                + text(tabs.get(1).getView(), R.id.tv_one_wifi_name1) + text(tabs.get(2).getView(), R.id.tv_two_mm_wifi_name1);
        // The SSID is set wrapped in quotes, the way Android reports it, and each of the four name
        // views must show it without them.
        assertEquals("HomeHomeHomeHome", names);

        grantLocation(true);
        start.performClick();
        assertFalse(start.isEnabled());
        // Polls at most 1000 times at 20 ms each, about 20 seconds, because the run ends in its
        // own time, not the looper's.
        for (int i = 0; i < 1000 && !start.isEnabled(); i++) {
            Thread.sleep(20);
            idle();
        }
        String delay = text(one, R.id.tv_one_delayed), shake = text(one, R.id.tv_one_shake);
        // Shake must be 1.2 times the delay, so a 10 ms delay gives 12.0, and it must fit in six
        // characters.
        assertEquals(Float.parseFloat(delay) * 1.2, Float.parseFloat(shake), 0.01);
        assertTrue(shake.length() <= 6);
        String down = text(one, R.id.tv_one_down_speed), up = text(one, R.id.tv_one_up_speed);
        // The negative lookaheads reject a zero reading such as 下载:0.00B/s, so both speeds must be
        // non-zero. The unit may be B, KB, MB or GB per second.
        assertTrue((down + up).matches("下载:(?!0\\.00B)[\\d.]+[KMG]?B/s上传:(?!0\\.00B)[\\d.]+[KMG]?B/s"));
        assertEquals("0", text(one, R.id.tv_one_packet));

        one.findViewById(R.id.iv_one_history).performClick();
        RecyclerView rows = Robolectric.buildActivity(HistoryActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get().findViewById(R.id.rv_history);
        idle();
        assertEquals(2, rows.getAdapter().getItemCount());
        View run = rows.getChildAt(1);
        // substring(3) drops the three-character label 下载: or 上传:, so a shown 下载:1.5MB/s appears
        // as 1.5MB/s in the history row.
        assertEquals("延迟:" + delay + "ms" + down.substring(3) + up.substring(3),
                text(run, R.id.tv_history_delay) + text(run, R.id.tv_history_down) + text(run, R.id.tv_history_up));
        server.stop();
    }
}
