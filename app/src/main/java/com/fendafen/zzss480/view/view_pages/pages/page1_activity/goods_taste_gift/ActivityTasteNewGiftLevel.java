/*
 * Shows the user's taste-new gift level page: a header built from level info, then a paged list of
 * point records below it. loadData fetches the level info, adds the top bean and sets the header
 * background, then hands off to loadListData, which pages through point records using start and
 * limit. The load-more listener also acts as an in-flight lock: loadListData removes it before
 * each request, and only a full page or a rollback in restoreLoadMore puts it back. Tapping the
 * rule text opens the rules web page, and a one-page guide highlights that text on entry.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_taste_gift;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityTasteNewGiftLevelBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.utils.view_util.ScreenUtil;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_taste_gift.beans.ActivityTasteNewGiftLevelPointBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_taste_gift.beans.ActivityTasteNewGiftLevelPointItemBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_taste_gift.beans.ActivityTasteNewGiftLevelPointNullBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_taste_gift.beans.ActivityTasteNewGiftLevelTopBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.TasteNewGiftStruct;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.inter.RecyclerViewFooterBean;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityTasteNewGiftLevel extends ViewPageActivity {
    private ActivityTasteNewGiftLevelBinding binding;

    /**
     * Offset of the next point-record page. loadMoreListener adds limit before each later request
     * and restoreLoadMore takes it back on failure, so start stays a multiple of limit: 0, 10, 20
     * and so on.
     */
    private int start = 0;
    /**
     * Page size; a page that returns fewer rows than this is treated as the last one.
     */
    private final int limit = 10;

    /**
     * The RecyclerView gets its layout manager here, before loadData can add beans to it.
     */
    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_taste_new_gift_level);
        ScreenUtil.setTopBarHeight(binding.topSpace);

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v1.ClickTracker.trackClick(view);
                finish();
            }
        });

        binding.tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v1.ClickTracker.trackClick(view);
                S.record.rec101("22042519", "", G.getId());
                JumpActivity.jumpToUrl(ActivityTasteNewGiftLevel.this, U.AppH5Page.H5_TASTE_GIFT_RULE.toString());
            }
        });

        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Attached here, but loadListData detaches it again as soon as it runs. Only a full page,
        // or a failed later page, attaches it again.
        binding.baseRecyclerView.setOnLoadMoreListener(loadMoreListener);

        loadData();
        showGuidePage();
    }

    /**
     * Requests the level info with the user id, device id and show tag. After the reply is parsed,
     * and also on a network error, the request goes on to loadListData, so the point list still
     * loads when the header request fails or reports no success.
     */
    private void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", G.getId());
        params.put("did", G.getDeviceId());
        params.put("show", "zs");

        GetData.getDataJson(false, U.TASTE_GIFT_LEVEL_INFO, null, params, new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse responseParse) {
                        if (!responseParse.typeIsJsonObject()) return;

                        JSONObject response = responseParse.getJsonObject();
                        try {
                            if (response.getBoolean("success")) {
                                JSONObject jsonObject = response.getJSONObject("data");
                                TasteNewGiftStruct struct = JCLoader.load(jsonObject, TasteNewGiftStruct.class);

                                // The top bean is added before loadListData runs, so it stays
                                // above the point header and the rows that list requests append.
                                showTopBg(struct);
                                binding.baseRecyclerView.addBean(new ActivityTasteNewGiftLevelTopBean(ActivityTasteNewGiftLevel.this, struct));

                                binding.baseRecyclerView.notifyDataSetChanged();
                            }
                        } catch (JSONException ignored) {}

                        loadListData();
                    }
                },
                new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception e) {
                        loadListData();
                    }
                });
    }

    /**
     * Requests one page at offset start. The listener is removed first so that scrolling cannot
     * fire another onLoadMore, and move start again, while this request is pending.
     */
    private void loadListData() {
        binding.baseRecyclerView.setOnLoadMoreListener(null);

        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", G.getId());
        params.put("did", G.getDeviceId());
        params.put("show", "zs");
        params.put("start", start);
        params.put("limit", limit);

        GetData.getDataJson(false, U.TASTE_NEW_POINT_RECORD, null, params, new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse responseParse) {
                        if (!responseParse.typeIsJsonObject()) return;

                        JSONObject response = responseParse.getJsonObject();
                        try {
                            if (response.getBoolean("success")) {
                                JSONArray jsonArray = response.getJSONArray("data");

                                // An empty first page shows the section header plus the empty
                                // placeholder, not a header with no rows.
                                if (start == 0 && jsonArray.length() == 0) {
                                    showEmptyView();
                                    return;
                                }

                                // The section header bean comes only with the first page; later
                                // pages append rows under it.
                                if (start == 0) {
                                    binding.baseRecyclerView.addBean(new ActivityTasteNewGiftLevelPointBean());
                                }

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    TasteNewGiftStruct.TastePoint struct = JCLoader.load(jsonArray.getJSONObject(i), TasteNewGiftStruct.TastePoint.class);
                                    binding.baseRecyclerView.addBean(new ActivityTasteNewGiftLevelPointItemBean(struct));
                                }

                                // Example with limit 10: 10 rows mean more may follow, so
                                // load-more is re-armed; 7 rows mean the end, so the footer is
                                // appended and load-more stays off.
                                if (jsonArray.length() >= limit) {
                                    binding.baseRecyclerView.setOnLoadMoreListener(loadMoreListener);
                                } else {
                                    binding.baseRecyclerView.addBean(new RecyclerViewFooterBean(ActivityTasteNewGiftLevel.this, "没有更多记录了", true, R.layout.activity_taste_new_gift_level_bottom_bar));
                                    binding.baseRecyclerView.setOnLoadMoreListener(null);
                                }

                                binding.baseRecyclerView.notifyDataSetChanged();
                            } else if (start == 0) {
                                // A first page without success shows the same placeholder as an
                                // empty first page.
                                showEmptyView();
                            } else {
                                // A later page that reports no success, or whose data fails to
                                // parse, is handled like a network failure: start is rolled back
                                // so the same page is asked for again.
                                restoreLoadMore();
                            }
                        } catch (JSONException ignored) {
                            restoreLoadMore();
                        }
                    }
                },
                new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception e) {
                        restoreLoadMore();
                    }
                });
    }

    /**
     * Undoes the offset step made by loadMoreListener and re-arms load-more. Example: a failed
     * request at start 20 sets start back to 10, so the next onLoadMore asks for 20 again. At
     * start 0 it does nothing, so load-more stays off after a failed first page.
     */
    private void restoreLoadMore() {
        if (start > 0) {
            start -= limit;
            binding.baseRecyclerView.setOnLoadMoreListener(loadMoreListener);
        }
    }

    /**
     * Appends the section header and the empty-record placeholder, in that order, then refreshes
     * the list.
     */
    private void showEmptyView() {
        binding.baseRecyclerView.addBean(new ActivityTasteNewGiftLevelPointBean());
        binding.baseRecyclerView.addBean(new ActivityTasteNewGiftLevelPointNullBean());
        binding.baseRecyclerView.notifyDataSetChanged();
    }

    /**
     * Moves start forward by one page before requesting it. Because loadListData removes this
     * listener, it fires at most once for each pending request.
     */
    private final BaseRecyclerView.OnLoadMoreListener loadMoreListener = new BaseRecyclerView.OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            start += limit;
            loadListData();
        }
    };

    /**
     * Shows a one-page guide labelled tasteNewLevelGuide that highlights the rule text with a
     * rounded rectangle; a tap anywhere dismisses it.
     */
    private void showGuidePage() {
        com.app.hubert.guide.model.GuidePage highlight = com.app.hubert.guide.model.GuidePage.newInstance()
                .setLayoutRes(R.layout.taste_new_guide_3_view)
                .setEverywhereCancelable(true)
                .addHighLight(binding.tvRule, com.app.hubert.guide.model.HighLight.Shape.ROUND_RECTANGLE, DimenUtil.Dp2Px(12.0F), DimenUtil.Dp2Px(12.0F), null)
                .setOnLayoutInflatedListener((view, controller) -> {
                });

        com.app.hubert.guide.NewbieGuide.with(this)
                .setLabel("tasteNewLevelGuide")
                .addGuidePage(highlight)
                .setOnPageChangedListener(new com.app.hubert.guide.listener.OnPageChangedListener() {
                    @Override
                    public void onPageChanged(int count) {

                    }
                })
                .show();
    }

    /**
     * Levels 1 to 5 each map to their own background image; any other level leaves ivTopBg
     * unchanged.
     */
    private void showTopBg(TasteNewGiftStruct struct) {
        switch (struct.level) {
            case 1:
                binding.ivTopBg.setImageResource(R.mipmap.taste_bg_lv1);
                break;
            case 2:
                binding.ivTopBg.setImageResource(R.mipmap.taste_bg_lv2);
                break;
            case 3:
                binding.ivTopBg.setImageResource(R.mipmap.taste_bg_lv3);
                break;
            case 4:
                binding.ivTopBg.setImageResource(R.mipmap.taste_bg_lv4);
                break;
            case 5:
                binding.ivTopBg.setImageResource(R.mipmap.taste_bg_lv5);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }
}
