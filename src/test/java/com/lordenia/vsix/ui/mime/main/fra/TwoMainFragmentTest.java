/*
 * Checks that every entry in the tools list and the tools grid of the third tab starts its own
 * screen while location is granted. It then revokes location and clicks three entries that request
 * a permission. deny() answers each request with a denial, and the test expects no screen to start
 * and a toast with R.string.open_permission.
 */
package com.lordenia.vsix.ui.mime.main.fra;

import static com.lordenia.vsix.TestSupport.clickRow;
import static com.lordenia.vsix.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.lordenia.vsix.R;
import com.lordenia.vsix.TestSupport;
import com.lordenia.vsix.ui.mime.main.MainActivity;
import com.lordenia.vsix.ui.mime.prevent.PreventActivity;
import com.lordenia.vsix.ui.mime.wifitools.BigTimeActivity;
import com.lordenia.vsix.ui.mime.wifitools.ConnectWifiActivity;
import com.lordenia.vsix.ui.mime.wifitools.DanmuActivity;
import com.lordenia.vsix.ui.mime.wifitools.PingActivity;
import com.lordenia.vsix.ui.mime.wifitools.RouterSecurityActivity;
import com.lordenia.vsix.ui.mime.wifitools.SignalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TwoMainFragmentTest {

    @Test
    public void everyToolOpensItsScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TestSupport.idle();
        TwoMainFragment fragment = (TwoMainFragment) activity.getSupportFragmentManager().getFragments().get(2);
        RecyclerView list = fragment.getView().findViewById(R.id.rv_two_tools);
        RecyclerView grid = fragment.getView().findViewById(R.id.rv_two_grid);
        TestSupport.grantLocation(true);
        Class<?>[] listScreens = {ConnectWifiActivity.class, RouterSecurityActivity.class, SignalActivity.class,
                PingActivity.class, BigTimeActivity.class, DanmuActivity.class};
        Class<?>[] gridScreens = {RouterSecurityActivity.class, SignalActivity.class, BigTimeActivity.class,
                DanmuActivity.class, PreventActivity.class, ConnectWifiActivity.class};
        // Both arrays are indexed by row position, so list row i and grid row i are each compared
        // with the class that row must start.
        for (int i = 0; i < 6; i++) {
            clickRow(list, i);
            assertEquals(listScreens[i], nextStarted(activity));
            clickRow(grid, i);
            assertEquals(gridScreens[i], nextStarted(activity));
        }

        TestSupport.grantLocation(false);
        clickRow(list, 2);
        deny(activity);
        clickRow(grid, 1);
        deny(activity);
        // Nothing is taken from the queue between the two denials, so this one null check covers
        // both clicks on the signal entry, list row 2 and grid row 1.
        assertNull(nextStarted(activity));
        clickRow(grid, 4);
        deny(activity);
        assertNull(nextStarted(activity));
        assertEquals(activity.getString(R.string.open_permission), TestSupport.lastToast());
    }

    /** Answers the pending permission request with a denial. */
    private static void deny(MainActivity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // -1 is PackageManager.PERMISSION_DENIED. Every requested permission is denied, and the
        // request code is passed back so the activity can match the answer to its request.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, -1);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        TestSupport.idle();
    }
}
