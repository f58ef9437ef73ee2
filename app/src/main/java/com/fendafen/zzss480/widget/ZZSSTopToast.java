/*
 * Builds a platform Toast with a custom layout that holds an optional icon and a message. The
 * static makeText overloads map an icon code to a drawable, resolve the message and store a
 * duration. Each show call then inflates a fresh view and Toast from the stored fields, so setters
 * may be called between shows. The toast is placed with bottom gravity and no offset.
 */
package com.fendafen.zzss480.widget;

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

    Context mContext;

    Resources mResources;

    LayoutInflater mInflater;

    private Drawable mIconDrawable;

    private CharSequence mCharSequence;

    /**
     * 0 matches Toast.LENGTH_SHORT, the duration used when setDuration is never called.
     */
    int mDuration = 0;

    final static public int ICON_NONE = -1;

    final static public int ICON_DEFAULT = 0;

    final static public int ICON_ERROR = 1;

    final static public int ICON_SUCCESS = 2;

    final static public int ICON_PROMPT = 3;

    public ZZSSTopToast(Context context){
        mContext = context;
        mResources = context.getResources();
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Maps the ICON_ constants to drawables, with ICON_NONE becoming 0. Any other value is
     * returned unchanged and later used as a drawable resource id.
     */
    private static int getIconRes(int icon){

        switch (icon){
            case ICON_NONE:

                icon = 0;

                break;

            case ICON_DEFAULT:

                icon = R.drawable.common_toast_default;

                break;

            case ICON_ERROR:

                icon = R.drawable.common_toast_error;

                break;

            case ICON_SUCCESS:

                icon = R.drawable.common_toast_success;

                break;

            case ICON_PROMPT:

                icon = R.drawable.prompt;

                break;
        }

        return icon;
    }

    public static ZZSSTopToast makeText(Context context,int messageRes,int duration){
        // Icon code 0 is ICON_DEFAULT, so the overloads without an icon show the default drawable
        // rather than no icon.
        return makeText(context, 0, messageRes, duration);
    }

    public static ZZSSTopToast makeText(Context context,CharSequence message,int duration){
        return makeText(context, 0, message, duration);
    }

    public static ZZSSTopToast makeText(Context context,int icon,int messageRes,int duration){

        ZZSSTopToast toast = new ZZSSTopToast(context);

        toast.setIconResource(getIconRes(icon));

        toast.setMessageResource(messageRes);

        toast.setDuration(duration);

        return toast;

    }

    public static ZZSSTopToast makeText(Context context,int icon,CharSequence message,int duration){

        ZZSSTopToast toast = new ZZSSTopToast(context);

        toast.setIconResource(getIconRes(icon));

        toast.setMessage(message);

        toast.setDuration(duration);

        return toast;

    }

    private Toast createToast(int duration){

        View view = mInflater.inflate(R.layout.zzsstop_toast, null);
        ImageView iconView = (ImageView)view.findViewById(R.id.img_icon_toast);
        TextView messageView = (TextView)view.findViewById(R.id.txt_message_toast);

        // A null drawable, as after ICON_NONE, leaves the icon view empty.
        iconView.setImageDrawable(mIconDrawable);
        messageView.setText(mCharSequence);

        Toast current = new Toast(mContext);
        current.setGravity(Gravity.BOTTOM,0,0);
        current.setDuration(duration);
        current.setView(view);

        return current;

    }

    public void setIconResource(int iconRes){
        // 0 means no icon, so the previous drawable is kept; on a new instance that drawable is
        // null.
        if (iconRes!=0) {
            setIconDrawable(mResources.getDrawable(iconRes));
        }
    }

    public void setIconDrawable(Drawable drawable){
        mIconDrawable = drawable;
    }

    public void setMessageResource(int messageRes){
        // Resolves the string right away, so an invalid id throws here rather than at show time.
        setMessage(mResources.getString(messageRes));
    }

    public void setMessage(CharSequence message){
        mCharSequence = message;
    }

    public void setDuration(int duration){
        mDuration = duration;
    }

    public void show(){
        createToast(mDuration).show();
    }

    /**
     * Overrides the stored duration for this display only.
     */
    public void show(int duration){
        createToast(duration).show();
    }

}
