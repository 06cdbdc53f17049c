/*
 * Checks that MainActivity's ViewPager2 and its radio buttons stay matched both ways: checking a
 * button moves the pager, and moving the pager checks the button.
 */
package com.lordenia.vsix.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import com.lordenia.vsix.R;
import com.lordenia.vsix.ui.mime.main.fra.MyMainFragment;
import com.lordenia.vsix.ui.mime.main.fra.OneMainFragment;
import com.lordenia.vsix.ui.mime.main.fra.TwoMainFragment;
import com.lordenia.vsix.ui.mime.main.fra.TwoMmMainFragment;

import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tabsAndPagerStayInStep() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains the main looper so the pager's fragment transactions have run before the
        // fragments are counted.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 pager = activity.findViewById(R.id.main_page);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(4, pager.getAdapter().getItemCount());
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_one)).isChecked());
        // Page order the pager must hold; the buttons below use the same index.
        Class<?>[] pages = {OneMainFragment.class, TwoMmMainFragment.class, TwoMainFragment.class, MyMainFragment.class};
        assertEquals(4, activity.getSupportFragmentManager().getFragments().size());
        for (int i = 0; i < pages.length; i++) {
            assertEquals(pages[i], activity.getSupportFragmentManager().getFragments().get(i).getClass());
        }

        int[] buttons = {R.id.rb_one, R.id.rb_two_mm, R.id.rb_two, R.id.rb_my};
        // A checked button must move the pager at once, with no draining; the order jumps around
        // so that steps to a neighbour alone can't pass.
        for (int page : new int[]{2, 3, 1, 0}) {
            ((RadioButton) activity.findViewById(buttons[page])).setChecked(true);
            assertEquals(page, pager.getCurrentItem());
        }
        for (int page : new int[]{3, 1, 2, 0}) {
            // false turns off the smooth scroll; draining lets any posted update run before the
            // button is checked.
            pager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(((RadioButton) activity.findViewById(buttons[page])).isChecked());
        }
    }
}
