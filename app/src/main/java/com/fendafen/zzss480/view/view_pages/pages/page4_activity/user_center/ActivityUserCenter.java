/*
 * Shows a user's profile header above a paged feed of that user's items, for the uid in the
 * launching intent or G.getId() when that extra is empty. onCreate calls initData, which calls
 * initView, which clears the list and calls getUserCenterInfo. addData runs from there only after
 * the profile request succeeds, so a failed profile load also leaves the feed unloaded. The feed
 * pages by the time of its last row and detaches the load-more listener during each request. An
 * RxBus event repeats the reset and profile load, and onResume reopens the page when G.isLogging()
 * has changed.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_center;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4UserCenterBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.user_center.UserCenterInfo;
import com.fendafen.zzss480.object.json_struct.user_center.UserCenterMatter;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.viewpage4.EventRefreshUserCenter;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_lists.page4.personal.UserCenterFetListBean;
import com.fendafen.zzss480.view.view_lists.page4.personal.UserCenterHeaderBean;
import com.fendafen.zzss480.view.view_lists.page4.personal.UserCenterMapListBean;
import com.fendafen.zzss480.view.view_lists.page4.personal.UserCenterNormalListBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

public class ActivityUserCenter extends ViewPageActivity {
    private ViewPage4UserCenterBinding binding;
    private UserCenterHeaderBean headerBean;
    private UserCenterInfo info;
    /**
     * Kept so onDestroy can unsubscribe; register assigns it at the end of onCreate.
     */
    private Subscription eventRefreshUserCenter;

    private String uid;
    /**
     * The G.isLogging() value from onCreate, or from the last reopen in onResume, compared on each
     * resume.
     */
    private boolean isLogging = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before initData, because initView reads binding.header and
        // binding.baseRecyclerView.
        binding = (ViewPage4UserCenterBinding) DataBindingUtil.setContentView(this , R.layout.view_page_4_user_center);

        isLogging = G.isLogging();

        initData();
        register();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unsubscribing stops later refresh events from running resetList and getUserCenterInfo
        // against this destroyed activity.
        if (eventRefreshUserCenter != null) {
            eventRefreshUserCenter.unsubscribe();
        }
    }

    private void initData() {
        Intent intent = getIntent();
        uid = intent.getStringExtra("uid");
        if (TextUtils.isEmpty(uid)) {
            uid  = G.getId();
        }
        // Must be set before initView, which compares uid with it to set up the header.
        mGUid = G.getId();

        initView();
    }

    private void initView() {
        if (!TextUtils.isEmpty(uid)) {
            // The finish button is shown and wired, and red tips set, only for one's own uid;
            // another user's page hides the button.
            if (!uid.equals(mGUid)) {//非自己
                binding.header.setDisplayFinishBtn(false);
            } else {//自己
                binding.header.setDisplayFinishBtn(true);
                binding.header.setDisplayRedTips(G.ActionFlag.showRedTipsOfMineWithUserInfo);
                binding.header.setOnClickFinishBtn(() ->
                        JumpActivity.jump(ActivityUserCenter.this, "com.fendafen.intent.action.USERINFOZZSS"));
            }
        }

        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);

        headerBean  = new UserCenterHeaderBean(ActivityUserCenter.this);
        // The header bean is created once; getUserCenterInfo later fills and refreshes this same
        // instance instead of adding a new header.
        binding.baseRecyclerView.addHeader(headerBean);
        binding.baseRecyclerView.notifyDataSetChanged();

        resetList();
        getUserCenterInfo();
    }

    private void getUserCenterInfo() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", uid);
        hashMap.put("my", G.getDefaultUid());

        GetData.getDataJson(false, U.USER_CENTER_INFO, null, hashMap,
                new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse responseParse) {
                        if (!responseParse.typeIsJsonObject()){
                            return;
                        }
                        try {
                            JSONObject jsonObject = responseParse.getJsonObject();
                            if (jsonObject.getBoolean("success")){
                                info = JCLoader.load(jsonObject.getJSONObject("data"), UserCenterInfo.class);
                                // uid is replaced by the locally resolved uid, so the own-profile
                                // check below compares the id this page was opened for.
                                info.uid = uid;

                                if (info.uid.equals(mGUid)) {//缓存头像
                                    // Avatar caching runs only when the profile is one's own.
                                    checkLocalHead(info.head);
                                }

                                headerBean.setInfo(info);
                                headerBean.refresh();
                                // The feed request is chained here, so a response with success
                                // false or a non-object body never starts addData from this path.
                                addData();
                            }
                        }catch (JSONException e) {

                        }
                    }
                }, null);
    }

    BaseRecyclerView.OnLoadMoreListener onLoadMoreListener = new BaseRecyclerView.OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            addData();
        }
    };

    private long time = 0;
    private final int limit = 10;

    private void addData() {
        // Detached so that scrolling cannot start an overlapping feed request; the handler below
        // decides whether to reattach it.
        binding.baseRecyclerView.setOnLoadMoreListener(null);

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", uid);
        if (time > 0) {
            hashMap.put("time", time);
        }
        // The request sends the literal 10, while the end-of-list test uses limit; both are 10, so
        // a page of fewer than 10 rows ends paging.
        hashMap.put("limit", 10);

        GetData.getDataSecuryJson(U.USER_CENTER_MATTERS, null, hashMap, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                if (!responseParse.typeIsJsonObject()){
                    return;
                }

                try {
                    JSONObject jsonObject = responseParse.getJsonObject();
                    if (jsonObject.getBoolean("success")){
                        JSONArray comments = jsonObject.getJSONArray("msg");
                        int length = comments.length();

                        for (int i = 0; i < length; i++) {
                            UserCenterMatter matter = new UserCenterMatter(comments.getJSONObject(i));
                            matter.isCommentView = false;

                            // Types 1 to 4 share one row bean, while 5 and 6 each have their own;
                            // any other type adds no row.
                            switch (matter.type) {
                                case "1":
                                case "2":
                                case "3":
                                case "4":
                                    binding.baseRecyclerView.addBean(new UserCenterNormalListBean(ActivityUserCenter.this, matter));
                                    break;
                                case "5":
                                    binding.baseRecyclerView.addBean(new UserCenterFetListBean(ActivityUserCenter.this, matter));
                                    break;
                                case "6":
                                    binding.baseRecyclerView.addBean(new UserCenterMapListBean(matter));
                                    break;
                            }

                            // The cursor comes from the last array element whatever its type, so a
                            // final row of an unlisted type still moves paging forward.
                            if (i == length - 1){
                                time = matter.time;
                            }
                        }

                        binding.baseRecyclerView.notifyDataSetChanged();

                        // For example, 10 rows reattach the listener for the next page, and 6 rows
                        // leave it off for good.
                        if (length < limit){
                            binding.baseRecyclerView.setOnLoadMoreListener(null);
                        }else {
                            binding.baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
                        }
                    } else {
                        // On a failure flag the msg text is shown and the listener is restored, so
                        // scrolling retries with the same cursor.
                        toast(jsonObject.getString("msg"));
                        binding.baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
                    }

                    // getCount covers every page loaded since the last reset, so the empty view
                    // shows only when nothing was added.
                    if (binding.baseRecyclerView.getCount() == 0) {
                        binding.empty.setVisibility(View.VISIBLE);
                    } else {
                        binding.empty.setVisibility(View.GONE);
                    }
                }catch (JSONException e) {

                }
            }
        }, null, uid);
    }

    private void register() {
        eventRefreshUserCenter = RxBus.getInstance().register(EventRefreshUserCenter.class, new Action1<EventRefreshUserCenter>() {
            @Override
            public void call(EventRefreshUserCenter eventRefreshUserCenter) {
                // runOnUiThread keeps the list and header updates on the main thread, whatever
                // thread delivers the event.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing the rows and zeroing time first make the profile reload end
                        // with a fresh first feed page.
                        resetList();
                        getUserCenterInfo();
                    }
                });
            }
        });
    }

    private void resetList () {
        binding.baseRecyclerView.clearBeans();
        // The adapter is notified right away so cleared rows vanish before the new profile
        // response arrives.
        binding.baseRecyclerView.notifyDataSetChanged();
        time = 0;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The flag is updated before the jump, so a later resume under the same login state does
        // not reopen the page again.
        if (isLogging != G.isLogging()) {//登录状态改变
            isLogging = G.isLogging();
            JumpPara jumpPara = new JumpPara();
            jumpPara.put("uid", uid);
            // Reopens the same page action with the current uid passed under the uid key.
            JumpActivity.jump(this, "com.fendafen.intent.action.USERCENTERZZSS", jumpPara, 0, 0, true);
        }

        // Red tips are refreshed on every resume, for one's own profile and for others alike.
        binding.header.setDisplayRedTips(G.ActionFlag.showRedTipsOfMineWithUserInfo);
    }

    /**
     * The G.getId() value captured in initData; a uid equal to it means the page shows one's own
     * profile.
     */
    private String mGUid;
    /**
     * 保存头像至本地
     * @param h 头像
     */
    private void checkLocalHead(String h) {
        // Empty values are ignored, and a value equal to the one stored under headZZSS is not
        // written again, so the same head string twice gives one write.
        if (TextUtils.isEmpty(h)) {
            return;
        }
        if (h.equals(G.getS("headZZSS"))) {
            return;
        }
        G.setS("headZZSS", h);
    }
}
