/*
 * Builds its view in code each time onCreateView runs, reading hintMsg at that moment; it is shown
 * and removed through state-loss-tolerant transactions so it can be called after the activity has
 * saved its state.
 */
package com.lordenia.vsix.widget.view;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A loading dialog: a spinner over a hint text.
 */
public class MyLoadingDialog extends DialogFragment {
    /**
     * Must be set before the view is built; later changes are not shown. Empty by default, which
     * gives a blank hint line.
     */
    private String hintMsg = "";

    public void setHintMsg(String hintMsg) {
        this.hintMsg = hintMsg;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Padding is in raw pixels, so it looks smaller on denser screens.
        layout.setPadding(48, 48, 48, 48);
        layout.addView(new ProgressBar(getActivity()));
        TextView hint = new TextView(getActivity());
        hint.setText(hintMsg);
        layout.addView(hint);
        return layout;
    }

    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    public void hideDialog() {
        // Makes hiding a dialog that was never added, or is already removed, do nothing.
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
