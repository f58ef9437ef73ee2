/*
 * Bottom-sheet dialog that asks how satisfied the user is with one item, then may ask for tags,
 * then shows a prize. initView builds the layout from the GoodsCommentStruct and fills it through
 * showData. Picking an option calls submitAndShowLabels, and the server reply decides the next
 * step. Either a tag list appears, where chosen tags enable the button and submit sends them under
 * the returned rid, or the dialog goes straight to showPrizeInfo. showPrizeInfo swaps the rating
 * views for prize text and sets isPrize, which changes what the shared click handler does for the
 * button. selectedTid, selectedRid and selectedStruct carry the server's ids and reply from one
 * step to the next.
 */
package com.fendafen.zzss480.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.DialogEvaluateGoodsBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.object.json_struct.CommentItemsStruct;
import com.fendafen.zzss480.object.json_struct.GoodsCommentStruct;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.view_util.AnimationUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.widget.layout.SatisfiedDegreeLayout;
import com.fendafen.zzss480.widget.layout.ZZSSLable;
import com.fendafen.zzss480.widget.textview.CustomImageSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import v1.ClickTracker;

public class SatisfiedEvaluateDialogFragment extends DialogFragment implements ZZSSLable.OnItemClickListener, ZZSSLable.OnItemCancelSelectListener {
    /**
     * Item given at construction and never replaced; each event report and the write-comment jump
     * is skipped while it is null.
     */
    private final GoodsCommentStruct struct;
    private DialogEvaluateGoodsBinding binding;
    /**
     * Copied from struct.tid in showData and sent with the chosen option; stays empty when struct
     * is null.
     */
    private String selectedTid = "";
    /**
     * rid taken from the option reply; submit sends the selected tags under it.
     */
    private String selectedRid = "";
    /**
     * Default prize text. showPrizeInfo replaces it with a prefixed prize when one exists, and
     * submitAndShowLabels replaces it with a non-empty server prize on the no-tag path.
     */
    private String prizeInfo = "感谢反馈";
    /**
     * Set by showPrizeInfo; from then on btnSubmit closes the dialog, after an optional jump,
     * instead of submitting tags.
     */
    private boolean isPrize = false;
    /**
     * Tag ids in tap order; click appends and cancel removes one occurrence, and a non-empty list
     * is what gives btnSubmit its listener.
     */
    private final List<String> selectedTagIds = new ArrayList<>();
    /**
     * Set only in the question branch of showPrizeInfo, so the final tap opens
     * selectedStruct.link.
     */
    private boolean needJumpToQuestion = false;
    private CommentItemsStruct selectOption;
    /**
     * Latest reply of submitCommentOption, read by showPrizeInfo and by the submit branch of the
     * click handler.
     */
    private GoodsCommentStruct selectedStruct;

    public SatisfiedEvaluateDialogFragment(GoodsCommentStruct struct) {
        this.struct = struct;
    }

    /**
     * Inflates with no parent, because onCreateView returns the root itself, and wires listeners
     * before showData fills the views; runs once, since onCreateView reuses an existing binding.
     */
    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_evaluate_goods, null, false);
        binding.rlClose.setOnClickListener(onClickListener);
        binding.labelList.setOnOnItemCancelSelectListener(this);
        binding.labelList.setOnItemClickListener(this);

        // Choosing an option sends it at once and reveals btnSubmit. The button still has no click
        // listener until a tag is chosen or the prize view sets one. The parameter shadows the
        // field, so the field is reached through SatisfiedEvaluateDialogFragment.this.
        binding.satisfiedView.setOnItemClickListener(new SatisfiedDegreeLayout.onItemClickListener() {
            @Override
            public void onClick(CommentItemsStruct struct) {
                if(SatisfiedEvaluateDialogFragment.this.struct != null){
                    S.record.rec101("21051902", "", SatisfiedEvaluateDialogFragment.this.struct.aid, G.getId());
                }
                selectOption = struct;
                submitAndShowLabels();
                binding.viewLine.setVisibility(View.GONE);
                binding.btnSubmit.setVisibility(View.VISIBLE);
                AnimationUtil.setShowAnimation(binding.btnSubmit, 800);
            }
        });

        showData();
    }

    /**
     * Shared handler for the close button, the submit button and the write-comment link,
     * dispatched by view id.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ClickTracker.track(view);
            switch (view.getId()){
                case R.id.rlClose:
                    if (struct != null) {
                        S.record.rec101("21051903", "", struct.aid, G.getId());
                    }
                    dismiss();
                    break;
                case R.id.btnSubmit:
                    // Before the prize view, the button submits the chosen tags; the prize view
                    // appears only after the server accepts them.
                    if(!isPrize){
                        if(struct != null){
                            S.record.rec101("21051906", "", struct.aid, G.getId());
                        }
                        submit();
                        return;
                    }

                    if(struct != null){
                        S.record.rec101("21051909", "", struct.aid, G.getId());
                    }

                    if(selectedStruct == null){
                        return;
                    }

                    // With no question, or with an empty link, the tap just closes the dialog.
                    if(needJumpToQuestion){
                        if(!TextUtils.isEmpty(selectedStruct.link)){
                            JumpActivity.jumpToUrl(getActivity(), selectedStruct.link);
                        }
                    }
                    dismiss();
                    break;

                // Dismisses first, then opens the comment screen with the item's tid and aid.
                case R.id.llToWriteComment:
                    if(struct == null){
                        return;
                    }
                    S.record.rec101("21051908", "", struct.aid, G.getId());
                    dismiss();
                    JumpPara jumpPara = new JumpPara();
                    jumpPara.put("tid", struct.tid);
                    jumpPara.put("aid", struct.aid);
                    JumpActivity.jump(getActivity(), "com.fendafen.intent.action.ACTIVITY_DO_GOODS_COMMENT", jumpPara);
                    break;
            }
        }
    };

    /**
     * Prize view with no follow-up question: the write-comment link is shown next to a 150dp
     * button with fixed text.
     */
    private void showNormalStatus(){
        binding.llToWriteComment.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = binding.btnSubmit.getLayoutParams();
        params.width = DimenUtil.Dp2Px(150);
        binding.btnSubmit.setLayoutParams(params);
        binding.btnSubmit.setText("开心收下");
        binding.btnSubmit.setOnClickListener(onClickListener);
    }

    /**
     * Needs both struct and an inflated binding; without them it does nothing and isPrize stays
     * false. Otherwise it hides the title, cover, rating and tag views with a 500 animation and
     * fades in the prize block over 800.
     */
    private void showPrizeInfo(){
        if(struct == null){
            return;
        }
        if(binding == null){
            return;
        }
        S.record.rec101("21051907", "", struct.aid, G.getId());
        isPrize = true;
        binding.rlTitleBar.setVisibility(View.GONE);
        AnimationUtil.setHideAnimation(binding.rlTitleBar, 500);
        binding.rlGoodsCover.setVisibility(View.GONE);
        AnimationUtil.setHideAnimation(binding.rlGoodsCover, 500);
        binding.viewLine.setVisibility(View.GONE);
        AnimationUtil.setHideAnimation(binding.viewLine, 500);
        binding.satisfiedView.setVisibility(View.GONE);
        AnimationUtil.setHideAnimation(binding.satisfiedView, 500);
        binding.rlLabelList.setVisibility(View.GONE);
        AnimationUtil.setHideAnimation(binding.rlLabelList, 500);

        binding.llPrizeInfo.setVisibility(View.VISIBLE);
        AnimationUtil.setShowAnimation(binding.llPrizeInfo, 800);
        // A prize in the reply replaces both the default text and any text set by
        // submitAndShowLabels, with a fixed prefix added.
        if(!TextUtils.isEmpty(selectedStruct.prize)){
            prizeInfo = "感谢反馈，奖励您" + selectedStruct.prize;
        }
        binding.tvPrizeInfo.setText(prizeInfo);
        binding.llToWriteComment.setOnClickListener(onClickListener);
        binding.btnSubmit.setBackgroundResource(R.drawable.bg_btn_round_corner_red);
        // With a question, the button spans the full width and shows the question after a prefix.
        // needJumpToQuestion is set and the write-comment link is hidden.
        if(selectedStruct != null){
            if(!TextUtils.isEmpty(selectedStruct.question)){
                binding.llToWriteComment.setVisibility(View.GONE);
                needJumpToQuestion = true;
                ViewGroup.LayoutParams params = binding.btnSubmit.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                binding.btnSubmit.setLayoutParams(params);
                String text = "继续填写，" + selectedStruct.question;
                binding.btnSubmit.setText(text);
                binding.btnSubmit.setOnClickListener(onClickListener);
            }else{
                showNormalStatus();
            }
        }else{
            showNormalStatus();
        }
    }

    /**
     * Returns without a request when no tag is chosen. Only onSuccess, which opens the prize view,
     * and onFailed, which toasts the message, act on the reply.
     */
    private void submit(){
        if(!Util.isListNonEmpty(selectedTagIds)){
            return;
        }
        GetQuna.submitCommentTags(selectedRid, selectedTagIds, new GetQuna.CommentInfoCallback() {
            @Override
            public void onSuccess() {
                showPrizeInfo();
            }

            @Override
            public void getCommentInfo(GoodsCommentStruct struct) {

            }

            @Override
            public void onFailed(String msg) {
                Util.showToast(getContext(), msg);
            }
        });
    }

    /**
     * Sends the chosen option's key under selectedTid; all the work is done in getCommentInfo,
     * which keeps the reply and its rid.
     */
    private void submitAndShowLabels(){
        GetQuna.submitCommentOption(selectedTid, selectOption.k, new GetQuna.CommentInfoCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void getCommentInfo(GoodsCommentStruct struct) {
                selectedStruct = struct;
                selectedRid = struct.rid;
                // When pop is set and tags exist, the view's selection and selectedTagIds are both
                // cleared and the button greyed before the new tags load. Picking another option
                // therefore starts the tag choice over. If pop is set but there are no tags, the
                // tag area is hidden.
                if(struct.pop){
                    if(Util.isListNonEmpty(struct.item.tags)){
                        binding.rlLabelList.setVisibility(View.VISIBLE);
                        AnimationUtil.setShowAnimation(binding.rlLabelList, 800);
                        binding.labelList.clearData();
                        binding.labelList.clearAllSelect();
                        selectedTagIds.clear();
                        updateButtonStatus();
                        binding.labelList.setDataOfComment(struct.item.tags, false);
                    }else{
                        binding.rlLabelList.setVisibility(View.GONE);
                    }
                }else{
                    binding.rlLabelList.setVisibility(View.GONE);
                    if(!TextUtils.isEmpty(struct.prize)){
                        prizeInfo = struct.prize;
                    }
                    showPrizeInfo();
                }
            }

            @Override
            public void onFailed(String msg) {
                // An empty message shows no toast, unlike the failure path in submit.
                if(!TextUtils.isEmpty(msg)){
                    Util.showToast(getContext(), msg);
                }
            }
        });
    }

    /**
     * Ties the button to the selection: red with a listener when at least one tag is chosen, grey
     * with no listener otherwise, so taps on an empty selection do nothing.
     */
    private void updateButtonStatus(){
        if(Util.isListNonEmpty(selectedTagIds)){
            binding.btnSubmit.setOnClickListener(onClickListener);
            binding.btnSubmit.setBackgroundResource(R.drawable.bg_btn_round_corner_red);
        }else{
            binding.btnSubmit.setOnClickListener(null);
            binding.btnSubmit.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
        }
    }

    @Override
    public void cancel(String s, String s1, int i) {
        // Removes only the first occurrence; an id that is not in the list leaves it unchanged.
        selectedTagIds.remove(s);
        updateButtonStatus();
    }

    @Override
    public void click(String s, String s1, int i) {
        // Appends with no duplicate check.
        selectedTagIds.add(s);
        updateButtonStatus();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Lets a tap outside the sheet close it.
        Objects.requireNonNull(getDialog()).setCanceledOnTouchOutside(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built once and reused; on a later call the root is first detached from its
        // old parent, since a view can have only one parent.
        if (binding == null) {
            initView();
        } else {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(binding.getRoot());
            }
        }
        return binding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        WindowManager.LayoutParams layoutParams;
        Window window = dialog.getWindow();
        // Without a window there is nothing to size, so the rest is skipped.
        if (window == null) return;
        int width = S.Hardware.screenWidth;
        window.setLayout(width, Objects.requireNonNull(getDialog().getWindow()).getAttributes().height);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.mypopwindow_anim_style);
        // Removes the decor padding so the content reaches the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        layoutParams = window.getAttributes();
        // Dims what is behind to 0.75, then pins the sheet full width to the bottom; these
        // attributes replace the width given to setLayout.
        layoutParams.dimAmount = 0.75f;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    /**
     * Fills the title, cover and options from struct and keeps the prize block hidden. The title
     * badge is added in a posted task, because the TextView's Layout exists only after measuring.
     */
    public void showData(){
        if(struct == null){
            return;
        }
        selectedTid = struct.tid;
        binding.tvTitle.setText(struct.title);
        binding.tvTitle.post(new Runnable() {
            @Override
            public void run() {
                // Estimates one character's width from the first line: the line width divided by
                // its end offset plus one. Example: a 600 px line ending at offset 19 gives 30 px
                // per character, and a 630 px view then gives floor(630/30) = 21.
                Float singleCharLength = binding.tvTitle.getLayout().getLineWidth(0) / (float)(binding.tvTitle.getLayout().getLineEnd(0) + 1);
                int insertPosition = (int) Math.floor(binding.tvTitle.getWidth() / singleCharLength);

                // Inserts a space at insertPosition − 1, 20 in that example, or at the title's end
                // when the title is shorter.
                StringBuilder stringBuilder = new StringBuilder(struct.title).insert(Math.min(insertPosition - 1, struct.title.length()), " ");
                // The trailing space is the single character the image span covers.
                SpannableString spannableString = new SpannableString(stringBuilder.toString() + " ");

                Drawable drawable = getResources().getDrawable(R.mipmap.label_anonymous);
                //需要给drawable设置setBounds，否则ImageSpan不会显示图片
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                // Covers only that last character, so the badge is drawn in its place; the span's
                // onClick does nothing.
                spannableString.setSpan(new CustomImageSpan(drawable) {
                    @Override
                    public void onClick(View widget) {
                    }
                }, spannableString.length() - 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.tvTitle.setText(spannableString);
            }
        });

        GlideUtils.loadRoundImage(getContext(), struct.thumb, binding.ivGoodsCover, 0, 10);
        // Options are passed on only when the list is non-empty.
        if(Util.isListNonEmpty(struct.options)){
            binding.satisfiedView.showOptions(struct.options, true);
        }
        binding.llPrizeInfo.setVisibility(View.GONE);
    }
}
