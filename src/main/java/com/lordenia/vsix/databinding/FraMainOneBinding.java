/*
 * Abstract binding for a fragment that shows a history image, two Wi-Fi name texts, a
 * SpeedDialView, five result texts and a start text. The constructor looks up each view by id
 * once. The owning fragment writes results through the text fields, while the subclass gives the
 * history image and the start text a shared click listener.
 */
package com.lordenia.vsix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lordenia.vsix.widget.view.SpeedDialView;

import com.lordenia.vsix.R;

public abstract class FraMainOneBinding extends ViewDataBinding {
    public final ImageView ivOneHistory;
    public final TextView tvOneWifiName1;
    public final TextView tvOneWifiName2;
    public final SpeedDialView sdv;
    /**
     * These five texts are only exposed here; the Impl attaches no listener to them.
     */
    public final TextView tvOneDelayed;
    public final TextView tvOneShake;
    public final TextView tvOnePacket;
    public final TextView tvOneDownSpeed;
    public final TextView tvOneUpSpeed;
    /**
     * Declared as a TextView and used as a click target in the Impl.
     */
    public final TextView cvStartTest;

    protected FraMainOneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        ivOneHistory = root.findViewById(R.id.iv_one_history);
        tvOneWifiName1 = root.findViewById(R.id.tv_one_wifi_name1);
        tvOneWifiName2 = root.findViewById(R.id.tv_one_wifi_name2);
        sdv = root.findViewById(R.id.sdv);
        tvOneDelayed = root.findViewById(R.id.tv_one_delayed);
        tvOneShake = root.findViewById(R.id.tv_one_shake);
        tvOnePacket = root.findViewById(R.id.tv_one_packet);
        tvOneDownSpeed = root.findViewById(R.id.tv_one_down_speed);
        tvOneUpSpeed = root.findViewById(R.id.tv_one_up_speed);
        cvStartTest = root.findViewById(R.id.cv_start_test);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
