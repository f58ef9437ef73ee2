/*
 * Compound button for questionnaire navigation that inflates btn_questionnaire_view and redraws
 * its background, text, arrows and enabled state from a few flags. A back button always looks the
 * same and stays enabled. A forward button takes the first matching state in the order end,
 * can-next, can-skip; otherwise it shows a gray, disabled "next". Each setter changes its flag and
 * then calls setImgAndEnabled, so callers never redraw by hand.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;

public class QuestionnaireBtn extends LinearLayout {

    private String btnTextBack;
    private String btnTextNext;
    private String btnTextEnd;
    /**
     * Fixed by the layout attribute; when true, the other flags have no visible effect.
     */
    private boolean isBackBtn;

    boolean canSkip = false; // 此问题可跳过
    boolean canNext = false; // 此问题已答完，可进入下一题。
    boolean isEnd = false;   // 此问题是否为最后一个问题。

    private int canClickImgResId = 0;
    private int cantClickImgResId = 0;
    private int canSkipImgResId = 0;
    private int endImgResId = 0;

    private Context context;
    private ImageView ivArrowLeft, ivArrowRight;
    private TextView tvBtnText;
    private LinearLayout llBtnView;

    public boolean isEnd() {
        return isEnd;
    }

    /**
     * Clearing isEnd lets a question that was marked last become a normal step again; canSkip
     * keeps its value.
     */
    public void setCanNext(boolean canNext) {
        this.canNext = canNext;
        isEnd = false;
        setImgAndEnabled();
    }

    public void setCanSkip(boolean canSkip) {
        this.canSkip = canSkip;
        isEnd = false;
        setImgAndEnabled();
    }

    /**
     * canSkip is not cleared here. If setEnd is followed by setCanSkip(true), the button shows
     * skip, because setCanSkip also clears isEnd.
     */
    public void setEnd() {
        isEnd = true;
        canNext = false;
        setImgAndEnabled();
    }

    /**
     * Example for a forward button: with canNext false and canSkip true it shows a blue
     * background, the fixed "跳过" text and a right arrow, and stays enabled. With both false it is
     * gray and disabled.
     */
    void setImgAndEnabled() {
        if (isBackBtn) {
            tvBtnText.setText(btnTextBack);
            setBackgroundResource(R.drawable.bg_btn_round_corner_black_line);
            ivArrowLeft.setVisibility(View.VISIBLE);
            ivArrowRight.setVisibility(View.GONE);
            tvBtnText.setTextColor(context.getResources().getColor(R.color.theme_text_title_3));
            setEnabled(true);
        } else {
            // The early return makes isEnd take priority over canNext and canSkip.
            if (isEnd) {
                setBackgroundResource(R.drawable.bg_btn_round_corner_blue);
                tvBtnText.setText(btnTextEnd);
                ivArrowLeft.setVisibility(View.GONE);
                ivArrowRight.setVisibility(View.GONE);
                tvBtnText.setTextColor(context.getResources().getColor(R.color.white));
                setEnabled(true);
                return;
            }
            if (canNext) {
                setBackgroundResource(R.drawable.bg_btn_round_corner_blue);
                tvBtnText.setText(btnTextNext);
                ivArrowLeft.setVisibility(View.GONE);
                ivArrowRight.setVisibility(View.VISIBLE);
                tvBtnText.setTextColor(context.getResources().getColor(R.color.white));
                setEnabled(true);
            } else if (canSkip) {
                setBackgroundResource(R.drawable.bg_btn_round_corner_blue);
                tvBtnText.setTextColor(context.getResources().getColor(R.color.white));
                tvBtnText.setText("跳过");
                ivArrowLeft.setVisibility(View.GONE);
                ivArrowRight.setVisibility(View.VISIBLE);
                setEnabled(true);
            } else {
                setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
                tvBtnText.setText(btnTextNext);
                tvBtnText.setTextColor(context.getResources().getColor(R.color.white));
                ivArrowLeft.setVisibility(View.GONE);
                ivArrowRight.setVisibility(View.VISIBLE);
                setEnabled(false);
            }
        }
    }

    public QuestionnaireBtn(Context context) {
        this(context, null);
    }

    public QuestionnaireBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attributes are read by their index in the styleable array, so these indices must follow
        // the declaration order of R.styleable.QuestionnaireBtn. Without attributes the texts are
        // null and isBackBtn is false.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QuestionnaireBtn);
        btnTextBack = ta.getString(0);
        btnTextNext = ta.getString(2);
        btnTextEnd = ta.getString(1);
        isBackBtn = ta.getBoolean(7, false);
        ta.recycle();

        // Inflating with attachToRoot true places the layout's views under this LinearLayout,
        // which lets findViewById below find them.
        LayoutInflater.from(context).inflate(R.layout.btn_questionnaire_view, this, true);
        ivArrowLeft = findViewById(R.id.ivLeftArrow);
        ivArrowRight = findViewById(R.id.ivRightArrow);
        tvBtnText = findViewById(R.id.tvBtnText);
        llBtnView = findViewById(R.id.llBtnView);

        // Draws the initial state; it needs the views found above, so it must stay after the
        // lookups.
        setImgAndEnabled();
    }
}
