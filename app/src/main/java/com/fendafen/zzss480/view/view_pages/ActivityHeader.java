/*
 * A header bar view that inflates a data-bound layout into itself, sets its title and optional
 * buttons from XML attributes, and hands button clicks to callbacks supplied by the caller. The
 * constructor pushes each styled attribute through the same public setters that callers use at
 * runtime. The back and close buttons cast the stored context to Activity and finish it, so the
 * header must live inside an Activity. A popup menu is built lazily on the first added item, and
 * it must exist before showPopupMenu runs, including when the menu button is tapped.
 */
package com.fendafen.zzss480.view.view_pages;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityLayerHeaderBinding;
import com.fendafen.zzss480.global.Config;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.widget.ZZSSPopupMenu;

import java.util.ArrayList;

public class ActivityHeader extends RelativeLayout {
    /**
     * Kept for the Activity casts in the back and close handlers, for the debug alert and for
     * inflating menu items.
     */
    private Context mContext = null;
    private ActivityLayerHeaderBinding binding;

    private ZZSSPopupMenu zzssPopupMenu = null;
    /**
     * Mirrors the back button's visibility so getDisableBackBtn can report it; the default matches
     * the XML default of false.
     */
    private boolean disableBackBtn = false;
    private boolean disableCloseBtn = true;
    /**
     * Only used to decide whether a divider goes before the next item; clearMenu empties it
     * together with the popup's views.
     */
    private ArrayList<HeadMenuItem> menuItems = new ArrayList<>();

    public ActivityHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Must run before the setters below, since every setter writes through binding.
        iniView(context);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ActivityHeader);
        setTitleText(ta.getString(R.styleable.ActivityHeader_title));
        setDisplayFinishBtn(ta.getBoolean(R.styleable.ActivityHeader_displayFinish, false));
        setFinishEnable(ta.getBoolean(R.styleable.ActivityHeader_finishEnable, true));
        setFinishText(ta.getString(R.styleable.ActivityHeader_finishText));
        setDisableBackBtn(ta.getBoolean(R.styleable.ActivityHeader_disableBackBtn, false));
        setDisableCloseBtn(ta.getBoolean(R.styleable.ActivityHeader_disableCloseBtn, true));
        setDisplayMenu(ta.getBoolean(R.styleable.ActivityHeader_display_menu, false));
        setDisplayImg(ta.getBoolean(R.styleable.ActivityHeader_display_img, false));
        // getResourceId yields 0 when the attribute is absent, and setImgSrc ignores 0, so the
        // layout's own image stays.
        setImgSrc(ta.getResourceId(R.styleable.ActivityHeader_img_src, 0));
        setDisplayPublish(ta.getBoolean(R.styleable.ActivityHeader_display_publish, false));
        setDisplayShare(ta.getBoolean(R.styleable.ActivityHeader_display_share, false));
        setDisplayConcern(ta.getBoolean(R.styleable.ActivityHeader_display_concern, false));
        setDisplayPosted(ta.getBoolean(R.styleable.ActivityHeader_display_posted, false));
        // The TypedArray is recycled only after every attribute has been read.
        ta.recycle();

        // When the debugTitle resource is true, a long press on the title shows the hosting class
        // name; returning false leaves the long press unconsumed.
        if (mContext.getResources().getBoolean(R.bool.debugTitle)) {
            binding.title.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    new ZZSSAlert(mContext, "Class", mContext.getClass().getName()).show();
                    return false;
                }
            });
        }

        // Tapping the menu button before any item was added or createMenu was called finds
        // zzssPopupMenu still null.
        binding.menu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupMenu();
            }
        });
    }

    public ActivityHeader(Context context) {
        this(context, null);
    }

    void iniView(Context context) {
        // attachToRoot is true, so the layout's views become children of this RelativeLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_layer_header, this, true);
        binding.backBtn.setOnClickListener(backOnclick);
        binding.closeBtn.setOnClickListener(closeOnclick);
        binding.finishBtn.setOnClickListener(finishOnclick);
        // The image shares the finish handler, so it triggers the same onClickFinish callback as
        // the text button.
        binding.img.setOnClickListener(finishOnclick);
        binding.publishBtn.setOnClickListener(publishOnclick);
        binding.share.setOnClickListener(shareOnclick);
        binding.concern.setOnClickListener(concernOnclick);
        binding.postedBtn.setOnClickListener(postedOnclick);
    }
/*-----------------------------自定义按钮-----------------------------*/
    public void setDisplayFinishBtn(boolean state) {
        if (state)
            binding.finishBtn.setVisibility(VISIBLE);
        else
            binding.finishBtn.setVisibility(GONE);
    }


    /**
     * A null title clears the text; in test builds a label is prefixed, so "Home" becomes
     * "测试：Home".
     */
    public void setTitleText(String title) {
        String text;
        if (title != null) {
            text = Config.isTest
                    ? "测试：" + title
                    : title;
            binding.title.setText(text);
        } else {
            binding.title.setText("");
        }
    }

    /**
     * Shows the image and hides the title; nothing here brings the title back.
     */
    public void setCenterImageUrl(String url){
        binding.centerImage.setUrl(url);
        binding.centerImage.setVisibility(VISIBLE);
        binding.title.setVisibility(GONE);
    }

    public void setDisplayMenu(boolean displayMenu) {
        if (displayMenu) {
            binding.menu.setVisibility(VISIBLE);
        } else
            binding.menu.setVisibility(GONE);
    }

    public void setDisplayImg(boolean displayImg) {
        if (displayImg) {
            binding.img.setVisibility(VISIBLE);
        } else
            binding.img.setVisibility(GONE);
    }

    public void setDisplayPublish(boolean displayPubilish) {
        if (displayPubilish) {
            binding.publishBtn.setVisibility(VISIBLE);
        } else
            binding.publishBtn.setVisibility(GONE);
    }

    public void setDisplayShare(boolean displayShare) {
        if (displayShare) {
            binding.share.setVisibility(VISIBLE);
        } else
            binding.share.setVisibility(GONE);
    }

    public void setDisplayConcern(boolean displayConcern) {
        if (displayConcern) {
            binding.concern.setVisibility(VISIBLE);
        } else
            binding.concern.setVisibility(GONE);
    }

    public void setDisplayPosted(boolean displayPosted) {
        if (displayPosted) {
            binding.postedBtn.setVisibility(VISIBLE);
        } else
            binding.postedBtn.setVisibility(GONE);
    }

    /**
     * Zero is treated as "no resource" and leaves the current image unchanged.
     */
    public void setImgSrc(int imgId) {
        if (imgId != 0)
            binding.img.setImageResource(imgId);
    }

    /*-------------------------POPUPMENU-------------------------*/
    public void createMenu() {
        // Repeated calls reuse the same popup, so items accumulate in one menu.
        if (zzssPopupMenu == null) {
            zzssPopupMenu = new ZZSSPopupMenu(mContext);
        }
    }


    public void showMenu() {
        showPopupMenu();
    }

    public void showPopupMenu() {
        // The popup is anchored below moreBox rather than the menu button itself.
        zzssPopupMenu.showAsDropDown(binding.moreBox);
    }

    public void hidePopupMenu() {
        zzssPopupMenu.dismiss();
    }

    /**
     * Null items are ignored. Each item after the first gets a divider before it, so three items
     * give item, line, item, line, item.
     */
    public void addPopupMenuItem(HeadMenuItem item) {
        createMenu();
        if (item != null) {
            if (menuItems.size() > 0) {
                View view = new View(mContext);
                // The divider is full width and 0.5dp tall, inset 5dp on each side.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        Util.Dp2Px(0.5f));

                layoutParams.leftMargin = Util.Dp2Px(5f);
                layoutParams.rightMargin = Util.Dp2Px(5f);

                view.setLayoutParams(layoutParams);
                view.setBackgroundColor(getResources().getColor(R.color.more_line_color));
                zzssPopupMenu.addView(view);
            }

            menuItems.add(item);
            zzssPopupMenu.addView(item.getViewGroup());
        }
    }

    public void clearMenu() {
        // Does nothing if no menu was ever created; clearing menuItems means the next added item
        // gets no leading divider.
        if (zzssPopupMenu != null) {
            zzssPopupMenu.clearView();
            menuItems.clear();
        }
    }


    /**
     * A non-static inner class, since it uses the header's mContext and zzssPopupMenu; it must be
     * created through an ActivityHeader instance.
     */
    public class HeadMenuItem {
        private boolean isSelect = true;
        private int textColor = 0xFF000000;
        private int textColorA = 0xFF;
        private String itemText;
        /**
         * Inflated during field setup, before the constructor body, with no parent, so layout
         * params are set explicitly in the constructor.
         */
        private ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.activity_browser_menu, null);

        private ImageView imageView;
        private TextView textView;

        public HeadMenuItem(String text, View.OnClickListener onClickListener) {
            // -1 means no icon, which hides the image view.
            this(text, -1, onClickListener);
        }

        public HeadMenuItem(String text, int imgSrc, final OnClickListener onClickListener) {
            // Every row has a fixed width of 110dp and wraps its height.
            viewGroup.setLayoutParams(new LinearLayout.LayoutParams(Util.Dp2Px(mContext, 110f), ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView = (ImageView) viewGroup.findViewById(R.id.icon);

            if (imgSrc == -1)
                imageView.setVisibility(GONE);
            else
                imageView.setImageResource(imgSrc);

            itemText = text;

            textView = (TextView) viewGroup.findViewById(R.id.text);
            textView.setText(itemText);

            // Captures the layout's text color and alpha so setSelect can switch between full and
            // half alpha.
            textColor = textView.getCurrentTextColor();
            textColorA = Color.alpha(textColor);

            // The whole row is clickable; the given listener runs first, then the popup is
            // dismissed.
            viewGroup.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onClick(v);
                    }
                    zzssPopupMenu.dismiss();
                }
            });
        }

        public void setOnClickListener(OnClickListener onClickListener) {
            // Attaches to the text view only, so taps on the text go here while the row listener
            // from the constructor stays on the row.
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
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

        public void setText(String text) {
            itemText = text;
            textView.setText(itemText);
        }

        public String getItemText() {
            return itemText;
        }

        /**
         * Unselected rows halve the captured alpha, for example 0xFF becomes (int)(255 * 0.5) =
         * 127; selecting restores the original alpha.
         */
        public void setSelect(boolean select) {
            isSelect = select;
            if (isSelect) {
                textView.setTextColor(Color.argb(textColorA, Color.red(textColor), Color.green(textColor), Color.blue(textColor)));
            } else
                textView.setTextColor(Color.argb((int) (textColorA * 0.5), Color.red(textColor), Color.green(textColor), Color.blue(textColor)));
        }

        public boolean isSelect() {
            return isSelect;
        }
    }

    /*--------------------------OnClick事件-------------------------*/
    public interface OnClickHeaderBtn {
        void onClick();
    }

    /**
     * Shared by finishBtn and img, both of which are wired to finishOnclick.
     */
    OnClickHeaderBtn onClickFinish = null;
    public void setOnClickFinishBtn(OnClickHeaderBtn onClick) {
        onClickFinish = onClick;
    }
    public void setOnPublisClick(OnPublisClick onPublisClick) {
        this.onPublisClick = onPublisClick;
    }

    public void setOnShareClick(OnShareClick onShareClick) {
        this.onShareClick = onShareClick;
    }

    public void setonConcernClick(OnConcernClick onConcernClick) {
        this.onConcernClick = onConcernClick;
    }

    public void setOnClickBack(OnClickBack onClickBack) {
        this.onClickBack = onClickBack;
    }

    public void setOnPostedClick(OnPostedClick onPostedClick) {
        this.onPostedClick = onPostedClick;
    }

    OnClickBack onClickBack = null;

    /**
     * With a back callback, the Activity finishes only when the callback returns true; without one
     * it always finishes.
     */
    OnClickListener backOnclick = new OnZZSSClickListener() {
        @Override
        public void onZZSSClick(View v) {
            if (onClickBack != null) {
                boolean value = onClickBack.onClick();
                if (value) {
                    ((Activity) mContext).finish();
                }
            } else {
                ((Activity) mContext).finish();
            }
        }
    };


    /**
     * Finishes the Activity with no callback to intercept it.
     */
    OnClickListener closeOnclick = new OnZZSSClickListener() {
        @Override
        public void onZZSSClick(View v) {
            ((Activity) mContext).finish();
        }
    };

    OnClickListener finishOnclick = new OnZZSSClickListener() {
        @Override
        public void onZZSSClick(View v) {
            if (onClickFinish != null)
                onClickFinish.onClick();
        }
    };

    /**
     * The share, concern, publish and posted handlers do nothing when no callback is set.
     */
    OnClickListener shareOnclick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onShareClick != null)
                onShareClick.shareClick();
        }
    };

    OnClickListener concernOnclick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onConcernClick != null)
                onConcernClick.concernClick();
        }
    };

    OnClickListener publishOnclick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onPublisClick != null)
                onPublisClick.publis();

        }
    };

    OnClickListener postedOnclick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onPostedClick != null)
                onPostedClick.posted();
        }
    };

    public interface OnPublisClick {
        public void publis();
    }

    private OnPublisClick onPublisClick;

    public interface OnShareClick {
        public void shareClick();
    }

    private OnShareClick onShareClick;

    public interface OnConcernClick {
        public void concernClick();
    }

    private OnConcernClick onConcernClick;

    public interface OnPostedClick {
        public void posted();
    }
    public OnPostedClick onPostedClick;

    /**
     * Returning true lets the back button finish the Activity; returning false keeps it open.
     */
    public interface OnClickBack {
        public boolean onClick();
    }

    /*-----------------------------Setter-----------------------------*/
    public void setFinishEnable(boolean finishEnable) {
        // A disabled button keeps the same gray but with alpha 0x77, so it looks dimmed as well as
        // ignoring taps.
        binding.finishBtn.setEnabled(finishEnable);
        if (finishEnable)
            binding.finishBtn.setTextColor(0xFF747474);
        else
            binding.finishBtn.setTextColor(0x77747474);
    }

    public void setFinishText(String text) {
        binding.finishBtn.setText(text);
    }

    public void setPublishTextColor(int color) {
        binding.publishBtn.setTextColor(color);
    }

    public void setConcernImg(int resId) {
        binding.concern.setImageResource(resId);
    }

    /**
     * @param disableBackBtn 是否禁用返回按钮
     */
    public void setDisableBackBtn(boolean disableBackBtn) {
        // Disabling removes the button from layout entirely (GONE) rather than just hiding it.
        this.disableBackBtn = disableBackBtn;
        if (disableBackBtn) {
            binding.backBtn.setVisibility(GONE);
        } else {
            binding.backBtn.setVisibility(VISIBLE);
        }
    }

    /**
     * @param disableCloseBtn 是否禁用关闭按钮
     */
    public void setDisableCloseBtn(boolean disableCloseBtn) {
        // Defaults to true, so the close button is hidden unless the XML or a caller enables it.
        this.disableCloseBtn = disableCloseBtn;
        if (disableCloseBtn) {
            binding.closeBtn.setVisibility(GONE);
        } else {
            binding.closeBtn.setVisibility(VISIBLE);
        }
    }

    /*-----------------------------Getter-----------------------------*/
    public boolean getDisableBackBtn() {
        // Reports the value last passed to setDisableBackBtn.
        return disableBackBtn;
    }
}
