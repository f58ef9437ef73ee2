/*
 * Keeps an ordered list of selectable items and applies a selection mode chosen by a type string.
 * Items are added after construction. The select methods change their state, and the query methods
 * read it back by scanning the list in insertion order. Types "1" and "5" allow one selection, "2"
 * and "6" allow several up to maxSelect, and any other type makes select change nothing.
 */
package com.fendafen.zzss480.widget.select;

import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class SelectItemController {
    public final static int MIN_SELECT_COUNT = 1;

    public SelectItemController(String type, int maxSelect) {
        this(type, false, maxSelect);
    }

    /**
     * type must not be null, since the mode switches on it and a switch over a null String throws
     * NullPointerException.
     */
    public SelectItemController(String type, boolean canJump, int maxSelect) {
        setModeAndMaxSelect(type, canJump, maxSelect);
    }

    private List<SelectItem> list = new ArrayList<>();
    private String type;
    private int maxSelect = MIN_SELECT_COUNT;
    private boolean canJump = false;

    /**
     * For type "1" only, keeps the first selected item in the list and clears every later one,
     * while the other types are left as they are.
     */
    private void checkSelectStatus() {
        switch (type) {
            case "1"://单选 
                boolean hasSelect = false;
                for (SelectItem item : list) {
                    if (item.getIsSelect()) {
                        if (hasSelect) {
                            item.setSelect(false);
                        } else {
                            hasSelect = true;
                        }
                    }
                }
                break;
        }
    }

    // 清空选中状态
    private void resetBtnStatus() {
        for(SelectItem item : list) {
            if (item.getIsSelect()) {
                item.setSelect(false);
            }
        }
    }

    // 设置控制器参数 type和max
    private void setModeAndMaxSelect(String type, boolean canJump, int maxSelect) {
        this.type = type;
        this.canJump = canJump;
        this.maxSelect = maxSelect;
        checkSelectStatus();
    }

    // 新增选项
    public void addSelectItem(SelectItem item) {
        list.add(item);
    }

    // 清空SelectItem
    public void clearSelectItems() {
        list.clear();
    }

    // 查询选中的数量
    public int getSelectCount(){
        int count = 0;
        for (SelectItem item : list) {
            if (item.getIsSelect())
                count++;
        }
        return count;
    }

    // 获取序号上的SelectItem
    public SelectItem getSelectItem(int index) {
        return list.get(index);
    }

    // 获取选中的SelectItems列表
    public List<SelectItem> getSelectItems() {
        List<SelectItem> list = new ArrayList<>();
        for(SelectItem item : this.list) {
            if (item.getIsSelect()) {
                list.add(item);
            }
        }
        return list;
    }

    // 获取选中项在list中的序号
    public List<Integer> getSelectItemsIndex() {
        List<Integer> list = new ArrayList<>();
        for(int i = 0; i < this.list.size(); i++) {
            if (this.list.get(i).getIsSelect()) {
                list.add(i);
            }
        }
        return list;
    }

    public String getType() {
        return type;
    }

    public boolean hasSelect() {
        for (SelectItem item : list) {
            if (item.getIsSelect())
                return true;
        }
        return false;
    }

    // 通过序号选中一个SelectItem
    public boolean select (int index) {
        if (index >= list.size()) {
            return false;
        }
        return select(list.get(index));
    }

    // 通过SelectItem选中一个SelectItem
    public boolean select (SelectItem item) {
        // Returns the item's state after the call. In single mode, an unselected item is chosen
        // after every listed item is cleared, and selecting the chosen item again clears it only
        // when canJump is set. In multi mode with maxSelect 2 and two items already chosen, a
        // third item is refused with a toast and false is returned, while a chosen item is always
        // toggled off.
        switch (type) {
            case "1":// 单选
            case "5":
                if (!item.getIsSelect()) {
                    resetBtnStatus();
                    item.setSelect(true);
                }else {
                    if (canJump) {
                        item.setSelect(false);
                    }
                }
                break;
            case "2":// 多选
            case "6":
                if (!item.getIsSelect() && getSelectCount() >= maxSelect) {
                    Util.showToast(G.getActivity(),"超出最大选择数目哦");
                }else {
                    item.setSelect(!item.getIsSelect());
                }
                break;
        }

        return item.getIsSelect();
    }
}
