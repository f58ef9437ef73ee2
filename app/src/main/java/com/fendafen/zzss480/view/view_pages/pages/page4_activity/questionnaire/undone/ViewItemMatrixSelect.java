/*
 * Shows one row of a matrix choice question, with the row's label, option.v, followed by one
 * equally wide cell for each KV in options. The type string picks the cell layout: "6" builds
 * multi-select cells and "5" builds single-select cells. Each cell's button is added to the
 * SelectItemController supplied by the caller, in the same order as options. The selection is then
 * read back as option keys through getSelectIds, or set from keys through setSelectIds. A click on
 * a cell first updates the controller and then calls changeCallback.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.undone;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4QuestionnaireViewItemMatrixSelectMultBinding;
import com.fendafen.zzss480.databinding.ViewPage4QuestionnaireViewItemMatrixSelectSingleBinding;
import com.fendafen.zzss480.object.questionnaire.KV;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.fendafen.zzss480.widget.select.SelectItem;
import com.fendafen.zzss480.widget.select.SelectItemController;
import com.fendafen.zzss480.widget.textview.BoldTextView;

import java.util.ArrayList;
import java.util.List;

import v1.ClickTracker;

/**
 * @功能描述 矩阵内部选择选项
 */
public class ViewItemMatrixSelect extends RelativeLayout {
    /**
     * This controller is supplied by the constructor's caller, and it holds the selection state
     * for this row's buttons.
     */
    SelectItemController controller;
    /**
     * option is this row's own label and key, and options are the column choices shown in each
     * cell.
     */
    KV option;
    List<KV> options;
    Context context;
    String type;
    ChangeCallback changeCallback;

    public ViewItemMatrixSelect(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Returns the key of the row, not the key of a chosen option.
     */
    public String getItemId() {
        return option.k;
    }

    SelectBtn getMultSelectBtn() {
        SelectBtn selectBtn = new SelectBtn(context);
        selectBtn.SetSelectImg(context.getResources().getDrawable(R.mipmap.select_mult_yes));
        selectBtn.SetNoselectImg(context.getResources().getDrawable(R.mipmap.select_mult_no));
        selectBtn.drawImg();
        return selectBtn;
    }

    /**
     * Selected indexes are turned into option keys by position. This depends on the controller's
     * items being added in the same order as options. For example, with indexes [0, 2] and keys a,
     * b and c, the result is [a, c].
     */
    public List<String> getSelectIds() {
        List<String> selectId = new ArrayList<>();
        List<Integer> indexs = controller.getSelectItemsIndex();
        for (Integer index : indexs) {
            selectId.add(options.get(index).k);
        }
        return selectId;
    }

    SelectBtn getSingleSelectBtn() {
        SelectBtn selectBtn = new SelectBtn(context);
        selectBtn.SetSelectImg(context.getResources().getDrawable(R.mipmap.select_single_yes));
        selectBtn.SetNoselectImg(context.getResources().getDrawable(R.mipmap.select_single_no));
        selectBtn.drawImg();
        return selectBtn;
    }

    TextView getTextView() {
        TextView textView = new TextView(context);
        textView.setTextColor(context.getResources().getColor(R.color.theme_text_color_dark));
        textView.setTextSize(14);
        return textView;
    }

    void initView() {
        View main = LayoutInflater.from(context).inflate(R.layout.view_page_4_questionnaire_view_item_matrix_select, this, true);
        BoldTextView tvItemContent = main.findViewById(R.id.tvItemContent);
        LinearLayout llOptions = main.findViewById(R.id.llOptions);
        // A width of 0 with a weight of 1 gives every cell an equal share of the row.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        tvItemContent.setText(option.v);

        // For any type other than "5" or "6", no cells are built, and llOptions stays empty.
        switch (type) {
            case "6": {//多选
                for (int i = 0; i < options.size(); i++) {
                    // When the parent is null, LayoutInflater ignores the attachToRoot flag, so
                    // the cell is attached only by the addView call below.
                    ViewPage4QuestionnaireViewItemMatrixSelectMultBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_page_4_questionnaire_view_item_matrix_select_mult, null, true);
                    binding.selectLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClickTracker.trackClick(v);
                            // The click lands on the cell's layout, so the button is found inside
                            // the clicked view and passed to the controller.
                            controller.select((SelectItem) v.findViewById(R.id.selectBtn));
                            // The callback runs after the controller has updated, so the listener
                            // sees the new selection.
                            changeCallback.callback();
                        }
                    });
                    // Buttons are added in loop order, which keeps each controller index equal to
                    // its position in options.
                    controller.addSelectItem(binding.selectBtn);
                    binding.tvSingleText.setText(options.get(i).v);
                    llOptions.addView(binding.getRoot(), params);
                }
                break;
            }
            case "5": {//单选
                for (int i = 0; i < options.size(); i++) {
                    ViewPage4QuestionnaireViewItemMatrixSelectSingleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_page_4_questionnaire_view_item_matrix_select_single, null, true);
                    binding.selectLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClickTracker.trackClick(v);
                            controller.select((SelectItem) v.findViewById(R.id.selectBtn));
                            changeCallback.callback();
                        }
                    });
                    controller.addSelectItem(binding.selectBtn);
                    binding.tvSingleText.setText(options.get(i).v);
                    llOptions.addView(binding.getRoot(), params);
                }
                break;
            }
        }
    }

    /**
     * For each key, every option is checked and each matching index is selected. Keys with no
     * matching option are skipped.
     */
    public void setSelectIds(List<String> selectIds) {
        int size = options.size();
        for (String select : selectIds) {
            for (int i = 0; i < size; i++) {
                KV keyValue = options.get(i);
                if (keyValue.k.equals(select)) {
                    controller.select(i);
                }
            }
        }
    }

    /**
     * All fields are assigned before initView, because the cell building reads options, option,
     * type, controller and changeCallback.
     */
    public ViewItemMatrixSelect(Context context, SelectItemController controller, List<KV> options, KV option, String type, ChangeCallback changeCallback) {
        super(context);
        this.context = context;
        this.controller = controller;
        this.options = options;
        this.option = option;
        this.type = type;
        this.changeCallback = changeCallback;
        initView();
    }
}
