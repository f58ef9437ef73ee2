/*
 * Lists topic tags vertically and flags the tag whose id equals the "tagId" intent extra. initView
 * sends the request before initData reads the extra. The flag therefore relies on selectedTagId
 * being set by the time the response callback runs. Tags are added to the list one by one, and the
 * list is refreshed once.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityTopicListBinding;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.post.ActivityTopicLabelItemBean;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.struct.ActivityPostListBeanStruct;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityTopicList extends ViewPageActivity {

    private ActivityTopicListBinding binding;
    /**
     * Read only inside the tag response callback. It is null if the extra is missing.
     */
    private String selectedTagId;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    private void initData(){
        // Runs after initView has already sent the tag request.
        selectedTagId = getIntent().getStringExtra("tagId");
    }

    private void initView(){
        binding = DataBindingUtil.setContentView(this, R.layout.activity_topic_list);
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        loadTypeLabel();
    }

    /**
     * The values "3" and "0" are sent in the request map as pos and ctg, and are also appended to
     * U.BBS_TOPIC_TAG to form the request address.
     */
    public void loadTypeLabel(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("pos", "3");
        map.put("ctg", "0");
        GetData.getDataPost(false, U.BBS_TOPIC_TAG.append("3").append("0"), null, map, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                if (!response.typeIsJsonObject())
                    return;
                JSONObject object = (JSONObject) response.getResponseObject();
                try {
                    boolean success = object.getBoolean("success");
                    // A failed result adds nothing and shows no message.
                    if (success){
                        JSONArray jsonArray = object.getJSONArray("data");
                        for (int i = 0 ; i < jsonArray.length() ; i++) {
                            ActivityPostListBeanStruct.ActivityPostsListTag tag = JCLoader.load(jsonArray.getJSONObject(i), ActivityPostListBeanStruct.ActivityPostsListTag.class);
                            // Each tag name is replaced with Util.getTopicLabel's result before it
                            // is displayed.
                            tag.name = Util.getTopicLabel(tag.name);
                            // An empty or missing tagId flags no tag. Otherwise only tags whose id
                            // equals it exactly are flagged.
                            if (!TextUtils.isEmpty(selectedTagId) && selectedTagId.equals(tag.id)){
                                tag.select = true;
                            }
                            binding.baseRecyclerView.addBean(new ActivityTopicLabelItemBean(ActivityTopicList.this, tag));
                        }
                        // The list is refreshed once after all tags are added. A JSONException
                        // partway through still refreshes the beans added before it.
                        binding.baseRecyclerView.notifyDataSetChanged();
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                    binding.baseRecyclerView.notifyDataSetChanged();
                }
            }
        }, null);
    }
}
