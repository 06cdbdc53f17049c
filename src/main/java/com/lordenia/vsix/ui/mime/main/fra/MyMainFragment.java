/*
 * Settings tab. It holds a switch for the personalised setting of the event statistics and rows
 * that open the VIP, feedback, about, privacy and agreement screens. The switch is read from
 * VTBEventMgr once in initView and written back on every toggle, and all row clicks go through
 * onClickCallback, which dispatches on the view id.
 */
package com.lordenia.vsix.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.lordenia.vsix.R;
import com.lordenia.vsix.common.App;
import com.lordenia.vsix.databinding.FraMainMyBinding;
import com.lordenia.vsix.ui.mime.vip.VipActivity;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {


    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void initView() {
        // The switch row is hidden on the huawei channel, but its state is still read and its
        // listener still attached below.
        if (App.viterbi_app_channel.equals("huawei")) {
            binding.llGxh.setVisibility(View.GONE);
        }


        // The stored value is applied before the listener is attached, so loading it does not
        // write it straight back.
        boolean type = VTBEventMgr.getInstance().statEventPersonalType(getActivity());
        binding.stGxh.setChecked(type);


        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VTBEventMgr.getInstance().statEventPersonalType(getActivity(), isChecked);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from any screen opened here also reports a view of
        // tab 4.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB4);
    }

    @Override
    public void bindEvent() {
        // One listener serves every clickable view that the layout binds, and onClickCallback
        // picks the action by id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ll_vip:
                startActivity(new Intent(getActivity(), VipActivity.class));
                break;

            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;

            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;

            case R.id.ll_mine_yinsi:
                // Both policy screens receive the policy kind as the enum constant's name,
                // together with company and app name extras. Only the privacy request also passes
                // the channel.
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例科技");
                intent.putExtra("replayAppName", "WiFi密码锁匙");
                intent.putExtra("channelType", App.viterbi_app_channel);
                startActivity(intent);
                break;

            case R.id.ll_mine_tiaokuan:
                Intent intent2 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent2.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent2.putExtra("replayCompanyName", "示例科技");
                intent2.putExtra("replayAppName", "WiFi密码锁匙");
                startActivity(intent2);
                break;
        }
    }
}
