/*
 * Builds the pages of a ViewPager of SPU cards, each showing picture, name, price, remark, days
 * left, and either a prevue start label or a new mark. Pages are created lazily in instantiateItem
 * and cached in views by position, so destroyItem only detaches a page and a later instantiateItem
 * reattaches the same view. A tap marks the article read, records the click and opens the detail
 * screen.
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
import com.fendafen.zzss480.databinding.ActivityMainListarriveHomeItemBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.object.json_struct.brand.SPU;
import com.fendafen.zzss480.utils.pic_util.ImageSizeFactory;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.view.view_lists.page1.main_list_beans.MainListDataBean;

import java.util.List;

public class MainArriveHomeAdapter extends PagerAdapter
{
    private List<SPU> spus;
    private Context mContext;
    /**
     * Holds one slot per SPU and is sized once in the constructor; getCount returns this length,
     * so items added to the list afterwards are not paged.
     */
    private View[] views;
    
    public MainArriveHomeAdapter(Context context, List<SPU> list)
    {
        mContext = context;
        spus = list;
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
        View theView = null;
        
        // Only the first visit to a position builds and binds the page. As a result, recordDisplay
        // runs once per position per adapter, and later changes to an SPU are not redrawn on a
        // cached page.
        if(views[position] == null)
        {
            final SPU spu = spus.get(position);
            ActivityMainListarriveHomeItemBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.activity_main_listarrive_home_item,
                container,
                false
            );
            
            String imageUrl = spu.pic;
            String name = spu.name + "　";
            String subName = spu.remark;
            String leftTime = "剩";
            // Gives the whole days between now and etime, because Java integer division drops the
            // remainder: with 36 hours left the result is 1, so the label reads 剩1天.
            long size = (spu.etime - S.Time.getTime())/(1000L * 60 * 60 * 24);
            leftTime += size;
            leftTime += "天";

            if(spu.show)
                dataBinding.leftTime.setVisibility(View.VISIBLE);
            else
                dataBinding.leftTime.setVisibility(View.GONE);

            dataBinding.image.setUrl(imageUrl, ImageSizeFactory.mainListCardImage);
            dataBinding.name.setText(name);
            dataBinding.rPrice.setPrice(spu.low);
            dataBinding.subName.setText(subName);
            dataBinding.leftTime.setText(leftTime);

            // A prevueing SPU shows its start as 今日, 明日 or a short date, plus a time, and never
            // shows the new mark. Otherwise the prevue block is hidden and hideNew decides the new
            // mark.
            if(spu.isPrevueing())
            {
                dataBinding.markNew.setVisibility(View.GONE);

                if(Util.isToday(spu.stime))
                    dataBinding.prevueText1.setText("今日");
                else if(Util.isTomorrow(spu.stime))
                    dataBinding.prevueText1.setText("明日");
                else
                    dataBinding.prevueText1.setText(Util.makeShortDate(spu.stime));

                dataBinding.prevueText2.setText(Util.makeTime(spu.stime));
                dataBinding.prevue.setVisibility(View.VISIBLE);
            } else
            {
                dataBinding.prevue.setVisibility(View.GONE);

                if(spu.hideNew)
                    dataBinding.markNew.setVisibility(View.GONE);
                else
                    dataBinding.markNew.setVisibility(View.VISIBLE);
            }

            View.OnClickListener clickListener = new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The pager is told its data changed only when G.markArticleRead returns true.
                    if(G.markArticleRead(spu))
                        notifyDataSetChanged();

                    MainListDataBean.recordClick(spu.id);

                    // The context is cast to Activity, so the adapter must be built with an
                    // Activity; groupType is passed as a string.
                    JumpActivity.jumpToDetail((Activity)mContext,
                        spu.id,
                        spu.aid,
                        spu.groupType + ""
                    );
                }
            };

            dataBinding.getRoot().setOnClickListener(clickListener);

            MainListDataBean.recordDisplay(spu.id);
            views[position] = dataBinding.getRoot();
        }
        
        theView = views[position];
        container.addView(theView);//添加到容器  
        return theView;  
    }
   
    @Override  
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView(views[position]);  
    }

}
