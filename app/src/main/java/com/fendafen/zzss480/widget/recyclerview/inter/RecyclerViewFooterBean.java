/*
 * Describes a list footer row whose view type is a layout id, either the shared footer layout or
 * one the caller supplies. When it is bound to the shared layout's binding, it writes the content
 * if that is non-empty. If requested, it also sets a background color resolved from a color
 * resource id through the stored context.
 */
package com.fendafen.zzss480.widget.recyclerview.inter;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityFragment1ShoppingFooterViewBinding;

public class RecyclerViewFooterBean extends BaseRecyclerViewBean {

    private Context context;//上下文
    private String content;//展示内容
    private int layoutId;//布局Id
    private boolean isCustom;//是否使用自定义布局
    private int bgColor;//背景颜色
    private boolean needBgColor;//是否指定背景颜色

    public RecyclerViewFooterBean(Context context, String content, int bgColor, boolean needBgColor) {
        this.isCustom = false;
        this.context = context;
        this.bgColor = bgColor;
        this.content = content;
        this.needBgColor = needBgColor;
    }

    /**
     * This constructor leaves needBgColor false, so this footer never changes its background.
     */
    public RecyclerViewFooterBean(Context context, String content, boolean isCustom, int layoutId) {
        this.context = context;
        this.content = content;
        this.isCustom = isCustom;
        this.layoutId = layoutId;
    }

    @Override
    public int getViewType() {
        return isCustom ? layoutId
                : R.layout.activity_fragment1_shopping_footer_view;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // A custom layout yields a different binding type, so nothing is bound for it here.
        if (binding instanceof ActivityFragment1ShoppingFooterViewBinding) {
            ActivityFragment1ShoppingFooterViewBinding footerBinding = (ActivityFragment1ShoppingFooterViewBinding) binding;
            if (!TextUtils.isEmpty(content)) {
                footerBinding.content.setText(content);
            }
            if (needBgColor) {
                footerBinding.llRooterParent.setBackgroundColor(ContextCompat.getColor(context,bgColor));
            }
        }
    }
}
