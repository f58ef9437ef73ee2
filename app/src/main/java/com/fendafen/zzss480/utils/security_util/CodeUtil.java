/*
 * Risk-control helper reached through one lazily created shared instance. checkRiskStatus passes a
 * scene code, one of the SCENE_RISK_OF_* constants, to S.checkRiskManager and relays the boolean
 * it reports to the caller's callback. The two showValidateMobileDialog overloads build and show a
 * ZZSSAlertValidateMobileByAliAuth for the given activity, and one of them also hands over a
 * GetCheckResultCallback.
 */
package com.fendafen.zzss480.utils.security_util;

import android.app.Activity;

import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.view.alert.verify.ZZSSAlertValidateMobileByAliAuth;

//风控校验工具类
public class CodeUtil {

    //SCENE_RISK_OF_SRP_DETAIL_SPECIAL_BUY 1 专题会场商品详情立即购买
    //SCENE_RISK_OF_SRP_DETAIL_NORMAL_BUY 2 全品类商品详情立即购买
    //SCENE_RISK_OF_EXPRESS_DETAIL_BUY 3 快递跑腿-代叫快递下单
    //SCENE_RISK_OF_CART_BUY 4 购物车下单
    //SCENE_RISK_OF_LEGS_MALL_CONVERT 5 兑换腿力积分商品
    public static final String SCENE_RISK_OF_SRP_DETAIL_SPECIAL_BUY = "1";
    public static final String SCENE_RISK_OF_SRP_DETAIL_NORMAL_BUY = "2";
    public static final String SCENE_RISK_OF_EXPRESS_DETAIL_BUY = "3";
    public static final String SCENE_RISK_OF_CART_BUY = "4";
    public static final String SCENE_RISK_OF_LEGS_MALL_CONVERT = "5";

    /**
     * volatile keeps the double-checked locking in getInstance correct, because other threads
     * cannot see a half-constructed instance through this field.
     */
    private static volatile CodeUtil instance;// 声明一个CodeUtil类型的变量
    public static CodeUtil getInstance() {// 对外提供一个公开的方法，用于创建对象
        if (instance == null) {// 第一个if语句用来避免 instance 不为null时出现不必要的同步
            synchronized (CodeUtil.class) {// 同步锁
                if (instance == null) {// 第二个if语句用来在 instance 为null时，新建instance
                    instance = new CodeUtil();//创建类实例
                }
            }
        }
        return instance;// 返回类实例
    }

    // 判断是否需要验证码校验
    // scene  场景编码  1 专题会场商品详情立即购买  2 全品类商品详情立即购买  3 快递跑腿-代叫快递下单  4 购物车下单  5 兑换腿力积分商品
    public void checkRiskStatus(String scene, S.BooleanCallBack callBack) {
        // The result reaches the caller only through callBack, so a caller that passes null still
        // triggers the check but never learns its outcome.
        S.checkRiskManager(scene,
                isNeed -> {
                    if (callBack != null) {
                        callBack.callback(isNeed);
                    }
                });
    }

    //阿里云一键登录验证弹窗
    public void showValidateMobileDialog(Activity activity) {
        ZZSSAlertValidateMobileByAliAuth alertValidateMobileByAliAuth = new ZZSSAlertValidateMobileByAliAuth(activity);
        alertValidateMobileByAliAuth.show();
    }

    //阿里云一键登录验证弹窗 callBack 阿里云手机验证通过的回调
    public void showValidateMobileDialog(Activity activity, GetCheckResultCallback callBack) {
        // The callback is handed straight to the dialog, and when it fires is decided inside
        // ZZSSAlertValidateMobileByAliAuth.
        ZZSSAlertValidateMobileByAliAuth alertValidateMobileByAliAuth = new ZZSSAlertValidateMobileByAliAuth(activity, callBack);
        alertValidateMobileByAliAuth.show();
    }

    /**
     * isPass carries the outcome of the phone verification started by the dialog overload above.
     */
    public interface GetCheckResultCallback {
        void callback(boolean isPass);
    }
}
