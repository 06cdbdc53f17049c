/*
 * Checks the host on the UI thread, disables the start button and runs ping on a new thread; every
 * line goes back through show to the UI thread, and the button is enabled again once the run ends
 * either way.
 */
package com.lordenia.vsix.ui.mime.wifitools;

import android.os.Bundle;
import android.view.View;

import com.lordenia.vsix.R;
import com.lordenia.vsix.databinding.ActivityPingBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

import java.io.IOException;
import java.net.InetAddress;

/**
 * ping测试: checks the typed host COUNT times with InetAddress.isReachable on a background thread,
 * one line per try, then a summary.
 */
public class PingActivity extends BaseActivity<ActivityPingBinding, BasePresenter> {
    private static final int COUNT = 4;
    /**
     * Each try waits at most this long, so an unreachable host takes about COUNT × 2 s, that is 8
     * s, plus the name lookup.
     */
    private static final int TIMEOUT_MS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_ping);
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
        int id = v.getId();
        if (id == R.id.iv_ping_back) {
            finish();
        } else if (id == R.id.tv_ping_start) {
            String host = binding.etPingHost.getText().toString().trim();
            if (host.isEmpty()) {
                ToastUtils.showShort("请输入主机地址");
                return;
            }
            binding.tvPingResult.setText("");
            // Blocks a second run until ping enables the button again.
            binding.tvPingStart.setEnabled(false);
            new Thread(() -> ping(host)).start();
        }
    }

    private void ping(String host) {
        try {
            // The name lookup may use the network; an unknown host throws UnknownHostException, an
            // IOException caught below.
            InetAddress address = InetAddress.getByName(host);
            int received = 0;
            for (int i = 0; i < COUNT; i++) {
                long start = System.nanoTime();
                boolean reply = address.isReachable(TIMEOUT_MS);
                // Nanoseconds to whole milliseconds, rounding down: 12,345,678 ns shows as 12ms.
                long ms = (System.nanoTime() - start) / 1000000;
                received += reply ? 1 : 0;
                show(reply ? "来自 " + address.getHostAddress() + " 的回复: 时间=" + ms + "ms" : "请求超时");
            }
            // With 3 replies out of 4 this reports 已接收 = 3 and 丢失 = 1.
            show("已发送 = " + COUNT + ", 已接收 = " + received + ", 丢失 = " + (COUNT - received));
        } catch (IOException e) {
            // An exception in the middle of the loop keeps the lines already shown and skips the
            // summary.
            show("无法访问主机 " + host);
        }
        runOnUiThread(() -> binding.tvPingStart.setEnabled(true));
    }

    private void show(String line) {
        // runOnUiThread from a background thread posts in call order, so lines appear in the order
        // the tries were made.
        runOnUiThread(() -> binding.tvPingResult.append(line + "\n"));
    }
}
