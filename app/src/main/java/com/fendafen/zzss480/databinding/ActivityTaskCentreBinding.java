/*
 * Typed handle for R.layout.activity_task_centre, holding thirteen views. These include the
 * roundLayout container, the userPhoto and myPrize images, a nickname text, a tab row with two
 * tabs, tip views and a divider, an announcement row with a MarqueeTextView, and a ViewPager. The
 * static inflate and bind overloads all go through the binding library with that layout id and
 * return the concrete subclass it creates. Every field is final and is set once in the
 * constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.MarqueeTextView;

public abstract class ActivityTaskCentreBinding extends ViewDataBinding {

    /**
     * The parameters are in alphabetical order of field name, not in layout order, so a subclass
     * must cast each mapped view and pass it into the matching position.
     */
    protected ActivityTaskCentreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, @Nullable final LinearLayout announcement, @Nullable final View line, @Nullable final ImageView myPrize, @Nullable final RelativeLayout roundLayout, @Nullable final LinearLayout tab, @Nullable final TextView tab0, @Nullable final TextView tab1, @Nullable final MarqueeTextView taskAnnouncement, @Nullable final View taskCenterTips1, @Nullable final View taskCenterTips2, @Nullable final TextView tvNickName, @Nullable final ImageView userPhoto, @Nullable final ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.announcement = announcement;
        this.line = line;
        this.myPrize = myPrize;
        this.roundLayout = roundLayout;
        this.tab = tab;
        this.tab0 = tab0;
        this.tab1 = tab1;
        this.taskAnnouncement = taskAnnouncement;
        this.taskCenterTips1 = taskCenterTips1;
        this.taskCenterTips2 = taskCenterTips2;
        this.tvNickName = tvNickName;
        this.userPhoto = userPhoto;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityTaskCentreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with DataBindingUtil.getDefaultComponent() as the binding
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaskCentreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true, the tree is added to root, but the binding is still what gets
        // returned.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_task_centre, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTaskCentreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaskCentreBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the returned root has no container layout
        // params.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_task_centre, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityTaskCentreBinding bind(@NonNull View view) {
        // Default-component shortcut for binding an existing view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaskCentreBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // bind receives the layout id so the library can create the implementation that matches
        // this view.
        return (ActivityTaskCentreBinding)bind(bindingComponent, view, R.layout.activity_task_centre);
    }

    @NonNull
    public final LinearLayout announcement;

    @Nullable
    public final View line;

    @Nullable
    public final ImageView myPrize;

    @NonNull
    public final RelativeLayout roundLayout;

    @NonNull
    public final LinearLayout tab;

    @Nullable
    public final TextView tab0;

    @Nullable
    public final TextView tab1;

    /**
     * Typed as the app's MarqueeTextView, so its own methods are reachable without a cast.
     */
    @Nullable
    public final MarqueeTextView taskAnnouncement;

    @Nullable
    public final View taskCenterTips1;

    @Nullable
    public final View taskCenterTips2;

    @NonNull
    public final TextView tvNickName;

    @Nullable
    public final ImageView userPhoto;

    /**
     * Typed as the AndroidX ViewPager, so paging code can use it directly.
     */
    @NonNull
    public final ViewPager viewPager;

}
