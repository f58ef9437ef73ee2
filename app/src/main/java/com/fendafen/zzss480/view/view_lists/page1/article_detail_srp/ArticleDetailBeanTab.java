/*
 * Supplies a two-tab header row whose selection toggles state 16 on the owning recycler view: the
 * left tab removes it and the right tab adds it. Each switch also records an event with the
 * article's aid.
 */
package com.fendafen.zzss480.view.view_lists.page1.article_detail_srp;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewArticleDetailBeanTabBinding;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.object.json_struct.ArticleDetailSprStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ArticleDetailBeanTab extends BaseRecyclerViewBean
{
	ArticleDetailSprStruct articleDetailSprStruct;
	
	/**
	 * Set on the first matching binding, so the click listeners are attached only once per bean.
	 */
	boolean inited = false;
	
	public ArticleDetailBeanTab(ArticleDetailSprStruct spu)
	{
		articleDetailSprStruct = spu;
	}

	@Override
	public int getViewType()
	{
		return R.layout.view_article_detail_bean_tab;
	}

	@Override
	public void onViewDataBinding(ViewDataBinding binding)
	{
		if(!inited)
		{
			if(binding instanceof ViewArticleDetailBeanTabBinding)
			{
				inited = true;
				ViewArticleDetailBeanTabBinding dataBinding = (ViewArticleDetailBeanTabBinding)binding;
				
				dataBinding.leftTab.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// Clicking the tab that is already selected does nothing, so the event is
						// recorded and the state changed only on a real switch.
						if(!dataBinding.leftTab.getSelect())
						{
							S.record.rec101("14144","",articleDetailSprStruct.aid);
							// The other tab is deselected before this one is selected, so exactly
							// one tab shows as selected.
							dataBinding.rightTab.setSelect(false);
							dataBinding.leftTab.setSelect(true);
							
							baseRecyclerView.removeState(16);
						}
					}
				});
				
				dataBinding.rightTab.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						if(!dataBinding.rightTab.getSelect())
						{
							S.record.rec101("14145","",articleDetailSprStruct.aid);
							dataBinding.leftTab.setSelect(false);
							dataBinding.rightTab.setSelect(true);
							
							baseRecyclerView.addState(16);
						}
					}
				});
			}
		}
	}
}
