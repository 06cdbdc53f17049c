/*
 * Checks the app's DataBinderMapperImpl under Robolectric: that each listed layout key maps to an
 * id whose inflated view binds, how view tags are checked against the requested layout, and the id
 * and BR lookups together with the order of dependent mappers.
 */
package com.lordenia.vsix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapper;

import com.lordenia.vsix.databinding.ActivityMainBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    /**
     * Every layout expected to bind; a layout added to or dropped from data binding must be added
     * or removed here too.
     */
    private final String[] layouts = {"activity_big_time", "activity_connect_wifi", "activity_danmu", "activity_history",
            "activity_launcher", "activity_main", "activity_ping", "activity_prevent", "activity_router_security",
            "activity_signal", "activity_vip", "activity_vip_pay", "activity_wifi_list_add", "activity_wifi_list_body",
            "fra_main_my", "fra_main_one", "fra_main_two", "fra_main_two_mm", "pop_input_password"};

    /**
     * A bare view carrying only the given tag, which the mapper reads to check the layout.
     */
    private View tagged(Object tag) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setTag(tag);
        return view;
    }

    @Test
    public void everyLayoutBindsThroughItsTag() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        for (String layout : layouts) {
            // Keys take the form layout/<name>_0; 0 would mean the mapper does not know the
            // layout.
            int id = mapper.getLayoutId("layout/" + layout + "_0");
            assertTrue(layout, id != 0);
            assertNotNull(layout, mapper.getDataBinder(null, inflater.inflate(id, null), id));
        }
        // activity_main must resolve to its Impl class, not only to something non-null.
        assertEquals(ActivityMainBindingImpl.class, mapper.getDataBinder(null,
                inflater.inflate(R.layout.activity_main, null), R.layout.activity_main).getClass());
    }

    @Test
    public void tagRules() {
        try {
            // A tag naming another layout is refused with a message that names the requested
            // layout and the received tag.
            mapper.getDataBinder(null, tagged("layout/activity_ping_0"), R.layout.activity_main);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for activity_main is invalid. Received: layout/activity_ping_0", e.getMessage());
        }
        try {
            mapper.getDataBinder(null, tagged(null), R.layout.activity_main);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        // item_history is not a binding layout, so even an untagged view gives null instead of an
        // error.
        assertNull(mapper.getDataBinder(null, tagged(null), R.layout.item_history));
        // activity_main has no multi-view binding: a view array gives null whether it holds a
        // valid tag or nothing, but an untagged view inside it still throws.
        assertNull(mapper.getDataBinder(null, new View[]{tagged("layout/activity_main_0")}, R.layout.activity_main));
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.activity_main));
        try {
            mapper.getDataBinder(null, new View[]{tagged(null)}, R.layout.activity_main);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
    }

    @Test
    public void lookups() {
        assertEquals(0, mapper.getLayoutId(null));
        // Plain layouts such as item_history have no key and give 0, as null does.
        assertEquals(0, mapper.getLayoutId("layout/item_history_0"));
        assertEquals("_all", mapper.convertBrIdToString(BR._all));
        assertEquals("OnClickListener", mapper.convertBrIdToString(BR.OnClickListener));
        assertEquals("onClickListener", mapper.convertBrIdToString(BR.onClickListener));
        // 3 is not a known BR id.
        assertNull(mapper.convertBrIdToString(3));
        List<DataBinderMapper> dependencies = mapper.collectDependencies();
        // The base adapters mapper comes first, then the viterbi common one.
        assertEquals(androidx.databinding.library.baseAdapters.DataBinderMapperImpl.class, dependencies.get(0).getClass());
        assertEquals(com.viterbi.common.DataBinderMapperImpl.class, dependencies.get(1).getClass());
    }
}
