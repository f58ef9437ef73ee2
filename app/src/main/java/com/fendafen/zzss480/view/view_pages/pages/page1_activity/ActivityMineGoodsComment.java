/*
 * Lists the current user's comments on one goods item, which is picked by the "spuid" intent
 * extra. onCreate reads the extra first, then initView binds the layout and requests the list
 * once. Each returned comment becomes an ArticleCommentBean, and every bean shares the response's
 * "items" array. Only one page is ever fetched, because the load-more listener is cleared and
 * nothing here sets it again.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityMineGoodsCommentBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.UserCommentItemStruct;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_lists.page1.ArticleCommentBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.widget.recyclerview.util.FoucsLinearLayoutManager;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityMineGoodsComment extends ViewPageActivity implements C {
   /**
    * Read from the intent; it is null when the extra is missing and is still put into the request
    * map.
    */
   private String spuId;
   private ActivityMineGoodsCommentBinding binding;

   /**
    * Must run before initView, because loadList reads spuId as soon as the view is set up.
    */
   private void initData() {
      this.spuId = this.getIntent().getStringExtra("spuid");
   }

   private void initView() {
      // DataBindingUtil.setContentView inflates the layout, sets it as the content and returns the
      // binding; the binding must be assigned before loadList uses it.
      this.binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_goods_comment);
      this.binding.baseRecyclerView.setLayoutManager(new FoucsLinearLayoutManager(this));
      this.binding.baseRecyclerView.setEmptyView(this.binding.emptyView);
      this.loadList();
   }

   private void loadList() {
      // Cleared so that scrolling never triggers another load; no code here registers a listener
      // again.
      this.binding.baseRecyclerView.setOnLoadMoreListener(null);
      HashMap<String, Object> map = new HashMap<>();
      map.put("uid", G.getDefaultUid());
      map.put("spuid", this.spuId);
      GetData.getDataNormal(false, false, U.GOODS_COMMENT_MY, this.binding.parentView, map, new GetData.ResponseListener() {
         @Override
         public void onResponse(ResponseParse parse) {
            if (parse.typeIsJsonObject()) {
               JSONObject response = (JSONObject)parse.getResponseObject();

               try {
                  if (response.getBoolean("success")) {
                     JSONArray answers = response.getJSONArray("msg");
                     int size = answers.length();
                     // "items" is optional; a missing array is replaced by an empty one so every
                     // bean gets a non-null array.
                     JSONArray items = response.optJSONArray("items");
                     if (items == null) {
                        items = new JSONArray();
                     }

                     for(int index = 0; index < size; ++index) {
                        UserCommentItemStruct model = JCLoader.load(answers.getJSONObject(index)
                                , UserCommentItemStruct.class);
                        ArticleCommentBean articleCommentBean = new ArticleCommentBean(ActivityMineGoodsComment.this,
                                model, items, false);
                        ActivityMineGoodsComment.this.binding.baseRecyclerView.addBean(articleCommentBean);
                     }

                     // One notify call after all beans are added rather than one per bean.
                     ActivityMineGoodsComment.this.binding.baseRecyclerView.notifyDataSetChanged();
                  } else {
                     // On a server-reported failure the "msg" field holds the text shown in the
                     // toast instead of the comment array.
                     ActivityMineGoodsComment.this.toast(response.getString("msg"));
                  }
               } catch (JSONException e) {
               }

            }
         }
      }, new GetData.ErrResponseListener() {
         // Network errors do nothing, so the list and its empty view stay as they were.
         @Override
         public void onErrResponse(Exception error) {
         }
      });
   }
   
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initData();
      this.initView();
   }
}
