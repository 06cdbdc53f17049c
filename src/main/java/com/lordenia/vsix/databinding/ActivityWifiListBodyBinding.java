/*
 * Abstract binding for an entry detail screen: a back image, a title, an icon, three text inputs,
 * and edit and delete texts. The constructor resolves each view by id once, and the fields let the
 * owning screen fill in and read the entry.
 */
package com.lordenia.vsix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordenia.vsix.R;

public abstract class ActivityWifiListBodyBinding extends ViewDataBinding {
    public final ImageView ivPhotoBack;
    public final TextView tvTitle;
    public final ImageView ivBodyIcon;
    public final EditText etAddItem1;
    public final EditText etAddItem2;
    public final EditText etAddItem3;
    /**
     * One of the Impl's three click targets, along with tvBodyDeleter and ivPhotoBack.
     */
    public final TextView tvBodyEdit;
    public final TextView tvBodyDeleter;

    protected ActivityWifiListBodyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        ivPhotoBack = root.findViewById(R.id.iv_photo_back);
        tvTitle = root.findViewById(R.id.tv_title);
        ivBodyIcon = root.findViewById(R.id.iv_body_icon);
        etAddItem1 = root.findViewById(R.id.et_add_item1);
        etAddItem2 = root.findViewById(R.id.et_add_item2);
        etAddItem3 = root.findViewById(R.id.et_add_item3);
        tvBodyEdit = root.findViewById(R.id.tv_body_edit);
        tvBodyDeleter = root.findViewById(R.id.tv_body_deleter);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
