/*
 * Shows the name of the connected Wi-Fi network and, when restart is tapped, reads the current
 * signal strength and shows it on a gauge. The WifiManager is fetched first in initView and is
 * shared by the title and the click handler. The connection check only decides whether the title
 * is filled in.
 */
package com.lordenia.vsix.ui.mime.wifitools;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.lordenia.vsix.R;
import com.lordenia.vsix.databinding.ActivitySignalBinding;
import com.lordenia.vsix.utils.NetWorkUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

/**
 * 信号指南针
 */
public class SignalActivity extends BaseActivity<ActivitySignalBinding, BasePresenter> {
    private WifiManager wifiManager;
    private final String TAG = "SignalActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_signal);
    }

    @Override
    public void initView() {
        // Fetched before the connection check, so the restart button can still use it when
        // initView returns early.
        wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (!NetWorkUtils.isWifiConnected(getApplicationContext())) {
            ToastUtils.showLong("请连接WiFi");
            return;
        }
        setNowWifi();

    }

    private void setNowWifi() {
        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        // 获取当前连接的 Wi-Fi 名称
        String ssid = connectionInfo.getSSID().replaceAll("\"", "");
        // An empty name, or the <unknown ssid> placeholder, leaves the layout's title in place.
        if (!StringUtils.isEmpty(ssid) && !WifiManager.UNKNOWN_SSID.equals(ssid)) {
            binding.tvSignalTitle.setText(ssid);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_signal_back) {
            finish();
        } else if (id == R.id.cv_re_start) {
            // Only checks that Wi-Fi is switched on, not that a network is connected.
            if (!wifiManager.isWifiEnabled()) {
                ToastUtils.showShort("wifi未开启");
                return;
            }
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // Maps the RSSI onto 60 levels, 0 to 59, where stronger (less negative) readings give
            // higher levels.
            int signalLevel = WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 60);
            binding.sdvSignal.setCurrentValue(signalLevel);
        }
    }
}
