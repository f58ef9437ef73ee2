/*
 * Lists task prizes page by page in a scrolling list, and lets a prize be claimed by sending a
 * chosen delivery address. Loading is offset-based: page holds the offset of the next batch and
 * limit its size. The bottom-of-list listener is detached during each request and reattached only
 * when a full batch arrives or the request fails. openAddressList remembers the prize and opens an
 * address screen. On return, onResume passes the stored chosen address to updateAddress, which
 * posts it with the prize id and, on success, clears and reloads the list from the start.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_centre;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utility.activity.JumpAction;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.EmptyView;
import com.fendafen.zzss480.view.view_pages.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_centre.struct.TaskCenterPrizeListStruct;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_signin.struct.SigninPrizeListStruct;
import com.fendafen.zzss480.widget.recyclelist.zzss_list_view.ZZSSListView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityTaskPrizeList extends ViewPageCheckLoginActivity implements JumpAction,ZZSSListView.OnScrollToBottomItemListener
{

    private final String TAG="ActivityTaskPrizeList";
    private ActivityTaskPrizeList mContext;
    private EmptyView emptyView;
    private ZZSSListView zzssListView;
    /**
     * Offset of the next batch rather than a page number; it grows by limit after each non-empty
     * reply.
     */
    private int page=0;
    private int limit=10;
    /**
     * The prize waiting for an address. openAddressList sets it, and updateAddress clears it once
     * its request has been sent.
     */
    private TaskCenterPrizeListStruct taskCenterPrizeListStruct;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_task_prize_list);
        mContext=this;
        initView();
        page=0;
        loadPrizeCanData();
    }

    public void initView(){
        emptyView=(EmptyView)findViewById(R.id.emptyview);
        zzssListView=(ZZSSListView)findViewById(R.id.prize_listview);
        zzssListView.createView(SigninPrizeListStruct.class);
        zzssListView.setOnScrollToBottomItemListener(this);
    }

    public void loadPrizeCanData(){
        //加载期间暂停到底部加载的监听
        zzssListView.setOnScrollToBottomItemListener(null);
        // The URL is built from a fixed segment, the value of G.getId(), the current offset and
        // the batch size.
        GetData.getDataPost(false, U.TASK_CENTER_PRIZE_LIST.append("6").append(G.getId()).append(page + "").append(limit+""), null, null, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                if(response.typeIsJsonObject())
                {
                    try
                    {
                        JSONObject jsonObject=(JSONObject)response.getResponseObject();
                        Log.e(TAG,""+jsonObject.toString());
                        boolean success=jsonObject.getBoolean("success");
                        if(success)
                        {
                            JSONArray data=jsonObject.getJSONArray("data");
                            // An empty first batch shows the empty view and hides the list. An
                            // empty later batch takes the else branch, adds nothing and, being
                            // shorter than limit, leaves the listener detached.
                            if(page==0&&data.length()<=0){
                                emptyView.setVisibility(View.VISIBLE);
                                zzssListView.setVisibility(View.GONE);
                            }
                            else
                            {
                                int length=data.length();
                                for(int i=0;i<length;i++)
                                {
                                    zzssListView.addBeanData(new TaskPrizeListCanBen(mContext,JCLoader.load(data.getJSONObject(i),TaskCenterPrizeListStruct.class)));

                                }
                                zzssListView.notifyDataSetChanged();

                                // For example, a first reply of 10 rows moves page to 10 and
                                // reattaches the listener. A next reply of 4 rows moves page to 20
                                // and leaves the listener detached, so scrolling to the bottom
                                // loads nothing more.
                                if(length<limit)
                                {
                                    zzssListView.setOnScrollToBottomItemListener(null);
                                }
                                else
                                {
                                    zzssListView.setOnScrollToBottomItemListener(mContext);
                                }
                                page=page+limit;
                            }
                        }

                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {
                // page is unchanged after an error, so reattaching lets the next scroll to the
                // bottom retry the same offset.
                zzssListView.setOnScrollToBottomItemListener(mContext);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        G.ActionFlag.chooseAddress = true;
        G.ActionFlag.chooseAddress = false;
        // The stored chosen address is used once: it is passed on and then reset to empty, so a
        // later resume does nothing unless a new address has been chosen.
        updateAddress(G.getChooseAddress());
        G.setChooseAddress("");
    }

    void  openAddressList(TaskCenterPrizeListStruct struct){
        taskCenterPrizeListStruct=struct;
        JSONArray jsonArray = G.getLocalAddressList();
        // With no local addresses the user is sent to the add-address screen; otherwise to the
        // address list.
        if(jsonArray == null || jsonArray.length() == 0) {
            JumpPara jumpPara=new JumpPara();
            jumpPara.put("isFrom","com.fendafen.intent.action.SIGNINPRIZELIST");
            JumpActivity.jump(mContext,"com.fendafen.intent.action.ADDADDRESSZZSS",jumpPara);
        }
        else {
            JumpPara jumpPara=new JumpPara();
            jumpPara.put("isFrom","com.fendafen.intent.action.SIGNINPRIZELIST");
            JumpActivity.jump(mContext,"com.fendafen.intent.action.ADDRESSZZSS",jumpPara);
        }
    }

    void updateAddress(String localListAddress){
        // Ordinary resumes end here, because there is no address or no prize picked by
        // openAddressList.
        if(TextUtils.isEmpty(localListAddress)||taskCenterPrizeListStruct==null){
            return;
        }
        Map<String, Object> params = new HashMap<String, Object>();
        try {
            // The stored address must be JSON with usr, mobile and addr fields. A missing field
            // aborts before sending and leaves the pending prize set.
            JSONObject json = new JSONObject(localListAddress);
            params.put("usr", json.getString("usr"));
            params.put("mb", json.getString("mobile"));
            params.put("addr", json.getString("addr"));
        }catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        params.put("id", taskCenterPrizeListStruct.id);

        GetData.getDataSecuryJson(U.SIGNIN_PRIZE_POST, null, params, new GetData.ResponseListener() {

            @Override
            public void onResponse(ResponseParse response) {
                if(response.typeIsJsonObject()){
                    JSONObject jsonObject=(JSONObject)response.getResponseObject();
                    try {
                        boolean success=jsonObject.getBoolean("success");
                        if(success){

                            // After a successful claim the list is rebuilt from offset 0, so the
                            // rows reflect the server's new state.
                            zzssListView.clearBeanData();
                            zzssListView.notifyDataSetChanged();
                            page=0;
                            loadPrizeCanData();
                        }else{
                            toast(jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, taskCenterPrizeListStruct.id);

        // Cleared as soon as the request is sent, not when it answers, so a second resume cannot
        // send it again.
        taskCenterPrizeListStruct=null;
    }

    @Override
    public void onBottomItem() {
        // The list calls this near its end, only while the listener is attached, which means after
        // a full batch or a failed request.
        loadPrizeCanData();
    }
}
