package com.lordenia.vsix.ui.mime.wifitools;

import android.os.Bundle;
import android.view.View;

import com.lordenia.vsix.R;
import com.lordenia.vsix.databinding.ActivityConnectWifiBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

// SKELETON: to be written whole (issue 5).
public class ConnectWifiActivity extends BaseActivity<ActivityConnectWifiBinding, BasePresenter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_connect_wifi);
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
    }
}
