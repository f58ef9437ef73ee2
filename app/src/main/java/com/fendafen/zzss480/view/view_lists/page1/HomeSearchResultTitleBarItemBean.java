/*
 * Renders the header row for one section of the home search results, chosen by a type constant for
 * goods, topics or messages. It sets the section title and a "look all" click handler. The goods
 * and message headers open the same look-all screen with the keyword and a lookType string. The
 * topic header instead opens topic search, only when G.isLogging() is true and the keyword is
 * non-empty. Every click goes through ClickTracker.track before anything else.
 */
package com.fendafen.zzss480.view.view_lists.page1;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemSearchResultTabTitleBarBeanBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class HomeSearchResultTitleBarItemBean extends BaseRecyclerViewBean {
    /**
     * These are the accepted values for type. Any other value matches no case in the switch, so
     * the title and listener are never set.
     */
    public static final int TYPE_SEARCH_GOODS = 0;// 搜索商品
    public static final int TYPE_SEARCH_TOPIC = 1;//搜索帖子
    public static final int TYPE_SEARCH_MESSAGE = 2;//搜索消息

    private Context context;
    /**
     * Forwarded under the key "keyWord" for goods and messages, and under "con" for topics.
     */
    private String keyWord;

    private int type;

    public HomeSearchResultTitleBarItemBean(Context context,int type,String keyWord) {
        this.context = context;
        this.keyWord = keyWord;
        this.type = type;
    }

    @Override
    public int getViewType() {
        return R.layout.item_search_result_tab_title_bar_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        if (viewDataBinding instanceof ItemSearchResultTabTitleBarBeanBinding){
            ItemSearchResultTabTitleBarBeanBinding viewBinding = (ItemSearchResultTabTitleBarBeanBinding) viewDataBinding;


            // With no default branch, an unknown type leaves tvTabTitle and llTabLookAll in
            // whatever state they already had.
            switch (type){
                case TYPE_SEARCH_GOODS:
                    viewBinding.tvTabTitle.setText("商品");
                    viewBinding.llTabLookAll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClickTracker.track(v);
                            // 查看全部商品搜索结果
                            JumpPara para = new JumpPara();
                            para.put("keyWord",keyWord);
                            // "0" here and "1" in the message header are the only difference
                            // between those two jumps, which share one action string.
                            para.put("lookType","0");
                            JumpActivity.jump((Activity)context, "com.fendafen.intent.action.SEARCH_RESULT_LOOK_ALL_FOR_HOME",para);
                        }
                    });
                    break;
                case TYPE_SEARCH_TOPIC:
                    viewBinding.tvTabTitle.setText("帖子");
                    viewBinding.llTabLookAll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClickTracker.track(v);
                            //跳转到帖子搜索页面，需先登录
                            if (!G.isLogging()){
                                JumpActivity.jumpToLogin((Activity)context);
                            }else {
                                // When logged in with an empty or null keyword, the click does
                                // nothing beyond tracking.
                                if (!TextUtils.isEmpty(keyWord)) {
                                    JumpPara para2 = new JumpPara();
                                    para2.put("con", keyWord);
                                    // Tells the topic search screen that the request came from
                                    // home search.
                                    para2.put("search_topic_from","from_home_search");
                                    JumpActivity.jump((Activity)context,"com.fendafen.intent.action.ACTIVITYSEARCHRESULTS",para2);
                                }
                            }


                        }
                    });
                    break;
                case TYPE_SEARCH_MESSAGE:
                    viewBinding.tvTabTitle.setText("消息");
                    viewBinding.llTabLookAll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClickTracker.track(v);
                            // 查看全部消息搜索结果
                            JumpPara para = new JumpPara();
                            para.put("keyWord",keyWord);
                            para.put("lookType","1");
                            JumpActivity.jump((Activity)context,"com.fendafen.intent.action.SEARCH_RESULT_LOOK_ALL_FOR_HOME",para);
                        }
                    });
                    break;
            }

        }
    }

}
