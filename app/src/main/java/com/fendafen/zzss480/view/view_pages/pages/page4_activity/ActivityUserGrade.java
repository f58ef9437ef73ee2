/*
 * Shows the user's current grade and a paged list of grade-change history. onCreate wires a button
 * that opens the recharge action, loads history page 0, and loads the next page whenever the list
 * scrolls to its last item. It stops once a response reports the last page. Each parsed response
 * advances historyRecordPage and appends its items. onResume shows the grade cached in G at once,
 * then asks G.updateGrade for a value that redraws the header when it arrives.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.view.view_lists.HistoryGradeListView;
import com.fendafen.zzss480.view.view_pages.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.widget.recyclelist.zzss_list_view.ZZSSListView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户等级
 */
public class ActivityUserGrade extends ViewPageCheckLoginActivity {

    /*历史*/
    int historyRecordPage = 0;
    /**
     * Copied from the latest response's "lastPage"; once true, scrolling to the bottom sends no
     * further requests.
     */
    boolean isLastHistoryPage = false;

    HistoryGradeListView historyGradeListView = null;
    private TextView headerGrade = null;
    private View buyGrade = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_page_4_usergrade);

        historyGradeListView = (HistoryGradeListView)findViewById(R.id.historyGradeListView);
        headerGrade = (TextView)findViewById(R.id.grade);
        buyGrade = findViewById(R.id.buyGrade);

        buyGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpActivity.jump(ActivityUserGrade.this,"com.fendafen.intent.action.RECHARGE");
            }
        });

        getHistoryRecord(historyRecordPage);

        //添加滚动到底部监听事件
        historyGradeListView.setOnScrollToBottomItemListener(new ZZSSListView.OnScrollToBottomItemListener() {
            @Override
            public void onBottomItem() {
                // The page counter advances only after a response is parsed. A request that fails
                // or cannot be parsed therefore leaves it unchanged, and the next bottom scroll
                // asks for the same page again.
                if (!isLastHistoryPage){
                    //当前页面不是最后一页,添加新的结果
                    getHistoryRecord(historyRecordPage);
                }
            }
        });
    }

    void getHistoryRecord(final int page){
        // Sends the page as a zero-based index with results sorted newest first by createTime. No
        // error listener is passed.
        HashMap<String,Object> params = new HashMap<>();
        params.put("sort","createTime,DESC");
        params.put("userId",G.getId());
        params.put("page",page);

        GetData.getDataGet(false
                ,U.MY_GRADE_HISTORY_LIST
                , null
                ,params
                , new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse rp) {

                        if (rp.typeIsJsonObject()){
                            try {
                                JSONObject resultJson = rp.getJsonObject();   //json正文返回值
                                boolean isLast = resultJson.getBoolean("lastPage");    //判断是否是最后一页
                                int size = resultJson.getInt("numberOfElements");      //本页条数
                                JSONArray contentArray = resultJson.getJSONArray("content"); //实际返回值

                                //刷新状态
                                isLastHistoryPage = isLast;
                                // Runs only after lastPage, numberOfElements and content are all
                                // read, so a missing field leaves both the page and the last-page
                                // flag unchanged. After page 0 parses, the next request asks for
                                // page 1.
                                ++historyRecordPage;

                                ZZSSLog.d("lastPage",""+isLast);
                                ZZSSLog.d("numberOfElements",""+size);

                                // The loop is bounded by numberOfElements, not
                                // contentArray.length(). If the count is larger, getJSONObject
                                // throws, the catch ends the loop, and only the items before it
                                // are added.
                                for (int iIndex = 0; iIndex < size; iIndex++) {

                                    JSONObject obj = contentArray.getJSONObject(iIndex);
                                    ZZSSLog.d("record",obj.toString());
                                    String title = obj.getString("actionSubject");
                                    //判断是增加还是减少
                                    boolean plusOrMinus = "gain".equals(obj.getString("type"));
                                    String type = obj.getString("actionName");
                                    String time = obj.getString("createTime");

                                    //添加具体item值
                                    historyGradeListView.addItem(type
                                            ,time
                                            ,title
                                            ,plusOrMinus);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                , null);
    }


    @Override
    protected void onResume() {

        // Shows the cached grade immediately so the header is not blank while the refresh request
        // runs.
        updateGradeView(G.getGrade());

        G.updateGrade(this, new G.OnUpdateGrade() {
            @Override
            public void update(final String grade) {
                updateGradeView(grade);
            }
        });

        super.onResume();
    }

    //更新用户等级值
    final void updateGradeView(String grade){
        headerGrade.setText(grade);
    }
}
