/*
 * Top level of the SKU choice structure: maps a dimension name to its SelectSKUDimen, and each
 * dimension maps member names to SelectSKUMember. The methods flatten this into lists of
 * dimensions, of all members, or of the current selection, and isSelectFull checks each
 * dimension's recorded selection. Each call builds a fresh list from HashMap iteration, so list
 * order is not fixed.
 */
package com.fendafen.zzss480.object.struct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// SKU 选择结构体
// 结构为规格-规格成员-sku关联
// 款式表的结构，key 为 name, 内容为 SelectSKUDimen


public class SelectSKUMap extends HashMap<String,SelectSKUDimen> {

    public SelectSKUMap(){

    }

    public List<SelectSKUDimen> getSelectSKUDimens(){
        List<SelectSKUDimen> skuDimens = new ArrayList<>();
        for(Map.Entry<String,SelectSKUDimen> entry : this.entrySet()){
            SelectSKUDimen dimen = entry.getValue();
            skuDimens.add(dimen);
        }

        return skuDimens;
    }

    public List<SelectSKUMember> getSelectSKUMembers(){

        List<SelectSKUDimen> skuDimens = getSelectSKUDimens();
        // An empty map yields null here rather than an empty list, so a caller iterating the
        // result needs a null check.
        if(skuDimens.size() == 0){
            return null;
        }
        List<SelectSKUMember> selectSKUMembers = new ArrayList<>();
        for(SelectSKUDimen skuDimen : skuDimens){
            for(Map.Entry<String,SelectSKUMember> entry : skuDimen.entrySet()){
                SelectSKUMember member = entry.getValue();
                selectSKUMembers.add(member);
            }
        }

        return selectSKUMembers;
    }

    //获取所有已选中的 SelectMember
    public List<SelectSKUMember> getSelectedSelectMembers(){
        List<SelectSKUMember> list = new ArrayList<>();

        for(Map.Entry<String,SelectSKUDimen> skuDimenEntry : this.entrySet()){
            SelectSKUDimen tmpDimen = skuDimenEntry.getValue();
            // Each dimension records at most one selected member, so the list holds no more than
            // one member per dimension.
            SelectSKUMember tmpMember = tmpDimen.getSelectSKUMemberSelected();
            if(tmpMember != null){
                list.add(tmpMember);
            }
        }

        return list;
    }

    //是否每个规格都已选中成员
    public boolean isSelectFull(){
        // With no dimensions the loop is skipped and the result is true.
        for(Map.Entry<String,SelectSKUDimen> skuDimenEntry : this.entrySet()){
            SelectSKUDimen tmpDimen = skuDimenEntry.getValue();
            SelectSKUMember tmpMember = tmpDimen.getSelectSKUMemberSelected();
            if(tmpMember == null){
                return false;
            }
        }

        return true;
    }
}
