/*
 * Supplies the text-and-photos row of the goods comment screen. Each bind stores the binding and
 * sends add-photo taps to the activity. It also attaches a watcher that counts down the characters
 * left below 25. refreshPhoto rebuilds the photo strip from the activity's shared paths list,
 * which this row reads, adds to and removes from. getContent and refreshPhoto both read the stored
 * binding, so they need a bind to have happened first.
 */
package com.fendafen.zzss480.view.view_lists.page4.comment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4CommentDetailContentItemBeanBinding;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.view_util.AnimationUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.ActivityDoGoodsComment;
import com.fendafen.zzss480.widget.imageview.AddPhotoView;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.List;

import v1.ClickTracker;

public class CommentDetailContentItemBean extends BaseRecyclerViewBean {

    private ViewPage4CommentDetailContentItemBeanBinding binding;
    private ActivityDoGoodsComment activity;
    /**
     * Kept so that the next bind can detach it from the old EditText before a new watcher is
     * attached.
     */
    private TextWatcher contentWatcher;

    public CommentDetailContentItemBean(ActivityDoGoodsComment activity) {
        this.activity = activity;
    }

    public String getContent() {
        // The text is trimmed, so input made only of spaces returns an empty string.
        return binding.etContent.getText().toString().trim();
    }

    @Override
    public int getViewType() {
        return R.layout.view_page_4_comment_detail_content_item_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        if (!(viewDataBinding instanceof ViewPage4CommentDetailContentItemBeanBinding)) {
            return;
        }

        // Without this removal, a rebind onto the same or a recycled EditText would stack
        // watchers, and each one would update the tips.
        if (binding != null && contentWatcher != null) {
            binding.etContent.removeTextChangedListener(contentWatcher);
        }
        this.binding = ((ViewPage4CommentDetailContentItemBeanBinding) viewDataBinding);
        AnimationUtil.setShowAnimation(binding.getRoot(), 800);

        binding.addPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.track(v);
                activity.addPhoto();
            }
        });

        contentWatcher = new TextWatcher() {
            private CharSequence previousText;
            private int editStart;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //获取文本框编辑前输入的字符串
                previousText = charSequence;
                //记录坐标
                editStart = binding.etContent.getSelectionStart();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Example: with 10 characters the tip reads 15 and stays visible, and at 25 or
                // more the tip area is hidden. The count uses the untrimmed text.
                if (charSequence.length() < 25) {
                    binding.llWordTips.setVisibility(View.VISIBLE);
                    String tips = "" + (25 - charSequence.length());
                    binding.tvWordsTips.setText(tips);
                } else {
                    binding.llWordTips.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        binding.etContent.addTextChangedListener(contentWatcher);
    }

    /**
     * When needAddAll is true, the given paths are first appended to the activity's list. The
     * delete callback passes activity.paths itself with false, because appending a list to itself
     * would double it. After that, every thumbnail is recreated from the full list.
     */
    public void refreshPhoto(List<String> paths, boolean needAddAll) {
        binding.photoLayout.removeAllViews();
        if (needAddAll) {
            activity.paths.addAll(paths);
        }
        // Three or more photos hide the add button. With two photos it stays visible.
        if (activity.paths.size() >= 3) {
            binding.addPhoto.setVisibility(View.GONE);
        } else {
            binding.addPhoto.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < activity.paths.size(); i++) {
            AddPhotoView addPhotoView = new AddPhotoView(activity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DimenUtil.Dp2Px(70), DimenUtil.Dp2Px(70));
            layoutParams.rightMargin = DimenUtil.Dp2Px(10);
            addPhotoView.setLayoutParams(layoutParams);
            addPhotoView.setPhotoLocalPicPath(activity.paths.get(i));
            int position = i;
            addPhotoView.setOnDeleteClickListener(new AddPhotoView.OnDeletClickLister() {
                @Override
                public void callBack() {
                    // Deleting removes the captured index from the shared list and rebuilds the
                    // strip without re-adding anything. This also shows the add button again once
                    // the count drops below three.
                    if (Util.isListNonEmpty(activity.paths)) {
                        activity.paths.remove(position);
                        refreshPhoto(activity.paths, false);
                    }
                }
            });
            addPhotoView.setOnPhotoClickListener(new AddPhotoView.OnPhotoClickListener() {
                @Override
                public void callBack() {
                    // The preview opens on the whole photo list, starting at the index of the
                    // tapped thumbnail.
                    JumpActivity.jumpToPreviewImage(activity, activity.paths, position);
                }
            });
            binding.photoLayout.addView(addPhotoView);
        }
    }
}
