/*
 * A custom title bar inflates its layout through data binding and sets up back, close, finish,
 * image, share and menu controls from XML attributes in the constructor. Back and close end the
 * hosting Activity, with back first asking an optional OnClickBack callback. Finish, image and
 * share clicks go to callbacks set through the setters. A popup menu is created lazily;
 * addPopupMenuItem fills it with HeadMenuItem rows split by thin lines, and the menu button opens
 * it under the more box. Each inner row closes the same popup when tapped.
 */
package com.fendafen.zzss480.view.view_pages.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityLayerHeaderBinding;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.widget.popupwindow.ZZSSPopupMenu;

import java.util.ArrayList;

import v1.ClickTracker;

/**
 * The hosting Context must be an Activity, because the back and close listeners cast it in order
 * to call finish().
 */
public class ActivityHeader extends RelativeLayout {

    /**
     * Kept so that the listeners and the inner HeadMenuItem rows can inflate views, read resources
     * and finish the Activity.
     */
    private final Context mContext;

    /**
     * Set by iniView. Every setter dereferences it, so none of them may run before iniView.
     */
    private ActivityLayerHeaderBinding binding;

    /**
     * Stays null until createMenu or addPopupMenuItem runs. While it is null, showPopupMenu does
     * nothing.
     */
    private ZZSSPopupMenu zzssPopupMenu = null;

    private OnShareClick onShareClick;

    public ActivityHeader(Context context) {

        this(context, null);
    }

    public ActivityHeader(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;

        // Has to come before the attribute setters below, since each one writes into binding. The
        // listener fields are instance initializers, so they are already set by the time iniView
        // attaches them.
        iniView(context);

        // indices into R.styleable.ActivityHeader
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ActivityHeader);
        // Attributes are read by position in the styleable array. Each default applies when the
        // XML leaves that attribute out. The close button defaults to hidden and the bottom line
        // to shown.
        setTitleText(a.getString(18));
        setDisplayFinishBtn(a.getBoolean(6, false));
        setDisplayRedTips(a.getBoolean(9, false));
        setFinishEnable(a.getBoolean(11, true));
        setFinishText(a.getString(12));
        setDisableBackBtn(a.getBoolean(2, false));
        setDisableCloseBtn(a.getBoolean(3, true));
        setDisplayMenu(a.getBoolean(17, false));
        setDisplayImg(a.getBoolean(16, false));
        setImgSrc(a.getResourceId(14, 0));
        setDisplayShare(a.getBoolean(10, false));
        setBottomLineVisible(a.getBoolean(4, true));
        setTitleTextColor(a.getColor(19, context.getResources().getColor(R.color.theme_text_color_dark)));
        setBackIconResource(a.getResourceId(0, R.mipmap.arrow_left));
        setRightIconResource(a.getResourceId(15, R.mipmap.share));
        // This runs after setFinishEnable, so the attribute colour (or its default) replaces the
        // colour setFinishEnable picked from the enabled flag.
        setFinishBtnTextColor(a.getColor(13, context.getResources().getColor(R.color.theme_text_title_2)));
        setBgColor(a.getColor(1, context.getResources().getColor(R.color.white)));
        a.recycle();

        // Only when the isTest resource flag is true does a long press on the title show the
        // hosting Context's class name in an alert. It returns false, so the long click is not
        // consumed.
        if (context.getResources().getBoolean(R.bool.isTest)) {
            binding.title.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    new ZZSSAlert(mContext, "Class", mContext.getClass().getName()).show();
                    return false;
                }
            });
        }

        binding.menu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                showPopupMenu();
            }
        });
    }

    /**
     * Shows the image in place of the title text. Nothing in this class shows the title again
     * after this call.
     */
    public void setCenterImageUrl(String url) {
        binding.centerImage.setUrl(url);
        binding.centerImage.setVisibility(VISIBLE);
        binding.title.setVisibility(GONE);
    }

    /**
     * The return value decides whether back ends the Activity: true finishes it, and false leaves
     * it open.
     */
    public interface OnClickBack {
        boolean onClick();
    }

    public interface OnClickHeaderBtn {
        void onClick();
    }

    public interface OnShareClick {
        void shareClick();
    }

    private void setFinishBtnTextColor(int color) {
        binding.finishBtn.setTextColor(color);
    }

    /**
     * A single popup row built from activity_browser_menu with a fixed width of 110dp. Its colour
     * and alpha are captured at construction so that setSelect can dim and restore the row.
     */
    public class HeadMenuItem {
        private final ViewGroup viewGroup;
        private final TextView textView;
        private String itemText;
        private boolean isSelect = true;
        private final int textColor;
        private final int textColorA;

        public HeadMenuItem(String text, View.OnClickListener onClickListener) {

            // Passing -1 as the resource id hides the icon.
            this(text, -1, onClickListener);
        }

        public HeadMenuItem(String text, int resId, View.OnClickListener onClickListener) {
            viewGroup = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.activity_browser_menu, null);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DimenUtil.Dp2Px(mContext, 110f), LinearLayout.LayoutParams.WRAP_CONTENT);
            viewGroup.setLayoutParams(layoutParams);

            ImageView icon = viewGroup.findViewById(R.id.icon);
            if (resId == -1) {
                icon.setVisibility(GONE);
            } else {
                icon.setImageResource(resId);
            }
            itemText = text;
            textView = viewGroup.findViewById(R.id.text);
            textView.setText(itemText);
            textColor = textView.getCurrentTextColor();
            textColorA = Color.alpha(textColor);

            // After the caller's listener runs, the click dismisses the shared popup. This assumes
            // the popup already exists, as it does once the row has been added through
            // addPopupMenuItem.
            viewGroup.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickTracker.trackClick(v);
                    if (onClickListener != null) {
                        onClickListener.onClick(v);
                    }

                    zzssPopupMenu.dismiss();
                }
            });
        }

        public View getViewGroup() {
            return viewGroup;
        }

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Puts an extra listener on the text alone, on top of the row's own listener. It also
         * dismisses the popup after the callback.
         */
        public void setOnClickListener(final View.OnClickListener onClickListener) {
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickTracker.trackClick(v);
                    if (onClickListener != null) {
                        onClickListener.onClick(v);
                    }

                    zzssPopupMenu.dismiss();
                }
            });
        }

        /**
         * Only the alpha changes. For example, an alpha of 255 becomes (int)(127.5) = 127 when
         * deselected, and the row returns to 255 when selected again.
         */
        public void setSelect(boolean select) {
            isSelect = select;

            if (isSelect) {
                textView.setTextColor(Color.argb(textColorA, Color.red(textColor), Color.green(textColor), Color.blue(textColor)));
            } else {
                textView.setTextColor(Color.argb((int)(textColorA * 0.5), Color.red(textColor), Color.green(textColor), Color.blue(textColor)));
            }
        }

        public void setText(String text){
            itemText = text;
            textView.setText(itemText);
        }
    }

    /**
     * Tracks only whether any row has been added yet, so that the separator goes before every row
     * except the first.
     */
    private final ArrayList<HeadMenuItem> menuItems = new ArrayList<>();

    /**
     * Creates the popup even when menuIt is null, though in that case nothing is added.
     */
    public void addPopupMenuItem(HeadMenuItem menuIt) {
        createMenu();

        if (menuIt != null) {

            if (menuItems.size() > 0) {
                View view = new View(mContext);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtil.Dp2Px(0.5f));
                layoutParams.leftMargin = DimenUtil.Dp2Px(5f);
                layoutParams.rightMargin = DimenUtil.Dp2Px(5f);
                view.setLayoutParams(layoutParams);
                view.setBackgroundColor(getResources().getColor(R.color.more_line_color));

                zzssPopupMenu.addView(view);
            }

            menuItems.add(menuIt);

            zzssPopupMenu.addView(menuIt.getViewGroup());
        }
    }

    /**
     * Removes both the views and the row list, so the next item added is treated as the first and
     * gets no separator. The popup object itself is kept.
     */
    public void clearMenu() {

        if (zzssPopupMenu != null) {
            zzssPopupMenu.clearView();
            menuItems.clear();
        }
    }

    /**
     * Safe to call again: a second call reuses the existing popup.
     */
    public void createMenu() {
        if (zzssPopupMenu != null) {
            return;
        }

        zzssPopupMenu = new ZZSSPopupMenu(mContext);
    }

    /**
     * Only records what setDisableBackBtn was last given. Clicks do not read it.
     */
    private boolean disableBackBtn = false;

    public boolean getDisableBackBtn() {

        return disableBackBtn;
    }

    OnClickBack onClickBack = null;

    void iniView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_layer_header, this, true);

        binding.backBtn.setOnClickListener(backOnclick);
        binding.closeBtn.setOnClickListener(closeOnclick);
        binding.finishBtn.setOnClickListener(finishOnclick);
        // The image and the finish button share one listener, so both report to the same
        // OnClickHeaderBtn.
        binding.img.setOnClickListener(finishOnclick);
        binding.share.setOnClickListener(shareOnclick);
    }

    /**
     * If no OnClickBack callback is set, back always finishes the Activity. If one is set, its
     * return value decides.
     */
    OnClickListener backOnclick = new OnZZSSClickListener() {
        @Override
        public void onZZSSClick(View v) {
            if (onClickBack != null) {
                if (onClickBack.onClick()) {
                    ((Activity) mContext).finish();
                }
            } else {
                ((Activity) mContext).finish();
            }
        }
    };
    /**
     * Close ignores OnClickBack and finishes the Activity without asking.
     */
    OnClickListener closeOnclick = new OnZZSSClickListener() {
        @Override
        public void onZZSSClick(View v) {

            ((Activity) mContext).finish();
        }
    };

    OnClickHeaderBtn onClickFinish = null;
    /**
     * Does nothing when no callback has been set.
     */
    OnClickListener finishOnclick = new OnZZSSClickListener() {
        @Override
        public void onZZSSClick(View v) {
            if (onClickFinish != null) {
                onClickFinish.onClick();
            }
        }
    };

    /**
     * Unlike the other buttons, this listener is a plain OnClickListener that calls ClickTracker
     * itself before the callback.
     */
    OnClickListener shareOnclick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.trackClick(v);
            if (onShareClick != null) {
                onShareClick.shareClick();
            }
        }
    };


    /**
     * Back, close, more and share each sit in a box with their word under the icon
     * (activity_layer_header): the box shows and hides with its icon, so a hidden icon's word goes
     * with it, and the buttons beside take its place.
     */
    private void boxFollows(View icon) {
        ((View) icon.getParent()).setVisibility(icon.getVisibility());
    }

    public void setBgColor(int color) {
        binding.header.setBackgroundColor(color);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden line takes up no height.
     */
    public void setBottomLineVisible(boolean b) {
        if (b) {
            binding.bottomLine.setVisibility(VISIBLE);
        } else {
            binding.bottomLine.setVisibility(GONE);
        }
    }

    public void setDisableBackBtn(boolean b) {
        disableBackBtn = b;
        if (b) {
            binding.backBtn.setVisibility(GONE);
        } else {
            binding.backBtn.setVisibility(VISIBLE);
        }
        // Calls boxFollows after the icon's visibility is set, so the box copies the new state.
        boxFollows(binding.backBtn);
    }

    public void setDisableCloseBtn(boolean b) {
        if (b) {
            binding.closeBtn.setVisibility(GONE);
        } else {
            binding.closeBtn.setVisibility(VISIBLE);
        }
        boxFollows(binding.closeBtn);
    }

    /**
     * Finish, image and red tips have no box of their own, so they toggle only the view itself.
     */
    public void setDisplayFinishBtn(boolean b) {
        if (b) {
            binding.finishBtn.setVisibility(VISIBLE);
        } else {
            binding.finishBtn.setVisibility(GONE);
        }
    }

    public void setDisplayImg(boolean b) {
        if (b) {
            binding.img.setVisibility(VISIBLE);
        } else {
            binding.img.setVisibility(GONE);
        }
    }

    public void setDisplayMenu(boolean b) {
        if (b) {
            binding.menu.setVisibility(VISIBLE);
        } else {
            binding.menu.setVisibility(GONE);
        }
        boxFollows(binding.menu);
    }

    public void setDisplayRedTips(boolean b) {
        if (b) {
            binding.ivRedTipsHead.setVisibility(VISIBLE);
        } else {
            binding.ivRedTipsHead.setVisibility(GONE);
        }
    }

    public void setDisplayShare(boolean b) {
        if (b) {
            binding.share.setVisibility(VISIBLE);
        } else {
            binding.share.setVisibility(GONE);
        }
        boxFollows(binding.share);
    }

    /**
     * Enabled uses theme_text_title_2 and disabled uses theme_text_title_3. Any colour set earlier
     * through setFinishBtnTextColor is overwritten.
     */
    public void setFinishEnable(boolean b) {
        binding.finishBtn.setEnabled(b);

        if (b) {
            binding.finishBtn.setTextColor(mContext.getResources().getColor(R.color.theme_text_title_2));
        } else {
            binding.finishBtn.setTextColor(mContext.getResources().getColor(R.color.theme_text_title_3));
        }
    }

    /**
     * The same as the one-argument form, but the enabled colour comes from the given colour
     * resource. The disabled colour stays fixed.
     */
    public void setFinishEnable(boolean b, @ColorRes int resId) {
        binding.finishBtn.setEnabled(b);

        if (b) {
            binding.finishBtn.setTextColor(mContext.getResources().getColor(resId));
        } else {
            binding.finishBtn.setTextColor(mContext.getResources().getColor(R.color.theme_text_title_3));
        }
    }

    public void setFinishText(String text) {
        binding.finishBtn.setText(text);
    }

    /**
     * Zero means no resource, so the image the layout already has is kept.
     */
    public void setImgSrc(int resId) {
        if (resId != 0)
            binding.img.setImageResource(resId);
    }

    public void setOnClickBack(OnClickBack clickBack) {
        onClickBack = clickBack;
    }


    public void setOnClickFinishBtn(OnClickHeaderBtn clickBtn) {
        onClickFinish = clickBtn;
    }

    public void setOnShareClick(OnShareClick shareClick) {
        onShareClick = shareClick;
    }

    /**
     * Null clears the title to an empty string instead of passing null on to the TextView.
     */
    public void setTitleText(String text) {
        if (text != null) {
            binding.title.setText(text);
        } else {
            binding.title.setText("");
        }
    }

    public void setTitleTextColor(int color) {
        binding.title.setTextColor(color);
    }

    public void showMenu() {
        showPopupMenu();
    }

    public void setBackIconResource(int resId) {
        binding.backBtn.setImageResource(resId);
    }

    /**
     * Despite its name, this sets the share button's icon.
     */
    public void setRightIconResource(int resourceId) {
        binding.share.setImageResource(resourceId);
    }

    /**
     * The popup drops down anchored to moreBox, the box around the menu icon, rather than to the
     * icon itself.
     */
    public void showPopupMenu() {
        if (zzssPopupMenu == null) {
            return;
        }
        zzssPopupMenu.showAsDropDown(binding.moreBox);
    }

}
