/*
 * Checks the connected-device scan. With location granted and the SSID faked as Home, each click
 * on start must fill the device list and the count line. The first row must carry a loopback
 * address as both its IP and its name. The scan runs twice so that a repeat run is checked the
 * same way.
 */
package com.lordenia.vsix.ui.mime.prevent;

import static com.lordenia.vsix.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.net.wifi.*;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lordenia.vsix.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class PreventActivityTest {
    @Test
    public void listsLoopbackDevicesOnce() throws Exception {
        grantLocation(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("\"Home\"");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class)).setConnectionInfo(info);
        Activity a = Robolectric.buildActivity(PreventActivity.class).setup().get();
        View page = a.getWindow().getDecorView();
        assertEquals("Home", text(page, R.id.wifi_ssid));
        RecyclerView list = a.findViewById(R.id.ry_device);
        TextView count = a.findViewById(R.id.connect_number);
        for (int run = 0; run < 2; run++) {
            // Clearing the count first lets the poll tell when this run has finished, not the
            // previous one. The poll waits at most 1000 rounds of 20 ms.
            count.setText("");
            a.findViewById(R.id.start).performClick();
            for (int i = 0; i < 1000 && count.length() == 0; i++) {
                idle();
                Thread.sleep(20);
            }
            int n = list.getAdapter().getItemCount();
            assertTrue(n > 0);
            // The count line must match the adapter size exactly, both on the first run and on the
            // rerun.
            assertEquals("发现" + n + "台连接设备", count.getText().toString());
            assertEquals("刷新", text(page, R.id.start));
            assertNull(a.getFragmentManager().findFragmentByTag("  "));
        }
        clickRow(list, 0);
        View row = list.getChildAt(0);
        assertTrue(text(row, R.id.tv_device_ip).matches("127\\.0\\.0\\.\\d+"));
        assertEquals(text(row, R.id.tv_device_ip), text(row, R.id.tv_device_name));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
