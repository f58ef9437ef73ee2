/*
 * Builds the trial-goods card of the trial centre list from one TasteNewGiftStruct. Binding
 * happens in onViewDataBinding, which stores the binding and calls showInfo. showInfo shows the
 * rotating headline bar when struct.infoList has entries, wires the record link, sets up a
 * two-column grid and then calls getQuestionList. getQuestionList fetches questions through
 * GetGoods and fills the grid with one TestProductCenterGoodsItemBean per new question, or shows
 * the empty view with a button to the main screen. Every step works on the stored binding field,
 * so nothing here runs before the first bind.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.test_goods.beans;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.udesk.photoselect.decoration.GridSpacingItemDecoration;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityTestCenterListBeanBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.questionnaire.EvaluationStruct;
import com.fendafen.zzss480.request.GetGoods;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.TasteNewGiftStruct;
import com.fendafen.zzss480.view.view_lists.page1.main_list_view.HeadLineView;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.List;

import v1.ClickTracker;

/**
 * 试产中心试产宝贝列表
 */
public class TestProductCenterGoodsBean extends BaseRecyclerViewBean implements NetKey {

    /**
     * Cast to Activity for the jumps, so it must be an Activity instance or the clicks throw
     * ClassCastException.
     */
    private final Context context;
    private final TasteNewGiftStruct struct;
    /**
     * Handed to GetGoods.getQuestionList on each request.
     */
    private final ViewGroup loadingView;

    /**
     * Null until the first onViewDataBinding; getQuestionList checks for this.
     */
    ActivityTestCenterListBeanBinding binding;

    public TestProductCenterGoodsBean(Context context, TasteNewGiftStruct struct, ViewGroup loadingView) {
        this.context = context;
        this.struct = struct;
        this.loadingView = loadingView;
    }


    /**
     * Runs on every bind, so each step below either replaces earlier state or guards against
     * adding it twice.
     */
    private void showInfo() {
        // With no headlines the whole bar is hidden and the flipper is left untouched.
        if (Util.isListNonEmpty(struct.infoList)) {
            binding.llBar.setVisibility(View.VISIBLE);
            showNoticeData();
        } else {
            binding.llBar.setVisibility(View.GONE);
        }

        // 跳转到试用记录
        binding.llRecord.setOnClickListener(new OnZZSSClickListener() {
            @Override
            public void onZZSSClick(View v) {
                JumpActivity.jump((Activity) context, "com.fendafen.intent.action.ACTIVITY_TEST_GOODS_HISTORY");
            }
        });

        // A new two-span layout manager replaces the old one on each bind.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        binding.baseRecyclerView.setLayoutManager(gridLayoutManager);
        // The spacing decoration is added only when none exists, so rebinding the same view does
        // not stack 8 dp gaps again and again.
        if (binding.baseRecyclerView.getItemDecorationCount() == 0) {
            binding.baseRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DimenUtil.Dp2Px(8), false));
        }

        // 获取问题列表
        getQuestionList();
    }

    /**
     * 显示头条数据
     */
    private void showNoticeData() {
        // Drops headline views left by an earlier bind before adding the current ones.
        binding.viewFlipper.removeAllViews();

        // The interval is in milliseconds, so each headline stays for 3 seconds before the marquee
        // animations swap it.
        binding.viewFlipper.setFlipInterval(3000);
        binding.viewFlipper.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_marquee_in));
        binding.viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_marquee_out));

        // One HeadLineView per infoList entry, in list order, tagged with its index.
        for (int i = 0; i < struct.infoList.size(); i++) {
            HeadLineView view = new HeadLineView(context);
            view.setTitle(struct.infoList.get(i));
            view.setTag(i);
            binding.viewFlipper.addView(view);
            binding.viewFlipper.setAutoStart(true);
        }

        // Only the in-animation gets this listener. Each child must contain a TextView with id
        // title1, or the lookups below return null and the calls on it throw.
        binding.viewFlipper.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Start and end each flip the current title between no ellipsizing and marquee, so
                // one in-animation toggles it twice.
                TextView textView = (TextView) binding.viewFlipper.getCurrentView().findViewById(R.id.title1);
                if (textView.getEllipsize() != null) {
                    textView.setEllipsize(null);
                } else {
                    textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                TextView textView = (TextView) binding.viewFlipper.getCurrentView().findViewById(R.id.title1);
                if (textView.getEllipsize() != null) {
                    textView.setEllipsize(null);
                } else {
                    textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // On repeat the title is forced into a single-line, focusable, endlessly repeating
                // marquee.
                final TextView textView = (TextView) binding.viewFlipper.getCurrentView().findViewById(R.id.title1);
                textView.setMarqueeRepeatLimit(Integer.MAX_VALUE);
                textView.setFocusable(true);
                textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);

                textView.setSingleLine();
                textView.setFocusableInTouchMode(true);
            }
        });

        // A single headline is never flipped, so it stays still; two or more rotate.
        if (struct.infoList.size() == 1) {
            binding.viewFlipper.stopFlipping();
        } else {
            binding.viewFlipper.startFlipping();
        }
    }

    // 获取问题列表
    public void getQuestionList() {
        // Also guards external refresh calls made before the bean has been bound.
        if(binding == null) {
            return;
        }
        // Clears old items at once, so the grid stays empty until the response arrives and a
        // repeat call does not append duplicates.
        binding.baseRecyclerView.clearBeans();

        // oldQuestions is ignored; only newQuestions drives the grid.
        GetGoods.getQuestionList(loadingView, new GetGoods.GetQuestionListCallback() {
            @Override
            public void onSuccess(List<EvaluationStruct> newQuestions, List<EvaluationStruct> oldQuestions) {
                // A null or empty list takes the empty branch.
                if (Util.isListNonEmpty(newQuestions)) {
                    binding.baseRecyclerView.setVisibility(View.VISIBLE);
                    binding.llNullView.setVisibility(View.GONE);

                    for (int i = 0; i < newQuestions.size(); i++) {
                        binding.baseRecyclerView.addBean(new TestProductCenterGoodsItemBean(context, newQuestions.get(i)));
                    }
                    binding.baseRecyclerView.notifyDataSetChanged();
                } else {
                    // The empty view's button is given its listener only in this branch.
                    binding.baseRecyclerView.setVisibility(View.GONE);
                    binding.llNullView.setVisibility(View.VISIBLE);
                    // The lambda casts context to Activity for the jump.
                    binding.btnTaste.setOnClickListener(v -> {
                        ClickTracker.trackClick(v);

                        // 去尝鲜
                        JumpActivity.jumpToZZSSMain((Activity) context, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");
                    });
                }
            }

            @Override
            public void onFailed(String resultCode) {
            }
        });
    }

    @Override
    public int getViewType() {
        return R.layout.activity_test_center_list_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Any other binding type is ignored and leaves the bean unbound.
        if (binding instanceof ActivityTestCenterListBeanBinding) {
            this.binding = (ActivityTestCenterListBeanBinding) binding;

            showInfo();
        }
    }
}
