/*
 * Lists membership products and opens the payment screen for the one tapped. initView creates the
 * adapter and a vertical list with small item spacing. bindEvent then fills the list with a single
 * locally built monthly product, so it depends on the adapter that initView created.
 */
package com.lordenia.vsix.ui.mime.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordenia.vsix.R;
import com.lordenia.vsix.databinding.ActivityVipBinding;
import com.lordenia.vsix.entitys.AppProductInfo;
import com.lordenia.vsix.ui.adapter.VipInfoAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseActivity<ActivityVipBinding, BasePresenter> {


    private VipInfoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip);
    }

    @Override
    public void initView() {

        adapter = new VipInfoAdapter(mContext,null,R.layout.cell_vip_info);
        // Tapping a product forwards its vip type, id and price as extras to VipPayActivity; for
        // the built-in item these are 1, 1001 and 18.0.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<AppProductInfo>() {
            @Override
            public void onItemClick(View view, int position, AppProductInfo info) {
                Intent intent = new Intent(VipActivity.this,VipPayActivity.class);
                intent.putExtra(VipPayActivity.VIP_TYPE,info.getVip_type());
                intent.putExtra(VipPayActivity.PRODUCT_ID,info.getId());
                intent.putExtra(VipPayActivity.PRODUCT_PRICE,info.getPrice());
                startActivity(intent);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvContent.setLayoutManager(layoutManager);
        binding.rvContent.addItemDecoration(new ItemDecorationPading(5));
        binding.rvContent.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        //模拟假数据
        List<AppProductInfo> list = new ArrayList<>();
        // The single entry: id 1001, app id 1291, a monthly membership of type 1, with price and
        // original price both 18.0.
        AppProductInfo info = new AppProductInfo();
        info.setId(1001);
        info.setAppid(1291);
        info.setProduct_name("月会员");
        info.setVip_type(1);
        info.setOriginal_price(18.0f);
        info.setPrice(18.0f);
        list.add(info);

        // Replaces whatever the adapter held with this one-item list.
        adapter.addAllAndClear(list);
    }

    @Override
    public void onClickCallback(View v) {
    }


}
