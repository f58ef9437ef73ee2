package com.fendafen.zzss480.view.view_pages.pages.page4_activity.login;

import com.fendafen.zzss480.object.json_struct.JsonBean;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.address.AddressJsonBean;

import java.util.ArrayList;
import java.util.Map;

/**
 * 功能：登陆的数据的解析类，忠实地将json各字段映射出来
 */

public class LoginJsonBean implements JsonBean {
    //用户id
    public String id="";
    //用户名
    public String userName="";
    //用户手机号
    public String userMobile="";
    //设备id
    public String deviceId="";
    //邀请码
    public String inviteCode="";
    //邀请人
    public String inviter="";
    //用户身份
    public String type="";
    //是否提交资质
    public boolean comp=false;
    //用户等级
    public long grade;
    //头像
    public String head="";
    //注册时间
    public long createTime;
    //昵称
    public String nickName="";
    //是否为新用户
    public boolean newUser = true;
    //地址数组
    public ArrayList<AddressJsonBean> addrs = new ArrayList<AddressJsonBean>();
    //性别
    public String sex ="female";

    public boolean pass=false;

    /**
     * pop chooses the value passed to G.setValidateMobileFlag after login.
     */
    public boolean pop=false;

    /**
     * If these keep their empty defaults after loading, ActivityLoginRegist's all-non-empty check fails
     * and no machine is saved.
     */
    public String mid = "";
    public String mname = "";
    public String cityid = "";
    public String mno = "";

    /**
     * ActivityLoginRegist acts only on "3", so the default "2" sets no prompt flag.
     */
    public String status = "2";

    public String unionid = "";
    public String openid = "";
    public String wxnick = "";

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
