/*
 * Declares the view fields of the header's middle card, plus static ways to get them: inflate a
 * new card or bind a view that already exists. Each overload without a component passes
 * DataBindingUtil's default component on. From there inflateInternal is called with the card's
 * layout ID, or ViewDataBinding.bind is called for an existing view. The subclass passes the views
 * to the protected constructor, which only stores them in final fields.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.MarqueeTextView;

public abstract class ActivityBrandDetailBeanHeaderCardMidBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivQues;

    @NonNull
    public final LinearLayout llCardTest;

    @NonNull
    public final BoldTextView tvName;

    @NonNull
    public final MarqueeTextView tvQuesPoint;

    /**
     * The fields are final and set only here. _localFieldCount counts the observed fields, and the
     * subclass passes 0 because nothing in this layout is observed.
     */
    protected ActivityBrandDetailBeanHeaderCardMidBinding(Object _bindingComponent, View _root,
                                                          int _localFieldCount, ImageView ivQues, LinearLayout llCardTest, BoldTextView tvName,
                                                          MarqueeTextView tvQuesPoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQues = ivQues;
        this.llCardTest = llCardTest;
        this.tvName = tvName;
        this.tvQuesPoint = tvQuesPoint;
    }

    @NonNull
    public static ActivityBrandDetailBeanHeaderCardMidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBrandDetailBeanHeaderCardMidBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable Object component) {
        // Without a parent, the inflated card is returned unattached, and the layout params on its
        // XML root have no parent to resolve against.
        return ViewDataBinding.<ActivityBrandDetailBeanHeaderCardMidBinding>inflateInternal(inflater, R.layout.activity_brand_detail_bean_header_card_mid, null, false, component);
    }

    @NonNull
    public static ActivityBrandDetailBeanHeaderCardMidBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBrandDetailBeanHeaderCardMidBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The card is added to root only when root is non-null and attachToRoot is true. Otherwise
        // the caller gets a detached card.
        return ViewDataBinding.<ActivityBrandDetailBeanHeaderCardMidBinding>inflateInternal(inflater, R.layout.activity_brand_detail_bean_header_card_mid, root, attachToRoot, component);
    }

    public static ActivityBrandDetailBeanHeaderCardMidBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBrandDetailBeanHeaderCardMidBinding bind(@NonNull View view,
                                                                   @Nullable Object component) {
        // Expects the root view of this card layout, already inflated. The library result is cast
        // to this type.
        return (ActivityBrandDetailBeanHeaderCardMidBinding)bind(component, view, R.layout.activity_brand_detail_bean_header_card_mid);
    }
}
