/*
 * Scans the local subnet for devices and lists each one as it is found. initView sets up the
 * toolbar and shows the current SSID. Pressing the start button clears the list, shows a loading
 * dialog and starts SubnetDevices from the local address. Each found device is appended on the UI
 * thread. When the scan finishes, the dialog is hidden, the button switches to a refresh label and
 * the number of devices is shown.
 */
package com.lordenia.vsix.ui.mime.prevent;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.lordenia.vsix.R;
import com.lordenia.vsix.databinding.ActivityPreventBinding;
import com.lordenia.vsix.ui.adapter.DeviceAdapter;
import com.lordenia.vsix.widget.view.MyLoadingDialog;
import com.lordenia.vsix.widget.view.MyWifiUtil;
import com.stealthcopter.networktools.SubnetDevices;
import com.stealthcopter.networktools.subnet.Device;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;

public class PreventActivity extends WrapperBaseActivity<ActivityPreventBinding, BasePresenter> {
    private DeviceAdapter deviceAdapter;
    private MyLoadingDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_prevent);
    }

    @Override
    public void initView() {
        initToolBar("设备连接");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.BLACK);
        getImageViewLeft().setImageResource(R.drawable.ic_baseline_arrow_back_black);

        MyWifiUtil wifiUtil = new MyWifiUtil(mContext);
        String name = wifiUtil.getCurrentWifiInfo().getSSID();
        // getSSID can return the name wrapped in double quotes; every quote is stripped, so
        // "\"Office\"" is shown as Office.
        binding.wifiSsid.setText(name.replaceAll("\"", ""));
        // The adapter starts with no list (null) and is filled only by scan results.
        deviceAdapter = new DeviceAdapter(mContext, null, R.layout.item_prevent_list);
        binding.ryDevice.setAdapter(deviceAdapter);
        binding.ryDevice.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ryDevice.addItemDecoration(new ItemDecorationPading(16));

        // The dialog is created once and reused for every scan.
        dialog = new MyLoadingDialog();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.start) {
            // Clearing first stops a repeated scan from appending to the previous results.
            deviceAdapter.clearItems();
            dialog.setHintMsg("正在查询");
            dialog.showAllowingStateLoss(getFragmentManager(), "  ");
            SubnetDevices subnetDevices = SubnetDevices.fromLocalAddress();

            // Both the found and finished callbacks are posted to the UI thread before they touch
            // the adapter or views.
            subnetDevices.findDevices(new SubnetDevices.OnSubnetDeviceFound() {
                @Override
                public void onDeviceFound(Device device) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            deviceAdapter.addItem(device);
                        }
                    });
                }

                @Override
                public void onFinished(ArrayList<Device> devicesFound) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.hideDialog();
                            binding.start.setText("刷新");
                            // The count comes from the scan's own result list; for example, 4
                            // devices gives "发现4台连接设备".
                            binding.connectNumber.setText("发现" + devicesFound.size() + "台连接设备");
                        }
                    });
                }
            });
        }

    }
}
