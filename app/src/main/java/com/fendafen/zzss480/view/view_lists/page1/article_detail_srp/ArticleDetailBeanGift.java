/*
 * Supplies a recycler-list row that shows the article's rubbishes list in a grid through an
 * ArticleDetailGiftAdapter. The row keeps the first matching binding it receives and builds the
 * grid only then, so later bindings of the same bean leave the existing adapter in place.
 */
package com.fendafen.zzss480.view.view_lists.page1.article_detail_srp;

import android.app.Activity;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewArticleDetailBeanGiftBinding;
import com.fendafen.zzss480.object.json_struct.ArticleDetailSprStruct;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail_srp.ActivityArticleDetailSrp;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.adapter.ArticleDetailGiftAdapter;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ArticleDetailBeanGift extends BaseRecyclerViewBean
{
	/**
	 * Null until the first ViewArticleDetailBeanGiftBinding arrives; once set, onViewDataBinding
	 * ignores every later binding.
	 */
	private ViewArticleDetailBeanGiftBinding binding;
	private ArticleDetailSprStruct articleDetailSprStruct;
	private Activity mActivity;

	public ArticleDetailBeanGift(ActivityArticleDetailSrp activity, ArticleDetailSprStruct spu)
	{
		mActivity = activity;
		articleDetailSprStruct = spu;
	}

	@Override
	public int getViewType()
	{
		return R.layout.view_article_detail_bean_gift;
	}

	@Override
	public void onViewDataBinding(ViewDataBinding binding)
	{
		if(this.binding == null)
		{
			if(binding instanceof ViewArticleDetailBeanGiftBinding)
			{
				this.binding = (ViewArticleDetailBeanGiftBinding)binding;
				initView();
			}
		}
	}

	/**
	 * Runs once per bean: hides the top divider, shows the bottom one and fills the grid from
	 * articleDetailSprStruct.rubbishes with the activity as context.
	 */
	private void initView()
	{
		this.binding.lineTop.setVisibility(View.GONE);
		this.binding.lineBottom.setVisibility(View.VISIBLE);
		ArticleDetailGiftAdapter articleDetailGiftAdapter = new ArticleDetailGiftAdapter(articleDetailSprStruct.rubbishes,mActivity);
		binding.articleDetailGiftGrid.setAdapter(articleDetailGiftAdapter);
	}
}
