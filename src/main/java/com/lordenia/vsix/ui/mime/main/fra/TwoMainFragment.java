/*
 * Tools tab. It shows two lists that open the same kinds of utility screens: a three-column grid
 * built from listName and listImage, and a vertical list of rows built from listIconName. Each
 * list has its own click handler, which picks a screen by an index in its own order. That order
 * differs between the two lists, so a change to one array must be matched in the switch that
 * serves it. Some screens open only after a permission request or a stat event, and the Wi-Fi name
 * label is refreshed on each resume.
 */
package com.lordenia.vsix.ui.mime.main.fra;

import android.Manifest;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.lordenia.vsix.R;
import com.lordenia.vsix.databinding.FraMainTwoBinding;
import com.lordenia.vsix.entitys.PasswordInfo;
import com.lordenia.vsix.entitys.ToolsEntity;
import com.lordenia.vsix.ui.adapter.PasswordListAdapter;
import com.lordenia.vsix.ui.adapter.ToolsAdapter;
import com.lordenia.vsix.ui.mime.prevent.PreventActivity;
import com.lordenia.vsix.ui.mime.wifitools.BigTimeActivity;
import com.lordenia.vsix.ui.mime.wifitools.ConnectWifiActivity;
import com.lordenia.vsix.ui.mime.wifitools.DanmuActivity;
import com.lordenia.vsix.ui.mime.wifitools.PingActivity;
import com.lordenia.vsix.ui.mime.wifitools.RouterSecurityActivity;
import com.lordenia.vsix.ui.mime.wifitools.SignalActivity;
import com.lordenia.vsix.ui.mime.wifitools.WifiListAddActivity;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {

    private ToolsAdapter toolsAdapter;
    private PasswordListAdapter toolRowsAdapter;
    private WifiManager wifiManager;
    private List<ToolsEntity> toolList;
    private List<PasswordInfo> toolRows;

    /**
     * listName and listImage are parallel arrays read by the same index, so they must stay the
     * same length and in the same order. The case numbers in onItemClick follow this order.
     */
    private String[] listName = {"路由器检测", "信号检测", "时钟", "手持弹幕", "设备连接", "连接wifi"};
    private int[] listImage = {R.mipmap.aa_gj_lyqjc,
            R.mipmap.aa_gj_xhjc,
            R.mipmap.aa_gj_sz,
            R.mipmap.aa_gj_dm,
            R.mipmap.aa_gj_sblj,
            R.mipmap.aa_gj_wifi};


    private int[] listIcon = {};
    /**
     * Row titles. The cases in myInterface follow this order, which is not the same as listName.
     */
    private String[] listIconName = {"连接wifi", "路由器检测", "信号检测", "ping测试", "显示时钟", "大屏弹幕"};

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void initView() {
        // Taken from the application context, as in the speed tab.
        wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        initListData();
        // Three columns lay the six tools out in two rows.
        binding.rvTwoGrid.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvTwoGrid.setAdapter(toolsAdapter);

        toolRows = new ArrayList<>();
        // A row past the end of listIcon gets icon 0, and with listIcon empty every row does.
        for (int i = 0; i < listIconName.length; i++) {
            if (i < listIcon.length) {
                toolRows.add(new PasswordInfo(listIcon[i], listIconName[i]));
            } else {
                toolRows.add(new PasswordInfo(0, listIconName[i]));
            }
        }

        toolRowsAdapter = new PasswordListAdapter(mContext,
                toolRows,
                R.layout.password_list_info);
        // Row clicks are passed to myInterface.message.
        toolRowsAdapter.setMyInterface(myInterface);
        binding.rvTwoTools.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvTwoTools.setAdapter(toolRowsAdapter);


    }

    /**
     * The quotes around the SSID are stripped here as well. An empty name, or the
     * {@code <unknown ssid>} placeholder, leaves the current text unchanged.
     */
    private void setNowWifi() {
        String wifiName = wifiManager.getConnectionInfo().getSSID().replaceAll("\"", "");
        if (!StringUtils.isEmpty(wifiName) && !WifiManager.UNKNOWN_SSID.equals(wifiName)) {
            binding.tvTwoMmWifiName1.setText(wifiName);
        }
    }

    private void initListData() {
        toolList = new ArrayList<>();
        for (int i = 0; i < listName.length; i++) {
            // Pairs each name with the image at the same index, so listImage must be at least as
            // long as listName.
            toolList.add(new ToolsEntity(listImage[i], listName[i]));
        }


        toolsAdapter = new ToolsAdapter(mContext,
                toolList,
                R.layout.tools_info);
        toolsAdapter.setOnItemClickLitener(new ToolsAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int type, String content) {
                switch (type) {
                    case 0://路由器检测
                        skipAct(RouterSecurityActivity.class);
                        break;
                    case 1://信号检测
                        // The signal screen needs both location permissions. If they are denied,
                        // nothing happens.
                        XXPermissionManager.requestPermissions(mContext, false, new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean granted) {
                                if (granted) {
                                    skipAct(SignalActivity.class);
                                }
                            }
                        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                        break;
                    case 2://时钟
                        skipAct(BigTimeActivity.class);
                        break;
                    case 3://手持弹幕
                        skipAct(DanmuActivity.class);
                        break;
                    case 4://设备连接
                        // Device connection asks only for fine location and is the only case that
                        // shows a toast on denial.
                        XXPermissionManager.requestPermissions(mContext, false, new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean granted) {
                                if (granted) {
                                    skipAct(PreventActivity.class);
                                } else {
                                    ToastUtils.showShort(getString(R.string.open_permission));
                                }
                            }
                        }, Manifest.permission.ACCESS_FINE_LOCATION);
                        break;
                    case 5://连接wifi
                        skipAct(ConnectWifiActivity.class);
                        break;

                    case 7:
                        XXPermissionManager.requestPermissions(mContext, false, new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean granted) {
                                if (granted) {
                                    skipAct(WifiListAddActivity.class);
                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        break;
                }
            }
        });
    }


    /**
     * Case 0 shares its body with default, so 0 and any id without its own case open the Wi-Fi
     * connect screen. Java matches case labels wherever they appear in the switch, so the position
     * of default does not change which case runs.
     */
    public PasswordListAdapter.MyInterface myInterface = new PasswordListAdapter.MyInterface() {
        @Override
        public void message(int id) {
            switch (id) {
                case 0://连接wi-fi
                default:
                    // The connect screen opens only after statEventCommon calls eventFinish.
                    VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                        @Override
                        public void eventFinish() {
                            skipAct(ConnectWifiActivity.class);
                        }
                    });
                    break;
                case 1://路由器检测
                    skipAct(RouterSecurityActivity.class);
                    break;
                case 2://信号检测
                    XXPermissionManager.requestPermissions(mContext, false, new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean granted) {
                            if (granted) {
                                skipAct(SignalActivity.class);
                            }
                        }
                    }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                    break;
                case 3://ping检测
                    skipAct(PingActivity.class);
                    break;
                case 4://时钟
                    skipAct(BigTimeActivity.class);
                    break;
                case 5://弹幕
                    skipAct(DanmuActivity.class);
                    break;
            }
        }
    };

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        v.getId();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the label follows network changes made while another tab or
        // screen was shown.
        setNowWifi();

        // Reports a view of tab 3 on each resume.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB3);
    }
}
