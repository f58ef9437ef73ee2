/*
 * Builds a two-button dialog with optional title, icon, tips line, close icon and a "no remind"
 * toggle. Four constructors set different subsets of fields, and anything not passed keeps its
 * field default. All views are set up once in initView when the dialog is created. Both buttons
 * dismiss first and then call their listener with the dialog itself. The toggle keeps its state in
 * isSelectRemind and reports each change to OnSelectRemindListener.
 */
package com.fendafen.zzss480.view.alert;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.widget.button.RoundButton;

import v1.ClickTracker;

/*
 * 确定取消 dialog
 *
 * */
public class ZZSSAlertNormalDialog extends ZZSSAlertView {

    private String title, content, tips, btnLeftText, btnRightText;
    //右侧按钮
    private OnClickRightBtnListener onClickRightBtnListener;
    //左侧按钮
    private OnClickLeftBtnListener onClickLeftBtnListener;
    /**
     * Defaults seen by constructors that don't set them: no close icon, no icon, tips shown, left
     * button shown, toggle hidden and unselected.
     */
    private boolean showCloseIcon = false, showIcon = false, showTips = true, showLeftBtn = true, showNoRemind = false,
            isSelectRemind = false;
    /**
     * Read only when showIcon is true, so its value does not matter otherwise.
     */
    private int iconResId;

    private OnSelectRemindListener onSelectRemindListener;

    /*
     * @title 顶部标题
     * @content 内容
     * @tips 提示文字
     * @btnLeftText 左侧按钮文案
     * @btnRightText 右侧按钮文案
     * @showIcon 是否显示图标
     * @showTips 是否显示提示文字
     * @showLeftBtn 是否显示左侧按钮
     * @onClickLeftBtnListener 左侧按钮点击事件
     * @onClickRightBtnListener 右侧按钮点击事件
     * */
    public ZZSSAlertNormalDialog(Context context, String title, String content, String tips,
                                 String btnLeftText, String btnRightText, boolean showIcon, boolean showTips,
                                 boolean showLeftBtn,
                                 int iconResId,
                                 OnClickLeftBtnListener onClickLeftBtnListener,
                                 OnClickRightBtnListener onClickRightBtnListener) {

        super(context, R.layout.alert_view_normal_dialog);
        this.title = title;
        this.content = content;
        this.tips = tips;
        this.btnLeftText = btnLeftText;
        this.btnRightText = btnRightText;
        this.showIcon = showIcon;
        this.showTips = showTips;
        this.showLeftBtn = showLeftBtn;
        this.iconResId = iconResId;
        this.onClickLeftBtnListener = onClickLeftBtnListener;
        this.onClickRightBtnListener = onClickRightBtnListener;
    }

    /**
     * With this form, defaults give tips and both buttons, no icon, no close icon and no toggle.
     */
    public ZZSSAlertNormalDialog(Context context, String title, String content, String tips,
                                 String btnLeftText, String btnRightText, OnClickLeftBtnListener onClickLeftBtn,
                                 OnClickRightBtnListener onClickRightBtn) {
        super(context, R.layout.alert_view_normal_dialog);
        this.title = title;
        this.content = content;
        this.tips = tips;
        this.btnLeftText = btnLeftText;
        this.btnRightText = btnRightText;
        this.onClickLeftBtnListener = onClickLeftBtn;
        this.onClickRightBtnListener = onClickRightBtn;
    }

    /**
     * Same as the first form, plus control of the close icon; the toggle stays hidden.
     */
    public ZZSSAlertNormalDialog(Context context, String title, String content, String tips,
                                 String btnLeftText, String btnRightText,
                                 boolean showIcon, boolean showTips, boolean showLeftBtn,
                                 int iconResId, boolean showCloseIcon,
                                 OnClickLeftBtnListener onClickLeftBtn,
                                 OnClickRightBtnListener onClickRightBtn) {
        super(context, R.layout.alert_view_normal_dialog);
        this.title = title;
        this.content = content;
        this.tips = tips;
        this.btnLeftText = btnLeftText;
        this.btnRightText = btnRightText;
        this.showIcon = showIcon;
        this.showTips = showTips;
        this.showLeftBtn = showLeftBtn;
        this.iconResId = iconResId;
        this.showCloseIcon = showCloseIcon;
        this.onClickLeftBtnListener = onClickLeftBtn;
        this.onClickRightBtnListener = onClickRightBtn;
    }

    /**
     * The only form that can show the remind toggle and take its listener; the close icon stays
     * off.
     */
    public ZZSSAlertNormalDialog(Context context, String title, String content, String tips,
                                 String btnLeftText, String btnRightText, boolean showIcon, boolean showTips,
                                 boolean showLeftBtn, boolean showNoRemind,
                                 int iconResId,
                                 OnClickLeftBtnListener onClickLeftBtn,
                                 OnClickRightBtnListener onClickRightBtn, OnSelectRemindListener onSelectRemindListener) {
        super(context, R.layout.alert_view_normal_dialog);
        this.title = title;
        this.content = content;
        this.tips = tips;
        this.btnLeftText = btnLeftText;
        this.btnRightText = btnRightText;
        this.showIcon = showIcon;
        this.showTips = showTips;
        this.showLeftBtn = showLeftBtn;
        this.showNoRemind = showNoRemind;
        this.iconResId = iconResId;
        this.onClickLeftBtnListener = onClickLeftBtn;
        this.onClickRightBtnListener = onClickRightBtn;
        this.onSelectRemindListener = onSelectRemindListener;
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public void initView() {
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvContent = findViewById(R.id.tvContent);
        TextView tvTips = findViewById(R.id.tvTips);
        RoundButton btnLeft = findViewById(R.id.btnLeft);
        RoundButton btnRight = findViewById(R.id.btnRight);
        ImageView ivIcon = findViewById(R.id.ivIcon);
        LinearLayout llRemindView = findViewById(R.id.llRemindView);
        LinearLayout llRemind = findViewById(R.id.llRemind);
        ImageView ivSelect = findViewById(R.id.ivSelect);
        ImageView ivClose = findViewById(R.id.ivClose);

        // The click handler is attached only when the icon is shown; a hidden icon has no handler.
        if (showCloseIcon) {
            ivClose.setVisibility(View.VISIBLE);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickTracker.trackClick(v);
                    dismiss();
                }
            });
        } else {
            ivClose.setVisibility(View.GONE);
        }
        // TextUtils.isEmpty treats null and "" alike, so either hides the title row.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }


        tvContent.setText(content);
        tvTips.setText(tips);
        btnRight.setText(btnRightText);
        // The image is loaded only when the icon is shown, so a hidden icon never loads iconResId.
        ivIcon.setVisibility(showIcon ? View.VISIBLE : View.GONE);
        if (showIcon) ivIcon.setImageResource(iconResId);

        btnLeft.setVisibility(showLeftBtn ? View.VISIBLE : View.GONE);
        if (showLeftBtn) {
            btnLeft.setText(btnLeftText);
        } else {
            ViewGroup.LayoutParams params = btnRight.getLayoutParams();
            params.width = DimenUtil.Dp2Px(167f);
            btnRight.setLayoutParams(params);
        }
        // Visibility follows showTips alone, so a shown tips row with null text appears empty.
        tvTips.setVisibility(showTips ? View.VISIBLE : View.GONE);

        if (showNoRemind) {
            llRemindView.setVisibility(View.VISIBLE);
            llRemind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickTracker.trackClick(v);
                    // The state starts false, so the first tap sets it true, shows select_yes and
                    // reports true; the second tap reverts to select_no and reports false.
                    isSelectRemind = !isSelectRemind;
                    if (isSelectRemind) {
                        ivSelect.setImageResource(R.mipmap.select_yes);
                    } else {
                        ivSelect.setImageResource(R.mipmap.select_no);
                    }
                    if (onSelectRemindListener != null) {
                        onSelectRemindListener.onClick(isSelectRemind);
                    }
                }
            });
        } else {
            llRemindView.setVisibility(View.GONE);
        }

        // Dismisses before calling back, so the listener gets an already-closed dialog; passing
        // the dialog lets one listener serve several dialogs.
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                dismiss();
                if (onClickLeftBtnListener != null)
                    onClickLeftBtnListener.onClick(ZZSSAlertNormalDialog.this);
            }
        });

        // Same order as the left button: dismiss, then notify with this dialog.
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                dismiss();
                if (onClickRightBtnListener != null)
                    onClickRightBtnListener.onClick(ZZSSAlertNormalDialog.this);
            }
        });

    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Called after the dialog has been dismissed, with the dialog itself.
     */
    public interface OnClickRightBtnListener {
        void onClick(ZZSSAlertNormalDialog zzssAlertNormalDialog);
    }

    public interface OnClickLeftBtnListener {
        void onClick(ZZSSAlertNormalDialog zzssAlertNormalDialog);
    }

    /**
     * Receives the toggle's new state on every tap, not only when the user confirms.
     */
    public interface OnSelectRemindListener {
        void onClick(boolean isSelect);
    }
}
