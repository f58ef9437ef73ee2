/*
 * Binds one MyOrder to a list row under a fixed title, with the order's pictures scrolling in a
 * horizontal list instead of a single image. Each bind builds a fresh TouchListViewAdapter over
 * the order's pics and installs it, so a recycled row always shows the current order's pictures.
 * The "see" view opens the payment-success screen for the order number. The "express" view opens
 * express details for bid, and it is hidden when bid is empty or the text "null".
 */
package com.fendafen.zzss480.view.view_lists.page4;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.entity.MyOrder;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.widget.listview.HorizontalListView;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.recyclelist.ClassBean;
import com.fendafen.zzss480.widget.recyclelist.ZZSSRecycleList;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HistoryListBean2 extends ClassBean {

	MyOrder myOrder;

	public HistoryListBean2(Context context, MyOrder order) {
		super(context);
		myOrder = order;
	}
	@Override
	public View createConvertView() {
		return createViewFromResId(R.layout.view_history_goods_item2);
	}

	@Override
	public Class getViewHolderClass() {
		return ViewHolder.class;
	}

	@Override
	public void setViewData(View itemView, ZZSSRecycleList parent) {
		ViewHolder holder = (ViewHolder) getViewHolder(itemView);

		holder.name.setText("趣拿订单");
		holder.time.setText(makeTimeTip(myOrder.crtime));
		holder.price.setText("实际支付：\u00a5" + myOrder.total);
		// A null divider removes the separator between pictures.
		holder.horizontalListView.setDivider(null);
		TouchListViewAdapter adapter = new TouchListViewAdapter(myOrder.pics);
		holder.horizontalListView
				.setAdapter(adapter);
		// The adapter is new and already attached, so this call only asks the list to redraw from
		// the current pics.
		adapter.notifyDataSetChanged();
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

	private String makeTimeTip(long time) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		return simpleDateFormat.format(new Date(time));

	}

	/**
	 * Serves one picture URL per position from the list it was given. It keeps that list by
	 * reference, so later changes to it appear after notifyDataSetChanged.
	 */
	public class TouchListViewAdapter extends BaseAdapter {
		List<String> list;

		public TouchListViewAdapter(List<String> list) {
			super();
			this.list = list;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Positions double as ids, so an id stays tied to its picture only while the list is
			// not reordered.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			// A cell is inflated only when no recycled view is offered, and its NetImageView is
			// cached in the tag. Recycled cells reuse the cached holder and skip findViewById.
			if (convertView == null) {
				// Inflating with a null parent means the cell's root layout parameters are not
				// applied against the horizontal list.
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.view_history_goods_item2_item, null);
				viewHolder = new ViewHolder();
				viewHolder.pic = (NetImageView) convertView
						.findViewById(R.id.pic);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			viewHolder.pic.setUrl(list.get(position));
			return convertView;
		}

		public class ViewHolder {
			public NetImageView pic;
		}
	}

	public class ViewHolder {
		public TextView name, time, price;
		public HorizontalListView horizontalListView;
		public View see, express;
	}
}
