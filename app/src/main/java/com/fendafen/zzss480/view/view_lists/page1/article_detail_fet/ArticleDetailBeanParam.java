/*
 * A list bean that renders an SPU's parameter table. Each bind hides the binding's vertical1,
 * text1 and description views, and rebuilds one key/value row per entry of
 * articleSPUDetailStruct.remarks inside parameters. It then either shows the whole item or
 * collapses it to zero size, depending on baseRecyclerView.checkState(16).
 */
package com.fendafen.zzss480.view.view_lists.page1.article_detail_fet;

import android.content.Context;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewArticleDetailBeanParamBinding;
import com.fendafen.zzss480.object.json_struct.article_detail.ArticleSPUDetailStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ArticleDetailBeanParam extends BaseRecyclerViewBean {

    Context mContext;

    ArticleSPUDetailStruct articleSPUDetailStruct;

    public ArticleDetailBeanParam(Context mContext,
                                  ArticleSPUDetailStruct articleSPUDetailStruct) {
        this.mContext = mContext;
        this.articleSPUDetailStruct = articleSPUDetailStruct;
    }

    @Override
    public int getViewType() {
        // The layout id doubles as the view type, so this bean shares a view type with
        // ArticleDetailBeanParam in article_detail_srp, which returns the same layout.
        return R.layout.view_article_detail_bean_param;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        if (dataBinding instanceof ViewArticleDetailBeanParamBinding) {
            ViewArticleDetailBeanParamBinding binding = (ViewArticleDetailBeanParamBinding) dataBinding;

            View rootView = binding.getRoot();
            RecyclerView.LayoutParams llp = (RecyclerView.LayoutParams) rootView.getLayoutParams();

            binding.vertical1.setVisibility(View.GONE);
            binding.text1.setVisibility(View.GONE);
            binding.description.setVisibility(View.GONE);

            // The binding may be reused from an earlier bind, so old rows are cleared first;
            // without this, each rebind would append another copy of the table.
            binding.parameters.removeAllViews();
            int size = this.articleSPUDetailStruct.remarks.size();
            for (int i = 0; i < size; i++) {
                ArticleSPUDetailStruct.Remark remark = this.articleSPUDetailStruct.remarks.get(i);

                // A null parent drops the item layout's root layout_ attributes, so addView below
                // gives the row the container's default params.
                View lineView = LayoutInflater.from(mContext).inflate(R.layout.detail_parameters_item, null);
                if (i == 0) {
                    // Only rows after the first keep their line view, so the first row has none.
                    lineView.findViewById(R.id.line).setVisibility(View.GONE);
                }
                TextView labelTv = (TextView) lineView.findViewById(R.id.key);
                TextView remarkTv = (TextView) lineView.findViewById(R.id.value);
                labelTv.setText(remark.label);
                remarkTv.setText(remark.text);

                binding.parameters.addView(lineView);
            }

            // state 16 is set while the right tab is selected
            if (baseRecyclerView.checkState(16)) {
                rootView.setVisibility(View.VISIBLE);
                llp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                llp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            else {
                rootView.setVisibility(View.GONE);
                // GONE together with zero width and height keeps the hidden item from taking room
                // in the list.
                llp.width = 0;
                llp.height = 0;
            }

            // Setting the params again is what applies the edited width and height; changing the
            // object alone does not request a new layout.
            rootView.setLayoutParams(llp);
        }
    }
}
