/*
 * Tracks a list of SelectItem views and applies a selection rule set by a string type code. Codes
 * "1" and "5" allow one selection, "2" and "6" allow up to maxSelect, and any other code leaves
 * taps unchanged. Items are added in order, so positions match list indices, and all queries scan
 * the list reading getIsSelect.
 */
package com.fendafen.zzss480.view.select;

import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.utility.Util;

import java.util.ArrayList;
import java.util.List;

public class SelectItemController {

	/**
	 * Default upper limit, used until a constructor sets maxSelect.
	 */
	public final static int MIN_SELECT_COUNT = 1;

	// 选择类型
	String type;

	// 选择的最大数量
	int maxSelect = MIN_SELECT_COUNT;

	// 单选时可取消已选中的item
	boolean canJump = false;

	// 选择按钮集合
	List<SelectItem> list = new ArrayList<>();

	public SelectItemController(String type, boolean canJump, int maxSelect) {
		setModeAndMaxSelect(type, canJump, maxSelect);
	}

	public SelectItemController(String type, int maxSelect) {
		this(type, false, maxSelect);
	}

	/**
	 * 添加选择item
	 */
	public void addSelectItem(SelectItem item) {
		list.add(item);
	}

	/**
	 * Only type "1" is normalised here: the first selected item stays selected and every later one
	 * is cleared, which makes a preselected list fit single mode.
	 */
	public void checkSelectStatus() {
		switch (type) {
			case "1":
				boolean isTouch = false;
				for (SelectItem selectItem : list) {
					if (selectItem.getIsSelect()) {
						if (isTouch) {
							selectItem.setSelect(false);
						} else {
							isTouch = true;
						}
					}
				}
				break;
			default:
				break;
		}
	}

	/**
	 * 设置模式和最大选择数目
	 */
	public void setModeAndMaxSelect(String type, boolean canJump, int maxSelect) {
		this.type = type;
		this.canJump = canJump;
		this.maxSelect = maxSelect;
		checkSelectStatus();
	}

	public String getType() {
		return type;
	}

	/**
	 * 重置选择按钮
	 */
	public void resetBtnStatus() {
		for (SelectItem selectItem : list) {
			if (selectItem.getIsSelect()) {
				selectItem.setSelect(false);
			}
		}
	}

	/**
	 * 清除所有选择item
	 */
	public void clearSelectItems() {
		list.clear();
	}

	/**
	 * 处理一个选择
	 */
	public boolean select(int pos) {
		// Only the upper bound is checked; a negative pos reaches list.get and throws.
		if (pos >= list.size()) {
			return false;
		}
		SelectItem item = list.get(pos);
		return select(item);
	}

	/**
	 * 选择一个
	 */
	public boolean select(SelectItem item) {
		switch (type) {
			case "1":
			case "5":
				// Single mode: tapping an unselected item clears the others first; tapping the
				// selected item deselects it only when canJump is set.
				if (!item.getIsSelect()) {
					resetBtnStatus();
					item.setSelect(true);
				} else if(canJump){
					item.setSelect(false);
				}
				break;
			case "2":
			case "6":
				// Multi mode: deselecting is always allowed, but selecting fails with a toast once
				// the count reaches maxSelect. Example: with maxSelect 3 and three selected, a
				// fourth tap is refused.
				if (item.getIsSelect()) {
					item.setSelect(false);
				}else if (getSelectCount() < maxSelect) {
					item.setSelect(true);
				}else{
					Util.showToast(G.getActivity(), "超出最大选择数目哦");
				}
				break;
			default:
				break;
		}
		// Returns the item's state after the tap, not whether the tap changed anything.
		return item.getIsSelect();
	}

	public boolean hasSelect(){
		boolean hasSelect = false;
		for (SelectItem item: list){
			if (item.getIsSelect()){
				hasSelect = true;
				break;
			}
		}
		return hasSelect;
	}

	/**
	 * 获取被选择的数量
	 */
	public int getSelectCount() {
		int count = 0;
		for (SelectItem selectItem : list) {
			count = selectItem.getIsSelect() ? count+1 : count;
		}
		return count;
	}

	/**
	 * 获取item
	 */
	public SelectItem getSelectItem(int pos) {
		return list.get(pos);
	}


	/**
	 * 获取全部被选择的对象集合
	 */
	public List<SelectItem> getSelectItems() {
		List<SelectItem> selectItems = new ArrayList<>();
		for (SelectItem selectItem : list) {
			if (selectItem.getIsSelect()) {
				selectItems.add(selectItem);
			}
		}
		return selectItems;
	}


	/**
	 * 获取全部被选择的对象索引集合
	 */
	public List<Integer> getSelectItemsIndex() {
		// Indices are list positions, so they line up with select(int) and getSelectItem.
		List<Integer> selectItems = new ArrayList<>();
		for (int i = 0; i < list.size(); i++) {
			SelectItem selectItem = list.get(i);
			if (selectItem.getIsSelect()) {
				selectItems.add(i);
			}
		}
		return selectItems;
	}

}
