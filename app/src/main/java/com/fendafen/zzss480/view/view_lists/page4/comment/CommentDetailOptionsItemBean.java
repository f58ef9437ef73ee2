/*
 * Drives the satisfaction-option and tag row of the goods comment screen and exposes the chosen
 * option and tag ids to the activity. The struct's option and tag flags pick the mode. With both
 * false, the user picks an option, which loads that option's tags and may make the activity add
 * its star and content rows. Option without tag preselects the first option and allows tag taps.
 * Option with tag preselects it and shows a gray tag list with no listeners. Tag without option
 * shows only the title. Tag taps and cancels edit selectedTagIds and refresh the activity's submit
 * button.
 */
package com.fendafen.zzss480.view.view_lists.page4.comment;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4CommentDetailOptionsItemBeanBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.object.json_struct.CommentItemsStruct;
import com.fendafen.zzss480.object.json_struct.GoodsCommentStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.view_util.AnimationUtil;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.ActivityDoGoodsComment;
import com.fendafen.zzss480.widget.layout.SatisfiedDegreeLayout;
import com.fendafen.zzss480.widget.layout.ZZSSLable;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;
import java.util.List;

public class CommentDetailOptionsItemBean extends BaseRecyclerViewBean implements ZZSSLable.OnItemClickListener, ZZSSLable.OnItemCancelSelectListener {

    private ViewPage4CommentDetailOptionsItemBeanBinding binding;
    private final GoodsCommentStruct struct;
    private final ActivityDoGoodsComment activity;
    /**
     * Ids of the currently selected tags in tap order. The list is cleared whenever a different
     * option is picked.
     */
    private final List<String> selectedTagIds = new ArrayList<>();
    /**
     * Null until an option is picked or preselected, so getSelectOption returns null before then.
     */
    private CommentItemsStruct selectOption;

    public CommentDetailOptionsItemBean(ActivityDoGoodsComment activity, GoodsCommentStruct struct) {
        this.activity = activity;
        this.struct = struct;
    }

    @Override
    public int getViewType() {
        return R.layout.view_page_4_comment_detail_options_item_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        if (viewDataBinding instanceof ViewPage4CommentDetailOptionsItemBeanBinding) {
            this.binding = ((ViewPage4CommentDetailOptionsItemBeanBinding) viewDataBinding);
            binding.tvTitle.setText(struct.title);
            if (!struct.option && !struct.tag) {
                binding.labelList.setOnOnItemCancelSelectListener(this);
                binding.labelList.setOnItemClickListener(this);
                if (Util.isListNonEmpty(struct.options)) {
                    binding.satisfiedView.showOptions(struct.options, false);
                }
                binding.satisfiedView.setOnItemClickListener(new SatisfiedDegreeLayout.onItemClickListener() {
                    @Override
                    public void onClick(CommentItemsStruct option) {
                        // Tapping the option that is already chosen (same k) does nothing, so its
                        // tag selection survives. A different option clears the selection before
                        // the submit button is refreshed.
                        if (selectOption == null || !TextUtils.equals(option.k, selectOption.k)) {
                            S.record.rec101("21051911", "", struct.aid, G.getId());
                            selectedTagIds.clear();
                            activity.updateSubmitBtnStatus();
                            selectOption = option;
                            binding.rlLabelList.setVisibility(View.VISIBLE);
                            AnimationUtil.setShowAnimation(binding.rlLabelList, 1500);
                            // Both clears run before the new tags are set, so tags from the
                            // previous option do not remain in the list or stay selected.
                            binding.labelList.clearData();
                            binding.labelList.clearAllSelect();
                            binding.labelList.setDataOfComment(option.tags, false);
                            // The star and content rows are requested only while the activity's
                            // addedStarAndContentBean flag is false.
                            if (!activity.addedStarAndContentBean) {
                                activity.showStarAndContent();
                            }
                        }
                    }
                });
            } else if (struct.option && !struct.tag) {
                showTagsData(false);
            } else if (struct.option) {
                showTagsData(true);
            }
        }
    }

    /**
     * canNotSelect decides which of the two label lists is visible. When it is true, the gray list
     * gets null listeners, so its taps never reach selectedTagIds. A null or empty options list
     * shows nothing and leaves selectOption unchanged.
     */
    private void showTagsData(boolean canNotSelect) {
        if (Util.isListNonEmpty(struct.options)) {
            // The first option becomes the preselected one, and the satisfaction view loses its
            // click listener so the choice cannot be changed.
            selectOption = struct.options.get(0);
            binding.satisfiedView.setOnItemClickListener(null);
            binding.rlLabelList.setVisibility(View.VISIBLE);
            binding.satisfiedView.showSelectedOption(struct.options);
            if (!canNotSelect) {
                binding.labelList.setVisibility(View.VISIBLE);
                binding.labelListGray.setVisibility(View.GONE);
                binding.labelList.setOnOnItemCancelSelectListener(this);
                binding.labelList.setOnItemClickListener(this);
                binding.labelList.clearData();
                binding.labelList.clearAllSelect();
                binding.labelList.setDataOfComment(selectOption.tags, false);
            } else {
                binding.labelList.setVisibility(View.GONE);
                binding.labelListGray.setVisibility(View.VISIBLE);
                binding.labelListGray.setOnOnItemCancelSelectListener(null);
                binding.labelListGray.setOnItemClickListener(null);
                binding.labelListGray.clearData();
                binding.labelListGray.clearAllSelect();
                binding.labelListGray.setDataOfComment(selectOption.tags, true);
            }
        }
    }

    @Override
    public void cancel(String tagId, String tag, int position) {
        // remove drops one matching id, and an id that is not in the list leaves the list
        // unchanged.
        selectedTagIds.remove(tagId);
        activity.updateSubmitBtnStatus();
    }

    @Override
    public void click(String tagId, String tag, int position) {
        // Each click appends the id, so the list order follows the tap order.
        selectedTagIds.add(tagId);
        activity.updateSubmitBtnStatus();
    }

    public CommentItemsStruct getSelectOption() {
        return selectOption;
    }

    public List<String> getSelectedTagIds() {
        // Returns the live list, so later taps change what the caller holds.
        return selectedTagIds;
    }
}
