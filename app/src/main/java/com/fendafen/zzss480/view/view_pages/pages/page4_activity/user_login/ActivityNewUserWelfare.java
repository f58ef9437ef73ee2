/*
 * Loads the welfare prize list for the wid passed in the intent, together with the user, device
 * and city ids, and then builds one of two layouts. A non-empty data array is parsed into
 * red-packet objects and shown as the new-user layout with a header; an empty or missing array
 * gives the old-user layout with a rule button. Each layout adds its rows to the recycler view and
 * then calls notifyDataSetChanged. Neither layout is built when the reply is not a JSON object or
 * when success is false.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityNewUserWelfareBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_lists.page4.personal.NewUserWelfareBottomBean;
import com.fendafen.zzss480.view.view_lists.page4.personal.NewUserWelfareMainBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageCheckLoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

public class ActivityNewUserWelfare extends ViewPageCheckLoginActivity {

    private ActivityNewUserWelfareBinding binding;

    /**
     * Read from the launching intent in initData; getStringExtra returns null when the extra is
     * absent, and that null is then sent as the wid parameter.
     */
    private String wid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run first, because loadData, which initView starts, sends wid.
        initData();
        initView();
    }

    private void initData() {
        wid = getIntent().getStringExtra("wid");
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_user_welfare);
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        loadData();
    }

    private void loadData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("wid", wid);
        hashMap.put("uid", G.getId());
        hashMap.put("did", G.getDeviceId());
        hashMap.put("cid", G.getCityId());
        // binding.parentView is passed to getDataJson along with the parameters, so binding must
        // already exist when this call is made.
        GetData.getDataJson(false, U.NEW_USER_PRIZE_LIST, binding.parentView, hashMap, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                if (!responseParse.typeIsJsonObject()) {
                    return;
                }
                JSONObject jsonObject = responseParse.getJsonObject();

                try {
                    if (jsonObject.getBoolean("success")) {
                        if (jsonObject.has("data")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            // The length of the array picks the layout: for example, three entries
                            // give three ChildRedPacket objects and the new-user view, while zero
                            // entries, like a missing data key, give the old-user view.
                            if (jsonArray.length() > 0) {
                                List<ShoppingCartCoupon.ChildRedPacket> list = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jo = jsonArray.getJSONObject(i);
                                    // Each element is mapped into a
                                    // ShoppingCartCoupon.ChildRedPacket with JCLoader.load,
                                    // keeping the order the server sent.
                                    list.add(JCLoader.load(jo, ShoppingCartCoupon.ChildRedPacket.class));
                                }
                                showNewUserData(list);
                            } else {
                                showOldUserData();
                            }
                        } else {
                            showOldUserData();
                        }
                    }
                } catch (JSONException e) {
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {

            }
        });
    }

    private void showNewUserData(List<ShoppingCartCoupon.ChildRedPacket> packets) {
        binding.ivTopBg.setImageResource(R.mipmap.bg_top_user_welfare);
        binding.btnRule.setVisibility(View.GONE);

        // New users get the main bean as a header, carrying wid and the packets, followed by the
        // bottom bean with the flag true.
        binding.baseRecyclerView.addHeader(new NewUserWelfareMainBean(this, wid, packets));
        binding.baseRecyclerView.addBean(new NewUserWelfareBottomBean(this, true));
        binding.baseRecyclerView.notifyDataSetChanged();
    }

    private void showOldUserData() {
        binding.ivTopBg.setImageResource(R.mipmap.bg_top_user_wwelfare_old_user);
        binding.btnRule.setVisibility(View.VISIBLE);
        // The rule button exists only in the old-user layout, where it opens a web page through
        // JumpActivity.jumpToUrl.
        binding.btnRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                JumpActivity.jumpToUrl(ActivityNewUserWelfare.this, "https://app.example/webview/pullNew/newRule.html");
            }
        });

        // Old users get only the bottom bean, with the flag false, and no header.
        binding.baseRecyclerView.addBean(new NewUserWelfareBottomBean(this, false));
        binding.baseRecyclerView.notifyDataSetChanged();
    }

}
