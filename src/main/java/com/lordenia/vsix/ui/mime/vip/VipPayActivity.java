/*
 * Shows the price of the product chosen in VipActivity and reacts to the pay button. initView
 * reads the extras stored under the three static key names, falling back to type 1, id 0 and price
 * 0.0 when an extra is absent. Clicking pay only shows the loading dialog.
 */
package com.lordenia.vsix.ui.mime.vip;

import android.os.Bundle;
import android.view.View;

import com.lordenia.vsix.R;
import com.lordenia.vsix.databinding.ActivityVipPayBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class VipPayActivity  extends BaseActivity<ActivityVipPayBinding, BasePresenter> {

    public static  String VIP_TYPE = "vip_type";
    public static  String PRODUCT_ID = "product_id";
    public static  String PRODUCT_PRICE = "product_price";

    private int vip_type = 1;
    private int product_id = 0;
    private float price = 0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip_pay);
    }

    @Override
    public void initView() {
        vip_type = getIntent().getIntExtra(VIP_TYPE,1);
        product_id = getIntent().getIntExtra(PRODUCT_ID,0);
        price = getIntent().getFloatExtra(PRODUCT_PRICE,0.0f);
        // Concatenating with "" turns the float into text, so 18.0f is shown as "18.0".
        binding.tvPrice.setText(""+price);
    }

    @Override
    public void bindEvent() {
        //此处绑定事件
        binding.tvPay.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        //此处处理点击事件
        if(v.getId()==R.id.tvPay){
            showLoadingDialog();
        }
    }


}
