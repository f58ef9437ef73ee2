/*
 * Shows the comment summary for a goods detail page. Once bound, it requests comments for the SPU
 * and the current user, then fills label chips, the first comment card and a count or
 * positive-rate line. When a card is shown, it subscribes to comment-reply and like events on
 * RxBus to update that card's numbers in place. The owner has to call unRegister to drop those
 * subscriptions. Binding is accepted only once per instance, so the request runs at most once.
 */
package com.fendafen.zzss480.view.view_lists.page1.article_detail_fet;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemNormalCommentCardLayoutBinding;
import com.fendafen.zzss480.databinding.ViewArticleDetailBeanCommentBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.UserCommentItemStruct;
import com.fendafen.zzss480.object.json_struct.article_detail.ArticleSPUDetailStruct;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.comment.OnCommentLikeSuccessEvent;
import com.fendafen.zzss480.rxbus.events.comment.OnCommentSubmitSuccessEvent;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.view_lists.page1.ArticleCommentBean;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

public class ItemExpressGoodsDetailCommentBean extends BaseRecyclerViewBean {
	private final Activity mContext;
	private final ArticleSPUDetailStruct articleSPUDetailStruct;
	private ViewArticleDetailBeanCommentBinding binding;

	public ItemExpressGoodsDetailCommentBean(Activity context, ArticleSPUDetailStruct articleSPUDetailStruct) {
		this.mContext = context;
		this.articleSPUDetailStruct = articleSPUDetailStruct;
	}

	@Override public void onViewDataBinding(ViewDataBinding binding) {
		// Only the first binding is kept. Later rebinds return early, so the request and the views
		// it adds are not repeated.
		if (this.binding != null) return;
		if (binding instanceof ViewArticleDetailBeanCommentBinding) {
			this.binding = (ViewArticleDetailBeanCommentBinding) binding;
			this.binding.labels.setOnClickListener(null);
			loadUserComment();
		}
	}

	/**
	 * Builds one label chip: 24dp tall, wrap-content width, 8dp side padding, 12dp red text,
	 * centred on the bg_label background.
	 */
	private TextView getLabelTextView(String label) {
		ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DimenUtil.Dp2Px(24f));
		TextView tv = new TextView(mContext);
		tv.setTextColor(ContextCompat.getColor(mContext, R.color.theme_text_red_light));
		tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
		tv.setPadding(DimenUtil.Dp2Px(8f), 0, DimenUtil.Dp2Px(8f), 0);
		tv.setLayoutParams(lp);
		tv.setGravity(Gravity.CENTER);
		tv.setBackgroundResource(R.drawable.bg_label);
		tv.setText(label);
		return tv;
	}

	/**
	 * Struct and view binding of the single comment card shown. Both stay null until a response
	 * has at least one entry in msg, and the RxBus handlers check them before use.
	 */
	private UserCommentItemStruct userCommentItemStruct;
	private ItemNormalCommentCardLayoutBinding commentItemBinding;

	private void loadUserComment() {
		// The URL appends the SPU id and then the default uid. Network errors reach an empty
		// handler, which leaves the views as laid out.
		if (articleSPUDetailStruct == null) return;
		GetData.getDataNormal(false, false, U.SPU_DETAIL_COMMENT.append(articleSPUDetailStruct.spuid).append(G.getDefaultUid()), null, null,
				new GetData.ResponseListener() {
					@Override public void onResponse(ResponseParse parse) {
						// A response that is not a JSON object is dropped before any view changes,
						// so not even the count line is set.
						if (!parse.typeIsJsonObject()) return;
						JSONObject obj = (JSONObject) parse.getResponseObject();
						float spuhigh;
						int count;
						try {
							// A missing count falls back to 0, which sends setCommitRate to the
							// no-comments text. A missing spuhigh likewise becomes 0.
							count = obj.getInt("count");
						} catch (JSONException e) {
							e.printStackTrace();
							count = 0;
						}
						try {
							spuhigh = (float) obj.getDouble("spuhigh");
						} catch (JSONException e) {
							e.printStackTrace();
							spuhigh = 0f;
						}
						try {
							// Each label string becomes one chip. A missing or empty labels array
							// hides the container.
							JSONArray labels = obj.getJSONArray("labels");
							if (labels != null && labels.length() > 0) {
								binding.labels.setVisibility(View.VISIBLE);
								for (int i = 0; i < labels.length(); i++) {
									binding.labels.addView(getLabelTextView(labels.getString(i)));
								}
							} else {
								binding.labels.setVisibility(View.GONE);
							}
						} catch (JSONException e) {
							e.printStackTrace();
							binding.labels.setVisibility(View.GONE);
						}
						try {
							// Only the first entry of msg becomes a card. The optional items array
							// goes to ArticleCommentBean.initBindingData and is empty when absent.
							// The card is inflated without a parent and then added to
							// binding.card.
							JSONArray msg = obj.getJSONArray("msg");
							int allCount = msg.length();
							JSONArray sensitiveArr = obj.optJSONArray("items");
							if (sensitiveArr == null) sensitiveArr = new JSONArray();
							if (allCount > 0) {
								JSONObject o = msg.getJSONObject(0);
								userCommentItemStruct = JCLoader.load(o, UserCommentItemStruct.class);
								commentItemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_normal_comment_card_layout, null, false);
								ArticleCommentBean.initBindingData(mContext, commentItemBinding, userCommentItemStruct, sensitiveArr, true);
								binding.card.setVisibility(View.VISIBLE);
								binding.card.addView(commentItemBinding.getRoot());
								// Subscriptions start only once a card exists, because the
								// handlers update that card.
								register();
							} else {
								binding.card.setVisibility(View.GONE);
							}
						} catch (JSONException e) {
							e.printStackTrace();
							binding.card.setVisibility(View.GONE);
						}
						// This runs after all parsing, even when labels or msg failed to parse.
						setCommitRate(count, spuhigh);
					}
				}, new GetData.ErrResponseListener() {
					@Override public void onErrResponse(Exception error) {
					}
				});
	}

	/**
	 * There are three outcomes. With no comments, an empty-state text shows and the row has no tap
	 * action. With 1 to 20, a generic more-comments text shows and the count is hidden. Above 20,
	 * the formatted count and positive rate show: for example, spuhigh 0.5 gives
	 * Util.convert(50.0) followed by %.
	 */
	private void setCommitRate(int count, float spuhigh) {
		if (count > 0) {
			binding.ivArrow.setVisibility(View.VISIBLE);
			// Tapping anywhere on the row opens the comment list activity with the SPU id and
			// name.
			binding.getRoot().setOnClickListener(new View.OnClickListener() {
				@Override public void onClick(View v) {
					JumpPara para = new JumpPara();
					para.put("spuid", articleSPUDetailStruct.spuid);
					para.put("spuname", articleSPUDetailStruct.name);
					if (mContext != null) {
						JumpActivity.jump(mContext, "com.fendafen.intent.action.GOODS_ARTICLECOMMENT", para);
					}
				}
			});
			if (count <= 20) {
				binding.count.setVisibility(View.GONE);
				binding.spuhighText.setText("更多评论");
			} else {
				// Util.getCommentCount formats the count, which is then wrapped in full-width
				// parentheses.
				final String mCount = "（" + Util.getCommentCount(count) + "）";
				final String POSITIVE_RATE = Util.convert(spuhigh * 100f) + "%";
				binding.count.setText(mCount);
				String mPositiveRate = "好评率 " + POSITIVE_RATE;
				binding.spuhighText.setText(mPositiveRate);
			}
		} else {
			binding.ivArrow.setVisibility(View.GONE);
			binding.getRoot().setOnClickListener(null);
			binding.spuhighText.setText("目前还没有评论哟");
			binding.count.setVisibility(View.GONE);
		}
	}

	private Subscription eventOnCommentSuccess;
	private Subscription eventOnLikeSuccess;

	/**
	 * Both handlers act only on events whose id equals the shown comment's id. They show the
	 * loaded reply or like count plus one instead of reading a new total.
	 */
	private void register() {
		eventOnCommentSuccess = RxBus.getInstance().register(OnCommentSubmitSuccessEvent.class, new Action1<OnCommentSubmitSuccessEvent>() {
			@Override public void call(OnCommentSubmitSuccessEvent event) {
				if (commentItemBinding != null && userCommentItemStruct != null && userCommentItemStruct.id.equals(event.getId())) {
					String count = (userCommentItemStruct.rl + 1) + ""; //回复数加1
					commentItemBinding.tvCommentNum.setText(count);
				}
			}
		});
		eventOnLikeSuccess = RxBus.getInstance().register(OnCommentLikeSuccessEvent.class, new Action1<OnCommentLikeSuccessEvent>() {
			@Override public void call(OnCommentLikeSuccessEvent event) {
				if (commentItemBinding != null && userCommentItemStruct != null && userCommentItemStruct.id.equals(event.getId())) {
					String likeCount = (userCommentItemStruct.up + 1) + ""; //点赞数加1
					commentItemBinding.tvLikeNum.setText(likeCount);
					// After a like, the card shows the checked icon and loses its like click
					// handler, so it cannot be liked again from this card.
					commentItemBinding.ivLikeIcon.setChecked(true);
					commentItemBinding.ivDefLikeIcon.setVisibility(View.GONE);
					commentItemBinding.llLike.setOnClickListener(null);
				}
			}
		});
	}

	/**
	 * Each subscription is nulled after unsubscribing, so repeated calls do nothing further.
	 */
	public void unRegister() {
		if (eventOnCommentSuccess != null) {
			eventOnCommentSuccess.unsubscribe();
			eventOnCommentSuccess = null;
		}
		if (eventOnLikeSuccess != null) {
			eventOnLikeSuccess.unsubscribe();
			eventOnLikeSuccess = null;
		}
	}

	@Override public int getViewType() {
		return R.layout.view_article_detail_bean_comment;
	}
}
