/*
 * Renders one list row of up to three products, each read from a map in data with keys such as
 * pic, name, low and count, plus stock badges, optional buy controls, side colour strips and a
 * bottom margin. Clicking a product goes through onClickListener to checkSkuGid, which opens an
 * article detail page, a product detail page or the slide-up cover view, depending on the gid
 * entry. Add buttons go through addToCart, which adds the product to the cart and, on success,
 * reports to shopCartImp and posts a cart refresh event. shopCartImp is told only if
 * setShopCartImp was called; itemPosition stays 0 until setCurItemBeanPosition sets it.
 */
package com.fendafen.zzss480.view.view_lists.page2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.EventDoRefreshFetShoppingCart;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.impl.ShoppingCartImpl;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.struct.FetInfoJsonBean;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.dialog.SlideUpCoverView;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.imageview.SCAddView;
import com.fendafen.zzss480.widget.recyclelist.ClassBean;
import com.fendafen.zzss480.widget.recyclelist.ZZSSRecycleList;
import com.fendafen.zzss480.widget.textview.PriceTextView;

import java.util.HashMap;
import java.util.List;

import v1.ClickTracker;

public class FetDetailListBean extends ClassBean
{
	private Context context;
	/**
	 * Only indexes 0 to 2 are read, and the click listeners read this list again at click time, so
	 * later changes to it change what a click opens.
	 */
	private List<HashMap<String, Object>> data;
	/**
	 * Shared slide-up panel that displayCoverView fills with the clicked product and then shows.
	 */
	private SlideUpCoverView coverView;
	private FetInfoJsonBean fet;
	/**
	 * Hex colour digits without the leading "#", applied to both side strips.
	 */
	private String color;
	/**
	 * True for the last row, which gets no bottom margin.
	 */
	private boolean isEnd;
	/**
	 * Passed to shopCartImp.add after a successful add to cart.
	 */
	private int itemPosition;
	/**
	 * Optional; when null, a successful add only posts the refresh event.
	 */
	private ShoppingCartImpl shopCartImp;

	public FetDetailListBean(Context context, List<HashMap<String, Object>> data,
							 SlideUpCoverView coverView, FetInfoJsonBean fet, String color, boolean isEnd)
	{
		super(context);
		this.context = context;
		this.data = data;
		this.coverView = coverView;
		this.fet = fet;
		this.color = color;
		this.isEnd = isEnd;
	}

	@Override
	public View createConvertView()
	{
		return createViewFromResId(R.layout.view_page_2_fet_detail_list_view_item);
	}

	@Override
	public Class getViewHolderClass()
	{
		return ViewHolder.class;
	}

	/**
	 * Three parallel slots with suffixes 0, 1 and 2, one per product in data, plus the two colour
	 * strips and one buy layout per slot.
	 */
	public class ViewHolder
	{
		public View layout0;
		public ImageView pic0;
		public TextView name0;
		public TextView num0;
		public RoundButton out0;
		public PriceTextView price0;
		public SCAddView add0;

		public View leftColorView, rightColorView;

		public View layout1;
		public ImageView pic1;
		public TextView name1;
		public TextView num1;
		public RoundButton out1;
		public PriceTextView price1;
		public SCAddView add1;

		public View layout2;
		public ImageView pic2;
		public TextView name2;
		public TextView num2;
		public RoundButton out2;
		public PriceTextView price2;
		public SCAddView add2;

		public RelativeLayout buyLayout0,buyLayout1,buyLayout2;
	}

	@Override
	public void setViewData(View convertView, ZZSSRecycleList RecycleView)
	{
		ViewHolder holder = (ViewHolder)this.getViewHolder(convertView);

		// Buy layouts are shown for all three slots or for none, depending only on
		// fet.isRetailFet() and not on how many products data holds.
		if(fet.isRetailFet())
		{
			holder.buyLayout0.setVisibility(View.VISIBLE);
			holder.buyLayout1.setVisibility(View.VISIBLE);
			holder.buyLayout2.setVisibility(View.VISIBLE);
		}else
		{
			holder.buyLayout0.setVisibility(View.GONE);
			holder.buyLayout1.setVisibility(View.GONE);
			holder.buyLayout2.setVisibility(View.GONE);
		}

		// Any exception in this block ends it early, for example a color that Color.parseColor
		// rejects. The margin code after the block still runs.
		try
		{
			int num = data.size();
			// Slots are filled in order. With 2 items, slots 0 and 1 are bound and slot 2 is made
			// INVISIBLE with its listener cleared. INVISIBLE rather than GONE keeps the empty
			// slot's space in the layout.
			if(num > 0)
			{
				HashMap objItem = data.get(0);

				holder.layout0.setVisibility(View.VISIBLE);
				// Each field is set in both branches, so a reused view never keeps the previous
				// product's picture, name or price.
				if(objItem.get("pic") != null)
				{
					GlideUtils.showImage(context, objItem.get("pic").toString(), holder.pic0, 0, 0);
				}
				else
				{
					holder.pic0.setImageResource(R.mipmap.img_empt_default);
				}
				if(objItem.get("name") != null)
				{
					holder.name0.setText(objItem.get("name").toString());
				}
				else
				{
					holder.name0.setText("");
				}
				// A missing low hides the price view instead of showing an empty price.
				if(objItem.get("low") != null)
				{
					holder.price0.setVisibility(View.VISIBLE);
					holder.price0.setPrice(objItem.get("low").toString());
				}
				else
				{
					holder.price0.setVisibility(View.GONE);
				}
				// A "count" that is not an Integer hides both the stock badge and the out button.
				bindNumView(objItem.get("count"), holder.num0, holder.out0);
				// All slots share onClickListener and addToCart, which tell the slots apart by
				// view id.
				holder.layout0.setOnClickListener(onClickListener);
				holder.add0.setOnClickListener(addToCart);

				if(num > 1)
				{
					objItem = data.get(1);

					holder.layout1.setVisibility(View.VISIBLE);
					if(objItem.get("pic") != null)
					{
						GlideUtils.showImage(context, objItem.get("pic").toString(), holder.pic1, 0, 0);
					}
					else
					{
						holder.pic1.setImageResource(R.mipmap.img_empt_default);
					}
					if(objItem.get("name") != null)
					{
						holder.name1.setText(objItem.get("name").toString());
					}
					else
					{
						holder.name1.setText("");
					}
					if(objItem.get("low") != null)
					{
						holder.price1.setVisibility(View.VISIBLE);
						holder.price1.setPrice(objItem.get("low").toString());
					}
					else
					{
						holder.price1.setVisibility(View.GONE);
					}
					bindNumView(objItem.get("count"), holder.num1, holder.out1);
					holder.layout1.setOnClickListener(onClickListener);
					holder.add1.setOnClickListener(addToCart);

					if(num > 2)
					{
						objItem = data.get(2);

						holder.layout2.setVisibility(View.VISIBLE);
						if(objItem.get("pic") != null)
						{
							GlideUtils.showImage(context, objItem.get("pic").toString(), holder.pic2, 0, 0);
						}
						else
						{
							holder.pic2.setImageResource(R.mipmap.img_empt_default);
						}
						if(objItem.get("name") != null)
						{
							holder.name2.setText(objItem.get("name").toString());
						}
						else
						{
							holder.name2.setText("");
						}
						if(objItem.get("low") != null)
						{
							holder.price2.setVisibility(View.VISIBLE);
							holder.price2.setPrice(objItem.get("low").toString());
						}
						else
						{
							holder.price2.setVisibility(View.GONE);
						}
						bindNumView(objItem.get("count"), holder.num2, holder.out2);
						holder.layout2.setOnClickListener(onClickListener);
						holder.add2.setOnClickListener(addToCart);
					}
					else
					{
						// Clearing the listener stops a hidden slot from sending clicks to
						// onClickListener.
						holder.layout2.setVisibility(View.INVISIBLE);
						holder.layout2.setOnClickListener(null);
					}
				}
				else
				{
					holder.layout1.setVisibility(View.INVISIBLE);
					holder.layout1.setOnClickListener(null);

					holder.layout2.setVisibility(View.INVISIBLE);
					holder.layout2.setOnClickListener(null);
				}
			}
			else
			{
				holder.layout0.setVisibility(View.INVISIBLE);
				holder.layout0.setOnClickListener(null);

				holder.layout1.setVisibility(View.INVISIBLE);
				holder.layout1.setOnClickListener(null);

				holder.layout2.setVisibility(View.INVISIBLE);
				holder.layout2.setOnClickListener(null);
			}

			// Example: color "FF6600" is applied as "#FF6600" to both strips. An empty value or
			// one containing "." is skipped, and the strips then keep whatever colour they had.
			if(!TextUtils.isEmpty(color) && !color.contains("."))
			{
				holder.leftColorView.setBackgroundColor(Color.parseColor("#" + color));
				holder.rightColorView.setBackgroundColor(Color.parseColor("#" + color));
			}
		}
		catch (Exception e){}

		// The cast requires layout0's parent to be a LinearLayout. When isEnd is false the margin
		// is 10 dp converted to pixels by DimenUtil.Dp2Px. Setting the params back makes the new
		// margin take effect.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)holder.layout0.getLayoutParams();
		if(isEnd)
		{
			params.bottomMargin = 0;
		}
		else
		{
			params.bottomMargin = DimenUtil.Dp2Px(10.0F);
		}
		holder.layout0.setLayoutParams(params);
	}

	/**
	 * Maps a stock count to a badge: above 10 shows 充足 on bg_fet_spu_more, 6 to 10 shows 少量 on
	 * bg_fet_spu_mid, and 1 to 5 shows the number (3 becomes "3件") on bg_fet_spu_less. Zero or
	 * less hides the badge and shows outView, the only case where outView is visible.
	 */
	private void initNumView(int count, TextView numView, RoundButton outView)
	{
		if(count > 10)
		{
			numView.setVisibility(View.VISIBLE);
			numView.setText("充足");
			numView.setBackgroundResource(R.drawable.bg_fet_spu_more);
			outView.setVisibility(View.GONE);
		}
		else if(count > 5)
		{
			numView.setVisibility(View.VISIBLE);
			numView.setText("少量");
			numView.setBackgroundResource(R.drawable.bg_fet_spu_mid);
			outView.setVisibility(View.GONE);
		}
		else if(count > 0)
		{
			numView.setVisibility(View.VISIBLE);
			numView.setText(count + "件");
			numView.setBackgroundResource(R.drawable.bg_fet_spu_less);
			outView.setVisibility(View.GONE);
		}
		else
		{
			numView.setVisibility(View.GONE);
			outView.setVisibility(View.VISIBLE);
		}
	}

	private void bindNumView(Object count, TextView numView, RoundButton outView)
	{
		// The instanceof check is also false for null, so a missing count hides both views without
		// an exception.
		if(count instanceof Integer)
		{
			initNumView((Integer) count, numView, outView);
		}
		else
		{
			numView.setVisibility(View.GONE);
			outView.setVisibility(View.GONE);
		}
	}

	// 点击条目后跳转详情逻辑
	private void checkSkuGid(HashMap<String, Object> objItem)
	{
		// 点击埋点
		String ssid = "";
		// The aid entry is required here. It is recorded through S.record.rec101 with 12821 before
		// any navigation.
		String aid = objItem.get("aid").toString();
		S.record.rec101("12821", ssid, aid);

		Object object = objItem.get("gid");
		// With no gid entry, the click opens the article detail page for aid within fet.id.
		if(object == null)
		{
			JumpActivity.jumpToArticleDetailSrp((Activity) context, aid, fet.id);
			return;
		}

		String gid;
		List<String> gidlist = (List<String>) object;
		// gid must hold a List of strings. Two ids open the cover view instead of a direct jump,
		// and an empty list or three or more ids lead to no action. A single id is passed to
		// jumpToDetail as its cloud argument.
		if(gidlist.size() > 0 && gidlist.size() < 3)
		{
			// 如果size == 1，则不需要显示弹窗，直接跳到详情页
			if(gidlist.size() == 1)
			{
				gid = gidlist.get(0);
				jumpToDetail(objItem, gid);
			}
			else
			{
				displayCoverView(objItem);
			}
		}
	}

	/**
	 * Fills the shared cover view with the product's picture, name, lowest price with a "¥" prefix
	 * (low "12.5" shows "¥12.5") and stock text, then wires its three buttons and shows it.
	 * Requires pic, name and low entries and an Integer count.
	 */
	private void displayCoverView(HashMap<String, Object> objItem)
	{
		NetImageView pic = coverView.findViewById(R.id.pic);
		pic.setUrl(objItem.get("pic").toString());

		TextView name = coverView.findViewById(R.id.name);
		name.setText(objItem.get("name").toString());

		// 商品最低价
		String priceStr = "¥" + objItem.get("low").toString();
		TextView price = coverView.findViewById(R.id.price);
		price.setText(priceStr);

		// 库存
		String repertoryStr = "库存：" + Util.getFetCountText((Integer) objItem.get("count"));
		TextView repertory = coverView.findViewById(R.id.repertory);
		repertory.setText(repertoryStr);

		View free = coverView.findViewById(R.id.free);
		View buy = coverView.findViewById(R.id.buy);
		View cancle = coverView.findViewById(R.id.cancle);

		// A new listener is built on each call and replaces the previous one on all three buttons,
		// so they always act on the product shown last. free passes "1" and buy passes "2" as
		// cloud, and cancle only hides the panel; free and buy leave it open.
		View.OnClickListener onClickListener = new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				ClickTracker.track(v);
				switch (v.getId())
				{
					case R.id.free:
						jumpToDetail(objItem, "1");
						break;

					case R.id.buy:
						jumpToDetail(objItem, "2");
						break;

					case R.id.cancle:
						coverView.hide();
						break;
				}
			}
		};

		free.setOnClickListener(onClickListener);
		buy.setOnClickListener(onClickListener);
		cancle.setOnClickListener(onClickListener);

		// The isShow check skips show when the panel is already open, for example when another
		// product is clicked while it is up.
		if(!coverView.isShow()) coverView.show();
	}

	/**
	 * Needs ssid and aid entries and a context that is an Activity. The detail page gets a new Fet
	 * built from fet and the cloud value, which is the single gid or "1" or "2" from the cover
	 * view.
	 */
	private void jumpToDetail(HashMap<String, Object> objItem, String cloud)
	{
		String ssid = objItem.get("ssid").toString();
		String aid = objItem.get("aid").toString();

		JumpActivity.jumpToDetail((Activity) context, ssid, null, aid, cloud, new Fet(fet));
	}

	/**
	 * Shared by the three product slots. The size check at click time means a click on a slot
	 * whose index is past the end of data does nothing.
	 */
	private View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			ClickTracker.track(v);
			switch (v.getId()) {
				case R.id.layout0:
					if (data.size() > 0) {
						checkSkuGid(data.get(0));
					}
					break;

				case R.id.layout1:
					if (data.size() > 1) {
						checkSkuGid(data.get(1));
					}
					break;

				case R.id.layout2:
					if (data.size() > 2) {
						checkSkuGid(data.get(2));
					}
					break;

			}
		}
	};

	public void setCurItemBeanPosition(int itemPosition)
	{
		this.itemPosition = itemPosition;
	}

	public void setShopCartImp(ShoppingCartImpl shopCartImp)
	{
		this.shopCartImp = shopCartImp;
	}

	/**
	 * Shared by the three add buttons; the button id picks index 0, 1 or 2 of data. Each case
	 * records the aid through S.record.rec101 with 14186, then asks ShoppingCartUtil to add that
	 * single article under fet.id. On success, shopCartImp, if set, gets the clicked view and
	 * itemPosition, and an EventDoRefreshFetShoppingCart is posted on RxBus. On failure nothing
	 * changes here.
	 */
	private View.OnClickListener addToCart = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			ClickTracker.track(v);

			switch (v.getId())
			{
				case R.id.add0:
					String aid1 = data.get(0).get("aid").toString();
					S.record.rec101("14186", "", aid1);
					ShoppingCartUtil.getInstance().addSingleArticle(mContext, aid1, fet.id, new ShoppingCartUtil.AddSrpToCartCallBack()
					{
						@Override
						public void success()
						{
							if(shopCartImp != null)
							{
								shopCartImp.add(v, itemPosition);
							}

							RxBus.getInstance().post(new EventDoRefreshFetShoppingCart());
						}

						@Override
						public void failure(String code, String message)
						{

						}
					});
					break;

				case R.id.add1:
					String aid2 = data.get(1).get("aid").toString();
					S.record.rec101("14186", "", aid2);
					ShoppingCartUtil.getInstance().addSingleArticle(mContext, aid2, fet.id, new ShoppingCartUtil.AddSrpToCartCallBack()
					{
						@Override
						public void success()
						{
							if(shopCartImp != null)
							{
								shopCartImp.add(v, itemPosition);
							}

							RxBus.getInstance().post(new EventDoRefreshFetShoppingCart());
						}

						@Override
						public void failure(String code, String message)
						{

						}
					});
					break;

				case R.id.add2:
					String aid3 = data.get(2).get("aid").toString();
					S.record.rec101("14186", "", aid3);
					ShoppingCartUtil.getInstance().addSingleArticle(mContext, aid3, fet.id, new ShoppingCartUtil.AddSrpToCartCallBack()
					{
						@Override
						public void success()
						{
							if(shopCartImp != null)
							{
								shopCartImp.add(v, itemPosition);
							}

							RxBus.getInstance().post(new EventDoRefreshFetShoppingCart());
						}

						@Override
						public void failure(String code, String message)
						{

						}
					});
					break;

			}
		}
	};

}
