/*
 * Abstract binding that holds a text view and a menu image, resolves both by id once in the
 * constructor, and leaves it to subclasses which of them take the click listener.
 */
package com.lordenia.vsix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordenia.vsix.R;

public abstract class ActivityDanmuBinding extends ViewDataBinding {
    public final TextView textView;
    public final ImageView ivShowMenu;

    protected ActivityDanmuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        textView = root.findViewById(R.id.text_view);
        ivShowMenu = root.findViewById(R.id.iv_show_menu);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
