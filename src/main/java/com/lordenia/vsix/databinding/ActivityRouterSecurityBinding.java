/*
 * Abstract binding for a screen with a back image, a spinning image, three status texts each
 * paired with a ProgressBar, and a restart text. The constructor resolves every view by id once,
 * so a missing id leaves that field null. Subclasses pick the click targets, while the owning
 * screen drives the texts and bars through these fields.
 */
package com.lordenia.vsix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordenia.vsix.R;

public abstract class ActivityRouterSecurityBinding extends ViewDataBinding {
    public final ImageView ivRouterBack;
    public final ImageView ivSpin;
    /**
     * Each status text is declared next to its ProgressBar, and the pairs share the suffix 1, 2 or
     * 3.
     */
    public final TextView tvCheckStatus1;
    public final ProgressBar pb1;
    public final TextView tvCheckStatus2;
    public final ProgressBar pb2;
    public final TextView tvCheckStatus3;
    public final ProgressBar pb3;
    /**
     * Declared as a TextView; the Impl attaches the click listener to it and to ivRouterBack.
     */
    public final TextView cvReStart;

    protected ActivityRouterSecurityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        ivRouterBack = root.findViewById(R.id.iv_router_back);
        ivSpin = root.findViewById(R.id.iv_spin);
        tvCheckStatus1 = root.findViewById(R.id.tv_check_status1);
        pb1 = root.findViewById(R.id.pb1);
        tvCheckStatus2 = root.findViewById(R.id.tv_check_status2);
        pb2 = root.findViewById(R.id.pb2);
        tvCheckStatus3 = root.findViewById(R.id.tv_check_status3);
        pb3 = root.findViewById(R.id.pb3);
        cvReStart = root.findViewById(R.id.cv_re_start);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
