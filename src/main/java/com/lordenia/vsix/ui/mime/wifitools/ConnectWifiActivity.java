/*
 * Shows the scan results the WifiManager held when the screen was built; a row tap stores that
 * network in picked and opens a dialog whose buttons share onClickCallback with the screen. The
 * connect button reads the typed password and hands it to connect, which builds a
 * WifiConfiguration from the network's capabilities, adds it and asks the system to join it.
 */
package com.lordenia.vsix.ui.mime.wifitools;

import android.app.Dialog;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordenia.vsix.R;
import com.lordenia.vsix.databinding.ActivityConnectWifiBinding;
import com.lordenia.vsix.databinding.PopInputPasswordBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;

/**
 * 连接wifi: lists the scanned networks; a tap asks for the password and joins that network.
 */
public class ConnectWifiActivity extends BaseActivity<ActivityConnectWifiBinding, BasePresenter> {
    private WifiManager wifiManager;
    /**
     * Set by showPassword and read by connect; a tap on another row replaces it.
     */
    private ScanResult picked;
    /**
     * Replaced on each tap together with popDialog, so the buttons always act on the latest
     * dialog.
     */
    private PopInputPasswordBinding popBinding;
    private Dialog popDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_connect_wifi);
    }

    @Override
    public void initView() {
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // getScanResults is read once here; the list is not rescanned or refreshed while the
        // screen stays open.
        BaseRecylerAdapter<ScanResult> adapter = new BaseRecylerAdapter<ScanResult>(this, wifiManager.getScanResults(), R.layout.password_list_info) {
            @Override
            protected void onBindItem(MyRecylerViewHolder holder, int position, ScanResult item) {
                ((TextView) holder.getView(R.id.tv_item_name)).setText(item.SSID);
            }
        };
        adapter.setOnItemClickLitener((view, position, item) -> showPassword(item));
        binding.rvWifi.setLayoutManager(new LinearLayoutManager(this));
        binding.rvWifi.setAdapter(adapter);
    }

    private void showPassword(ScanResult result) {
        picked = result;
        popBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.pop_input_password, null, false);
        popBinding.tvPopSsid.setText(result.SSID);
        // Routes cancel and connect from the dialog to the same handler as the back icon.
        popBinding.setOnClickListener(this::onClickCallback);
        popDialog = new Dialog(this);
        popDialog.setContentView(popBinding.getRoot());
        popDialog.show();
    }

    /**
     * WPA/RSN networks take the password as pre-shared key, WEP ones as first WEP key, open ones
     * none. An empty password on a secured network is refused.
     */
    private void connect(String password) {
        // Capabilities are matched as substrings: "[WPA2-PSK-CCMP][ESS]" gives secured without
        // WEP, "[WEP][ESS]" gives WEP, and "[ESS]" gives an open network, for which an empty
        // password is accepted.
        String caps = picked.capabilities;
        boolean wep = caps.contains("WEP");
        boolean secured = wep || caps.contains("WPA") || caps.contains("RSN");
        if (secured && password.isEmpty()) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration expects the SSID wrapped in double quotes, as the keys below are too.
        config.SSID = "\"" + picked.SSID + "\"";
        // Open and WEP networks get no key management; WPA and RSN ones leave it unset and get
        // only the pre-shared key.
        if (!secured || wep) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
        if (wep) {
            config.wepKeys[0] = "\"" + password + "\"";
        } else if (secured) {
            config.preSharedKey = "\"" + password + "\"";
        }
        // addNetwork returns the new network's id, or -1 when it fails; true asks the system to
        // connect to it.
        wifiManager.enableNetwork(wifiManager.addNetwork(config), true);
        // Reached only once a password passed the check; a refused empty password keeps the dialog
        // open for another try.
        popDialog.dismiss();
        ToastUtils.showShort("正在连接 " + picked.SSID);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_connect_back) {
            finish();
        } else if (id == R.id.tv_pop_cancel) {
            popDialog.dismiss();
        } else if (id == R.id.tv_pop_connect) {
            connect(popBinding.etPopPassword.getText().toString());
        }
    }
}
