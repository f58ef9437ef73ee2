/*
 * Builds a task-center alert from constructor values. These cover a title with optionally colored
 * substrings, optional content, a distance line, a button label and one of three layouts picked by
 * type. Nothing is drawn until onCreate calls initView, which binds the views and then calls
 * showData. That order matters because showData writes into the view fields initView fills.
 * showData applies the type-specific layout first and then the icon, title size and boldness
 * overrides, so those overrides win. Each button click dismisses the dialog before calling its
 * listener.
 */
package com.fendafen.zzss480.view.alert.taskcenter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.view.alert.ZZSSAlertView;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;
import com.fendafen.zzss480.widget.textview.TagTextView;

import v1.ClickTracker;

public class ZZSSTaskCenterNormalDialog extends ZZSSAlertView implements NetKey, JumpAction{

    /**
     * Used to resolve the theme color for highlight spans and to load the pick-up tag image.
     */
    private final Context context;
    /**
     * Invoked by the left button after the dialog is dismissed; a null value is skipped.
     */
    private OnButtonClickListener btnLeftClickListener;

    //常规
    public static final int DIALOG_TYPE_NORMAL = 0;
    //机器
    public static final int DIALOG_TYPE_MACHINE = 1;
    //任务中心
    public static final int DIALOG_TYPE_TASK_CENTER = 2;


    /**
     * Zero leaves the layout's default icon in place; any other value replaces it in showData.
     */
    private int iconResId;
    private String title;
    /**
     * Zero keeps the current size, which is the layout's or 13 for the task-center type; any other
     * value overrides it.
     */
    private float titleSize;
    /**
     * When false the title is reset to the normal style; when true the layout's style is kept.
     */
    private boolean titleBold;
    private String content;
    private boolean needHighlightText;
    private String highlightTitle1;
    private String highlightTitle2;
    private String highlightContent;
    private String fetName;
    private String distance;
    private String btnText;
    /**
     * Read only at the end of showData to pick VISIBLE or GONE for the left button.
     */
    private boolean showLeftBtn = false;
    /**
     * Expected to be one of the DIALOG_TYPE_ values; any other value matches no switch case, so
     * the tips and pick-up area keep their layout visibility.
     */
    private final int type;
    private TextView tvBtn;
    private TextView tvTitle;
    private TextView tvContent;

    //取货区域
    private RoundWaveLayout rlFetArea;
    private TextView tvTips;
    private TagTextView tvFetName;
    private TextView tvDistance;

    private ImageView ivIcon;
    private RelativeLayout rlBtnLeft;
    private RelativeLayout rlBtnRight;

    private OnButtonClickListener btnRightClickListener;

    public ZZSSTaskCenterNormalDialog(Context context, int type, int iconResId, String title, float titleSize, boolean titleBold, String content,
                                      boolean needHighlightText, String highlightTitle1, String highlightTitle2, String highlightContent, String fetName,
                                      String distance,String btnText, OnButtonClickListener btnRightClickListener) {
        super(context, R.layout.dialog_normal_task_center);
        this.context = context;
        this.type = type;
        this.iconResId = iconResId;
        this.title = title;
        this.titleSize = titleSize;
        this.titleBold = titleBold;
        this.content = content;
        this.needHighlightText = needHighlightText;
        this.highlightTitle1 = highlightTitle1;
        this.highlightTitle2 = highlightTitle2;
        this.highlightContent = highlightContent;
        this.fetName = fetName;
        this.distance = distance;
        this.btnText = btnText;
        this.btnRightClickListener = btnRightClickListener;
    }

    /**
     * Colors the first occurrence of highlightContent in content with the theme color, spanning
     * indexOf to indexOf plus length. For example, "Earn 20 coins" with "20" colors positions 5 to
     * 7. An empty highlight hides the content view even when content is non-empty.
     */
    private void setHighlightContent(String content, String highlightContent) {
        if (!TextUtils.isEmpty(highlightContent)) {
            tvContent.setVisibility(View.VISIBLE);
            SpannableStringBuilder builderTitle4 = new SpannableStringBuilder(content);
            ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(context.getResources().getColor(R.color.theme_color_main));
            int startPos = content.indexOf(highlightContent);
            int endPos = startPos + highlightContent.length();
            builderTitle4.setSpan(colorSpan1, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(builderTitle4);
        } else {
            tvContent.setVisibility(View.GONE);
        }
    }

    private void showData() {
        // Highlight mode colors up to two title substrings independently; each is skipped when
        // empty, and only its first occurrence is colored.
        if (needHighlightText) {
            SpannableStringBuilder builderTitle = new SpannableStringBuilder(title);
            if (!TextUtils.isEmpty(highlightTitle1)) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.theme_color_main));
                // Example: title "Pick up 2 items" with highlightTitle1 "2" gives start 8 and end
                // 9.
                int startPos = title.indexOf(highlightTitle1);
                int endPos = startPos + highlightTitle1.length();
                builderTitle.setSpan(colorSpan, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (!TextUtils.isEmpty(highlightTitle2)) {
                ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(context.getResources().getColor(R.color.theme_color_main));
                int startPos2 = title.indexOf(highlightTitle2);
                int endPos2 = startPos2 + highlightTitle2.length();
                builderTitle.setSpan(colorSpan2, startPos2, endPos2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvTitle.setText(builderTitle);

            // In highlight mode, the content view's visibility follows highlightContent, not
            // content.
            setHighlightContent(content, highlightContent);
        } else {
            tvTitle.setText(title);
            //具体内容
            if (!TextUtils.isEmpty(content)) {
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(content);
            } else {
                tvContent.setVisibility(View.GONE);
            }
        }

        // distance is appended as given, so a null value shows as the text "null".
        tvDistance.setText("距您：" + distance);
        tvBtn.setText(btnText);

        // These listeners replace the plain dismiss listeners that initView attached to the same
        // buttons, because showData runs after them.
        rlBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs only after the dialog has been closed.
                ClickTracker.trackClick(v);dismiss();
                if (btnLeftClickListener != null) {
                    btnLeftClickListener.onClick(ZZSSTaskCenterNormalDialog.this);
                }
            }
        });
        rlBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);dismiss();
                if(btnRightClickListener != null){
                    btnRightClickListener.onClick(ZZSSTaskCenterNormalDialog.this);
                }
            }
        });

        // Runs before the size and style overrides below, so a nonzero titleSize replaces the 13
        // set by showTaskLegsInfo.
        switch (type){
            case DIALOG_TYPE_NORMAL:
                showNormalView();
                break;
            case DIALOG_TYPE_MACHINE:
                showFetView();
                break;
            case DIALOG_TYPE_TASK_CENTER:
                showTaskLegsInfo();
                break;
        }

        if(iconResId != 0){
            ivIcon.setImageResource(iconResId);
        }

        if(titleSize != 0){
            tvTitle.setTextSize(titleSize);
        }

        // Only the title's typeface is reset; the content keeps the BOLD set in showTaskLegsInfo.
        if(!titleBold){
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        // Evaluated last, so the left button stays hidden unless showLeftBtn is true at this
        // point.
        rlBtnLeft.setVisibility(showLeftBtn ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示取货组件
     */
    private void showFetView(){
        // Only the machine type shows the tips and the pick-up area; the other two types hide
        // both.
        tvTips.setVisibility(View.VISIBLE);
        rlFetArea.setVisibility(View.VISIBLE);

        //名称
        tvFetName.setTagImageStart(context, R.mipmap.label_cart_pick, fetName, 50, 15);
    }

    /**
     * 显示普通组件
     */
    private void showNormalView(){
        tvTips.setVisibility(View.GONE);
        rlFetArea.setVisibility(View.GONE);
    }

    /**
     * Gives the task-center layout a small title, large bold content and no pick-up area. The
     * typeface is set twice, and the later BOLD call is the one that stays.
     */
    private void showTaskLegsInfo(){
        tvTitle.setTextSize(13);
        tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvContent.setTextSize(17);
        tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        tvTips.setVisibility(View.GONE);
        rlFetArea.setVisibility(View.GONE);
    }


    /**
     * The isShowing guard lets the click handlers call dismiss on an already hidden dialog without
     * reaching super.dismiss.
     */
    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }

    /**
     * Binds every view field that showData reads and ends by calling it, so it must run once the
     * layout is in place, as onCreate does.
     */
    public void initView() {
        ImageView ivClose = findViewById(R.id.ivClose);
        tvBtn = findViewById(R.id.btnDo);
        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);

        tvTips = findViewById(R.id.tvTips);
        tvFetName = findViewById(R.id.tvFetName);
        tvDistance = findViewById(R.id.tvDistance);
        rlFetArea = findViewById(R.id.rlMachineArea);

        ivIcon = findViewById(R.id.ivIcon);

        rlBtnLeft = findViewById(R.id.rlBtnLeft);
        rlBtnRight = findViewById(R.id.rlBtnRight);


        ivClose.setOnClickListener(onClickListener);
        rlBtnLeft.setOnClickListener(onClickListener);
        rlBtnRight.setOnClickListener(onClickListener);

        // A tap outside the dialog closes it as well.
        setCanceledOnTouchOutside(true);

        showData();
    }

    /**
     * Shared by the close icon and, until showData replaces them, by both buttons; it only records
     * the click and dismisses.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.trackClick(v);dismiss();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

    }

    @Override
    public void show() {
        super.show();
    }


    /**
     * Receives the dialog itself; dismissal has already happened when this is called.
     */
    public interface OnButtonClickListener {
        void onClick(ZZSSTaskCenterNormalDialog dialog);
    }

}
