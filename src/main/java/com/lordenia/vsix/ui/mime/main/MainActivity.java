/*
 * Hosts four tab fragments in a ViewPager2 and keeps a row of radio buttons in step with the page
 * shown. Pages and buttons are added in the same order in initView, so index i of mFragmentList,
 * index i of radiobuttons and page i of the pager all mean the same tab. A checked button moves
 * the pager through onCheckedChangeListener, and a page swipe checks the matching button through
 * the page callback. The callback detaches that listener while it checks a button, so the two
 * paths do not call each other.
 */
package com.lordenia.vsix.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.lordenia.vsix.R;
import com.lordenia.vsix.databinding.ActivityMainBinding;
import com.lordenia.vsix.ui.adapter.MainPager2Adapter;
import com.lordenia.vsix.ui.mime.main.fra.MyMainFragment;
import com.lordenia.vsix.ui.mime.main.fra.OneMainFragment;
import com.lordenia.vsix.ui.mime.main.fra.TwoMainFragment;
import com.lordenia.vsix.ui.mime.main.fra.TwoMmMainFragment;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter> implements MainContract.View {

    private OneMainFragment oneFra;
    private MyMainFragment myFra;
    private TwoMainFragment twoFra;
    private TwoMmMainFragment twoMmFra;
    /**
     * Parallel to mFragmentList: the button at each index selects the page at the same index, and
     * onPageSelected relies on that to look a button up by position.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoMmFra = TwoMmMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        // This order fixes the page numbers 0 to 3, which must match the buttons added below and
        // the setCurrentItem values in onCheckedChangeListener.
        mFragmentList.add(oneFra);
        mFragmentList.add(twoMmFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwoMm);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter adapter = new MainPager2Adapter(mContext, mFragmentList);

        // The limit equals the tab count of 4, so every page stays created while off screen and no
        // tab is rebuilt when the user swipes back to it.
        binding.mainPage.setOffscreenPageLimit(radiobuttons.size());
        binding.mainPage.setAdapter(adapter);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton radioButton = radiobuttons.get(position);
                // Without this, setChecked would fire the listener and call setCurrentItem for the
                // page that is already showing.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });


        // All four buttons share one listener, which tells them apart by view id.
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwoMm.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        VTBEventMgr.getInstance().statEventFirst(this);
    }


    /**
     * Only a check moves the pager, and a button that becomes unchecked reports false and is
     * ignored. For example, checking rb_two calls setCurrentItem(2), the TwoMainFragment page.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two_mm:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                }
            }
        }
    };

    @Override
    public void bindEvent() {

    }

    @Override
    public void networkstateChange(boolean isNetConnect) {

    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

}
