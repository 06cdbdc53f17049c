/*
 * Abstract binding for a signal screen with a back image, a title, a SpeedDialView and a restart
 * text. All four are resolved by id once in the constructor and exposed as final fields.
 */
package com.lordenia.vsix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lordenia.vsix.widget.view.SpeedDialView;

import com.lordenia.vsix.R;

public abstract class ActivitySignalBinding extends ViewDataBinding {
    public final ImageView ivSignalBack;
    public final TextView tvSignalTitle;
    public final SpeedDialView sdvSignal;
    /**
     * Declared as a TextView and clicked together with ivSignalBack in the Impl.
     */
    public final TextView cvReStart;

    protected ActivitySignalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        ivSignalBack = root.findViewById(R.id.iv_signal_back);
        tvSignalTitle = root.findViewById(R.id.tv_signal_title);
        sdvSignal = root.findViewById(R.id.sdv_signal);
        cvReStart = root.findViewById(R.id.cv_re_start);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
