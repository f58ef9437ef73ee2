/*
 * Shows a slide-up panel listing the coupons usable for one shopping-cart struct and lets the user
 * keep at most one selected. getData must run first: it stores the struct, fetches the coupons
 * from ShoppingCartUtil, marks as selected those whose saved status is false, and adds one bean
 * per coupon. A tap toggles a coupon and keeps selectCouponList in pick order, so the oldest pick
 * is dropped when a second one is chosen. saveData then empties the recycler view and hands the
 * selection state back to ShoppingCartUtil.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.shopping_cart;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartCoverViewCouponBinding;
import com.fendafen.zzss480.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.view.SlideUpCoverView;
import com.fendafen.zzss480.view.view_lists.page3_list_beans.ShoppingCartCouponBean;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingCartCoverViewCoupon extends RelativeLayout implements C, NetKey
{
	Context context;
	ViewShoppingCartCoverViewCouponBinding binding;

	private List<ShoppingCartCoupon> list = new ArrayList<ShoppingCartCoupon>();
	private ShoppingCartListStruct struct;

	/**
	 * Picks in the order they were made, since adds always append, so index 0 is the oldest pick;
	 * the one-coupon limit below depends on this order.
	 */
	private List<ShoppingCartCoupon> selectCouponList = new ArrayList<ShoppingCartCoupon>(); // 保存的是要选中的东西

	public ShoppingCartCoverViewCoupon(Context context)
	{
		this(context, null);
	}

	public ShoppingCartCoverViewCoupon(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initView(context);
	}

	void initView(Context context)
	{
		this.context = context;
		setBackgroundColor(ContextCompat.getColor(context, R.color.main_bg));
		// Passing null still makes the layout clickable, so taps on the panel's background are
		// consumed instead of reaching the views beneath it.
		setOnClickListener(null); // 设置监听，为了点击本身时不跳转
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_shopping_cart_cover_view_coupon, this, true);
		binding.close.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (getParent() instanceof SlideUpCoverView)
					((SlideUpCoverView) getParent()).hide();
			}
		});

		binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(context));
		binding.baseRecyclerView.setEmptyView(binding.empty);
		binding.baseRecyclerView.setOnItemClickListener(new BaseRecyclerView.OnItemClickListener()
		{
			@Override
			public void onItemClick(View v, int position)
			{
				ShoppingCartCoupon item = list.get(position);
				item.selected = !item.selected;
				// Counted after the toggle above, so it already includes this item's new state.
				// Example: coupon A is selected and B is tapped; B becomes selected, the count is
				// 2, selectCouponList becomes [A, B], and the block below deselects A and leaves
				// [B].
				int select_count = getSelectCount(); // 先记录选中的数目
				if (item.selected)
				{
					selectCouponList.add(item);
				}
				else
				{
					if (selectCouponList.contains(item))
						selectCouponList.remove(item);
				}

				final int plus_max_num = 1;
				// 最多选择一个，超出时取消最早选中的那一个
				if (select_count > plus_max_num)
				{
					selectCouponList.get(0).selected = false;
					selectCouponList.remove(0);
					if (struct.am > 1) // 如果数量大于1的时候，才提示最多选择1个
						Util.showToast(context, "最多使用" + plus_max_num + "个优惠券哦~");
				}

				// Unlike the long-click handler, a tap also closes the panel right after
				// redrawing.
				binding.baseRecyclerView.notifyDataSetChanged(); // 立马显示状态
				((SlideUpCoverView) getParent()).hide();
			}
		});
		// Same selection rules as a tap, but the panel stays open; returning true consumes the
		// long press.
		binding.baseRecyclerView.setOnItemLongClickListener(new BaseRecyclerView.OnItemLongClickListener()
		{
			@Override public boolean onItemLongClick(View v, int position)
			{
				ShoppingCartCoupon item = list.get(position);
				item.selected = !item.selected;
				int select_count = getSelectCount(); // 先记录选中的数目
				if (item.selected)
				{
					selectCouponList.add(item);
				}
				else
				{
					if (selectCouponList.contains(item))
						selectCouponList.remove(item);
				}

				final int plus_max_num = 1;
				// 最多选择一个，超出时取消最早选中的那一个
				if (select_count > plus_max_num)
				{
					selectCouponList.get(0).selected = false;
					selectCouponList.remove(0);
					if (struct.am > 1) // 如果数量大于1的时候，才提示最多选择1个
						Util.showToast(context, "最多使用" + plus_max_num + "个优惠券哦~");
				}

				binding.baseRecyclerView.notifyDataSetChanged(); // 立马显示状态

				return true;
			}
		});
	}

	// 获取选中的优惠券数目
	private int getSelectCount()
	{
		int count = 0;
		for (ShoppingCartCoupon item : list)
		{
			if (item.selected)
				count++;
		}
		return count;
	}

	/**
	 * 获取数据
	 */
	public void getData(ShoppingCartListStruct struct)
	{
		this.struct = struct;
		// getData only appends beans and never clears them; they are removed in saveData.
		list = ShoppingCartUtil.getInstance().getCanUseCouponByPlus(this.struct);

		selectCouponList.clear();
		HashMap<String, Boolean> allCouponCanUseStatus = ShoppingCartUtil.getInstance().allCouponCanUseStatus;

		// A coupon with no entry in the status map counts as unselected; only an explicit false
		// selects it.
		for (ShoppingCartCoupon item : list)
		{
			// 状态记录为false的优惠券标记为选中
			if (allCouponCanUseStatus.get(item.id) != null && !allCouponCanUseStatus.get(item.id))
			{
				selectCouponList.add(item);
				item.selected = true;
			}
			else
			{
				item.selected = false;
				if (selectCouponList.contains(item))
					selectCouponList.remove(item);
			}

			binding.baseRecyclerView.addBean(new ShoppingCartCouponBean(context, item));
		}
		binding.baseRecyclerView.notifyDataSetChanged();
	}

	public void saveData()
	{
		// Empties the recycler view first so the next getData starts with no beans, then stores
		// each coupon's selected flag through ShoppingCartUtil against the struct given to
		// getData.
		binding.baseRecyclerView.clearBeans();
		binding.baseRecyclerView.notifyDataSetChanged();
		binding.baseRecyclerView.removeAllViews();

		// 保存选择优惠券的状态
		ShoppingCartUtil.getInstance().saveCouponStatus(this.struct, list);
	}
}
