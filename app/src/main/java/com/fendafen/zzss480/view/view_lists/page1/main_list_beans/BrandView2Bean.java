/*
 * Fills one list row from a product record (spu) using the layout whose id getViewType returns. On
 * bind it sets the image, a two-style name-and-remark text, price, a days-left label, a group-type
 * icon, a discount tag, and either a start-time preview block or a new mark, all from spu fields.
 * Clicking the row marks it read, records the click and opens the detail screen. Each bind also
 * records a display.
 */
package com.fendafen.zzss480.view.view_lists.page1.main_list_beans;

import android.app.Activity;
import androidx.databinding.ViewDataBinding;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewBrandMainListItem2Binding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.object.json_struct.brand.SPU;
import com.fendafen.zzss480.utils.pic_util.ImageSizeFactory;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;

public class BrandView2Bean extends MainListDataBean {
    Activity activity;
    SPU spu;

    public BrandView2Bean(Activity activity,SPU spu) {
        this.activity=activity;
        this.spu=spu;
    }

    @Override
    public int getViewType() {
        return R.layout.view_brand_main_list_item_2;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        // A binding of any other type is ignored and the row is left untouched.
        if(dataBinding instanceof ViewBrandMainListItem2Binding){
            ViewBrandMainListItem2Binding binding= (ViewBrandMainListItem2Binding) dataBinding;

            // Every branch here sets both the shown and the hidden state, so a binding last used
            // for another item does not keep its old visibility.
            if(spu.show){
                binding.leftTime.setVisibility(View.VISIBLE);
            }else {
                binding.leftTime.setVisibility(View.GONE);
            }

            if(spu.discount){
                binding.tagIcon.setVisibility(View.VISIBLE);
                binding.tagText.setVisibility(View.VISIBLE);
            }else {
                binding.tagIcon.setVisibility(View.GONE);
                binding.tagText.setVisibility(View.GONE);
            }

            // Any other groupType clears the icon and text.
            if(spu.groupType==2){
                binding.icon.setImageResource(R.mipmap.main_list_icon_gid_2);
                binding.text.setText("体验站领取");
            }else if(spu.groupType==3){
                binding.icon.setImageResource(R.mipmap.main_list_icon_gid_3);
                binding.text.setText("包邮到家");
            }else {
                binding.icon.setImageDrawable(null);
                binding.text.setText("");
            }

            String pic=spu. pic;
            // The trailing full-width space is counted in name.length(), which the span offsets
            // below depend on.
            String name=spu.name+"　";
            String remark=spu. remark;
            // remaining whole days until the end time
            String leftDay="剩"+(spu.etime-S.Time.getTime())/ 86400000L+"天";

            binding.image.setUrl(pic, ImageSizeFactory.mainListBean2Image);
            SpannableStringBuilder style=new SpannableStringBuilder(name+remark);
            // For name "Tea" plus the space (length 4), the colour span covers 0..3 and leaves the
            // space out, while the 16dp size span covers 0..4; the remark spans start at 4.
            style.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.black)), 0, name.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new AbsoluteSizeSpan(Util.Dp2Px(activity,16.0F)), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.theme_text_color_lightt)), name.length(),name. length()+ remark.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new AbsoluteSizeSpan(Util.Dp2Px(activity,12.0F)), name.length(), name.length()+ remark.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.name.setText(style);
            binding.rPrice.setPrice(spu.low);
            binding.leftTime.setText(leftDay);

            // During preview the new mark is always hidden; otherwise hideNew decides whether it
            // shows.
            if(spu.isPrevueing()){
                binding.markNew.setVisibility(View.GONE);
                String text1;
                // The first label becomes a today or tomorrow word, or else a short date, and the
                // second label shows the start time.
                if(Util.isToday(spu.stime)){
                    text1="今日";
                }else if(Util.isTomorrow(spu.stime)){
                    text1="明日";
                }else {
                    text1=Util.makeShortDate(spu.stime);
                }
                binding.prevueText1.setText(text1);
                binding.prevueText2.setText(Util.makeTime(spu.stime));
                binding.prevue.setVisibility(View.VISIBLE);
            }else {
                binding.prevue.setVisibility(View.GONE);
                if(spu.hideNew){
                    binding.markNew.setVisibility(View.GONE);
                }else {
                    binding.markNew.setVisibility(View.VISIBLE);
                }
            }

            View.OnClickListener onClickListener=new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole list refreshes only when markArticleRead returns true.
                    if(G.markArticleRead(spu))
                        baseRecyclerView.notifyDataSetChanged();
                    recordClick(spu.id);
                    // groupType is passed to the detail screen as a string.
                    JumpActivity.jumpToDetail(activity, spu.id, spu.aid,spu.groupType+"");
                }
            };
            binding.getRoot().setOnClickListener(onClickListener);
            // This runs on every bind, so binding the same row again records another display.
            recordDisplay(spu.id);
        }
    }
}
