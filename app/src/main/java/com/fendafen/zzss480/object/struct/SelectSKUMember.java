/*
 * One choosable option inside a spec dimension, linked both ways to the SelectSKUObject entries
 * that carry it and back to its owning SelectSKUDimen. Its stock count size can be summed from the
 * linked objects' current num by calcSize, copied from the initial total after calcTotalSize,
 * zeroed, or adjusted by addSize. Selecting goes through setSelect, which tells the dimension so
 * that the other members in it are deselected.
 */
package com.fendafen.zzss480.object.struct;

import java.util.ArrayList;

//款式表的规格 下面的选择项 可被多个selectSKUObj 链接
//SelectSKUMember.name 就是 每一个 dimen 里面的类目

public class SelectSKUMember {

    private ArrayList<SelectSKUObject> selectSKUObjects; //每个 member 对应的 objects
    public String name;//成员的名字
    public SelectSKUDimen selectSKUDimen;

    private boolean enable;            //默认 true
    private int size;                  //库存的数量
    private int totalSize;
    private boolean selected;           //被选中

    public SelectSKUMember(String name, SelectSKUDimen selectSKUDimen){
        this.enable = true;
        this.size = 0;
        this.totalSize = 0;
        this.name = name;
        this.selected = false;
        this.selectSKUObjects = new ArrayList<>();
        this.selectSKUDimen = selectSKUDimen;

    }

    private void updateEnableStatus(){
        if(size <=0) {
            this.setEnable(false);
        }else{
            this.setEnable(true);
        }
    }

    /**
     * delta can be negative, and size is not clamped, so it may drop below zero.
     */
    public void addSize(int delta){
        this.size += delta;
    }

    //将所有关联的 selectSKUObject 的数量累计
    public void calcSize(){
        // Resetting first stops repeated calls from accumulating: two linked objects with num 3
        // and 0 give size 3 every time.
        this.size = 0;
        for( SelectSKUObject obj : this.selectSKUObjects){
            int num = obj.getNum();
            this.size += num;
        }

    }

    public void calcTotalSize(){
        totalSize = 0;
        for( SelectSKUObject obj : this.selectSKUObjects){
            int iniNum = obj.getIniNum();
            this.totalSize += iniNum;
        }
    }

    public void copyTotalSizeToSize(){
        this.size = this.totalSize;
    }

    //清0操作
    public void clearSize(){
        this.size = 0;
    }

    public void setEnable(boolean enable){
        this.enable = enable;
    }
    public boolean getEnable(){
        return this.enable;
    }

    public int getSize(){
        return this.size;
    }

    /**
     * Trace: selecting B while A is selected calls the dimension, which calls A.setSelect(false);
     * A then finds B recorded, not itself, so the chain stops there. Deselecting the recorded
     * member clears the record to null.
     */
    public void setSelect(boolean selected){
        this.selected = selected;

        //通知链接 dimen 维护唯一选择状态
        if(this.selected){
            this.selectSKUDimen.setSelectSKUMemberSelected(this);
        }else{
            if(this.selectSKUDimen.getSelectSKUMemberSelected() == this){
                this.selectSKUDimen.setSelectSKUMemberSelected(null);
            }
        }

    }
    public boolean getSelect(){
        return this.selected;
    }

    void bindSelectSKUObject(SelectSKUObject selectSKUObject){
        this.selectSKUObjects.add(selectSKUObject);

    }

    public ArrayList<SelectSKUObject> getSelectSKUObjects() {
        return selectSKUObjects;
    }

    //返回 id 对应的 SelectSKUObject
    public SelectSKUObject getSelectSKUObject(String aid){
        for(SelectSKUObject selectSKUObject : selectSKUObjects){
            if(selectSKUObject.id.equals(aid)){
                return selectSKUObject;
            }
        }
        return null;
    }


    /**
     * contains relies on equals, which SelectSKUObject does not override, so only the same
     * instance matches.
     */
    public boolean hasSelectSKUObject(SelectSKUObject object){
        return selectSKUObjects.contains(object);
    }


}
