/*
 * Abstract binding for a screen holding a ViewPager2 and four radio buttons. The constructor looks
 * each one up by id once, so a missing id leaves that field null, and subclasses decide which
 * views get the click listener.
 */
package com.lordenia.vsix.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lordenia.vsix.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final ViewPager2 mainPage;
    public final RadioButton rbOne;
    public final RadioButton rbTwoMm;
    public final RadioButton rbTwo;
    public final RadioButton rbMy;

    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        mainPage = root.findViewById(R.id.main_page);
        rbOne = root.findViewById(R.id.rb_one);
        rbTwoMm = root.findViewById(R.id.rb_two_mm);
        rbTwo = root.findViewById(R.id.rb_two);
        rbMy = root.findViewById(R.id.rb_my);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
