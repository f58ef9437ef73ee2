/*
 * Shows a list of questionnaires in one of two modes, chosen by the pageType intent extra: "1"
 * lists questionnaires the user already took, and any other value lists those the user can still
 * take. Both modes send the user id to a server endpoint and parse the JSON "data" array into
 * CanParticipate entities. Each entity is wrapped in a QuestionCanBean and added to the shared
 * recycler view. The taken list is paged: alreadyTime carries the last item's time into the next
 * request, and the load-more listener is reattached only after a full page. The open list loads in
 * one request and reloads from onResume when G.ActionFlag.finishedQuestionnaire has been set.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityQuestionnaireListBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.base.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.entity.CanParticipate;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityQuestionnaireListNew extends ViewPageCheckLoginActivity implements BaseRecyclerView.OnLoadMoreListener {
    /**
     * Page size for the taken list; a response with fewer items than this ends paging.
     */
    private static final int limit = 5;
    private ActivityQuestionnaireListBinding binding;
    private ActivityQuestionnaireListNew activity;
    private String pageType = "";
    /**
     * Becomes true after the first taken-list request, so only that request passes parentView to
     * GetData and every later page passes null.
     */
    private boolean loaded = false;
    /**
     * Time of the last item received in the taken list; 0 means no page has loaded yet, so the
     * first request leaves out the time parameter.
     */
    private long alreadyTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // initData must run before initView, because initView branches on pageType.
        initData();
        initView();
        S.record.rec101("13807");
    }

    private void initData() {
        pageType = getIntent().getStringExtra("pageType");
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_questionnaire_list);
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.baseRecyclerView.setEmptyView(binding.emptyView);
        // getStringExtra returns null when the extra is absent; null, like any value other than
        // "1", falls to the open-questionnaire branch.
        if (!TextUtils.isEmpty(pageType) && "1".equals(pageType)) {
            binding.header.setTitleText("参与过的评测");
            binding.emptyView.setText("暂无已参与评测");
            binding.header.setDisplayFinishBtn(false);
            loadAlreadyData();
        } else {
            loadCanListData(false);
            // In open mode the header's finish button starts the list action again with pageType
            // "1", so the started screen receives the taken-list mode.
            binding.header.setOnClickFinishBtn(new ActivityHeader.OnClickHeaderBtn() {
                @Override
                public void onClick() {
                    JumpPara jumpPara = new JumpPara();
                    jumpPara.put("pageType", "1");
                    JumpActivity.jump(activity, "com.fendafen.intent.action.QUESTIONNAIRELIST", jumpPara);
                }
            });
        }
    }

    private void loadAlreadyData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", G.getId());
        params.put("limit", limit);
        // Example: if the previous page ended with an item whose time is T, this request sends
        // time=T, and the server continues the list from there.
        if (alreadyTime != 0) params.put("time", alreadyTime);

        // Detaching the listener before the request stops further scroll events from starting a
        // second request for the same page while this one is pending. It stays detached if the
        // response is not a JSON object, reports failure or fails to parse.
        binding.baseRecyclerView.setOnLoadMoreListener(null);
        RelativeLayout pb = null;
        if (!loaded) {
            pb = binding.parentView;
            loaded = true;
        }

        GetData.getDataJson(false, U.DONOt_QUESTIONNAIRE,
                pb, params, new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse response) {
                        if (!response.typeIsJsonObject()) return;
                        try {
                            JSONObject json = (JSONObject) response.getResponseObject();
                            boolean success = json.getBoolean("success");
                            if (success) {
                                JSONArray jsonArray = json.getJSONArray("data");

                                int length = jsonArray.length();
                                for (int i = 0; i < length; i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    CanParticipate canParticipate = JCLoader.load(jsonObject, CanParticipate.class);
                                    // "1" makes the bean show the answered time instead of the end
                                    // time.
                                    QuestionCanBean bean = new QuestionCanBean(activity, canParticipate, "1");
                                    binding.baseRecyclerView.addBean(bean);
                                    // Only the final item updates alreadyTime, so the next request
                                    // carries the time of the last row on this page.
                                    if (i == length - 1) {
                                        alreadyTime = canParticipate.time;
                                    }
                                }
                                binding.baseRecyclerView.notifyDataSetChanged();
                                // With limit 5, a page of 5 items reattaches the listener for
                                // another load; a page of 3 or 0 leaves it detached, which ends
                                // paging.
                                if (length < limit) {
                                    binding.baseRecyclerView.setOnLoadMoreListener(null);
                                } else {
                                    binding.baseRecyclerView.setOnLoadMoreListener(ActivityQuestionnaireListNew.this);
                                }
                            } else {
                                toast(json.getString("msg"));
                            }
                        } catch (JSONException ignore) {
                        }
                    }
                }, null);
    }

    /**
     * Called by the recycler view only while this activity is its load-more listener, which the
     * taken-list response sets after a full page.
     */
    @Override
    public void onLoadMore() {
        loadAlreadyData();
    }

    /**
     * When is is true, the existing beans are cleared before reloading, as after a finished
     * questionnaire; when false, beans are added to the list as it stands. This list is not paged,
     * so load-more stays detached.
     */
    private void loadCanListData(boolean is) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", G.getId());
        params.put("cid", G.getCityId());
        if (is)
            binding.baseRecyclerView.clearBeans();

        binding.baseRecyclerView.setOnLoadMoreListener(null);
        GetData.getDataPost(false, U.CAN_QUESTIONNAIRE,
                binding.parentView, params, new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse response) {
                        if (!response.typeIsJsonObject()) return;
                        try {
                            JSONObject json = (JSONObject) response.getResponseObject();
                            boolean success = json.getBoolean("success");
                            if (success) {
                                JSONArray jsonArray = json.getJSONArray("data");

                                int length = jsonArray.length();
                                for (int i = 0; i < length; i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    CanParticipate canParticipate = JCLoader.load(jsonObject, CanParticipate.class);
                                    // "0" makes the bean show the end time.
                                    QuestionCanBean bean = new QuestionCanBean(activity, canParticipate, "0");
                                    binding.baseRecyclerView.addBean(bean);
                                }
                                binding.baseRecyclerView.notifyDataSetChanged();
                            } else {
                                toast(json.getString("msg"));
                            }
                        } catch (JSONException ignore) {
                        }
                    }
                }, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (G.ActionFlag.finishedQuestionnaire) {
            // The flag is reset before reloading, so the list refreshes once per finished
            // questionnaire rather than on every resume.
            G.ActionFlag.finishedQuestionnaire = false;
            loadCanListData(true);
        }
    }
}
