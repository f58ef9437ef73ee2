/*
 * Shows one option of a choice question as a selectable box, acting as a SelectItem whose selected
 * state is kept in isSelect. An Op with text set becomes a free-text field instead of a label, and
 * an Op with an empty name and no text setting shows only its image. An Op with a pic shows that
 * image with rounded corners. setSelect switches the box background between two drawables. In text
 * mode, typing switches the same backgrounds and notifies an optional EditTextChangedListener, but
 * it does not change isSelect.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.undone;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.object.questionnaire.Op;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.select.SelectItem;
import com.fendafen.zzss480.widget.select.SelectText;

/**
 * @功能描述 问卷调查单个选择题布局
 */
public class ViewItemSelect extends RelativeLayout implements SelectItem {
    Context context;
    SelectText selectText;
    LinearLayout llSelectParent;
    Op option;
    EditText otherEdit;
    /**
     * This flag holds the selected state, and setSelect is the only method here that changes it.
     */
    boolean isSelect = false;
    private EditTextChangedListener editTextChangedListener;

    public ViewItemSelect(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * getIsSelect and getSelect both return the same flag.
     */
    @Override
    public boolean getIsSelect() {
        return isSelect;
    }

    public Op getOp() {
        return option;
    }

    public String getOtherEdit() {
        return otherEdit.getText().toString();
    }

    /**
     * In text mode, the hint is either the Op name or the default prompt set in initView.
     */
    public String getOtherHintEdit() {
        return otherEdit.getHint().toString();
    }

    @Override
    public boolean getSelect() {
        return isSelect;
    }

    void initView(String type) {
        View main = LayoutInflater.from(context).inflate(R.layout.view_page_4_questionnaire_view_item_select, this, true);
        llSelectParent = main.findViewById(R.id.llSelectParent);
        selectText = main.findViewById(R.id.content);
        NetImageView image = main.findViewById(R.id.image);
        otherEdit = main.findViewById(R.id.otherEdit);
        // In text mode, the label is hidden and the edit field is shown. The default prompt is
        // used only when the Op name is empty.
        if (option.text) {//如果是输入框
            selectText.setVisibility(View.GONE);
            otherEdit.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(option.name)) {
                otherEdit.setHint("其他，请说明");
            } else {
                otherEdit.setHint(option.name);
            }
            otherEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The background follows whether the field holds any text, using the same
                    // drawables as setSelect, so typing highlights the box while isSelect stays
                    // unchanged.
                    if (s.length() > 0) {
                        llSelectParent.setBackgroundResource(R.drawable.bg_btn_round_corner_blue_line_deep);
                    } else {
                        llSelectParent.setBackgroundResource(R.drawable.bg_btn_round_corner_gray_6);
                    }
                    // The listener is optional and can be set after construction, so it is checked
                    // for null on every change.
                    if (editTextChangedListener != null) {
                        editTextChangedListener.onChanged();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } else {//不是输入框
            otherEdit.setVisibility(View.GONE);
            // With no name, only the image is shown.
            if (TextUtils.isEmpty(option.name)) {//如果是纯图
                selectText.setVisibility(View.GONE);
            } else {
                selectText.setVisibility(View.VISIBLE);
                selectText.setText(option.name);
            }
        }
        // The image is hidden when the Op has no pic, and loaded with rounded corners when it has
        // one.
        if (TextUtils.isEmpty(option.pic)) {
            image.setVisibility(GONE);
        } else {
            image.setVisibility(VISIBLE);
            GlideUtils.loadRoundImage(context, option.pic, image, 0, 6);
        }
    }

    public void setEditTextChangedListener(EditTextChangedListener editTextChangedListener) {
        this.editTextChangedListener = editTextChangedListener;
    }

    public void setOtherEdit(String text) {
        otherEdit.setText(text);
    }

    @Override
    public void setSelect(boolean select) {
        // The label's own selected state is updated even when the label is hidden.
        isSelect = select;
        if (isSelect) {//如果被选中
            llSelectParent.setBackgroundResource(R.drawable.bg_btn_round_corner_blue_line_deep);
        } else {//如果未选中
            llSelectParent.setBackgroundResource(R.drawable.bg_btn_round_corner_gray_6);
        }
        selectText.setSelect(isSelect);
    }


    public interface EditTextChangedListener {
        void onChanged();
    }

    /**
     * option is assigned before initView, because initView reads all of its fields.
     */
    public ViewItemSelect(Context context, Op option, String type) {
        super(context);
        this.context = context;
        this.option = option;
        initView(type);
    }
}
