/*
 * Shows one saved Wi-Fi entry, chosen by the wifi_item_id index into the Paper list
 * "password_list". Edit passes the same index to WifiListAddActivity and closes this screen.
 * Delete removes the entry at that index, writes the whole list back and closes.
 */
package com.lordenia.vsix.ui.mime.wifitools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lordenia.vsix.R;
import com.lordenia.vsix.databinding.ActivityWifiListBodyBinding;
import com.lordenia.vsix.entitys.PasswordInfo;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import io.paperdb.Paper;

import java.util.List;

public class WifiListBodyActivity extends BaseActivity<ActivityWifiListBodyBinding, BasePresenter> {

    private List<PasswordInfo> wifiList;
    private PasswordInfo wifiItem;
    private int wifiNowId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wifi_list_body);
    }

    @Override
    public void initView() {
        wifiList = Paper.book().read("password_list");
        int wifiItemId = getIntent().getIntExtra("wifi_item_id", -1);
        wifiNowId = wifiItemId;
        // With no stored list or no index the screen closes at once, before any view is filled in.
        if (wifiList == null || wifiItemId == -1) {
            ToastUtils.showShort("数据有误！请稍后重试");
            finish();
            return;
        }
        // The index must be within the stored list; get throws otherwise.
        wifiItem = wifiList.get(wifiItemId);
        binding.tvTitle.setText(wifiItem.getName());
        binding.ivBodyIcon.setImageResource(wifiItem.getIcon());
        binding.etAddItem1.setText(wifiItem.getName());
        binding.etAddItem2.setText(wifiItem.getPassword());
        binding.etAddItem3.setText(wifiItem.getRemark());
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {

        int id = v.getId();
        if (id == R.id.iv_photo_back) {
            finish();
        } else if (id == R.id.tv_body_edit) {
            Intent intent = new Intent(mContext, WifiListAddActivity.class);
            intent.putExtra("wifi_item_id", wifiNowId);
            startActivity(intent);
            // Closing here means that after the edit is saved, the user does not return to the
            // details as they were before.
            finish();
        } else if (id == R.id.tv_body_deleter) {
            // wifiNowId is an int, so this removes by position. Every later entry moves down one
            // index.
            wifiList.remove(wifiNowId);
            Paper.book().write("password_list", wifiList);
            ToastUtils.showShort("删除成功！");
            finish();
        }
    }
}
