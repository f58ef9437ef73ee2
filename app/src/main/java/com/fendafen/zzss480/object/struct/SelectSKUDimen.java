/*
 * One spec dimension of the SKU table: a map from member name to SelectSKUMember that also records
 * which member is selected, and turns every other member off whenever SelectSKUMember.setSelect
 * reports a new choice.
 */
package com.fendafen.zzss480.object.struct;

import java.util.HashMap;
import java.util.Map;

//款式表的规格 内容存放的SelectSKUMember

public class SelectSKUDimen extends HashMap<String,SelectSKUMember> {
    public String name;//每一个元素 名
    private SelectSKUMember selectSKUMemberSelected;//被选中的成员

    public SelectSKUDimen(String name){
        this.name = name;
    }

    public SelectSKUMember getSelectSKUMemberSelected(){
        return selectSKUMemberSelected;
    }

    void setSelectSKUMemberSelected(SelectSKUMember selectSKUMemberSelected){
        this.selectSKUMemberSelected = selectSKUMemberSelected;
        //维护，通知其他member改变被选中状态
        for(Map.Entry<String,SelectSKUMember> entry : this.entrySet()){
            SelectSKUMember tmpMember = entry.getValue();
            if(tmpMember != this.selectSKUMemberSelected){
                tmpMember.setSelect(false);
            }
        }
    }

    public void unSelectAll(){
        // Clearing the field first means each setSelect(false) call below finds no member recorded
        // as itself, so none calls back into setSelectSKUMemberSelected.
        selectSKUMemberSelected = null;
        for(Map.Entry<String,SelectSKUMember> entry : this.entrySet()) {
            SelectSKUMember tmpMember = entry.getValue();
            tmpMember.setSelect(false);
        }
    }




}
