/*
 * Abstract binding for a screen with an SSID text, a start button, a count text and a device
 * RecyclerView. All four are looked up by id once in the constructor, and the subclass chooses
 * which of them take the listener.
 */
package com.lordenia.vsix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordenia.vsix.R;

public abstract class ActivityPreventBinding extends ViewDataBinding {
    public final TextView wifiSsid;
    /**
     * The only view the Impl gives the click listener to.
     */
    public final Button start;
    public final TextView connectNumber;
    public final RecyclerView ryDevice;

    protected ActivityPreventBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        wifiSsid = root.findViewById(R.id.wifi_ssid);
        start = root.findViewById(R.id.start);
        connectNumber = root.findViewById(R.id.connect_number);
        ryDevice = root.findViewById(R.id.ry_device);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
