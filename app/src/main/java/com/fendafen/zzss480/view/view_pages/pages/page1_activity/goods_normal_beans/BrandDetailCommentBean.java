/*
 * Renders one user comment as a list row on a goods or brand detail page, or a "no comments yet"
 * placeholder when the comment struct is null. The constructor that is used sets pageFrom, which
 * decides which struct supplies the parameters for the "look all" jump. onViewDataBinding stores
 * the binding and calls showData, which fills every view and attaches the one shared click
 * listener. A successful like changes the shared comment struct and redraws only the like area.
 * The report sheet is built on first use and reused for later taps.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_normal_beans;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.udesk.photoselect.decoration.GridSpacingItemDecoration;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityBrandDetailBeanCommentBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.ArticleDetailSprStruct;
import com.fendafen.zzss480.object.json_struct.UserCommentItemStruct;
import com.fendafen.zzss480.object.json_struct.article_detail.ArticleSPUDetailStruct;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.request.GetSecurity;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.dialog_util.DialogUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.evaluation.ItemGoodsEvaluateImgBean;
import com.fendafen.zzss480.widget.dialog.bottomsheet.ItemReportDialog;
import com.fendafen.zzss480.widget.dialog.bottomsheet.ReportBottomSheetDialogFragment;
import com.fendafen.zzss480.widget.dialog.bottomsheet.SheetDialogItem;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.List;

import v1.ClickTracker;

/**
 * 用户评论
 * */
public class BrandDetailCommentBean extends BaseRecyclerViewBean implements NetKey {
	private final FragmentActivity activity;
	private final UserCommentItemStruct userCommentItemStruct;
	private final List<String> remarkSummaryTag;
	private final String goodsName;
	private final boolean isBrand;
	/**
	 * Null until onViewDataBinding runs; praise checks for null, but showData and showPraiseData
	 * assume it is set.
	 */
	private ActivityBrandDetailBeanCommentBinding binding;
	/**
	 * Set by the constructor: 1 with expressStruct, 2 with sprStruct, 0 with neither. Only the
	 * value 1 is tested, so 0 and 2 share the sprStruct branch.
	 */
	private int pageFrom = 0;
	private ArticleDetailSprStruct sprStruct = null;
	private ArticleSPUDetailStruct expressStruct = null;
	/**
	 * One listener serves every clickable view and dispatches on the view id, so adding a
	 * clickable view means adding a case here.
	 */
	private final View.OnClickListener onZZSSClickListener = new View.OnClickListener() {
		@SuppressLint("NonConstantResourceId")
		@Override
		public void onClick(View v) {
			ClickTracker.trackClick(v);
			switch (v.getId()) {
				case R.id.llLookAll:
					// 跳转品类评论
					JumpPara para = new JumpPara();
					if (1 == pageFrom) {
						S.record.rec101("202107150018");

						// The event for pageFrom 1 is recorded before this null check, so it is
						// logged even when no jump follows.
						if (expressStruct == null) return;
						para.put("spuid", expressStruct.spuid);
						para.put("spuname", goodsName);
					} else {
						// A bean built without a struct (pageFrom 0) stops here, so "look all"
						// does nothing for it.
						if (sprStruct == null) return;
						S.record.rec101("202107150043", "", sprStruct.aid);

						para.put("spuid", sprStruct.sid);
						para.put("spuname", sprStruct.name);
						para.put("goodsThumb", sprStruct.thumb);
						para.put("aid", sprStruct.aid);
					}
					JumpActivity.jump(activity, "com.fendafen.intent.action.GOODS_ARTICLECOMMENT", para);
					break;
				case R.id.llLike: // 点赞
					// Liking needs a logged-in user, so a guest is sent to login first and no
					// request is made.
					if (!G.isLogging()) {
						JumpActivity.jumpToLogin(activity);
						return;
					}
					if (userCommentItemStruct == null) return;
					// isup blocks a second request, and showPraiseData also disables llLike once
					// isup is true.
					if (userCommentItemStruct.isup) {
						Util.showToast(activity, "已经赞过了哦~");
					} else {
						S.record.rec101("12602", "", userCommentItemStruct.id);

						praise(activity, binding);
					}
					break;
				case R.id.parentView:
					S.record.rec101("13109");

					JumpPara para1 = new JumpPara();
					// No null check is needed because this listener is attached to parentView only
					// in showData's non-null branch.
					para1.put("commentId", userCommentItemStruct.id);
					JumpActivity.jump(activity, "com.fendafen.intent.action.ARTICLECOMMENTDETAIL", para1);
					break;
				case R.id.ivReport:
					showReportReasonPop();
					break;
				default:
					break;
			}
		}
	};
	/**
	 * Created on the first report tap and kept, so its callbacks are registered only once.
	 */
	private ReportBottomSheetDialogFragment reportBottomSheetDialogFragment = null;

	public BrandDetailCommentBean(FragmentActivity activity, ArticleSPUDetailStruct expressStruct, UserCommentItemStruct userCommentItemStruct,
									List<String> remarkSummaryTag, String goodsName, boolean isBrand) {
		this.activity = activity;
		this.userCommentItemStruct = userCommentItemStruct;
		this.remarkSummaryTag = remarkSummaryTag;
		this.goodsName = goodsName;
		this.isBrand = isBrand;
		this.expressStruct = expressStruct;
		// Marks this bean as pageFrom 1, so "look all" reads expressStruct.spuid and goodsName.
		pageFrom = 1;
	}

	public BrandDetailCommentBean(FragmentActivity activity, ArticleDetailSprStruct sprStruct, UserCommentItemStruct userCommentItemStruct,
								  List<String> remarkSummaryTag, String goodsName, boolean isBrand) {
		this.activity = activity;
		this.userCommentItemStruct = userCommentItemStruct;
		this.remarkSummaryTag = remarkSummaryTag;
		this.goodsName = goodsName;
		this.isBrand = isBrand;
		this.sprStruct = sprStruct;
		// Marks this bean as pageFrom 2, so "look all" takes spuid, name, thumbnail and aid from
		// sprStruct.
		pageFrom = 2;
	}

	public BrandDetailCommentBean(FragmentActivity activity, UserCommentItemStruct userCommentItemStruct,
	                              List<String> remarkSummaryTag, String goodsName, boolean isBrand) {
		this.activity = activity;
		this.userCommentItemStruct = userCommentItemStruct;
		this.remarkSummaryTag = remarkSummaryTag;
		this.goodsName = goodsName;
		this.isBrand = isBrand;
		pageFrom = 0;
	}

	@Override
	public int getViewType() {
		// The layout id also serves as the view type, so all beans of this class share one layout.
		return R.layout.activity_brand_detail_bean_comment;
	}

	@Override
	public void onViewDataBinding(ViewDataBinding binding) {
		// showData runs on every bind, so a recycled row is fully redrawn from this bean's state.
		// Bindings of any other type are ignored.
		if (binding instanceof ActivityBrandDetailBeanCommentBinding) {
			this.binding = (ActivityBrandDetailBeanCommentBinding) binding;
			showData();
		}
	}

	private void praise(Context mContext, ActivityBrandDetailBeanCommentBinding binding) {
		if (binding == null) return;
		if (mContext == null) return;
		if (userCommentItemStruct == null) return;
		// On success the struct itself is changed, so later rebinds keep the liked state and the
		// raised count. On failure the message from the request is shown as a toast.
		GetQuna.praiseComment(userCommentItemStruct.id, new GetQuna.GetResultCallback() {
			@Override
			public void onFailed(String msg) {
				Util.showToast(mContext, msg);
			}

			@Override
			public void onSuccess(String data) {
				userCommentItemStruct.isup = true;
				userCommentItemStruct.up++;
				showPraiseData();
			}
		});
	}

	private void showData() {
		// A brand page with count 0, or a page with no comment, keeps this default. A non-brand
		// page with count 12 shows "商品评价(12)".
		String subTitle = "试用反馈(0)";

		if (userCommentItemStruct != null) {
			if (isBrand) {
				if (userCommentItemStruct.count > 0) {
					subTitle = "试用反馈(" + userCommentItemStruct.count + ")";
				}
			} else {
				if (userCommentItemStruct.count > 0) {
					subTitle = "商品评价(" + userCommentItemStruct.count + ")";
				} else {
					subTitle = "商品评价(0)";
				}
			}
			// 查看全部评价
			binding.llLookAll.setOnClickListener(onZZSSClickListener);
			// 评论标签
			if (Util.isListNonEmpty(remarkSummaryTag)) {
				binding.labelList.setVisibility(View.VISIBLE);
				binding.labelList.setData(remarkSummaryTag);
			} else {
				binding.labelList.setVisibility(View.GONE);
			}
			// 综合等级
			int lv = Math.max(userCommentItemStruct.buylv, userCommentItemStruct.lv);
			// 用户头像
			GlideUtils.loadCircleImage(activity, userCommentItemStruct.icon, binding.ivUserHead, R.mipmap.icon_def_head);
			// 显示用户等级
			ViewUtil.setUserLevel(binding.ivLevelCircle, binding.ivLevelNo, lv);
			// 用户名
			binding.tvUserName.setText(MatcherUtil.filterMobile(Util.isNullString(userCommentItemStruct.nick) ? userCommentItemStruct.mobile : userCommentItemStruct.nick));
			// 是否已购标志
			binding.ivGoodsFlag.setVisibility(userCommentItemStruct.val ? View.VISIBLE : View.GONE);
			// 评价时间
			if (!Util.isNullString(userCommentItemStruct.ct)) {
				binding.tvTime.setVisibility(View.VISIBLE);
				binding.tvTime.setText(userCommentItemStruct.ct);
			} else {
				binding.tvTime.setVisibility(View.GONE);
			}
			// 评分
			binding.gvGrade.setGrade(userCommentItemStruct.total);
			// 内容
			binding.tvContent.setText(userCommentItemStruct.con);
			// 图片
			if (Util.isListNonEmpty(userCommentItemStruct.img)) {
				binding.picList.setVisibility(View.VISIBLE);
				// Old beans are cleared first so a rebind does not append the images twice. The
				// spacing decoration is added only when the list has none, because adding it on
				// each bind would stack the spacing.
				binding.picList.clearBeans();
				GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
				binding.picList.setLayoutManager(gridLayoutManager);
				if (binding.picList.getItemDecorationCount() == 0)
					binding.picList.addItemDecoration(new GridSpacingItemDecoration(3, DimenUtil.Dp2Px(10), false));

				for (int i = 0; i < userCommentItemStruct.img.size(); i++) {
					// Each image bean gets the whole image list together with its own index i.
					ItemGoodsEvaluateImgBean bean = new ItemGoodsEvaluateImgBean(activity, userCommentItemStruct.img, userCommentItemStruct.img.get(i), i, true);
					binding.picList.addBean(bean);
				}
				binding.picList.notifyDataSetChanged();
			} else {
				binding.picList.setVisibility(View.GONE);
			}
			// 点赞数据
			showPraiseData();
			// 评论数量
			int roomSize = userCommentItemStruct.rl;
			// The reply count is capped for display: 1500 shows "999+", and 0 or a negative number
			// shows "0".
			if (roomSize <= 0) {
				binding.commentNumber.setText("0");
			} else {
				String roomSizeStr = (roomSize > 999) ? "999+" : "" + userCommentItemStruct.rl;
				binding.commentNumber.setText(roomSizeStr);
			}
			// 设置点击事件
			binding.llLike.setOnClickListener(onZZSSClickListener);
			binding.parentView.setOnClickListener(onZZSSClickListener);
			binding.ivReport.setOnClickListener(onZZSSClickListener);
		} else {
			// The empty state hides the arrow and the whole comment body and changes the "look
			// all" text. No click listeners are attached in this branch.
			binding.ivArrow.setVisibility(View.GONE);
			binding.tvLookAll.setText("目前还没有评论呦～");
			if (!isBrand) {
				subTitle = "商品评价(0)";
			}
			binding.rlHead.setVisibility(View.GONE);
			binding.llName.setVisibility(View.GONE);
			binding.tvTime.setVisibility(View.GONE);
			binding.gvGrade.setVisibility(View.GONE);
			binding.tvContent.setVisibility(View.GONE);
			binding.picList.setVisibility(View.GONE);
			binding.llLikeAndComment.setVisibility(View.GONE);
		}
		// The subtitle is written in both branches, after the count rules above have chosen it.
		binding.tvSubTitle.setText(subTitle);
	}

	private void showPraiseData() {
		if (userCommentItemStruct.isup) {
			// A liked comment disables the like area, which blocks repeat taps at the view level.
			binding.llLike.setEnabled(false);
			binding.ivDefLikeIcon.setImageResource(R.mipmap.icon_heart_red);
			binding.tvLikeNum.setTextColor(activity.getResources().getColor(R.color.theme_color_main));
			binding.tvLikeNum.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		} else {
			binding.ivDefLikeIcon.setImageResource(R.mipmap.icon_heart_black);
			binding.tvLikeNum.setTextColor(activity.getResources().getColor(R.color.theme_text_title_1));
			binding.tvLikeNum.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
		}
		// 点赞数量
		int like = userCommentItemStruct.up;
		// The like count uses the same cap as replies, for example 1200 shows "999+".
		if (like <= 0) {
			binding.tvLikeNum.setText("0");
		} else {
			String likeStr = (like > 999) ? "999+" : "" + userCommentItemStruct.up;
			binding.tvLikeNum.setText(likeStr);
		}
	}

	private void showReportReasonPop() {
		if (reportBottomSheetDialogFragment == null) {
			reportBottomSheetDialogFragment = ReportBottomSheetDialogFragment.newInstance(1);
			reportBottomSheetDialogFragment.setDismissCallback(() -> {});
			// Runs when the sheet's root view is ready. It fixes the list height at 270dp, fills
			// the list with report reasons, and wires the cancel button.
			reportBottomSheetDialogFragment.setOnGetRootViewCallback(binding -> {
				// 处理弹窗RecyclerView的高度
				ViewGroup.LayoutParams layoutParams = binding.baseRecyclerView.getLayoutParams();
				layoutParams.height = DimenUtil.Dp2Px(270);
				binding.baseRecyclerView.setLayoutParams(layoutParams);
				// 填充弹窗RecyclerView的数据
				List<SheetDialogItem> strings = DialogUtil.getReportReasons();
				if (Util.isListNonEmpty(strings)) {
					for (int i = 0; i < strings.size(); i++) {
						SheetDialogItem item = strings.get(i);
						// Choosing a reason shows the thank-you toast at once, before the request
						// finishes, and its result callback does nothing. It then closes the
						// sheet.
						ItemReportDialog dialog = new ItemReportDialog(item, item1 -> {
							Util.showToast(activity, "已收到您的反馈，我们将核实并处理，谢谢！");

							// Sends the comment id, the comment author's uid and the chosen
							// reason's text, with the fixed type 3 and an empty string.
							GetSecurity.reportComment(3, userCommentItemStruct.id, userCommentItemStruct.uid, "", item1.text, isSuc -> {

							});
							reportBottomSheetDialogFragment.dismiss();
						});
						binding.baseRecyclerView.addBean(dialog);
					}
				}
				binding.baseRecyclerView.notifyDataSetChanged();
				binding.btnCancel.setOnClickListener(v -> {
					ClickTracker.trackClick(v);
					reportBottomSheetDialogFragment.dismiss();
				});
			});
		}

		// Runs on every report tap. After the first tap it shows the same sheet again under the
		// fragment's own tag.
		reportBottomSheetDialogFragment.show(activity.getSupportFragmentManager(), reportBottomSheetDialogFragment.getTag());
	}
}
