/*
 * Builds the goods review list screen, with a header image, the goods info, a score row, filter
 * tabs and the paged reviews, all in one BaseRecyclerView. onCreate reads tid, aid and
 * positionToComment from the intent. It then calls loadDetail, which fetches the goods detail into
 * goodsStruct and hands it to showDetailData. showDetailData rebuilds the headers and calls
 * loadList for the first page of reviews. Paging state lives in start, and load-more stays off
 * during each request. It is turned back on only after a full page arrives. onResume reloads the
 * detail when G.ActionFlag.updateCommentStars is set, so the stars and reviews refresh after
 * returning from the rating screen.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityGoodsEvaluateListBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.UserCommentItemStruct;
import com.fendafen.zzss480.object.json_struct.bbs.FansSayDetailStruct;
import com.fendafen.zzss480.object.json_struct.bbs.FansSayGoodsStruct;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.share_util.ShareUtils;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.utils.view_util.ScreenUtil;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.evaluation.ItemGoodsEvaluateBean;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.evaluation.ItemGoodsEvaluateListHeader;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.evaluation.ItemGoodsEvaluateListInfo;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.evaluation.ItemGoodsEvaluateListScore;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.evaluation.ItemGoodsEvaluateListTabBean;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

/**
 * 商品评论列表页
 */
public class ActivityGoodsEvaluateList extends ViewPageActivity implements BaseRecyclerView.OnLoadMoreListener {
    private ActivityGoodsEvaluateListBinding binding;
    private FansSayGoodsStruct goodsStruct;
    private ItemGoodsEvaluateListTabBean tabBean;
    /**
     * Read by onLoadMore to pick the page size and the type for the next page; 0 uses allLimit,
     * any other value uses picLimit.
     */
    public int clickType = 0;// 点击tab标签的 flag，0 为全部
    private String tid = ""; // 供填写评价页使用
    private String aid = ""; // 供填写评价页使用
    /**
     * Cleared to "" after the first scroll, so the jump to the review list happens once per screen
     * instance.
     */
    private String positionToComment = ""; // 非空时，加载完列表后滚动到评论列表
    private int selectedStars = 0;   // 当前选择的星级数
    /**
     * Lets only the first rating attempt made while G.isLogging() is false go to login; later
     * attempts go on to the rating screen.
     */
    private boolean isJumped = false; // 是否已经跳转过登陆页面
    /**
     * Offset of the next page sent to the server. It is reset to 0 when the page is rebuilt or a
     * tab is switched, and advanced by onLoadMore.
     */
    private int start = 0;
    private int total = 0;
    /**
     * Page size for type 0; picLimit is the page size for every other type.
     */
    private final int allLimit = 6;
    private final int picLimit = 30;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initData must run first, because initView ends with loadDetail, which sends tid and aid.
        initData();
        initView();
    }

    private void initData() {
        // If an extra is absent, getStringExtra returns null and the "" default is lost;
        // TextUtils.isEmpty treats a null positionToComment like an empty one.
        tid = getIntent().getStringExtra("tid");
        aid = getIntent().getStringExtra("aid");
        positionToComment = getIntent().getStringExtra("positionToComment");
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goods_evaluate_list);

        ScreenUtil.setTopBarHeight(binding.top); // 设置 title栏 高度

        // 处理列表滑动的渐变过程
        int screenH = S.Hardware.screenWidth;
        float startH = 1.0f * screenH;
        // Example: screenH 1080, 44dp = 132px at density 3, status bar 72 gives endH 876 and ratio
        // about 1.233, so the bars are fully opaque once percent reaches about 0.81.
        float endH = startH - DimenUtil.Dp2Px(this, 44) - S.Hardware.statusBarHeight; // 标题栏靠近列表
        float ratio = startH / endH;
        binding.baseRecyclerView.setOnPercentHeight(screenH);
        binding.baseRecyclerView.setOnPercentListener(percent -> {
            // Clamp the percent, then scale it by ratio and clamp again, so alpha stays in 0..1;
            // percent 0.5 gives alpha about 0.62 in the example above.
            float p = percent >= 1 ? 1 : percent;
            float rightP = p * ratio;

            rightP = rightP > 1 ? 1 : rightP;
            binding.top.setAlpha(rightP);
            binding.header.setAlpha(rightP);
        });
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // This registration is removed again by stopLoadMore inside loadList, and it returns only
        // when a full page arrives.
        binding.baseRecyclerView.setOnLoadMoreListener(this);

        binding.ivBack.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);

        // true is passed on to starView.setGrade as its second argument; the reload from onResume
        // passes false.
        loadDetail(true);
    }

    /**
     * 加载数据
     */
    private void loadDetail(boolean loadTab) {
        HashMap map = new HashMap<>();
        map.put("uid", G.getId());
        map.put("did", G.getDeviceId());
        map.put("show", "zs");
        map.put("cid", G.getCityId());
        map.put("tid", tid);
        map.put("aid", aid);
        map.put("key", "def");
        // The callback does nothing on a non-object response, success=false or a JSONException, so
        // the screen keeps whatever it showed before.
        GetData.getDataJson(false, U.CRAB_POWDER_DETAIL, binding.parentView, map, parse -> {
            if (!parse.typeIsJsonObject()) {
                return;
            }

            JSONObject jsonObject = parse.getJsonObject();
            try {
                boolean success = jsonObject.getBoolean("success");
                if (!success) {
                    return;
                }
                JSONObject data = jsonObject.getJSONObject("data");
                goodsStruct = JCLoader.load(data, FansSayGoodsStruct.class);
                showDetailData(goodsStruct, loadTab);

                if (goodsStruct != null) {
                    // Recorded after each successful detail load, and again in onResume while
                    // goodsStruct is set.
                    S.record.rec101("202107150024", "", goodsStruct.aid);
                }
            } catch (JSONException e) {
            }
        }, null);
    }

    /**
     * 添加能评分的星星
     */
    private void setCanDoStar() {
        binding.starView.setEnablePick(true);
        // Rating does not submit anything here. It stores the grade and, after the delay, opens
        // login or the rating screen with the chosen stars.
        binding.starView.setOnGradeChangedListener(grade -> {
            S.record.rec101("21061027", "", goodsStruct.aid, G.getId());

            // The cast truncates any fraction, so a grade of 3.5 is sent as "3".
            selectedStars = (int) grade;
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // The 800 ms delay runs after the tap. The first time G.isLogging() is false, the
                // user is sent to login; after that, or when it is true, the rating screen opens.
                if (!G.isLogging() && !isJumped) {
                    isJumped = true;
                    JumpActivity.jumpToLogin(this);
                } else {
                    JumpPara para = new JumpPara();
                    para.put("tid", tid);
                    para.put("aid", aid);
                    para.put("stars", "" + selectedStars);
                    // The first goods image is passed as the picture, or "" when the list is
                    // empty.
                    if (Util.isListNonEmpty(goodsStruct.imgs)) {
                        para.put("goodsPic", goodsStruct.imgs.get(0));
                    } else {
                        para.put("goodsPic", "");
                    }
                    para.put("goodsName", goodsStruct.aname);
                    JumpActivity.jump(this, "com.fendafen.intent.action.ACTIVITY_EVALUATE_GOODS", para);
                }
            }, 800);
        });
    }

    private void showDetailData(FansSayGoodsStruct struct, boolean loadTab) {
        S.record.rec101("21061029", "", struct.aid, G.getId());

        // Everything is cleared first because this also runs on reloads from onResume; without it
        // the headers and reviews would be added twice.
        binding.baseRecyclerView.clearHeaders();
        binding.baseRecyclerView.clearBeans();

        // 顶部额头图
        ItemGoodsEvaluateListHeader listHeader = new ItemGoodsEvaluateListHeader(this, struct);
        binding.baseRecyclerView.addHeader(listHeader);

        // 商品信息
        ItemGoodsEvaluateListInfo listInfo = new ItemGoodsEvaluateListInfo(this, struct);
        binding.baseRecyclerView.addHeader(listInfo);

        // 评分
        ItemGoodsEvaluateListScore listScore = new ItemGoodsEvaluateListScore(struct);
        // Headers are added in the order header image, info, score, and later tabs; the scroll in
        // loadList counts on this order.
        binding.baseRecyclerView.addHeader(listScore);

        // tab筛选按钮 + 评论列表
        start = 0;
        // The current clickType is kept across reloads; addTab true makes the response add the tab
        // header after the score row.
        loadList(clickType, false, true);

        if (!G.isLogging()) {
            // 没登陆 - 添加能评分的星星
            setCanDoStar();
        } else {
            // 已登陆 - 显示已有评分
            binding.starView.setGrade(struct.score, loadTab);
            // enable decides whether stars stay pickable after the existing score is shown;
            // otherwise the label changes and picking is turned off.
            if (struct.enable) {
                // 还能评分 - 添加能评分的星星
                setCanDoStar();
            } else {
                // 已经评分过 - 固定住星星
                binding.tvContentTab.setText("已评分");
                binding.starView.setEnablePick(false);
            }
        }
    }

    /**
     * 点击了筛选按钮 - 获取评论列表
     * start 获取数据时的flag位 如果切换了tab标签就需要初始化为0
     */
    public void loadList(int type, boolean switchTab, boolean addTab) {
        // Switching tabs drops the loaded reviews and restarts at offset 0, while the header items
        // stay in place.
        if (switchTab) {
            start = 0;
            binding.baseRecyclerView.clearBeans();
        }

        // Load-more is turned off while a request is in flight, so no second page can be requested
        // until this response decides whether more exist.
        stopLoadMore();

        // goodsStruct.sid is read here, so this may only run after loadDetail has filled
        // goodsStruct.
        GetQuna.getCommentListOfGoods(goodsStruct.sid, start, allLimit, picLimit, type, null,
                new GetQuna.CommentListCallback() {
                    @Override
                    public void onFailed(String msg) {
                    }

                    @Override
                    public void onSuccess(List<UserCommentItemStruct> list, UserCommentItemStruct selfStruct, int total) {
                        // total is stored before the tab header is built, because the header
                        // receives it.
                        ActivityGoodsEvaluateList.this.total = total;

                        // tab筛选按钮
                        if (addTab) {
                            tabBean = new ItemGoodsEvaluateListTabBean(ActivityGoodsEvaluateList.this, aid, ActivityGoodsEvaluateList.this.total);
                            binding.baseRecyclerView.addHeader(tabBean);
                            binding.baseRecyclerView.notifyDataSetChanged();
                        }

                        // 评论列表
                        if (selfStruct != null) {
                            FansSayDetailStruct fansSayDetailStruct = new FansSayDetailStruct(selfStruct);
                            ItemGoodsEvaluateBean itemGoodsEvaluateBean = new ItemGoodsEvaluateBean(ActivityGoodsEvaluateList.this, fansSayDetailStruct);
                            binding.baseRecyclerView.addBean(itemGoodsEvaluateBean);
                        }
                        if (Util.isListNonEmpty(list)) {
                            for (int i = 0; i < list.size(); i++) {
                                FansSayDetailStruct fansSayDetailStruct = new FansSayDetailStruct(list.get(i));
                                S.record.rec101("21061028", "", fansSayDetailStruct.aid, G.getId());
                                ItemGoodsEvaluateBean itemGoodsEvaluateBean = new ItemGoodsEvaluateBean(ActivityGoodsEvaluateList.this, fansSayDetailStruct);
                                binding.baseRecyclerView.addBean(itemGoodsEvaluateBean);
                            }
                        }
                        binding.baseRecyclerView.notifyDataSetChanged();

                        // The scroll to the reviews is done only for type 0, only once, and only
                        // if a tab header exists; the 200 ms delay lets the adapter lay out the
                        // new items first.
                        if (type == 0) {
                            if (!TextUtils.isEmpty(positionToComment) && tabBean != null) {
                                positionToComment = "";
                                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    // With the four headers added by showDetailData and loadList,
                                    // the count is 4, so position 2 is passed.
                                    int posi = binding.baseRecyclerView.getHeadersCount() - 2;
                                    binding.baseRecyclerView.scrollItemToTop(posi);
                                }, 200);
                            }

                            // A full page (6 for type 0, 30 otherwise) turns load-more back on; a
                            // shorter page is taken as the last one, and it stays off.
                            if (list.size() >= allLimit) {
                                startLoad();
                            }
                        } else {
                            if (list.size() >= picLimit) {
                                startLoad();
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        ClickTracker.track(v);

        super.onClick(v);

        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivShare:
                // Share is ignored until the detail has loaded, since both the record call and
                // onClickShare read goodsStruct.aid.
                if (goodsStruct == null) {
                    break;
                }
                S.record.rec101("21061016", "", goodsStruct.aid, G.getId());
                onClickShare();
                break;
        }
    }

    public void onClickShare() {
        // Sharing first sends the user to login when G.isLogging() is false; it does not resume
        // the share afterwards.
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(this);
            return;
        }
        ShareUtils.onClickShareInActivityArticleDetailSrp(this, goodsStruct.aid, G.getFet().id);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (goodsStruct != null) {
            S.record.rec101("202107150024", "", goodsStruct.aid);
        }
        ShareUtils.onResume(this);

        // The stars are reset to 0 when not logged in, or when rating is still enabled, so a grade
        // picked before leaving is not shown again.
        if (!G.isLogging()) {
            binding.starView.setGrade(0, false);
        } else {
            // The flag is cleared before reloading, so the reload runs once. loadDetail(false)
            // rebuilds headers and reviews and keeps the current clickType.
            if (G.ActionFlag.updateCommentStars) {
                G.ActionFlag.updateCommentStars = false;
                loadDetail(false);
            } else if (goodsStruct != null && goodsStruct.enable) {
                binding.starView.setGrade(0, false);
            }
        }
    }

    @Override
    public void onLoadMore() {
        // The step must match the limit loadList used for the current type. Example: type 0 gives
        // offsets 0, 6, 12; any other type gives 0, 30, 60.
        if (clickType == 0) {
            start += allLimit;
        } else {
            start += picLimit;
        }
        loadList(clickType, false, false);
    }

    /**
     * Both helpers do nothing before initView has set binding; startLoad re-registers this
     * activity as the load-more listener.
     */
    public void startLoad() {
        if (binding == null) return;
        binding.baseRecyclerView.setOnLoadMoreListener(this);
    }

    /**
     * Passing null detaches the listener, so scrolling to the end triggers no request until
     * startLoad runs.
     */
    public void stopLoadMore() {
        if (binding == null) return;
        binding.baseRecyclerView.setOnLoadMoreListener(null);
    }
}
