/*
 * Sets the layout in onCreate, then fills the list once in initView from the stored runs, in the
 * order they were stored, through an inline adapter; the only handled click is the back icon. Runs
 * saved while the screen is open are not shown until it is built again.
 */
package com.lordenia.vsix.ui.mime;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordenia.vsix.R;
import com.lordenia.vsix.databinding.ActivityHistoryBinding;
import com.lordenia.vsix.entitys.WifiEntity;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the kept speed-test runs, kept in Paper under "wifi_history", with their time, delay,
 * download and upload.
 */
public class HistoryActivity extends BaseActivity<ActivityHistoryBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_history);
    }

    @Override
    public void initView() {
        // When nothing is stored under the key, the empty default list gives an empty screen
        // rather than a null list.
        List<WifiEntity> history = Paper.book().read("wifi_history", new ArrayList<>());
        binding.rvHistory.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvHistory.setAdapter(new BaseRecylerAdapter<WifiEntity>(mContext, history, R.layout.item_history) {
            // Time, download and upload texts are shown as stored; only the delay gets a label and
            // a unit, for example an ms of "23" shows as "延迟:23ms".
            @Override
            protected void onBindItem(MyRecylerViewHolder holder, int position, WifiEntity item) {
                ((TextView) holder.getView(R.id.tv_history_time)).setText(item.getTime());
                ((TextView) holder.getView(R.id.tv_history_delay)).setText("延迟:" + item.getMs() + "ms");
                ((TextView) holder.getView(R.id.tv_history_down)).setText(item.getDownloadSpeed());
                ((TextView) holder.getView(R.id.tv_history_up)).setText(item.getUploadSpeed());
            }
        });
    }

    @Override
    public void bindEvent() {
        // One listener serves every click the layout wires to it; onClickCallback sorts them by
        // view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_history_back) {
            finish();
        }
    }
}
