/*
 * A list bean for one picture of the detail page. It is shown only while
 * baseRecyclerView.checkState(16) is false, the opposite of ArticleDetailBeanParam in this
 * package, and when shown it loads url into imageView through GlideUtils.
 */
package com.fendafen.zzss480.view.view_lists.page1.article_detail_srp;

import android.content.Context;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewArticleDetailBeanImageSrpBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.utils.pic_util.ImageSizeFactory;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ArticleDetailBeanImage extends BaseRecyclerViewBean
{
	private String url;
	private Context mContext;
	
	public ArticleDetailBeanImage(String _url, Context context)
	{
		mContext = context;
		url = _url;
	}

	@Override
	public int getViewType()
	{
		return R.layout.view_article_detail_bean_image_srp;
	}

	@Override
	public void onViewDataBinding(ViewDataBinding binding)
	{
		if(binding instanceof ViewArticleDetailBeanImageSrpBinding)
		{
			ViewArticleDetailBeanImageSrpBinding dataBinding = (ViewArticleDetailBeanImageSrpBinding)binding;
			
			View view = dataBinding.getRoot();
			RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)view.getLayoutParams();

			// When the check is true, the item collapses to zero size and no image load is
			// started.
			if(baseRecyclerView.checkState(16)) //如果显示参数
			{
				view.setVisibility(View.GONE);
				layoutParams.width = 0;
				layoutParams.height = 0;
			} else
			{
				// Clearing first keeps a picture from an earlier bind of this view from showing
				// while the new one loads.
				dataBinding.imageView.setImageDrawable(null);
				view.setVisibility(View.VISIBLE);
				// -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
				layoutParams.width = -1;
				layoutParams.height = -2;
				
				GlideUtils.showImage(mContext, url, dataBinding.imageView,
						ImageSizeFactory.listImage, 0, 0
				);
			}
			
			view.setLayoutParams(layoutParams);
		}
	}
}
