/*
 * Abstract binding for a ping screen: a back image, a host input, a start text and a result text.
 * Each is resolved by id once in the constructor and exposed as a final field for the owning
 * screen to read and update.
 */
package com.lordenia.vsix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordenia.vsix.R;

public abstract class ActivityPingBinding extends ViewDataBinding {
    public final ImageView ivPingBack;
    public final EditText etPingHost;
    /**
     * A click target: the Impl attaches the shared listener here and to ivPingBack.
     */
    public final TextView tvPingStart;
    public final TextView tvPingResult;

    protected ActivityPingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        ivPingBack = root.findViewById(R.id.iv_ping_back);
        etPingHost = root.findViewById(R.id.et_ping_host);
        tvPingStart = root.findViewById(R.id.tv_ping_start);
        tvPingResult = root.findViewById(R.id.tv_ping_result);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
