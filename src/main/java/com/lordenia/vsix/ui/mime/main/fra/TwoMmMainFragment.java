/*
 * Shows the saved Wi-Fi password records in a list, along with the name of the network the device
 * is connected to. Records are stored in Paper under the key "password_list". Each onResume
 * reloads them into wifiList and the adapter, then refreshes the network label. Tapping a row
 * stores its id in deleterId and opens the detail screen with that id. The popup's delete icon
 * later removes the entry at deleterId, writes the shortened list back to Paper and redraws the
 * list, while the add icon opens the add screen once the event manager's callback finishes.
 */
package com.lordenia.vsix.ui.mime.main.fra;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.lordenia.vsix.R;
import com.lordenia.vsix.databinding.FraMainTwoMmBinding;
import com.lordenia.vsix.entitys.PasswordInfo;
import com.lordenia.vsix.ui.adapter.PasswordListAdapter;
import com.lordenia.vsix.ui.mime.wifitools.WifiListAddActivity;
import com.lordenia.vsix.ui.mime.wifitools.WifiListBodyActivity;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

public class TwoMmMainFragment extends BaseFragment<FraMainTwoMmBinding, BasePresenter> {

    private PasswordListAdapter historyAdapter;
    private List<PasswordInfo> wifiList;
    private WifiManager wifiManager;

    private PopupWindow popupWindow;
    /**
     * Set by myInterface when a row is tapped and reset to 0 in initView; deleterItem receives it
     * and uses it as a list position.
     */
    private int deleterId;
    /**
     * Row callback from the adapter: it remembers the item id for a later delete and passes the
     * same id to WifiListBodyActivity as the "wifi_item_id" extra.
     */
    public PasswordListAdapter.MyInterface myInterface = itemId -> {
        deleterId = itemId;
        Bundle bundle = new Bundle();
        bundle.putInt("wifi_item_id", itemId);
        skipAct(WifiListBodyActivity.class, bundle);
    };

    public static TwoMmMainFragment newInstance() {
        return new TwoMmMainFragment();
    }

    @Override
    public void initView() {
        wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        deleterId = 0;
        // Starts empty. resetHistory later replaces this reference with the list read from Paper,
        // so the adapter is refilled through addAllAndClear instead of relying on this shared
        // instance.
        wifiList = new ArrayList<>();
        historyAdapter = new PasswordListAdapter(mContext, wifiList, R.layout.password_list_info);
        historyAdapter.setMyInterface(myInterface);
        binding.rvMmList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvMmList.setAdapter(historyAdapter);


        // The popup is built once and reused. Because it is focusable and outside-touchable, a tap
        // outside it dismisses it. Only its delete icon gets a listener.
        popupWindow = new PopupWindow(mContext);
        // 加载popupWindow的布局文件
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_layout, null);
        popupWindow.setContentView(contentView);
        // 设置宽度
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置高度
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置点击外部可关闭
        popupWindow.setOutsideTouchable(true);
        // 设置可以获取焦点
        popupWindow.setFocusable(true);
        //删除图标
        contentView.findViewById(R.id.iv_pop_deleter).setOnClickListener(vv -> {
            ToastUtils.showShort("删除");
            popupWindow.dismiss();
            // The popup is dismissed first, then the entry chosen by the most recent row tap is
            // deleted.
            deleterItem(deleterId);
        });

        VTBEventMgr.getInstance().statEventBanner(getActivity(),binding.container);
    }

    /**
     * 删除某个 wifi 记录
     */
    public void deleterItem(int id) {
        // remove(int) removes by position, so id is an index into the list loaded by the last
        // resetHistory. For example, with three records, id 1 drops the middle one. The list is
        // persisted before the adapter is refreshed, so the next reload on resume shows the same
        // content.
        wifiList.remove(id);
        Paper.book().write("password_list", wifiList);
        historyAdapter.addAllAndClear(wifiList);
        // The empty placeholder is only turned on here. resetHistory hides it again when records
        // exist.
        if (wifiList.size() < 1) {
            binding.clListNull.setVisibility(View.VISIBLE);
        }
    }

    private void setNowWifi() {
        // The SSID can come back wrapped in double quotes, e.g. "\"Home\"" becomes Home. If the
        // result is empty, or the <unknown ssid> placeholder, the previous label text is kept.
        String wifiName = wifiManager.getConnectionInfo().getSSID().replaceAll("\"", "");
        if (!StringUtils.isEmpty(wifiName) && !WifiManager.UNKNOWN_SSID.equals(wifiName)) {
            binding.tvOneWifiName1.setText(wifiName);
        }
    }

    public void resetHistory() {

        // Reading from Paper and updating the views run together on the UI thread. A missing key
        // (null) and an empty list are handled the same way: the placeholder is shown and the
        // adapter is emptied.
        mContext.runOnUiThread(() -> {
            wifiList = Paper.book().read("password_list");
            if (wifiList == null || wifiList.size() < 1) {
                binding.clListNull.setVisibility(View.VISIBLE);
                historyAdapter.clearItems();
            } else {
                binding.clListNull.setVisibility(View.GONE);
                historyAdapter.addAllAndClear(wifiList);
            }
        });

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_add_list) {
            // Navigation waits for the event manager's eventFinish callback instead of starting
            // the add screen directly.
            VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                        @Override
                        public void eventFinish() {
                            skipAct(WifiListAddActivity.class);
                        }
                    }
            );
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up records that were added or changed in the add and
        // detail screens.
        resetHistory();
        setNowWifi();
        VTBEventMgr.getInstance().statEventTab(getActivity(),EventStatConstant.PAGE_TAB2);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two_mm;
    }
}
