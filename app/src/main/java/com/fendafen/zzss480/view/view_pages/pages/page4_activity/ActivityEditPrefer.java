/*
 * Lets the user pick preference categories. It loads the list for the current user and adds each
 * item to the grid with the server's selected flag. On the header's finish button it saves the
 * selected ids locally under "prefZZSS" and uploads them, refreshing the task center and closing
 * once the upload reports success.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityChoosePreferBinding;
import com.fendafen.zzss480.global.A;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.base.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.ActivityTaskCenterNew;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择用户喜好
 */
public class ActivityEditPrefer extends ViewPageCheckLoginActivity implements C {
    private ActivityChoosePreferBinding binding;

    private void initView(){
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_prefer);
        binding.header.setOnClickFinishBtn(new ActivityHeader.OnClickHeaderBtn() {
            @Override
            public void onClick() {
                // The id string comes from the grid and is stored locally before the upload
                // starts, so the local value is set even if the upload fails.
                String ids = binding.preferListGridView.getSelectedIds();
                G.setS("prefZZSS", ids);
                A.UploadData.uploadUserPrefer(ids, ActivityEditPrefer.this);
                A.UploadData.addUploadUserPreferSuccessListener(new A.UploadData.UploadUserPreferSuccessListener() {
                    @Override
                    public void success() {
                        ActivityTaskCenterNew.refreshStatus();
                        finish();
                    }
                });
            }
        });

        binding.header.setFinishEnable(true);
        binding.header.setFinishText("完成");
        binding.header.setTitleText("选择喜好");
    }

    private void loadData(){
        // The user id is appended to the PREFER_LIST address; no parameters are sent.
        GetData.getDataJson(false, U.PREFER_LIST.append(G.getId()), binding.parent, null, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse parse) {
                if (!parse.typeIsJsonObject()) return;
                JSONObject jsonObject = parse.getJsonObject();
                try {
                    JSONArray array = jsonObject.getJSONArray("data");
                    // A missing field on any item throws, which ends the loop and records a parse
                    // failure; items already added stay in the grid.
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject itemOb = array.getJSONObject(i);
                        String id = itemOb.getString("id");
                        String name = itemOb.getString("name");
                        String img = itemOb.getString("img");
                        boolean selected = itemOb.getBoolean("selected");
                        binding.preferListGridView.addItem(id, name, img, selected);

                        // The success record and the grid refresh happen once per item inside the
                        // loop.
                        S.record.rec101("11513", "1");
                        binding.preferListGridView.notifyDataSetChanged();
                    }
                } catch (JSONException e){
                    S.record.rec101("11513", "0", "", "", "JSON解析错误");
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {
                // Network failures are recorded but the grid stays empty.
                S.record.rec101("11513", "0", "", "", "网络错误");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first, since loadData uses binding.parent.
        initView();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
