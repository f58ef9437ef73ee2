/*
 * A dialog describing one map element on the ActivityUnity screen. It compares distance with
 * opDist to decide whether to offer the collect button or a navigation button. It then loads
 * details according to the schedule type: article data shows a locally stored image plus label
 * rows, and machine data shows a network thumbnail plus name, hours and address rows. Both buttons
 * dismiss the dialog and hand off to the activity on the UI thread.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.unity_alert;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.view.alert.ZZSSAlertDialog;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.ActivityUnity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.unity_entity.MapElement;
import com.fendafen.zzss480.widget.RoundNetworkImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UnityAlertMapElementInfo extends ZZSSAlertDialog implements View.OnClickListener, NetKey {
    private ActivityUnity activity;
    private MapElement mapElement;
    //距离
    private double distance;
    //操作距离
    private double opDist;

    public UnityAlertMapElementInfo(ActivityUnity activity, MapElement mapElement,double distance,double opDist){
        super(activity,R.layout.unity_alert_map_element_info);

        this.activity = activity;
        this.mapElement = mapElement;
        this.distance = distance;
        this.opDist = opDist;
    }

    @Override
    public void show() {
        super.show();

        // Views are looked up only after super.show(), so initView runs each time the dialog is
        // shown and starts a new request each time.
        initView();
    }

    void initView(){
        View btnView = findViewById(R.id.get);
        View navView = findViewById(R.id.navigation);
        TextView distanceLabel = findViewById(R.id.distance);
        // Only a distance strictly above opDist counts as too far. For example, distance 120 with
        // opDist 100 shows navigation, while 100 with 100 shows the collect button.
        if(distance>opDist){
            btnView.setVisibility(View.GONE);
            navView.setVisibility(View.VISIBLE);
            distanceLabel.setText("你离它有点远，需要靠近一点哦");
        } else {
            navView.setVisibility(View.GONE);
            btnView.setVisibility(View.VISIBLE);
            distanceLabel.setText("");
        }

        btnView.setOnClickListener(this);
        navView.setOnClickListener(this);

        //类型：1食品，2饮品，3文创,4设备
        int type = 0;
        // schedule.type must be non-null, since a switch on a null String throws. Type "1" maps to
        // 0 and "3" maps to 1, and both load article data. Type "2" maps to 2 and loads machine
        // data. Anything else maps to -1, so no request is made and the image and rows keep their
        // layout defaults.
        switch (mapElement.schedule.type){
            case "1"://商品
                break;
            case "2"://饮料
                type = 2;
                break;
            case "3"://文创
                type = 1;
                break;
            default:
                type = -1;
                break;
        }
        switch (type){
            case 0://食品
            case 1://文创
                getArticleData();
                break;
            case 2://售货机
                getMachineData();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.get:
                //领取
                dismiss();
                //返回到初始画面
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.initViewByPosition(1);
                        // The references are cleared inside the runnable, after initViewByPosition
                        // has used them.
                        activity = null;
                        mapElement = null;
                    }
                });
                break;
            case R.id.navigation:
                //导航
                S.record.rec101("13820","",mapElement.schedule.id);
                dismiss();
                //跳转地图
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Longitude is passed before latitude.
                        JumpActivity.jumpToNavigation(activity,mapElement.gps.longitude,mapElement.gps.latitude);
                        activity = null;
                        mapElement = null;
                    }
                });
                break;
        }
    }

    void getArticleData(){
        GetData.getDataNormal(false, false, U.Unity.MAP_INFO_ARTICLE.append(mapElement.schedule.id),null,null, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse parse) {
                // A response that is not a JSON object is dropped and nothing is shown.
                if(!parse.typeIsJsonObject()){
                    return;
                }
                JSONObject json = parse.getJsonObject();
                try {
                    if(json.getBoolean("success")){
                        JSONObject msgObj = json.getJSONObject("msg");

                        // The image is read from a PNG named by the "pic" field under the app's
                        // external files directory. decodeFile returns null if the file cannot be
                        // decoded, which leaves the image view empty.
                        Bitmap bitmap = BitmapFactory.decodeFile(getContext().getExternalFilesDir(null).getAbsolutePath() + "/QXBLite/Assets/" + msgObj.getString("pic") + ".png");
                        ((ImageView)findViewById(R.id.image)).setImageBitmap(bitmap);

                        JSONArray paramArr = msgObj.getJSONArray("param");
                        LinearLayout parent = findViewById(R.id.param);
                        // Rows are appended to whatever the param layout already holds, one per
                        // entry in "param", each written as "label：text".
                        for(int i=0;i<paramArr.length();i++){
                            JSONObject paramObj = paramArr.getJSONObject(i);
                            parent.addView(getParamItem(paramObj.getString("label") + "："+paramObj.getString("text")));
                        }
                    }
                } catch (JSONException e) {
                    // A JSONException stops parsing at that point, and any rows already added
                    // stay.
                    e.printStackTrace();
                }
            }
        }, null);
    }

    /**
     * Builds one full-width, wrap-height row of 14sp white text.
     */
    private TextView getParamItem(String content){
        TextView item = new TextView(getContext());
        item.setText(content);
        item.setTextSize(14);
        item.setTextColor(Color.WHITE);
        item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        return item;
    }

    void getMachineData(){
        GetData.getDataNormal(false, false, U.Unity.MAP_INFO_MACHINE.append(mapElement.schedule.id), null, null,new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse parse) {
                if(!parse.typeIsJsonObject()){
                    return;
                }
                JSONObject json = parse.getJsonObject();
                try {
                    if(json.getBoolean("success")){
                        JSONObject msgObj = json.getJSONObject("msg");

                        ((RoundNetworkImageView)findViewById(R.id.image)).setUrl(msgObj.getString("thumb"));

                        LinearLayout parent = findViewById(R.id.param);
                        // Exactly three rows are built, from the name, desc and addr fields.
                        parent.addView(getParamItem("名称："+msgObj.getString("name")));
                        parent.addView(getParamItem("营业时间："+msgObj.getString("desc")));
                        parent.addView(getParamItem("地址："+msgObj.getString("addr")));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, null);
    }

    public interface ButtListener{
        void click();
    }
}
