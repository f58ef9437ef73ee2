/*
 * Builds ViewPager pages for free-goods SPUs, loading each picture through GlideUtils and showing
 * a prevue start label when the SPU is prevueing. Each page is built once on the first
 * instantiateItem for its position and cached there, and destroyItem only detaches it. A tap marks
 * the article read, records the click and opens the detail screen with group type "1".
 */
package com.fendafen.zzss480.view.view_lists.page1.main_list_adapter;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityMainListFreeItemBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.object.json_struct.brand.SPU;
import com.fendafen.zzss480.utils.pic_util.ImageSizeFactory;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.view.view_lists.page1.main_list_beans.MainListDataBean;

import java.util.List;

public class MainFreeGoodsAdapter extends PagerAdapter
{
    private List<SPU> spus;
    private Context mContext;
    /**
     * Sized from the list in the constructor; getCount returns its length.
     */
    private View[] views;
    
    public MainFreeGoodsAdapter(Context context, List<SPU> list)
    {
        spus = list;
        mContext = context;
        views = new View[spus.size()];
    }

    @Override
    public int getCount()
    {
        return views.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object arg1)
    {
        return view == arg1;
    }
    
    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        View v = null;
        
        // Only a null slot is built; a cached page is re-added as it is, so its image and labels
        // reflect the SPU at the time of the first build.
        if(views[position] == null)
        {
            final SPU spu = spus.get(position);

            ActivityMainListFreeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.activity_main_list_free_item,
                container,
                false
            );
         
            // The same empty-brand drawable is passed for both drawable arguments.
            GlideUtils.showImage(mContext, spu.pic, binding.image, ImageSizeFactory.mainListCardImage,
                R.mipmap.img_empt_brand_24, R.mipmap.img_empt_brand_24);

            if(spu.isPrevueing())
            {
                if(Util.isToday(spu.stime))
                    binding.prevueText1.setText("今日");
                else if(Util.isTomorrow(spu.stime))
                    binding.prevueText1.setText("明日");
                else
                    binding.prevueText1.setText(Util.makeShortDate(spu.stime));

                binding.prevueText2.setText(Util.makeTime(spu.stime));
                binding.prevue.setVisibility(View.VISIBLE);
            } else
            {
                binding.prevue.setVisibility(View.GONE);
            }
            
            binding.getRoot().setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The result of markArticleRead is not used here, so the pager is not notified
                    // after a tap.
                    G.markArticleRead(spu);
                    MainListDataBean.recordClick(spu.id);

                    // Group type is fixed at "1" for every page, and the cast only succeeds if the
                    // context is an Activity.
                    JumpActivity.jumpToDetail((Activity)mContext,
                        spu.id,
                        spu.aid,
                        "1"
                    );
                }
            });
            
            views[position] = binding.getRoot();
        }
  
        v = views[position];  
        container.addView(v);//添加到容器  
        return v;  
    }
   
    @Override  
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        // Removes the cached view rather than the passed object; both are the same view, since
        // instantiateItem returns the cached one.
        container.removeView(views[position]);  
    }

}
