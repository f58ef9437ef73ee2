/*
 * Builds and shows a toast with an icon and a message from a custom layout, placed at the bottom
 * of the screen. The makeText factories turn an icon type into a drawable resource, load the
 * drawable and the message into fields, and store a duration. show() reads those fields later,
 * creating a new view and Toast on each call, so a setter called between shows changes the next
 * toast.
 */
package com.fendafen.zzss480.widget.toast;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fendafen.zzss480.R;

public class ZZSSTopToast {

    /**
     * These are the icon types that makeText accepts and getIconRes maps to drawables. ICON_NONE
     * maps to 0, which leaves no icon set.
     */
    public static final int ICON_DEFAULT = 0;
    public static final int ICON_ERROR = 1;
    public static final int ICON_NONE = -1;
    public static final int ICON_PROMPT = 3;
    public static final int ICON_SUCCESS = 2;
    Context mContext;
    int mDuration = 0;
    LayoutInflater mInflater;
    private CharSequence mCharSequence;
    private Drawable mIconDrawable;
    Resources mResources;

    /**
     * Each call inflates a fresh view. A null mIconDrawable leaves the image view without a
     * drawable.
     */
    private Toast createToast(int i) {
        View inflate = this.mInflater.inflate(R.layout.zzsstop_toast, null);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.img_icon_toast);
        TextView textView = (TextView) inflate.findViewById(R.id.txt_message_toast);
        imageView.setImageDrawable(this.mIconDrawable);
        textView.setText(this.mCharSequence);
        Toast toast = new Toast(this.mContext);
        toast.setGravity(Gravity.BOTTOM, 0, 0);
        // The duration passed in: show() passes mDuration, which starts at 0 (Toast.LENGTH_SHORT).
        toast.setDuration(i);
        toast.setView(inflate);
        return toast;
    }

    /**
     * Maps an icon type to a drawable resource id. -1 gives 0, 0 to 3 give their drawables, and
     * any other value is returned unchanged; for example, 7 gives 7.
     */
    private static int getIconRes(int iconType) {
        if (iconType == -1) {
            return 0;
        }
        if (iconType == 0) {
            return R.drawable.common_toast_default;
        }
        if (iconType == 1) {
            return R.drawable.common_toast_error;
        }
        if (iconType != 2) {
            return iconType != 3 ? iconType : R.drawable.prompt;
        }
        return R.drawable.common_toast_success;
    }

    public static ZZSSTopToast makeText(Context context, int iconType, CharSequence charSequence, int duration) {
        ZZSSTopToast toast = new ZZSSTopToast(context);
        toast.setIconResource(getIconRes(iconType));
        toast.setMessage(charSequence);
        toast.setDuration(duration);
        return toast;
    }

    /**
     * Uses icon type 0, so the default icon is shown.
     */
    public static ZZSSTopToast makeText(Context context, CharSequence charSequence, int duration) {
        return makeText(context, 0, charSequence, duration);
    }

    public void setDuration(int duration) {
        this.mDuration = duration;
    }

    public void setIconDrawable(Drawable drawable) {
        this.mIconDrawable = drawable;
    }

    /**
     * A resId of 0 is skipped, which keeps any drawable set before, or null on a new instance.
     */
    public void setIconResource(int resId) {
        if (resId != 0) {
            setIconDrawable(this.mResources.getDrawable(resId));
        }
    }

    public void setMessage(CharSequence charSequence) {
        this.mCharSequence = charSequence;
    }

    public ZZSSTopToast(Context context) {
        this.mContext = context;
        this.mResources = context.getResources();
        this.mInflater = LayoutInflater.from(this.mContext);
    }

    public static ZZSSTopToast makeText(Context context, int iconType, int messageRes, int duration) {
        ZZSSTopToast toast = new ZZSSTopToast(context);
        toast.setIconResource(getIconRes(iconType));
        toast.setMessageResource(messageRes);
        toast.setDuration(duration);
        return toast;
    }

    public static ZZSSTopToast makeText(Context context, int messageRes, int duration) {
        return makeText(context, 0, messageRes, duration);
    }

    /**
     * The string is resolved now, so later resource changes do not affect the stored text.
     */
    public void setMessageResource(int resId) {
        setMessage(this.mResources.getString(resId));
    }

    public void show() {
        createToast(this.mDuration).show();
    }

    /**
     * Uses the given duration for this toast only; mDuration is left as it was.
     */
    public void show(int i) {
        createToast(i).show();
    }
}
