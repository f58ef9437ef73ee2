/*
 * Renders one home-list item for an SPU. When a matching data binding arrives, it shows the SPU's
 * cover image and name, and sizes the cover view from the image's declared width and height
 * strings. The sizing fields are set only on binding, so nothing is drawn before that. With the
 * no-arg constructor spu stays null, so binding only records the view and context and draws
 * nothing.
 */
package com.fendafen.zzss480.view.view_lists.page1;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemHomeChildFreeExperienceBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.object.json_struct.NetImageItem;
import com.fendafen.zzss480.object.json_struct.brand.SPU;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class HomeListItemBeanFreeExperience extends BaseRecyclerViewBean {
	private SPU spu;
	private ItemHomeChildFreeExperienceBeanBinding binding;
	/**
	 * Single-element array holding the cover height last chosen. Every branch of
	 * setImageViewHeight overwrites it.
	 */
	private final int[] firstPicHeight = {0};
	private Context context;
	/**
	 * Default cover height in pixels, copied from the screen width at bind time. A square image or
	 * one with no size is therefore drawn as a full-width square.
	 */
	private int defPicSize;
	private int divider;

	public HomeListItemBeanFreeExperience() {
	}

	public HomeListItemBeanFreeExperience(SPU spu) {
		this.spu = spu;
	}

	/**
	 * Other binding types are ignored. defPicSize and context are set only here, so the drawing
	 * methods depend on this running first.
	 */
	@Override public void onViewDataBinding(ViewDataBinding binding) {
		if (binding instanceof ItemHomeChildFreeExperienceBeanBinding) {
			this.binding = (ItemHomeChildFreeExperienceBeanBinding) binding;
			this.context = this.binding.getRoot().getContext();
			this.defPicSize = S.Hardware.screenWidth;
			if (spu == null) return;
			initViewData();
		}
	}

	private void initViewData() {
		showCoverImg();//显示封面图片
		showTitle();//显示标题
		if (!TextUtils.isEmpty(spu.name)) binding.tvTitle.setText(spu.name);
		else binding.tvTitle.setText("未设置内容");
	}

	private void showTitle() {
		if (!TextUtils.isEmpty(spu.name)) binding.tvTitle.setText(spu.name);
		else binding.tvTitle.setText("未设置内容");
	}

	/**
	 * 显示封面大图
	 */
	private void showCoverImg() {
		// With an image URL, the declared size drives the height. Without one, a fixed fallback
		// image is shown in a full-width square of defPicSize.
		if (!TextUtils.isEmpty(spu.img)) {
			GlideUtils.showImage(context, spu.img, binding.ivCover);
			NetImageItem item = new NetImageItem();
			item.pic = spu.img;
			item.ph = spu.high;
			item.pw = spu.width;
			setImageViewHeight(item);
		} else {
			GlideUtils.showImage(context, "https://images.example/manager/spu/sample/20190506/344030.jpg",
					binding.ivCover, null, -1, -1);
			LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, defPicSize);
			binding.ivCover.setLayoutParams(llp);
		}
	}

	/**
	 * An empty width or height string leaves that value at 0. A non-numeric one makes
	 * Integer.parseInt throw NumberFormatException, which is not caught here.
	 */
	private void setImageViewHeight(NetImageItem item) {
		String pw = item.pw;
		String ph = item.ph;

		float rate;
		int width = 0;
		int height = 0;

		if (!TextUtils.isEmpty(pw)) {
			width = Integer.parseInt(pw);
			firstPicHeight[0] = S.Hardware.screenWidth;
		}
		if (!TextUtils.isEmpty(ph)) {
			height = Integer.parseInt(ph);
			firstPicHeight[0] = height;
		}

		// Cap for tall images at 300/375 of the screen width: on a 1080-pixel screen, 1080*300/375
		// = 864.
		int maxHeight = S.Hardware.screenWidth * 300 / 375;
		if (width <= 0 && height <= 0) {
			LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, defPicSize);
			binding.ivCover.setLayoutParams(llp);
			firstPicHeight[0] = S.Hardware.screenWidth;
		} else if (height > width) { //高图
			rate = (float) height / width;
			if (height > maxHeight) height = maxHeight;
			if (height < defPicSize) height = defPicSize;
			firstPicHeight[0] = height;
			LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
			binding.ivCover.setLayoutParams(llp);
		} else if (height < width) { //宽图
			rate = (float) height / width;
			height = (int) (defPicSize * rate);
			firstPicHeight[0] = height;
			LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
			binding.ivCover.setLayoutParams(llp);
		} else { //height == width 正方形图
			rate = (float) height / width;
			height = defPicSize;
			firstPicHeight[0] = height;
			LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
			binding.ivCover.setLayoutParams(llp);
		}
	}

	/**
	 * The layout resource id serves as this item's view type.
	 */
	@Override public int getViewType() {
		return R.layout.item_home_child_free_experience_bean;
	}
}
