/*
 * A list bean that fills the parameter layout from articleDetailSprStruct.remarks, with one
 * label/text row per RemarkField. It is visible only while baseRecyclerView.checkState(16) is
 * true, so it and ArticleDetailBeanImage in this package take opposite branches on the same check.
 */
package com.fendafen.zzss480.view.view_lists.page1.article_detail_srp;

import android.content.Context;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewArticleDetailBeanParamBinding;
import com.fendafen.zzss480.object.json_struct.ArticleDetailSprStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ArticleDetailBeanParam extends BaseRecyclerViewBean
{
	Context mContext;
	ArticleDetailSprStruct articleDetailSprStruct;
	
	public ArticleDetailBeanParam(Context context, ArticleDetailSprStruct spu)
	{
		mContext=context;
		articleDetailSprStruct=spu;

	}

	@Override
	public int getViewType()
	{
		return R.layout.view_article_detail_bean_param;
	}

	@Override
	public void onViewDataBinding(ViewDataBinding binding)
	{
		if(binding instanceof ViewArticleDetailBeanParamBinding)
		{
			ViewArticleDetailBeanParamBinding dataBinding = (ViewArticleDetailBeanParamBinding)binding;
			
			View view = dataBinding.getRoot();
			RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)view.getLayoutParams();
			
			dataBinding.vertical1.setVisibility(View.GONE);
			dataBinding.text1.setVisibility(View.GONE);
			dataBinding.description.setVisibility(View.GONE);
			// Rows left by a previous bind of a reused binding are removed before the table is
			// rebuilt; with an empty remarks list the container stays empty.
			dataBinding.parameters.removeAllViews();
			int count = articleDetailSprStruct.remarks.size();
			for (int i = 0; i < count; i++) {
				ArticleDetailSprStruct.RemarkField remark = articleDetailSprStruct.remarks.get(i);
				// The row is inflated without a parent, so it gets the parameters container's
				// default layout params on addView.
				View v = LayoutInflater.from(mContext).inflate(R.layout.detail_parameters_item, null);
				// The first row hides its line view; later rows keep it.
				if (i == 0)
					v.findViewById(R.id.line).setVisibility(View.GONE);

				TextView key= (TextView) v.findViewById(R.id.key);
				TextView value= (TextView) v.findViewById(R.id.value);
				key.setText(remark.label);
				value.setText(remark.text);
				dataBinding.parameters.addView(v);

			}
			
			if(baseRecyclerView.checkState(16)) //如果显示参数
			{
				view.setVisibility(View.VISIBLE);
				// -1 is MATCH_PARENT and -2 is WRAP_CONTENT; the collapsed branch sets 0 for both
				// so the hidden item takes no space.
				layoutParams.width = -1;
				layoutParams.height = -2;
			} else
			{
				view.setVisibility(View.GONE);
				layoutParams.width = 0;
				layoutParams.height = 0;
			}
			
			// Reassigning the params makes the new size take effect.
			view.setLayoutParams(layoutParams);
		}
	}
}
