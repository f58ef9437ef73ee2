/*
 * A choosable SKU: wraps an SKU, takes its id from sku.aid, keeps a current and an initial count,
 * and links to at most one SelectSKUMember per dimension. linkMember creates the two-way link that
 * the members' size sums read. findObjectsByMembers narrows a list of objects to those linked to
 * every given member, so a set of selected members can be matched to the SKUs that carry all of
 * them.
 */
package com.fendafen.zzss480.object.struct;

import com.fendafen.zzss480.object.json_struct.brand.SKU;

import java.util.ArrayList;
import java.util.List;

/* 选择用的 SKU 对象， 实存数据从 SKU 读取
 * */


public class SelectSKUObject {
    public String id ;
    private SKU sku;
    private int num;   //当前数量
    private int iniNum; //初始数量
    public ArrayList<SelectSKUMember> skuMemberLinks; //skuMember 链接

    public SelectSKUObject(SKU sku){
        this.id = "";
        this.sku = sku;
        this.num = 0;
        this.iniNum = 0;
        this.id = this.sku.aid;
        this.skuMemberLinks = new ArrayList<>();
    }

    public void clearMemberNum(){
        // clearSize sets each linked member's whole size to 0, including any share summed from
        // other objects, until calcSize runs again.
        for(SelectSKUMember istMember : this.skuMemberLinks){
            istMember.clearSize();
        }
    }

    //获取链接中的SKUMember 的总数
    public int getDimenLen(){
        if(this.skuMemberLinks != null){
            return this.skuMemberLinks.size();
        }else{
            return 0;
        }
    }

    //是否链接了该 member
    public boolean hasLinkMember(SelectSKUMember selectSKUMember){

        return this.skuMemberLinks.contains(selectSKUMember);
    }

    // 关联一个member，同时 member 也绑定本对象
    public void linkMember(SelectSKUMember selectSKUMember){
        //已经链接了同一 dimen 的 member 则不再链接
        for(SelectSKUMember tmp : this.skuMemberLinks){
            // The comparison is by dimension, so a second member of an already linked dimension,
            // or the same member again, is ignored and the links stay one per dimension.
            if(tmp.selectSKUDimen == selectSKUMember.selectSKUDimen){
                return;
            }
        }
        //关联
        this.skuMemberLinks.add(selectSKUMember);
        selectSKUMember.bindSelectSKUObject(this); //双向绑定
    }

    //返回链接了全部所给 member 的对象；所给 member 为空时返回原列表
    public static List<SelectSKUObject> findObjectsByMembers(List<SelectSKUObject> selectSKUObjects, List<SelectSKUMember> seletedSelectMembers){
        List<SelectSKUObject> resultList ;
        // A null or empty filter returns the input list itself, not a copy. Example: A links red
        // and S, B links red and M; the members red and M keep only B.
        if(seletedSelectMembers == null || seletedSelectMembers.size() == 0){
            resultList = selectSKUObjects;
        }else{
            resultList = new ArrayList<>();
            for(SelectSKUObject selectSKUObject : selectSKUObjects){
                boolean linkAll = true;
                for(SelectSKUMember item : seletedSelectMembers){
                    boolean has = selectSKUObject.hasLinkMember(item);
                    if(!has){
                        linkAll = false;
                        break;
                    }
                }
                if(linkAll){
                    resultList.add(selectSKUObject);
                }
            }
        }
        return resultList;
    }

    public void setIniNum(int num){
        this.iniNum = num;
    }

    public int getIniNum(){
        return this.iniNum;
    }

    public void setNum(int num){
        this.num = num;
    }

    public int getNum(){
        return this.num;
    }

    public SKU getSKU(){
        return this.sku;
    }




}
