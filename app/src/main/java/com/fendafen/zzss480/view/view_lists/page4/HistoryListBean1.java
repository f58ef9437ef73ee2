/*
 * Binds one MyOrder to a list row showing its name, formatted creation time, first picture,
 * description and amount paid. The "see" view logs an event with the order id and opens the
 * payment-success screen for that order number. The express view is shown only when the order has
 * a usable bid, and it opens the express details for that bid.
 */
package com.fendafen.zzss480.view.view_lists.page4;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.entity.MyOrder;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.recyclelist.ClassBean;
import com.fendafen.zzss480.widget.recyclelist.ZZSSRecycleList;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HistoryListBean1 extends ClassBean {

	MyOrder myOrder;

	public HistoryListBean1(Context context, MyOrder order) {
		super(context);
		myOrder = order;
	}

	@Override
	public View createConvertView() {
		return createViewFromResId(R.layout.view_history_goods_item1);
	}

	@Override
	public Class getViewHolderClass() {
		return ViewHolder.class;
	}

	@Override
	public void setViewData(View itemView, ZZSSRecycleList parent) {
		ViewHolder holder = (ViewHolder) getViewHolder(itemView);

		holder.name.setText(myOrder.name);
		holder.time.setText(makeTimeTip(myOrder.crtime));
		// Only the first picture is shown, and pics must hold at least one entry.
		holder.pic.setUrl(myOrder.pics.get(0));
		holder.desc.setText(myOrder.desc);
		holder.price.setText("实际支付：\u00a5" + myOrder.total);
		holder.see.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				S.record.rec101("12504", "", myOrder.id);
				JumpPara para = new JumpPara();
				para.put("orderNum", myOrder.id);
				JumpActivity
						.jump((Activity) mContext,
								"com.fendafen.intent.action.SHOPPINGCARTPAYSUCCESSZZSS",
								para);
			}
		});
		// An empty bid and the literal text "null" both count as having no shipment. Setting GONE
		// in the else branch also resets a recycled row that earlier showed an order with a
		// shipment.
		if (!TextUtils.isEmpty(myOrder.bid)
				&& !"null".equals(myOrder.bid)) {
			holder.express.setVisibility(View.VISIBLE);
			holder.express.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					JumpPara para = new JumpPara();
					para.put("bid", myOrder.bid);
					JumpActivity.jump((Activity) mContext,
							"com.fendafen.intent.action.EXPRESSDETAILSZZSS",
							para);
				}
			});
		} else {
			holder.express.setVisibility(View.GONE);
		}

	}

	/**
	 * crtime is read as milliseconds since the epoch and printed in the device's default time
	 * zone. A new formatter on each call avoids sharing a SimpleDateFormat, which is not
	 * thread-safe.
	 */
	private String makeTimeTip(long time) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		return simpleDateFormat.format(new Date(time));

	}

	public class ViewHolder {
		public TextView name, desc, time, price;
		public NetImageView pic;
		public View see, express;
	}
}
