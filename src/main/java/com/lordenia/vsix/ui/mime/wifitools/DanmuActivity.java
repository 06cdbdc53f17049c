/*
 * Shows a line of text as a scrolling marquee banner that the user styles in a popup that slides
 * up from the bottom. initView builds the popup once. Its listeners write the text, text color,
 * background color, glow flag and size into this activity's fields. The update button then reads
 * all of them at once and restyles mTextView. Tapping the menu icon shows the popup below the
 * content view, and the popup's back button closes both the popup and the screen.
 */
package com.lordenia.vsix.ui.mime.wifitools;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.lordenia.vsix.R;
import com.lordenia.vsix.databinding.ActivityDanmuBinding;
import com.lordenia.vsix.widget.view.ColorPickerView;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * 弹幕
 */
public class DanmuActivity extends BaseActivity<ActivityDanmuBinding, BasePresenter> {

    private Spinner mColorSpinner;
    private Switch mBlinkSwitch;
    private TextView mTextView;
    private PopupWindow popupWindow;
    /**
     * Null until the update button is first tapped; the popup's EditText is filled from it only
     * when the popup is built.
     */
    private String showText;
    private boolean blink = false;
    /**
     * Applied with COMPLEX_UNIT_PX, so this default means 10 pixels until the size bar is first
     * released.
     */
    private float myTextSize = 10;
    /**
     * Opaque white text on an opaque black background until a picker reports a color.
     */
    private int textColor = 0xFFFFFFFF;
    private int textBgColor = 0xFF000000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_danmu);

    }

    @Override
    public void initView() {
        mTextView = this.findViewById(R.id.text_view);
        ArrayAdapter<CharSequence> directionAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.direction_array));
        directionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Built once here; showDanmuPopup rebuilds it only if this field is still null.
        popupWindow = initDanmuPopup();
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    /**
     * The color, glow and size listeners only update fields. Nothing reaches mTextView until the
     * update button runs, so changes made without tapping it are kept for the next tap but never
     * shown.
     */
    private PopupWindow initDanmuPopup() {
        View popupView = getLayoutInflater().inflate(R.layout.pop_danmu, null);
        Button nextButton = popupView.findViewById(R.id.update_button);
        EditText editText = popupView.findViewById(R.id.edit_text);
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.PopUpAnimFromBottom);
        editText.setText(showText);
        ColorPickerView colorPickerView = popupView.findViewById(R.id.colorPickerView);
        TextView selectColor = popupView.findViewById(R.id.tv_select_color);
        // Picking a color stores it, hides the picker again and tints the label so the choice can
        // be previewed.
        colorPickerView.setOnColorChangedListener(i -> {
            textColor = i;
            colorPickerView.setVisibility(View.GONE);
            selectColor.setTextColor(textColor);
        });
        // The label reopens its picker only while it is hidden; a tap on an open picker's label
        // does nothing.
        selectColor.setOnClickListener(v -> {
            if (colorPickerView.getVisibility() == View.GONE) {
                colorPickerView.setVisibility(View.VISIBLE);
            }
        });
        ColorPickerView colorPickerViewBg = popupView.findViewById(R.id.color_picker_bg);
        TextView selectColorBg = popupView.findViewById(R.id.tv_select_color_background);
        colorPickerViewBg.setOnColorChangedListener(i -> {
            textBgColor = i;
            colorPickerViewBg.setVisibility(View.GONE);
            // The background choice is previewed as the label's background rather than its text
            // color.
            selectColorBg.setBackgroundColor(textBgColor);
        });
        selectColorBg.setOnClickListener(v -> {
            if (colorPickerViewBg.getVisibility() == View.GONE) {
                colorPickerViewBg.setVisibility(View.VISIBLE);
            }
        });
        mBlinkSwitch = popupView.findViewById(R.id.blink_switch);
        mBlinkSwitch.setChecked(blink);
        // A click listener reads isChecked after the toggle, so blink holds the state the switch
        // ends in.
        mBlinkSwitch.setOnClickListener(v -> {
            blink = mBlinkSwitch.isChecked();
        });


        SeekBar sizeSeekBar = popupView.findViewById(R.id.seek_bar);
        sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Starts at 10 whatever the bar's real starting progress is, and changes only when the
            // bar reports a change.
            int nowProgress = 10;
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                nowProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                float min = getResources().getDimension(R.dimen.min_text_size);
                float max = getResources().getDimension(R.dimen.max_text_size);
                // Computed only on release, as a float, so there is no integer truncation. If min
                // were 20 px and max 60 px, progress 25 gives 20 + 40 * 25 / 100 = 30 px; progress
                // is treated as 0 to 100.
                myTextSize = min + (max - min) * nowProgress / 100;
            }
        });
        nextButton.setOnClickListener(v -> {
            // Save the entered text as the danmu content
            showText = editText.getText().toString();
            // Input of 0 or 1 characters is replaced by a prompt, which then scrolls as the banner
            // itself.
            if (showText.length() < 2) {
                showText = "请输入2个以上字符";
            }
            // A MARQUEE ellipsize only scrolls on a single-line view that is selected or focused,
            // so selection and setSingleLine are both needed.
            mTextView.setSelected(true);
            mTextView.setText(showText);
            mTextView.setTextColor(textColor);
            mTextView.setBackgroundColor(textBgColor);

            mTextView.setSingleLine(true);
            mTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            mTextView.setHorizontalFadingEdgeEnabled(true);
            // The glow is a shadow with no offset, in the text's own color, with a blur radius
            // equal to the text size. Radius 0 and color 0 remove it.
            if (blink) {
                mTextView.setShadowLayer(myTextSize, 0, 0, textColor);
            } else {
                mTextView.setShadowLayer(0, 0, 0, 0);
            }
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, myTextSize);
            popupWindow.dismiss();
        });
        String startColor = "#D556FC";
        String endColor = "#FC1CAE";
        int gradientStartColor = Color.parseColor(startColor);
        int gradientEndColor = Color.parseColor(endColor);
        // Vertical gradient from the first color at the top to the second at the bottom, used as
        // the update button's background.
        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{gradientStartColor, gradientEndColor});
        nextButton.setBackground(gradientDrawable);
        return popupWindow;
    }

    /**
     * Shows the popup, rebuilding it first if it was never built. The back button's listener is
     * set again on every show and finishes the whole activity.
     */
    public void showDanmuPopup(View anchorView) {
        if (popupWindow == null) {
            popupWindow = initDanmuPopup();
        }
        Button button = popupWindow.getContentView().findViewById(R.id.bt_back);
        button.setOnClickListener(v -> {
            popupWindow.dismiss();
            finish();
        });
        popupWindow.setOutsideTouchable(true);
        // Focusable lets the EditText take keyboard input, and with outside-touchable a tap
        // outside dismisses the popup.
        popupWindow.setFocusable(true);
        // Calculate the location to show the popup window
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        // The popup's top is placed at the anchor's bottom edge on screen, at x 0. For example, an
        // anchor at screen y 100 with height 1800 gives y 1900.
        int y = location[1] + anchorView.getHeight();

        // Show the popup window
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, y);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_show_menu) {
            // The content view is passed as the anchor.
            showDanmuPopup(mContentView);
        }
    }
}
