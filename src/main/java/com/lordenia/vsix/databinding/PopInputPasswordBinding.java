/*
 * Abstract binding for a password popup with an SSID text, a password input, and cancel and
 * connect texts. Each view is resolved once by id in the constructor.
 */
package com.lordenia.vsix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordenia.vsix.R;

public abstract class PopInputPasswordBinding extends ViewDataBinding {
    public final TextView tvPopSsid;
    /**
     * The popup's owner reads the typed password from this field.
     */
    public final EditText etPopPassword;
    public final TextView tvPopCancel;
    public final TextView tvPopConnect;

    protected PopInputPasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvPopSsid = root.findViewById(R.id.tv_pop_ssid);
        etPopPassword = root.findViewById(R.id.et_pop_password);
        tvPopCancel = root.findViewById(R.id.tv_pop_cancel);
        tvPopConnect = root.findViewById(R.id.tv_pop_connect);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
