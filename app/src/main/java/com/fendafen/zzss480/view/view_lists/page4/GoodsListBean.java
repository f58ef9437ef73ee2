/*
 * Renders one exchangeable goods item in a recycle list from a key-value map and wires two taps.
 * The exchange button sends a grade exchange request for the item's goodsId, and the info area
 * opens a detail screen with the item's fields. The exchange guard is a global flag in
 * G.InternetFlag that every instance reads and writes, so only one exchange request runs at a time
 * across the whole list. After a successful exchange, the optional listener passed in is notified.
 */
package com.fendafen.zzss480.view.view_lists.page4;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.view.view_lists.GoodsListView;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.recyclelist.ClassBean;
import com.fendafen.zzss480.widget.recyclelist.ZZSSRecycleList;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsListBean extends ClassBean {
    /**
     * Item values are keyed by name, info, grade, img, goodsId, bigImg and price; each read calls
     * toString, so every key used must hold a non-null value or binding or tapping throws.
     */
    HashMap<String,Object> dataMap;

    GoodsListView.ChangeGradeSuccessListener changeGradeSuccessListener;
    /**
     * Holds the views of view_goods_item; getViewHolderClass hands this type to the base class,
     * whose getViewHolder returns the instance cast in setViewData.
     */
    public class ViewHolder{
        public NetImageView pic;
        public TextView name;
        public TextView info;
        public View infoBox;
        public RoundButton exchange;
        public TextView grade;
    }
    public GoodsListBean(Context context, HashMap<String,Object> dataMap,
                         GoodsListView.ChangeGradeSuccessListener changeGradeSuccessListener){
        super(context);
        this.dataMap = dataMap;
        this.changeGradeSuccessListener = changeGradeSuccessListener;
    }
    @Override
    public View createConvertView() {
        return createViewFromResId(R.layout.view_goods_item);
    }
    @Override
    public Class getViewHolderClass() {
        return ViewHolder.class;
    }
    @Override
    public void setViewData(View convertView, ZZSSRecycleList belong) {
        ViewHolder viewHolder = (ViewHolder) getViewHolder(convertView);

        viewHolder.name.setText(dataMap.get("name").toString());
        viewHolder.info.setText(dataMap.get("info").toString());
        viewHolder.grade.setText(dataMap.get("grade").toString());
        viewHolder.pic.setUrl(dataMap.get("img").toString());

        viewHolder.exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before the request and cleared in both callbacks, so a second
                // tap while a request is pending only shows a wait toast.
                if(G.InternetFlag.isBuying){
                    Util.showToast(mContext,"正在兑换，请稍后~");
                }else{
                    G.InternetFlag.isBuying = true;
                    // 成长值兑换
                    HashMap<String,Object> requestMap = new HashMap<>();
                    requestMap.put("userId",G.getId());
                    requestMap.put("userName",G.getName());
                    requestMap.put("articleConversionInfoId",dataMap.get("goodsId").toString());

                    GetData.getDataGet(false,
                            U.MY_GRADE_EXCHANGE_INTERFACE,
                            null,
                            requestMap,
                            new GetData.ResponseListener() {
                                @Override
                                public void onResponse(ResponseParse parse) {
                                    // The flag is cleared before any checks, so a response that is
                                    // not a JSON object, or that fails parsing, still unlocks
                                    // later exchanges.
                                    G.InternetFlag.isBuying = false;
                                    if(!parse.typeIsJsonObject()){
                                        return;
                                    }

                                    try {
                                        JSONObject jsonObject = parse.getJsonObject();
                                        // A false success shows the server's msg text; a missing
                                        // success or msg key lands in the catch and is only
                                        // logged, with no toast.
                                        if(jsonObject.getBoolean("success")){
                                            Util.showToast(mContext,"兑换成功！");
                                            if(changeGradeSuccessListener != null){
                                                changeGradeSuccessListener.changeGradeSuccess();
                                            }
                                        }else{
                                            Util.showToast(mContext,jsonObject.getString("msg"));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            },
                            new GetData.ErrResponseListener() {
                                @Override
                                public void onErrResponse(Exception ex) {
                                    // A network failure also clears the flag; otherwise every
                                    // later tap would keep showing the wait toast.
                                    G.InternetFlag.isBuying = false;
                                    Util.showToast(mContext,"网络错误咯！");
                                }
                            });
                }
            }
        });
        viewHolder.infoBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen receives the big image under adaptPic and the info text under
                // introduce, and the action string must match an activity declared for it.
                JumpPara p = new JumpPara();
                p.put("adaptPic", dataMap.get("bigImg").toString());
                p.put("pic", dataMap.get("img").toString());
                p.put("name", dataMap.get("name").toString());
                p.put("price", dataMap.get("price").toString());
                p.put("introduce", dataMap.get("info").toString());
                JumpActivity.jump((Activity)mContext, "com.fendafen.intent.action.DETAILNOBUYZZSS", p);
            }
        });
    }
}
