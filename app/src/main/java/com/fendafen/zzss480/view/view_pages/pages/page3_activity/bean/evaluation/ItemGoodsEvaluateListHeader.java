/*
 * Builds the square image carousel at the top of the evaluation list from the goods struct's image
 * URLs. On the first binding, setViewPagerHeight makes the pager and its container as tall as the
 * screen width. setDefaultHeightOfViewPager then either hides the carousel when there are no
 * images, or shows it, sets the "1/N" page label and calls initViewPager. initViewPager installs
 * the adapter through setViewPagerData and adds a page listener that keeps the label in step with
 * the selected page. Tapping a page opens the image preview at that page's index.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.evaluation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemGoodsEvaluateListHeaderBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.json_struct.bbs.FansSayGoodsStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.ActivityGoodsEvaluateList;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.List;

public class ItemGoodsEvaluateListHeader extends BaseRecyclerViewBean implements NetKey {

    private final ActivityGoodsEvaluateList activity;
    /**
     * Captured once at construction and used for both heights, which makes the carousel square.
     */
    private final int screenWidth;
    /**
     * Holds goodsStruct.imgs itself rather than a copy, so the adapter count, the page label and
     * the preview all read the same list.
     */
    private final List<String> picList;
    private ItemGoodsEvaluateListHeaderBinding binding;

    public ItemGoodsEvaluateListHeader(ActivityGoodsEvaluateList activity, FansSayGoodsStruct goodsStruct) {
        this.activity = activity;
        this.screenWidth = S.Hardware.screenWidth;
        this.picList = goodsStruct.imgs;
    }

    @Override
    public int getViewType() {
        return R.layout.item_goods_evaluate_list_header;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Only the first binding is taken and later rebinds are ignored, so the adapter and the
        // page listener are installed once per instance.
        if (this.binding == null && binding instanceof ItemGoodsEvaluateListHeaderBinding) {
            this.binding = (ItemGoodsEvaluateListHeaderBinding) binding;
            setViewPagerHeight();
        }
    }

    private void initViewPager() {
        setViewPagerData();
        this.binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so selecting position 2 out of 5 images shows "3/5".
                String pageIndex = (position + 1) + "/" + picList.size();
                binding.tvImageIndex.setText(pageIndex);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 设置默认页数指示
     */
    private void setDefaultHeightOfViewPager() {
        if (this.binding == null) {
            return;
        }
        if (Util.isListNonEmpty(this.picList)) {
            this.binding.tvImageIndex.setVisibility(View.VISIBLE);
            // A single image needs no counter, so the label is hidden. With three images the label
            // starts at "1/3" until onPageSelected updates it.
            if (this.picList.size() <= 1) {
                this.binding.tvImageIndex.setVisibility(View.GONE);
            } else {
                this.binding.tvImageIndex.setVisibility(View.VISIBLE);
                String text = "1/" + this.picList.size();
                this.binding.tvImageIndex.setText(text);
            }
            // The container is shown only in this non-empty branch, and only then are the adapter
            // and the page listener installed.
            this.binding.rlViewPager.setVisibility(View.VISIBLE);
            //开启图片滑动事件
            initViewPager();
        } else {
            // With no images, both the label and the container are hidden and no adapter is ever
            // set.
            this.binding.tvImageIndex.setVisibility(View.GONE);
            this.binding.rlViewPager.setVisibility(View.GONE);
        }
    }

    /**
     * 设置viewpager数据
     */
    private void setViewPagerData() {
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return picList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so comparing
                // identity is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                // A new ImageView is made for each page and added to the container; destroyItem
                // removes it again when the pager drops that page.
                ImageView imageView = new ImageView(activity);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);//铺满屏幕
                //加载网络图或者本地图
                activity.runOnUiThread(() -> {
                    String url = picList.get(position);
                    GlideUtils.showImage(activity, url, imageView, 0, 0);
                });
                //为imageview设置点击事件
                imageView.setOnClickListener(new OnZZSSClickListener() {
                    @Override
                    public void onZZSSClick(View v) {
                        Activity mActivity = (Activity) activity;
                        // position is the page index, so the preview opens at the image that was
                        // tapped.
                        JumpActivity.jumpToPreviewImage(mActivity, picList, position);
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    //设置viewPager高度，默认为1：1
    private void setViewPagerHeight() {
        if (this.binding == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = this.binding.viewPager.getLayoutParams();
        // The height equals the screen width, so the pager is square. For example, a screen 1080
        // pixels wide gives a pager 1080 pixels tall.
        layoutParams.height = this.screenWidth;//设置viewPager的高度
        this.binding.viewPager.setLayoutParams(layoutParams);
        //设置容器RelativeLayout的高度
        ViewGroup.LayoutParams layoutParamsRl = this.binding.rlViewPager.getLayoutParams();
        // The container gets the same height so that it wraps the pager exactly.
        layoutParamsRl.height = this.screenWidth;//RelativeLayout高度
        this.binding.rlViewPager.setLayoutParams(layoutParamsRl);
        // Visibility and pager setup run only after both heights are set, and only from this path.
        setDefaultHeightOfViewPager();
    }
}
