/*
 * Builds a dialog that shows ads as swipeable pages of a ViewPager, with a white × text button
 * below that dismisses it. Each page is an ImageView loaded through GlideUtils and given an
 * ADInfoClickListener that receives the ad and this dialog. The window background is made
 * transparent, so only the pages and the close button are drawn.
 */
package com.fendafen.zzss480.view.alert;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.object.json_struct.ADInfoClickListener;

import java.util.ArrayList;

/**
 * 首页弹窗广告: 可左右切换的广告图, 点击图片按广告跳转并关闭弹窗, 下方按钮关闭弹窗.
 * turns (弹出次数) 由调用方计数, 弹窗本身不用.
 */
public class ZZSSAlertAD extends android.app.Dialog {

    public ZZSSAlertAD(Activity activity, ArrayList<ADInfo> adList, int turns) {
        super(activity, R.style.Theme_ZZSS_Dialog);
        float density = activity.getResources().getDisplayMetrics().density;
        // Pages take 80% of the screen width and are 4/3 as tall: a 1080px-wide screen gives pages
        // 864 by 1152.
        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8f);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);

        ViewPager pager = new ViewPager(activity);
        // A null list becomes an empty one, so the pager simply has no pages.
        final ArrayList<ADInfo> ads = adList == null ? new ArrayList<>() : adList;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return ads.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ADInfo adInfo = ads.get(position);
                ImageView imageView = new ImageView(activity);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                GlideUtils.showImage(activity, adInfo.img, imageView);
                imageView.setOnClickListener(new ADInfoClickListener(activity, adInfo, ZZSSAlertAD.this));
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        root.addView(pager, new LinearLayout.LayoutParams(width, width * 4 / 3));

        TextView close = new TextView(activity);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(v -> dismiss());
        // The close button is a 40dp square placed 12dp below the pager.
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density));
        closeParams.topMargin = (int) (12 * density);
        root.addView(close, closeParams);

        setContentView(root);
        // getWindow can return null, so the transparent background is set only when a window
        // exists.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
