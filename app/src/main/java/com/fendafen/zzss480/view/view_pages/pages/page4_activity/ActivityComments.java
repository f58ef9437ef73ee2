/*
 * Hosts ToBeCommentFragment and AlreadyCommentFragment as two tabs in a ViewPager with a
 * MagicIndicator tab strip. Both fragment instances are kept so onResume can reload them directly
 * when G.ActionFlag.needRefreshComments is set. onResume also shows a new-user coupon prize
 * dialog, once and after a delay, when G.ActionFlag.finishedNewUserCouponTaskShowPrize is set.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityMyCommentsBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.object.entity.NewUserCouponField;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.dialog_util.DialogUtil;
import com.fendafen.zzss480.utils.file_util.FileUtil;
import com.fendafen.zzss480.view.adapter.ViewPagerAdapter;
import com.fendafen.zzss480.view.view_pages.base.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.comment.AlreadyCommentFragment;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.comment.ToBeCommentFragment;
import com.fendafen.zzss480.widget.tablayout.MyCommonNavigatorAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class ActivityComments extends ViewPageCheckLoginActivity implements C {
    private ActivityMyCommentsBinding binding;
    /**
     * Held as fields so refreshComments can call them directly; they are the same instances handed
     * to the pager adapter.
     */
    private ToBeCommentFragment toBeCommentFragment;
    private AlreadyCommentFragment alreadyCommentFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Both tabs load afresh once the pager makes their views, which is after the first onResume.
        G.ActionFlag.needRefreshComments = false;
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_comments);
        initViewPager();
    }

    private void initViewPager() {
        List<String> titles = new ArrayList<>();
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Title order must match the order in which fragments are added below: titles.get(0) and
        // titles.get(1) label them, and the same list feeds the tab adapter.
        titles.add("待评价");
        titles.add("已评价");
        toBeCommentFragment = ToBeCommentFragment.newInstance();
        alreadyCommentFragment = AlreadyCommentFragment.newInstance();

        adapter.addItem(toBeCommentFragment, titles.get(0));
        adapter.addItem(alreadyCommentFragment, titles.get(1));
        binding.viewPager.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);

        MyCommonNavigatorAdapter myCommonNavigatorAdapter = new MyCommonNavigatorAdapter(titles, false, getResources().getColor(R.color.theme_text_title_1),
                getResources().getColor(R.color.theme_color_main), 14f, 14f, binding.viewPager);
        commonNavigator.setAdapter(myCommonNavigatorAdapter);
        binding.magicIndicator.setNavigator(commonNavigator);

        // Binding the indicator to the pager makes the highlighted tab follow swipes, and the
        // navigator adapter, which received the pager, handles taps.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    private void refreshComments() {
        // 需要刷新评价列表
        G.ActionFlag.needRefreshComments = false;
        toBeCommentFragment.loadToBeData();
        alreadyCommentFragment.updateData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (G.ActionFlag.needRefreshComments) {
            refreshComments();
        }

        // 需要显示新人任务的奖品
        if (G.ActionFlag.finishedNewUserCouponTaskShowPrize) {
            // Cleared before posting so another resume within the 500 ms delay does not queue a
            // second dialog.
            G.ActionFlag.finishedNewUserCouponTaskShowPrize = false;

            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                ArrayList<NewUserCouponField> data = FileUtil.getNewUserCoupon();
                // The dialog appears only for a non-empty stored list, and clearNewUserCoupon runs
                // only after it is shown, so an empty list leaves the stored data as it is.
                if (Util.isListNonEmpty(data)) {
                    DialogUtil.showNewUserCouponPrizeDialog(this, data);
                    FileUtil.clearNewUserCoupon();
                }
            }, 500);
        }
    }
}
