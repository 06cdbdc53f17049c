/*
 * Keeps a self-reposting Runnable on the main thread: onResume starts it, each run writes the
 * formatted time and queues the next run a second later, and onPause removes the pending one so
 * nothing ticks while the screen is hidden.
 */
package com.lordenia.vsix.ui.mime.wifitools;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.lordenia.vsix.R;
import com.lordenia.vsix.databinding.ActivityBigTimeBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 显示时钟: the time of day in large text, moved on every second while the screen is shown.
 */
public class BigTimeActivity extends BaseActivity<ActivityBigTimeBinding, BasePresenter> {
    /**
     * Bound to the main looper so tick always runs on the UI thread, where binding may be touched
     * and the format object is used from one thread only.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            binding.tvBigTime.setText(format.format(new Date()));
            // Reposting from inside run keeps the chain going; the one-second delay is counted
            // from the end of each run.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_big_time);
    }

    @Override
    public void initView() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Run at once rather than posted, so the time shows without a one-second blank.
        tick.run();
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(tick);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_time_back) {
            finish();
        }
    }
}
