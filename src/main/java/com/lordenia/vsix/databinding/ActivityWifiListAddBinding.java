/*
 * Abstract binding for an add-entry form: a back image, three text inputs, five selectable class
 * labels, a save text and a FrameLayout container. The constructor looks up every view by id once.
 * The subclass attaches one shared listener to the clickable subset, and the owning screen reads
 * the inputs through these fields when saving.
 */
package com.lordenia.vsix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordenia.vsix.R;

public abstract class ActivityWifiListAddBinding extends ViewDataBinding {
    public final ImageView ivPhotoBack;
    public final EditText etAddItem1;
    public final EditText etAddItem2;
    public final EditText etAddItem3;
    /**
     * Five class labels numbered 1 to 5; the Impl makes every one of them a click target.
     */
    public final TextView tvSelectClass1;
    public final TextView tvSelectClass2;
    public final TextView tvSelectClass3;
    public final TextView tvSelectClass4;
    public final TextView tvSelectClass5;
    public final TextView tvPasswordSave;
    /**
     * Resolved by id, but the Impl gives it no listener.
     */
    public final FrameLayout container;

    protected ActivityWifiListAddBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        ivPhotoBack = root.findViewById(R.id.iv_photo_back);
        etAddItem1 = root.findViewById(R.id.et_add_item1);
        etAddItem2 = root.findViewById(R.id.et_add_item2);
        etAddItem3 = root.findViewById(R.id.et_add_item3);
        tvSelectClass1 = root.findViewById(R.id.tv_select_class1);
        tvSelectClass2 = root.findViewById(R.id.tv_select_class2);
        tvSelectClass3 = root.findViewById(R.id.tv_select_class3);
        tvSelectClass4 = root.findViewById(R.id.tv_select_class4);
        tvSelectClass5 = root.findViewById(R.id.tv_select_class5);
        tvPasswordSave = root.findViewById(R.id.tv_password_save);
        container = root.findViewById(R.id.container);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
