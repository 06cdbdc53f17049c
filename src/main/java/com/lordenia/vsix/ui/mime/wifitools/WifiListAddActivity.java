/*
 * Form that creates or edits one saved Wi-Fi entry in the Paper list stored under "password_list".
 * The intent extra wifi_item_id is the index of the entry to edit, and -1 means a new entry. The
 * five class buttons set selectId, the class number, and selectIcon, the big icon that is saved,
 * and setClass highlights the chosen button. On save, a new PasswordInfo replaces the entry at
 * that index or is appended, and the whole list is written back under the same key.
 */
package com.lordenia.vsix.ui.mime.wifitools;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lordenia.vsix.R;
import com.lordenia.vsix.databinding.ActivityWifiListAddBinding;
import com.lordenia.vsix.entitys.PasswordInfo;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

public class WifiListAddActivity extends BaseActivity<ActivityWifiListAddBinding, BasePresenter> {

    /**
     * selectIcon is the big icon resource that is saved; selectId is the class number, 1 to 5 when
     * set from this screen.
     */
    private int selectIcon, selectId;
    /**
     * The whole stored list, read once in initView and written back in full on save.
     */
    private List<PasswordInfo> wifiList;
    private PasswordInfo wifiItem;
    /**
     * Index of the entry being edited in wifiList, or -1 for a new entry.
     */
    private int wifiNowId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wifi_list_add);
    }

    @Override
    public void initView() {
        wifiList = Paper.book().read("password_list");
        // Paper returns null when the key has never been written, so a first save appends to an
        // empty list.
        if (wifiList == null) {
            wifiList = new ArrayList<>();
        }
        int wifiItemId = getIntent().getIntExtra("wifi_item_id", -1);
        wifiNowId = wifiItemId;
        // A new entry starts as class 1 with its big icon.
        if (wifiItemId == -1) {
            selectIcon = R.mipmap.iv_add_class_big1;
            setClass(1, R.mipmap.iv_add_class1);
        } else {
            // The index must be a valid position in the freshly read list; get throws otherwise.
            wifiItem = wifiList.get(wifiItemId);
            binding.etAddItem1.setText(wifiItem.getName());
            binding.etAddItem2.setText(wifiItem.getPassword());
            binding.etAddItem3.setText(wifiItem.getRemark());
            // The stored icon is the big one; the class selector shows the small one
            selectIcon = wifiItem.getIcon();
            // Icons other than the five big ones show the first class's icon.
            int classIcon = R.mipmap.iv_add_class1;
            switch (wifiItem.getIcon()) {
                case R.mipmap.iv_add_class_big1:
                    classIcon = R.mipmap.iv_add_class1;
                    break;
                case R.mipmap.iv_add_class_big2:
                    classIcon = R.mipmap.iv_add_class2;
                    break;
                case R.mipmap.iv_add_class_big3:
                    classIcon = R.mipmap.iv_add_class3;
                    break;
                case R.mipmap.iv_add_class_big4:
                    classIcon = R.mipmap.iv_add_class4;
                    break;
                case R.mipmap.iv_add_class_big5:
                    classIcon = R.mipmap.iv_add_class5;
                    break;
            }
            // The saved class number chooses which button is highlighted. For example, a big3 icon
            // with selectId 3 highlights button 3 with the small class3 icon, while a selectId
            // outside 2 to 5 falls to button 1.
            setClass(wifiItem.getSelectId(), classIcon);
        }

        VTBEventMgr.getInstance().statEventBanner(this, binding.container);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_photo_back) {
            finish();
        } else if (id == R.id.tv_select_class1) {
            // Each button pairs its big icon, which is saved, with its small icon, which is shown
            // on the button.
            selectIcon = R.mipmap.iv_add_class_big1;
            setClass(1, R.mipmap.iv_add_class1);
        } else if (id == R.id.tv_select_class2) {
            selectIcon = R.mipmap.iv_add_class_big2;
            setClass(2, R.mipmap.iv_add_class2);
        } else if (id == R.id.tv_select_class3) {
            selectIcon = R.mipmap.iv_add_class_big3;
            setClass(3, R.mipmap.iv_add_class3);
        } else if (id == R.id.tv_select_class4) {
            selectIcon = R.mipmap.iv_add_class_big4;
            setClass(4, R.mipmap.iv_add_class4);
        } else if (id == R.id.tv_select_class5) {
            selectIcon = R.mipmap.iv_add_class_big5;
            setClass(5, R.mipmap.iv_add_class5);
        } else if (id == R.id.tv_password_save) {
            String title = binding.etAddItem1.getText().toString();
            // Only the title is required; an empty password or remark is saved as it is.
            if (title.length() < 1) {
                ToastUtils.showShort("标题不能为空");
                return;
            }
            String password = binding.etAddItem2.getText().toString();
            String remark = binding.etAddItem3.getText().toString();
            PasswordInfo passwordItem = new PasswordInfo(selectId, selectIcon, title, password, remark);
            // When editing, the entry is replaced in place so that its index stays the same;
            // otherwise it is added at the end.
            if (wifiItem != null && wifiNowId != -1) {
                wifiList.set(wifiNowId, passwordItem);
            } else {
                wifiList.add(passwordItem);
            }
            // The full list is written back under the same key that the detail screen reads.
            Paper.book().write("password_list", wifiList);
            ToastUtils.showShort("保存成功");
            finish();
        }
    }

    /**
     * classIcon is the small selector icon, not the big one that is saved.
     */
    private void setClass(int itemId, int classIcon) {
        selectId = itemId;
        // All five buttons are first reset to their _h icons, so only the chosen one differs. For
        // itemId 3, buttons 1, 2, 4 and 5 show _h icons and button 3 shows classIcon; the default
        // case covers 1 and any other value.
        binding.tvSelectClass1.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.mipmap.iv_add_class1_h), null, null);
        binding.tvSelectClass2.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.mipmap.iv_add_class2_h), null, null);
        binding.tvSelectClass3.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.mipmap.iv_add_class3_h), null, null);
        binding.tvSelectClass4.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.mipmap.iv_add_class4_h), null, null);
        binding.tvSelectClass5.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.mipmap.iv_add_class5_h), null, null);
        switch (itemId) {
            case 2:
                binding.tvSelectClass2.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(classIcon), null, null);
                break;
            case 3:
                binding.tvSelectClass3.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(classIcon), null, null);
                break;
            case 4:
                binding.tvSelectClass4.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(classIcon), null, null);
                break;
            case 5:
                binding.tvSelectClass5.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(classIcon), null, null);
                break;
            default:
                binding.tvSelectClass1.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(classIcon), null, null);
                break;
        }
    }
}
