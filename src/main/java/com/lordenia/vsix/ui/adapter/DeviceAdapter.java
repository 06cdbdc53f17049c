/*
 * Binds each Device of the given list into the given row layout, which must hold tv_device_ip and
 * tv_device_name; clicks and list changes are left to the base adapter.
 */
package com.lordenia.vsix.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.lordenia.vsix.R;
import com.stealthcopter.networktools.subnet.Device;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * The devices found on the local network: each row shows the device's address and name.
 */
public class DeviceAdapter extends BaseRecylerAdapter<Device> {
    public DeviceAdapter(Context context, List<Device> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void onBindItem(MyRecylerViewHolder holder, int position, Device item) {
        TextView ip = holder.getView(R.id.tv_device_ip);
        ip.setText(item.ip);
        TextView name = holder.getView(R.id.tv_device_name);
        // The hostname field is shown as it is, with no text of its own put in its place.
        name.setText(item.hostname);
    }
}
