/*
 * Builds a confirm dialog with a title, main content, an optional second content line, a check row
 * toggled by taps, and up to two buttons. Constructors and setters only store text, listeners and
 * enable flags in fields; nothing touches the views until show(). show() looks up the views,
 * copies the stored state into them and binds the click handlers, so any setter or enable call
 * made after show() takes effect only at the next show(). Each button passes the dialog itself to
 * its ButtListener, so the caller can read selectBtn, and then dismisses it.
 */
package com.fendafen.zzss480.view.alert;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.select.SelectBtn;

import v1.ClickTracker;

public class ZZSSAlertSelect extends ZZSSAlertDialog {
    private TextView noButt;
    private TextView yesButt;

    /**
     * Public so a ButtListener can read whether the row was checked; it stays null until the first
     * show().
     */
    public SelectBtn selectBtn;
    private TextView selectText;

    private TextView title;
    private TextView content;
    private TextView contentL;

    private View buttHLine;
    private View buttVLine;

    //选择框
    private LinearLayout selectLayout;

    private String titleStr = "";
    private String contentStr = "";
    private String contentLStr = "";
    private String selectStr = "";
    private String yesStr = "";
    private String noStr = "";

    private ButtListener yesButtListener;
    private ButtListener noButtListener;

    /**
     * Once set, this takes priority over contentStr in the content view, even if a plain string is
     * also set later.
     */
    private SpannableStringBuilder builder = null;
    private boolean enableYesButt = true;
    private boolean enableNoButt = true;

    /**
     * Takes plain-string content and leaves builder null, so contentStr is shown; selectStr stays
     * empty, so the row shows its default label.
     */
    private ZZSSAlertSelect(Context context, String title, String content, String contentL, String yesButt, String noButt, ButtListener yesButtListener, ButtListener noButtListener) {
        super(context, R.layout.view_alert_select_dialog);
        setTitle(title);
        setContent(content);
        setContentL(contentL);
        setYesStr(yesButt);
        setNoStr(noButt);
        setYesButtListener(yesButtListener);
        setNoButtListener(noButtListener);
    }

    public ZZSSAlertSelect(Context context, String title, SpannableStringBuilder content, String contentL, String selectText, String yesButt, String noButt, ButtListener yesButtListener, ButtListener noButtListener) {
        super(context, R.layout.view_alert_select_dialog);
        setTitle(title);
        setContent(content);
        setContentL(contentL);
        setSelectText(selectText);
        setYesStr(yesButt);
        setNoStr(noButt);
        setYesButtListener(yesButtListener);
        setNoButtListener(noButtListener);
    }

    /**
     * Single-button form. The no button gets empty text and no listener, and enableNoButt false
     * hides it, which makes checkLines hide the vertical divider.
     */
    public ZZSSAlertSelect(Context context, String title, String content, String contentL, String yesButt, ButtListener yesButtListener) {
        this(context, title, content, contentL, yesButt, "", yesButtListener, null);
        enableNoButt = false;
    }

    public ZZSSAlertSelect(Context context, String content, String yesButt, String noButt, ButtListener yesButtListener, ButtListener noButtListener) {
        // Two-button form with a fixed default title and an empty second line, which initViewData
        // then hides.
        this(context, "趣拿提示", content, "", yesButt, noButt, yesButtListener, noButtListener);
    }

    /**
     * Both buttons enabled shows both lines, exactly one shows only the horizontal line, and none
     * hides both. For example, yes alone gives buttHLine VISIBLE and buttVLine GONE.
     */
    private void checkLines() {
        if (enableYesButt && enableNoButt) {
            buttHLine.setVisibility(View.VISIBLE);
            buttVLine.setVisibility(View.VISIBLE);
        } else if (enableYesButt || enableNoButt) {
            buttHLine.setVisibility(View.VISIBLE);
            buttVLine.setVisibility(View.GONE);
        }

        if (!enableYesButt && !enableNoButt) {
            buttHLine.setVisibility(View.GONE);
            buttVLine.setVisibility(View.GONE);
        }
    }

    private void initView() {
        noButt = (TextView) findViewById(R.id.no);
        yesButt = (TextView) findViewById(R.id.yes);

        title = (TextView) findViewById(R.id.title);
        content = (TextView) findViewById(R.id.content);
        contentL = (TextView) findViewById(R.id.contentL);

        selectBtn = (SelectBtn) findViewById(R.id.selectBtn);
        selectText = (TextView) findViewById(R.id.selectText);
        selectLayout = (LinearLayout) findViewById(R.id.selectLayout);

        buttHLine = findViewById(R.id.buttHLine);
        buttVLine = findViewById(R.id.buttVLine);
    }

    /**
     * Copies the stored fields into the views on every show(), so it must run after initView fills
     * these view fields.
     */
    private void initViewData() {
        title.setText(titleStr);

        if (builder != null) {
            content.setText(builder);
        } else {
            content.setText(contentStr);
        }

        // An empty or null second line is set to GONE, which removes it from the layout instead of
        // leaving a blank gap.
        if (TextUtils.isEmpty(contentLStr)) {
            contentL.setVisibility(View.GONE);
        } else {
            contentL.setVisibility(View.VISIBLE);
            contentL.setText(contentLStr);
        }

        // Uses a fixed label when no selection text was given.
        if (TextUtils.isEmpty(selectStr)) {
            selectText.setText("不再提示");
        } else {
            selectText.setText(selectStr);
        }

        yesButt.setText(yesStr);
        noButt.setText(noStr);

        if (enableNoButt) {
            noButt.setVisibility(View.VISIBLE);
        } else {
            noButt.setVisibility(View.GONE);
        }

        if (enableYesButt) {
            yesButt.setVisibility(View.VISIBLE);
        } else {
            yesButt.setVisibility(View.GONE);
        }

        checkLines();
    }

    private void setNoButtListener(ButtListener noButtListener) {
        this.noButtListener = noButtListener;
    }

    private void setYesButtListener(ButtListener yesButtListener) {
        this.yesButtListener = yesButtListener;
    }

    /**
     * These flags are read only in initViewData, so call these methods before show().
     */
    public void enableNoButt(boolean enable) {
        enableNoButt = enable;
    }

    public void enableYesButt(boolean enable) {
        enableYesButt = enable;
    }

    /**
     * selectLayout is null before the first show(), so calling this earlier does nothing.
     * initViewData never resets this visibility, so a hide stays in effect for later shows of the
     * same dialog.
     */
    public void hideSelectLayout() {
        if (selectLayout != null) selectLayout.setVisibility(View.GONE);
    }

    public void setContent(String content) {
        this.contentStr = content;
    }

    public void setContent(SpannableStringBuilder content) {
        this.builder = content;
    }

    public void setContentL(String contentL) {
        this.contentLStr = contentL;
    }

    public void setNoButt(String s, ButtListener buttListener) {
        setNoStr(s);
        setNoButtListener(buttListener);
    }

    public void setNoStr(String noButt) {
        this.noStr = noButt;
    }

    public void setSelectText(String selectText) {
        this.selectStr = selectText;
    }

    public void setTitle(String title) {
        this.titleStr = title;
    }

    public void setYesButt(String s, ButtListener buttListener) {
        setYesStr(s);
        setYesButtListener(buttListener);
    }

    public void setYesStr(String yes) {
        this.yesStr = yes;
    }

    @Override
    public void show() {
        // This class has no onCreate, so the view lookups and listener binding happen here after
        // super.show(), and they repeat on every call.
        super.show();
        initView();
        initViewData();

        selectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ClickTracker.trackClick(v);

                // Each tap anywhere on the row flips the check state.
                if (selectBtn.getIsSelect()) {
                    selectBtn.setSelect(false);
                } else {
                    selectBtn.setSelect(true);
                }
            }
        });

        yesButt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ClickTracker.trackClick(v);

                // The listener runs before dismiss and receives this dialog, so it can read
                // selectBtn; with a null listener the tap only closes the dialog.
                if (yesButtListener != null) {
                    yesButtListener.click(ZZSSAlertSelect.this);
                }
                dismiss();
            }
        });

        noButt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ClickTracker.trackClick(v);

                // Same order as the yes button: callback first, then dismiss.
                if (noButtListener != null) {
                    noButtListener.click(ZZSSAlertSelect.this);
                }
                dismiss();
            }
        });
    }

    public void showSelectLayout() {
        if (selectLayout !=  null) selectLayout.setVisibility(View.VISIBLE);
    }

    public interface ButtListener {
        void click(ZZSSAlertSelect select);
    }
}
