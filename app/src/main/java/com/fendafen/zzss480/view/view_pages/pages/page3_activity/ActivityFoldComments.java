/*
 * Builds the folded-comments screen from local data only, with no network request. On create it
 * binds the layout, gives the recycler a vertical linear layout manager, then fills it with one
 * tips item and twenty locally built comment items.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityFoldCommentsBinding;
import com.fendafen.zzss480.object.json_struct.bbs.FansSayDetailStruct;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.evaluation.ItemFoldGoodsCommentBean;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.evaluation.ItemFoldGoodsCommentTipsBean;

/**
 * 折叠评论页面
 */
public class ActivityFoldComments extends ViewPageActivity {

    /**
     * Created in initView, so everything that touches the recycler must run after it.
     */
    private ActivityFoldCommentsBinding binding;



    /**
     * The tips bean is added first, so it sits above every comment row.
     */
    private void getCommentList() {
        //本地构造的评论数据
        binding.baseRecyclerView.addBean(new ItemFoldGoodsCommentTipsBean());
        for (int i = 0; i < 20; i ++) {
            // Each of the twenty structs has an empty icon, level 4, a fixed date and a nickname
            // numbered 0 to 19.
            FansSayDetailStruct struct = new FansSayDetailStruct();
            struct.icon = "";
            struct.nick = "小螃蟹" + i;
            struct.lv = 4;
            struct.ct = "2022-12-28";
            ItemFoldGoodsCommentBean bean = new ItemFoldGoodsCommentBean(this, struct);
            binding.baseRecyclerView.addBean(bean);
        }
        // A single refresh follows all twenty-one adds, rather than one refresh per item.
        binding.baseRecyclerView.notifyDataSetChanged();



    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fold_comments);
        // Must come before getCommentList, which adds rows to this recycler.
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        //获取评论列表
        getCommentList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
}
