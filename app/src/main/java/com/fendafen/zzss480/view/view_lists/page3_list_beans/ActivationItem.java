/*
 * Binds one activation entry into the shared goods-order item layout, reusing its fields for
 * activation text. Tag and subtag go to the tag and station lines, title to the name and thumb to
 * the picture, while time and original price are hidden and the price slot reads 活动. The
 * instructions and go-use buttons are always shown, and what they do depends on whether status
 * equals Occupied.
 */
package com.fendafen.zzss480.view.view_lists.page3_list_beans;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewGoodsOrderItemBinding;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.ActivationItemStruct;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpAction;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utility.activity.JumpPara;
import com.fendafen.zzss480.view.alert.ZZSSAlertDirections;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ActivationItem extends BaseRecyclerViewBean implements NetKey, JumpAction {
    //状态是参与中
    private final String Occupied = "2";
    private Context mContext;
    private ActivationItemStruct activationItem;

    public ActivationItem(Context context, ActivationItemStruct struct){
        this.mContext = context;
        this.activationItem = struct;
    }

    @Override
    public int getViewType() {
        return R.layout.view_goods_order_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if(binding instanceof ViewGoodsOrderItemBinding){
            ViewGoodsOrderItemBinding b = (ViewGoodsOrderItemBinding) binding;
            //缺少标题或标签时显示默认的活动文案
            if (TextUtils.isEmpty(activationItem.title)||TextUtils.isEmpty(activationItem.tag)) {
                b.tagName.setText("活动");
                b.fetName.setText("请到指定活动场地进行使用");
            } else{
                b.tagName.setText(activationItem.tag);
                b.fetName.setText(activationItem.subtag);
            }
            //不显示时间
            b.time.setVisibility(View.GONE);
            //name赋值
            b.name.setText(activationItem.title);
            //pic赋值
            b.pic.setUrl(activationItem.thumb);
            //不需要显示原价格
            b.price.setVisibility(View.GONE);
            //价格字段显示改成活动字段
            b.rPrice.setText("活动");
            //按键样式
            //使用说明
                b.roundButton1.setText("使用说明");
                b.roundButton1.setVisibility(View.VISIBLE);
            b.roundButton2.setVisibility(View.GONE);
            //去使用
                b.roundButton3.setText("去使用");
                b.roundButton3.setVisibility(View.VISIBLE);
            //监听与提示
            if(Occupied.equals(activationItem.status)){
            //参与活动，有提示信息
                b.textNotifying.setVisibility(View.VISIBLE);
                b.roundButton1.setOnClickListener(busyonClickListener);
                b.roundButton3.setOnClickListener(busyonClickListener);
            }else{
            //非参与活动时的情况，设置点击跳转且不显示提示信息
                b.textNotifying.setVisibility(View.GONE);
                b.textNotifying.setVisibility(View.GONE);
                b.roundButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    //点击使用说明按钮，弹出活动的使用说明框
                        S.record.rec101("13866");
                        // The dialog shows rule as read at click time, not at bind time.
                        new ZZSSAlertDirections(mContext, activationItem.rule).show();
                    }
                });
                b.roundButton3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    //点击去使用按钮，带上活动id跳转
                        S.record.rec101("13867");
                        JumpPara jumpPara = new JumpPara();
                        jumpPara.put("activationId", activationItem.id);
                        // The cast requires mContext to be an Activity; the id travels under the
                        // key activationId with this intent action string.
                        JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.QUNAACTIVATIONREQUEST", jumpPara);
                    }
                });
            }
        }
    }

    /**
     * Created once per item and reused on every bind of that item.
     */
    View.OnClickListener busyonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Util.showToast(mContext, "正在活动中，请稍后再试哦");
        }
    };
}
