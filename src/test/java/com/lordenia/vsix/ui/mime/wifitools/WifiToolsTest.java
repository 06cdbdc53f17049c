/*
 * Tests three Wi-Fi tools: connecting to a scanned network from a dialog, pinging the loopback
 * address, and the big clock that updates only while resumed. The connect test feeds two scan
 * results to the shadow WifiManager and checks the configuration the screen hands back to it. The
 * ping test polls until the result text shows its summary. The clock test moves both real time and
 * the main looper on before each read.
 */
package com.lordenia.vsix.ui.mime.wifitools;

import static com.lordenia.vsix.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import com.lordenia.vsix.R;
import com.lordenia.vsix.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WifiToolsTest {

    @Test
    public void connectsPickedNetworkWithItsPassword() {
        WifiManager wm = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wm).setScanResults(Arrays.asList(scan("Cafe", "[ESS]"), scan("Home", "[WPA2-PSK-CCMP][ESS]")));
        ConnectWifiActivity activity = Robolectric.setupActivity(ConnectWifiActivity.class);
        // Row 1 is Home, the secured network, so the dialog asks for a password.
        TestSupport.clickRow(activity.findViewById(R.id.rv_wifi), 1);
        assertEquals("Home", pop(R.id.tv_pop_ssid).getText().toString());
        pop(R.id.tv_pop_connect).performClick();
        assertEquals("请输入密码", TestSupport.lastToast());
        // Without a password the dialog only shows a toast and enables no network.
        assertNull(shadowOf(wm).getLastEnabledNetwork());

        pop(R.id.et_pop_password).setText("secret12");
        pop(R.id.tv_pop_connect).performClick();
        // getLastEnabledNetwork gives a pair whose first value is the network id, which is then
        // used to look up the saved configuration.
        int id = shadowOf(wm).getLastEnabledNetwork().first;
        WifiConfiguration config = shadowOf(wm).getWifiConfiguration(id);
        assertEquals("\"Home\"", config.SSID);
        // Both the SSID and the pre-shared key are expected in double quotes, the form
        // WifiConfiguration uses for plain text values.
        assertEquals("\"secret12\"", config.preSharedKey);
    }

    @Test
    public void pingsLoopback() throws InterruptedException {
        PingActivity activity = Robolectric.setupActivity(PingActivity.class);
        activity.findViewById(R.id.tv_ping_start).performClick();
        assertEquals("请输入主机地址", TestSupport.lastToast());
        TextView result = activity.findViewById(R.id.tv_ping_result);
        ((TextView) activity.findViewById(R.id.et_ping_host)).setText("127.0.0.1");
        activity.findViewById(R.id.tv_ping_start).performClick();
        // Polls at most 500 times at 20 ms each, about 10 seconds, until the summary appears. The
        // result must then report all four replies received.
        for (int i = 0; i < 500 && !result.getText().toString().contains("已发送"); i++) {
            idle();
            Thread.sleep(20);
        }
        String text = result.getText().toString();
        assertTrue(text, text.startsWith("来自 127.0.0.1 的回复: 时间="));
        assertTrue(text, text.contains("已接收 = 4"));
    }

    @Test
    public void clockMovesOnWhileShown() throws InterruptedException {
        ActivityController<BigTimeActivity> controller = Robolectric.buildActivity(BigTimeActivity.class).setup();
        TextView time = controller.get().findViewById(R.id.tv_big_time);
        String first = time.getText().toString();
        assertTrue(first, first.matches("\\d\\d:\\d\\d:\\d\\d"));
        // The thread sleeps a real second and the looper is advanced a second, so both real time
        // and looper time move on before the text is read.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String second = time.getText().toString();
        assertNotEquals(first, second);
        // After pause the same wait must leave the text unchanged, so updates stop along with the
        // screen.
        controller.pause();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(second, time.getText().toString());
    }

    private static ScanResult scan(String ssid, String capabilities) {
        // Only SSID and capabilities are set; the other fields keep the values from the
        // no-argument constructor.
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.capabilities = capabilities;
        return result;
    }

    private static TextView pop(int id) {
        // Views are looked up in the latest dialog, not in the activity.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }
}
