package com.lordenia.vsix.ui.mime.wifitools;

import android.os.Bundle;
import android.view.View;

import com.lordenia.vsix.R;
import com.lordenia.vsix.databinding.ActivityBigTimeBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

// SKELETON: to be written whole (issue 5).
public class BigTimeActivity extends BaseActivity<ActivityBigTimeBinding, BasePresenter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_big_time);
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
