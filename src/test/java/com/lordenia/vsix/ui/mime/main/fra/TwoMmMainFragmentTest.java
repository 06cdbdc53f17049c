/*
 * Tests for the saved Wi-Fi password list on the second page of MainActivity. Entries are stored
 * in Paper under the key password_list. openTab() clears the book, optionally seeds it, builds the
 * activity and looks up the list and empty-state views. back() pauses and resumes the activity so
 * the tab shows what other screens saved. The tests add an entry through WifiListAddActivity, view
 * and edit one through WifiListBodyActivity, and delete entries from both the tab and the detail
 * screen, checking the stored fields each time.
 */
package com.lordenia.vsix.ui.mime.main.fra;

import static com.lordenia.vsix.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.lordenia.vsix.R;
import com.lordenia.vsix.entitys.PasswordInfo;
import com.lordenia.vsix.ui.mime.main.MainActivity;
import com.lordenia.vsix.ui.mime.wifitools.*;
import io.paperdb.Paper;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TwoMmMainFragmentTest {
    /**
     * Set by openTab() and then used by back() and by the screen flows in each test.
     */
    private ActivityController<MainActivity> main;
    private TwoMmMainFragment tab;
    private RecyclerView list;
    private View empty;

    private void openTab(PasswordInfo... kept) {
        // Destroying the book first means each test starts with only the entries passed in.
        Paper.book().destroy();
        keep(kept);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewPager2) main.get().findViewById(R.id.main_page)).setCurrentItem(1, false);
        idle();
        tab = (TwoMmMainFragment) main.get().getSupportFragmentManager().getFragments().get(1);
        list = tab.getView().findViewById(R.id.rv_mm_list);
        empty = tab.getView().findViewById(R.id.cl_list_null);
    }

    private static void keep(PasswordInfo... kept) {
        // With no entries nothing is written, so the key stays absent and kept() reads null, which
        // addedEntryIsListed relies on.
        if (kept.length > 0) Paper.book().write("password_list", new ArrayList<>(Arrays.asList(kept)));
    }

    private static List<PasswordInfo> kept() {
        return Paper.book().read("password_list");
    }

    private void back() {
        // Pausing and resuming stand in for returning from another screen; the tab is expected to
        // refresh on resume.
        main.pause().resume();
        idle();
    }

    private static <T extends Activity> T start(Class<T> type, Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static TextView text(Activity a, int id) {
        return a.findViewById(id);
    }

    private static List<Object> fields(PasswordInfo p) {
        // The order matches the expected lists in the tests: select id, icon, name, password,
        // remark.
        return Arrays.asList(p.getSelectId(), p.getIcon(), p.getName(), p.getPassword(), p.getRemark());
    }

    private static PasswordInfo item(int id, String name) {
        // Assumes the class icons have consecutive resource ids, so item(2, "B") gets
        // iv_add_class_big1 + 1, which the body screen test compares with iv_add_class_big2.
        return new PasswordInfo(id, R.mipmap.iv_add_class_big1 + id - 1, name, "p", "r");
    }

    @Test
    public void addedEntryIsListed() {
        openTab();
        assertEquals(View.VISIBLE, empty.getVisibility());
        tab.getView().findViewById(R.id.iv_add_list).performClick();
        WifiListAddActivity add = start(WifiListAddActivity.class, main.get());
        add.findViewById(R.id.tv_password_save).performClick();
        assertEquals("标题不能为空", lastToast());
        // Saving with an empty title only shows a toast and writes nothing to Paper.
        assertNull(kept());

        text(add, R.id.et_add_item1).setText("Home");
        text(add, R.id.et_add_item2).setText("pw");
        text(add, R.id.et_add_item3).setText("up");
        add.findViewById(R.id.tv_select_class3).performClick();
        add.findViewById(R.id.tv_password_save).performClick();
        // Picking class 3 sets both select id 3 and the matching big icon. The three text fields
        // become the name, password and remark.
        assertEquals(Arrays.asList(3, R.mipmap.iv_add_class_big3, "Home", "pw", "up"), fields(kept().get(0)));
        back();
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals("Home", ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_name)).getText().toString());
    }

    @Test
    public void entryIsShownAndEdited() {
        openTab(item(1, "A"), item(2, "B"));
        clickRow(list, 1);
        WifiListBodyActivity body = start(WifiListBodyActivity.class, main.get());
        String shown = "";
        for (int id : new int[]{R.id.tv_title, R.id.et_add_item1, R.id.et_add_item2, R.id.et_add_item3}) {
            shown += text(body, id).getText() + ",";
        }
        // Row 1 is entry B. Its name fills both the title and the first field, followed by
        // password p and remark r from item().
        assertEquals("B,B,p,r,", shown);
        ImageView icon = body.findViewById(R.id.iv_body_icon);
        assertEquals(R.mipmap.iv_add_class_big2, shadowOf(icon.getDrawable()).getCreatedFromResId());

        body.findViewById(R.id.tv_body_edit).performClick();
        WifiListAddActivity add = start(WifiListAddActivity.class, body);
        text(add, R.id.et_add_item2).setText("new");
        add.findViewById(R.id.tv_select_class5).performClick();
        add.findViewById(R.id.tv_password_save).performClick();
        // Only the password and the class change: name B and remark r carry over, and the entry
        // stays at index 1.
        assertEquals(Arrays.asList(5, R.mipmap.iv_add_class_big5, "B", "new", "r"), fields(kept().get(1)));

        keep(new PasswordInfo(2, 1, "Old", "p", "r"));
        // The stored entry has select id 2, yet extra 0 still loads it, so wifi_item_id is read as
        // a list position, not a select id.
        Intent old = new Intent().putExtra("wifi_item_id", 0);
        assertEquals("Old", text(Robolectric.buildActivity(WifiListAddActivity.class, old).setup().get(), R.id.et_add_item1).getText().toString());
    }

    @Test
    public void entriesAreDeleted() {
        openTab(item(1, "A"), item(2, "B"));
        // deleterItem takes a list position. Deleting position 0 twice empties the stored list and
        // shows the empty view.
        tab.deleterItem(0);
        assertEquals("B", kept().get(0).getName());
        tab.deleterItem(0);
        assertTrue(kept().isEmpty());
        assertEquals(View.VISIBLE, empty.getVisibility());

        keep(item(1, "A"));
        back();
        clickRow(list, 0);
        // Deleting from the detail screen removes the stored entry at once, but the tab's list
        // only empties after back().
        start(WifiListBodyActivity.class, main.get()).findViewById(R.id.tv_body_deleter).performClick();
        assertTrue(kept().isEmpty());
        back();
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
