/*
 * Shows a task centre screen with two swipeable pages, one for daily tasks and one for
 * time-limited tasks, under a header with the user's photo, nickname, an announcement marquee and
 * a red dot for each tab. onCreate inflates both page layouts, wires their recycler views and
 * empty views, installs them in a ViewPager and binds the tab labels. Every onResume then
 * refreshes the header and sends three POST requests: one for the dot and announcement data, and
 * one for each list. The dynamic reply is kept in the struct field so that later page changes can
 * swap the announcement without fetching again. A page change listener slides an underline between
 * the tabs and recolours the tab labels once the slide finishes.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_centre;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpAction;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.view.EmptyView;
import com.fendafen.zzss480.view.view_pages.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_centre.struct.DailyTaskListStruct;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_centre.struct.TaskCenterDynamicStruct;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_centre.struct.TimeLimitTaskStruct;
import com.fendafen.zzss480.widget.textview.MarqueeTextView;
import com.fendafen.zzss480.widget.RoundNetworkImageView;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityTaskCenter extends ViewPageCheckLoginActivity implements View.OnClickListener ,GlobalConstants,JumpAction{

    /**
     * Converted to pixels once for each page change listener, and also part of the slide distance,
     * which is two gaps plus one underline width.
     */
    public static final int LINE_WIDTH_DP = 70; //线的宽度(dp)
    private static final String TAG="ActivityTaskCenter";
    private Context mContext;
    private ViewPager viewPager;
    /**
     * The two page layouts are inflated without a parent. The pager adapter adds and removes these
     * same instances, so the child views looked up through them in initView stay valid.
     */
    private View view1=null,view2=null;
    private TextView tab0,tab1;
    private View line;
    private BaseRecyclerView recyclerView1;
    private BaseRecyclerView recyclerView2;
    private EmptyView dailytask_emptyview;
    private EmptyView timelimit_emptyview;
    private RoundNetworkImageView userPhoto;
    private TextView nickname;
    private View tips1,tips2;
    private MarqueeTextView task_announcement;
    /**
     * Last successful dynamic reply. It stays null until the first reply arrives, which is why
     * onPageSelected checks it before swapping the announcement.
     */
    private TaskCenterDynamicStruct struct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_centre);
        mContext=this;
        // The order matters: initView creates the views that initRecycleView and setViewPager
        // configure, and initTab must run before any page selection recolours tab0 and tab1.
        initView();
        initRecycleView();
        setViewPager();
        initTab();
    }

    public void initView(){

        view1 = LayoutInflater.from(mContext).inflate(R.layout.activity_task_centre_dailytask, null);
        view2 = LayoutInflater.from(mContext).inflate(R.layout.acyivity_task_centre_timelimit, null);

        viewPager=(ViewPager)findViewById(R.id.viewPager);
        userPhoto=(RoundNetworkImageView)findViewById(R.id.userPhoto);
        nickname=(TextView)findViewById(R.id.nickname);
        tips1=findViewById(R.id.task_center_tips1);
        tips2=findViewById(R.id.task_center_tips2);
        task_announcement=(MarqueeTextView)findViewById(R.id.task_announcement);
        // Both page layouts use the same id for their empty view, so each one is looked up through
        // its own page view rather than the activity.
        dailytask_emptyview=(EmptyView)view1.findViewById(R.id.emptyview);
        timelimit_emptyview=(EmptyView)view2.findViewById(R.id.emptyview);
        findViewById(R.id.myprize).setOnClickListener(this);

        line =findViewById(R.id.line);

        recyclerView1=(BaseRecyclerView)view1.findViewById(R.id.daily_task_recycleview);//每日任务页面
        recyclerView2=(BaseRecyclerView)view2.findViewById(R.id.time_limit_task_recycleview);//限时任务页面

    }

    /**
     * 显示对应页的空视图：1 每日任务，2 限时任务
     */
    public void SetEmptyview(int page){
        // Page 1 selects the daily empty view, and any other value selects the time-limit one.
        EmptyView emptyView = page == 1 ? dailytask_emptyview : timelimit_emptyview;
        emptyView.setVisibility(View.VISIBLE);
    }

    public void initRecycleView(){
        //设置recyclerview布局方式
        recyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView2.setItemAnimator(new DefaultItemAnimator());
        // Each list is paired with the empty view from its own page layout.
        recyclerView1.setEmptyView(dailytask_emptyview);
        recyclerView2.setEmptyView(timelimit_emptyview);
    }

    @Override
    protected void onResume() {

        // Runs on every return to the screen, so the header and all three requests refresh each
        // time. The list callbacks clear their rows before refilling, so repeated visits do not
        // duplicate entries.
        initUiData();
        loadDynamicData();
        loadListData();
        super.onResume();
    }

    public void initUiData(){
        // The photo URL is set only when the stored value is non-empty; an empty value leaves the
        // image the view already shows.
        if (!TextUtils.isEmpty(G.getS("headZZSS")))
            userPhoto.setUrl(G.getS("headZZSS"));
        nickname.setText(G.getNickName());
    }

    public void loadDynamicData(){
        // A parse error is only printed, and a reply with success false is ignored, so the dots
        // and announcement keep their previous state.
        GetData.getDataPost(false, U.TASK_CENTER_DYNAMIC.append(G.getId()), null, null, new GetData.ResponseListener() {

            @Override
            public void onResponse(ResponseParse response) {
                if(response.typeIsJsonObject()){
                    JSONObject jsonObject=(JSONObject)response.getResponseObject();
                    Log.e(TAG,"dynamic:"+jsonObject.toString());
                    try {
                        boolean success=jsonObject.getBoolean("success");
                        if(success){
                            struct=JCLoader.load(jsonObject.getJSONObject("msg"),TaskCenterDynamicStruct.class);
                            // Red dots follow the latest values, so a later false value hides
                            // them.
                            if(struct.dailyRed){
                                tips1.setVisibility(View.VISIBLE);
                            }else{
                                tips1.setVisibility(View.GONE);
                            }
                            if(struct.limitRed){
                                tips2.setVisibility(View.VISIBLE);
                            }else{
                                tips2.setVisibility(View.GONE);
                            }
                            // The announcement matches whichever page is showing when the reply
                            // lands; later switches are handled in onPageSelected. An empty notice
                            // falls back to a fixed placeholder text.
                            if(viewPager.getCurrentItem()==0)
                                task_announcement.setText(!TextUtils.isEmpty(struct.dailyNotice)?struct.dailyNotice:"暂无公告");
                            else if(viewPager.getCurrentItem()==1)
                                task_announcement.setText(!TextUtils.isEmpty(struct.limitNotice)?struct.limitNotice:"暂无公告");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {

                toast("网络错误，请稍后重试");
            }
        });
    }

    /**
     * Sends two independent requests, one per list. Their replies may arrive in either order
     * because each one touches only its own recycler view.
     */
    public void loadListData(){
        GetData.getDataPost(false, U.TASK_CENTER_DAILY.append(G.getId()).append(G.getCityId()), null,null, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                if(response.typeIsJsonObject()){
                    JSONObject jsonObject=(JSONObject)response.getResponseObject();
                    try {
                        boolean success=jsonObject.getBoolean("success");
                        if(success){
                            JSONArray jsonArray=jsonObject.getJSONArray("msg");
                            // Clearing first makes a refresh replace the rows. Each object in the
                            // msg array becomes one DailyTaskCanBean that holds this activity.
                            recyclerView1.clearBeans();
                            for(int i=0;i<jsonArray.length();i++){
                                DailyTaskListStruct struct= JCLoader.load(jsonArray.getJSONObject(i),DailyTaskListStruct.class);
                                recyclerView1.addBean(new DailyTaskCanBean(ActivityTaskCenter.this,struct));
                            }
                            recyclerView1.notifyDataSetChanged();
                        }else{
                            // When success is false, msg holds a message string instead of an
                            // array, and that string is shown as a toast.
                            toast(jsonObject.getString("msg").toString());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                }

            }
        }, new GetData.ErrResponseListener() {

            @Override
            public void onErrResponse(Exception e) {

                toast("网络错误，请稍后重试");
            }
        });

        GetData.getDataPost(false, U.TASK_CENTER_LIMIT.append(G.getId()).append(G.getCityId()), null,null, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                if(response.typeIsJsonObject()){
                    JSONObject jsonObject=(JSONObject)response.getResponseObject();
                    try {
                        boolean success=jsonObject.getBoolean("success");
                        if(success){

                            JSONArray jsonArray=jsonObject.getJSONArray("msg");
                            // Follows the same pattern as the daily list, filling the second page
                            // with TimeLimitTaskBean rows.
                            recyclerView2.clearBeans();
                            for(int i=0;i<jsonArray.length();i++){
                                TimeLimitTaskStruct struct= JCLoader.load(jsonArray.getJSONObject(i),TimeLimitTaskStruct.class);
                                recyclerView2.addBean(new TimeLimitTaskBean(ActivityTaskCenter.this,struct));
                            }
                            recyclerView2.notifyDataSetChanged();
                        }else{
                            toast(jsonObject.getString("msg").toString());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {

                toast("网络错误，请稍后重试");
            }
        });

    }

    public void setViewPager() {

        List<View> listViews = new ArrayList<View>(); // 将要分页显示的View装入数组中
        listViews.add(view1);
        listViews.add(view2);

        viewPager.setAdapter(new MyViewPagerAdapter(listViews)); // 设置填充ViewPager页面的适配器
        // Page 0 is the daily page. resetLinePosition places the underline under the first tab
        // without animating, and the listener's currIndex also starts at 0 to match.
        viewPager.setCurrentItem(0);
        onPageChangeListener = new MyOnPageChangeListener();
        onPageChangeListener.resetLinePosition();
        viewPager.addOnPageChangeListener(onPageChangeListener);
    }

    private void initTab(){
        tab0=(TextView)findViewById(R.id.tab0);
        tab1=(TextView)findViewById(R.id.tab1);
        tab0.setOnClickListener(this);
        tab1.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A tab tap only moves the pager; the underline, colours and announcement then follow
        // through onPageSelected. Each case records a fixed event code before acting.
        switch (v.getId()){
            case R.id.tab0:
                S.record.rec101("13846");

                viewPager.setCurrentItem(0);
                break;
            case R.id.tab1:
                S.record.rec101("13845");

                viewPager.setCurrentItem(1);
                break;
            case R.id.myprize:
                S.record.rec101("13847");

                // The cast works because onCreate sets mContext to this activity.
                JumpActivity.jump((Activity) mContext,"com.fendafen.intent.action.TASKPRIZELIST");
                break;
        }
    }

    public class MyViewPagerAdapter extends PagerAdapter {
        private List<View> mListViews;

        public MyViewPagerAdapter(List<View> mListViews) {
            this.mListViews = mListViews;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mListViews.get(position));// 删除页卡
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) { // 这个方法用来实例化页卡
            // Returns the page view itself as the key object, which lets isViewFromObject compare
            // by identity.
            container.addView(mListViews.get(position), 0);// 添加页卡
            return mListViews.get(position);
        }
        @Override
        public int getCount() {
            return mListViews.size();// 返回页卡的数量
        }
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }
    private MyOnPageChangeListener onPageChangeListener;

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Computed once, when setViewPager constructs the listener.
         */
        int lineWidth = Util.Dp2Px(LINE_WIDTH_DP); // 移动条宽度(px)
        /**
         * Splits the width left over after two underlines into six gaps; the underline starts two
         * gaps in. For example, a 1080px screen with a 210px underline gives (1080 − 420) / 6 =
         * 110, so the starting margin is 220px.
         */
        int space = (S.Hardware.screenWidth - lineWidth * 2) / 6 ; //移动条间距
        int currIndex = 0; // 0是每日任务，1是限时任务
        /**
         * 设置线条的初始位置
         */

        public void resetLinePosition() {
            RelativeLayout.LayoutParams line_params = (RelativeLayout.LayoutParams) line.getLayoutParams();
            line_params.leftMargin = space * 2; // 初始位置
            line.setLayoutParams(line_params);
        }
        public void onPageScrollStateChanged(int arg0) {
        }
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        public void onPageSelected(int arg0) {
            // Reselecting the current page is ignored, so the slide animation does not replay.
            if (arg0 != currIndex) {
                setCurrentItem(arg0, true);
                // Only the announcement changes here; the red dots keep the state set by the last
                // dynamic reply.
                if(struct!=null)
                    if(arg0==0)
                    task_announcement.setText(!TextUtils.isEmpty(struct.dailyNotice)?struct.dailyNotice:"暂无公告");
                else if(arg0==1)
                        task_announcement.setText(!TextUtils.isEmpty(struct.limitNotice)?struct.limitNotice:"暂无公告");
            }
        }
        public void setCurrentItem(int index, boolean scroll) {

            currIndex = index;
            if (scroll) {
                Animation animation;
                if (index == 0 ) {
                    // With the example numbers, this animates from offset 430px back to 0. The
                    // move to page 1 goes from 0 to 430px (2 × 110 + 210).
                    animation = new TranslateAnimation(space * 2 + lineWidth, 0, 0, 0);
                }
                else {
                    animation = new TranslateAnimation(
                            0,space * 2 + lineWidth,0,0);
                }
                // fillAfter holds the line at the animation's end point while its leftMargin never
                // changes. That is why the return animation starts from the full offset rather
                // than from the layout position.
                animation.setFillAfter(true);
                animation.setDuration(300);
                line.startAnimation(animation);
                // The listener is attached right after startAnimation. The tab colours change when
                // it reports the end, about 300 ms later.
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        onPageSelectedEnd();
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            } else {
                // Without a slide, any held translation is dropped, so the line sits back at its
                // layout margin, and the colours change at once.
                line.clearAnimation();
                onPageSelectedEnd();
            }
        }
        private void onPageSelectedEnd() {
            // The active tab gets the main theme colour and the other tab the dark text colour.
            if (currIndex == 0) {
                tab0.setTextColor(getResources().getColor(R.color.theme_color_main));
                tab1.setTextColor(getResources().getColor(R.color.theme_text_color_dark));

            } else {
                tab0.setTextColor(getResources().getColor(R.color.theme_text_color_dark));
                tab1.setTextColor(getResources().getColor(R.color.theme_color_main));
            }
        }
    }
}
