/*
 * Shows a dialog listing Fet entries in a vertical list, with a sticky section header that
 * switches between "我的关注" and "附近" as the list scrolls. Once the location callback in iniView
 * fires, one of two flows starts. With no articleId, it pages through U.MACHINE_NEARBY. With an
 * articleId, it first loads followed entries from U.MACHINE_USER_FOLLOW when G.isLogging() is
 * true, then pages through U.MACHINE_NEARBY_AVAILABLE. Followed entries are kept in list_my_fet so
 * the nearby pages can skip them, which is why the follow request must finish before paging
 * starts. Paging state advances only inside the response handlers, and an empty available result
 * replaces this dialog with ZZSSAlertOutOfStock.
 */
package com.fendafen.zzss480.view.alert;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.view.view_lists.page1.DetailPopupwindowNormalListBean;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ZZSSAlertNearbyMachine extends ZZSSAlertView implements NetKey {
    TextView popup_title;
    View stickyLayout;
    ImageView stickyImage;
    TextView stickyText;
    BaseRecyclerView baseRecyclerView;

    Context mContext;

    /**
     * The empty default makes TextUtils.isEmpty true in iniView, and a null passed to a
     * constructor counts as empty too, so either one switches the dialog into default-station
     * mode.
     */
    String articleId = "";
    String articleGid = "";
    String fetId = "";

    /**
     * Holds followed entries with the one marked "def" at the head. It is read only by
     * checkNearbyFetInMyFet to drop duplicates from the nearby pages.
     */
    LinkedList<Fet> list_my_fet = new LinkedList<>();

    /**
     * Set once in iniView and never reset. It picks the title, which request flow runs, and which
     * branch of addLocationLayout runs, and it is passed into every list bean.
     */
    boolean articleIdIsNull = false;
    /**
     * Ensures that only the first nearby entry added from the first page is built with
     * below=false; every later nearby entry gets true.
     */
    boolean addedNearbyTitle = false;

    /**
     * Paging works as follows: start_position is the offset sent as "start", and end_position
     * becomes totalCount - 1 after each response. For example, with totalCount 23 the pages end at
     * 10, 20 and 23, and since 23 > 22 the load-more listener is then removed for good.
     */
    private int limit = 10;
    private int start_position = 0;
    private int end_position = Integer.MAX_VALUE;

    /**
     * Only matters when articleId is empty, where it makes popup_content visible.
     */
    private boolean cityChanged = false;

    public ZZSSAlertNearbyMachine(Context context, String articleId, String articleGid) {
        super(context, R.layout.alert_view_nearby_machine);
        this.articleId = articleId;
        this.articleGid = articleGid;
        this.mContext = context;
    }

    public ZZSSAlertNearbyMachine(Context context, String articleId, String articleGid, String fetId) {
        super(context, R.layout.alert_view_nearby_machine);
        this.articleId = articleId;
        this.articleGid = articleGid;
        this.fetId = fetId;
        this.mContext = context;
    }

    /**
     * Leaves articleId as "", so this dialog always runs the nearby-only flow.
     */
    public ZZSSAlertNearbyMachine(Context context, boolean cityChanged) {
        super(context, R.layout.alert_view_nearby_machine);
        this.cityChanged = cityChanged;
        this.mContext = context;
    }

    @Override
    public void dismiss() {
        // The isShowing guard lets the out-of-stock task call dismiss() even if the dialog is
        // already gone. The second check then closes any out-of-stock dialog this one opened.
        if (isShowing())
            super.dismiss();

        if (zzssAlertOutOfStock != null && zzssAlertOutOfStock.isShowing())
            zzssAlertOutOfStock.dismiss();
    }

    /**
     * Each list bean receives the listener value at construction, so set it before show(); a
     * listener set after the beans are built does not reach them.
     */
    public interface OnClickFetListener {
        void onClick(Fet fet);
    }

    private OnClickFetListener onClickFetListener;

    public void setOnClickFetListener(OnClickFetListener onClickFetListener) {
        this.onClickFetListener = onClickFetListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iniView();
    }

    /**
     * Binds the views, wires the scroll and load-more handlers, and sets the title for the mode.
     * It then defers every request until the location callback fires.
     */
    private void iniView() {
        popup_title = (TextView) findViewById(R.id.popup_title);

        stickyLayout = findViewById(R.id.stickyLayout);
        stickyImage = (ImageView) findViewById(R.id.stickyImage);
        stickyText = (TextView) findViewById(R.id.stickyText);
        baseRecyclerView = (BaseRecyclerView) findViewById(R.id.baseRecyclerView);

        // 垂直列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        baseRecyclerView.setLayoutManager(linearLayoutManager);

        baseRecyclerView.setOnScrolledListener(new BaseRecyclerView.OnScrolledListener() {
            @Override
            public void onScrolled(int dx, int dy) {
                // Samples the child 5 px below the list top at the sticky header's horizontal
                // centre. That child's contentDescription, PART_FOLLOW or PART_NEARBY, decides
                // which section the header shows.
                View v = baseRecyclerView.findChildViewUnder(stickyLayout.getMeasuredWidth() / 2, 5);
                if (v != null && v.getContentDescription() != null) {
                    String camp = v.getContentDescription().toString();
                    if (PART_FOLLOW.equals(camp)) {
                        stickyImage.setImageResource(R.mipmap.popup_eye);
                        stickyText.setText("我的关注");
                    } else if (PART_NEARBY.equals(camp)) {
                        stickyImage.setImageResource(R.mipmap.popup_location);
                        stickyText.setText("附近");
                    }
                }

                // Samples the child just below the sticky header's bottom edge. A Boolean true tag
                // on that child makes it push the header upward as it approaches.
                View underView = baseRecyclerView.findChildViewUnder(stickyLayout.getMeasuredWidth() / 2, stickyLayout.getMeasuredHeight() + 1);
                Object object = underView != null ? underView.getTag() : null;
                if (underView != null && object != null) {
                    if ((Boolean) object) {
                        if (underView.getTop() > 0) {
                            // For example, with a header height of 40 and the tagged child's top
                            // at 25, y = -15, which slides the header up 15 px; at top <= 0 the
                            // header snaps back to 0.
                            int y = (underView.getTop() - stickyLayout.getMeasuredHeight());
                            stickyLayout.setTranslationY(y);
                        } else {
                            stickyLayout.setTranslationY(0);
                        }
                    } else {
                        stickyLayout.setTranslationY(0);
                    }
                }
            }
        });
        // The field initializer has already run by the time onCreate reaches this line, so the
        // listener is non-null here.
        baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
        if (TextUtils.isEmpty(articleId)) articleIdIsNull = true;
        if (articleIdIsNull) {
            ((TextView) findViewById(R.id.popup_title)).setText("设置默认体验站");
            if (cityChanged)
                findViewById(R.id.popup_content).setVisibility(View.VISIBLE);
            else
                findViewById(R.id.popup_content).setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(R.id.popup_title)).setText("推荐有库存的体验站");
            findViewById(R.id.popup_content).setVisibility(View.GONE);
        }
        // The request flow starts only from this callback, because every request reads
        // S.Location.getDirectLocation() for longitude and latitude.
        S.Location.getDirectLocationOrStartPos(new S.Location.LocationSuccessListener() {
            @Override
            public void callback(BDLocation bdLocation) {
                if (articleIdIsNull)
                    addLocationLayout();
                else
                    addMyFetLayout();
            }
        }, null);
    }

    /**
     * When G.isLogging() is false, it skips the follow request and goes straight to paging.
     * Otherwise it fills the follow section and then starts paging from addLocationLayout, so
     * list_my_fet is already populated before any nearby entry is checked for duplicates.
     */
    private void addMyFetLayout() {
        if (!G.isLogging()) {
            addLocationLayout();
        } else {
            HashMap<String, Object> params = new HashMap<>();
            BDLocation bdLocation = S.Location.getDirectLocation();
            params.put("longitude", bdLocation.getLongitude());
            params.put("latitude", bdLocation.getLatitude());
            params.put("uid", G.getId());
            if (articleIdIsNull) {
                params.put("count", false);
            } else {
                params.put("aid", articleId);
                params.put("count", true);
            }
            GetData.getDataJson(false, U.MACHINE_USER_FOLLOW, (ViewGroup) baseRecyclerView.getParent(), params, new GetData.ResponseListener() {
                @Override
                public void onResponse(ResponseParse responseParse) {
                    int responseType = responseParse.getResponseType();
                    Object tag = responseParse.getResponseObject();
                    // Any other response type, or a null body, ends the flow here, and no nearby
                    // page is requested.
                    if (responseType == 1 && tag != null) {
                        JSONObject json = (JSONObject) responseParse.getResponseObject();
                        ZZSSLog.e("fet0", json.toString());
                        try {
                            boolean success = json.getBoolean("success");
                            if (success) {
                                JSONArray jsonArray = json.getJSONArray("msg");
                                int size = jsonArray.length();

                                if (size > 0) {
                                    // Cleared only when the response has entries; an empty "msg"
                                    // array leaves list_my_fet unchanged.
                                    list_my_fet.clear();
                                    List<BaseRecyclerViewBean> list = new ArrayList<>();

                                    for (int i = 0; i < size; i++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        boolean defaultFet = jsonObject.getBoolean("def");
                                        Fet fet = new Fet(jsonObject);
                                        // The default entry goes to index 0 with below=false, and
                                        // every other entry is appended with true. For example,
                                        // the order [A, B(def), C] becomes [B, A, C] in both
                                        // lists.
                                        if (defaultFet) {
                                            list.add(0, new DetailPopupwindowNormalListBean(mContext, fet, articleIdIsNull, ZZSSAlertNearbyMachine.this, onClickFetListener, false, PART_FOLLOW));
                                            list_my_fet.addFirst(fet);
                                        } else {
                                            list.add(new DetailPopupwindowNormalListBean(mContext, fet, articleIdIsNull, ZZSSAlertNearbyMachine.this, onClickFetListener, true, PART_FOLLOW));
                                            list_my_fet.add(fet);
                                        }
                                    }
                                    baseRecyclerView.addBeans(list);
                                }
                                baseRecyclerView.notifyDataSetChanged();
                                // Nearby paging starts here only after a successful follow
                                // response, including an empty one.
                                addLocationLayout();
                            } else {
                                // When success is false, the "msg" value is read as a string and
                                // shown as a toast, and paging does not start.
                                Util.showToast(mContext, json.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, null);
        }
    }

    /**
     * Always delegates to addLocationLayout, which picks its branch from articleIdIsNull.
     */
    BaseRecyclerView.OnLoadMoreListener onLoadMoreListener = new BaseRecyclerView.OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            addLocationLayout();
        }
    };

    /**
     * Both branches share the same paging logic and differ only in the endpoint and params. Load
     * more is detached before each request and reattached in the response only while rows remain,
     * so scrolling cannot fire a second request for the same start offset.
     */
    private void addLocationLayout() {

        if (articleIdIsNull) {

            /**
             * 没有出货机附近
             */
            baseRecyclerView.setOnLoadMoreListener(null);
            HashMap<String, Object> params = new HashMap<>();
            BDLocation bdLocation = S.Location.getDirectLocation();
            params.put("longitude", bdLocation.getLongitude());
            params.put("latitude", bdLocation.getLatitude());
            params.put("count", false);
            params.put("start", start_position);
            params.put("limit", limit);

            ViewGroup hint;
            // Only the first page passes the list's parent to GetData.getDataJson; later pages
            // pass null.
            if (start_position == 0) {
                hint = (ViewGroup) baseRecyclerView.getParent();
            } else {
                hint = null;
            }
            if (G.isLogging()) params.put("uid", G.getId());
            GetData.getDataJson(false, U.MACHINE_NEARBY, hint, params, new GetData.ResponseListener() {
                @Override
                public void onResponse(ResponseParse responseParse) {
                    if (responseParse.typeIsJsonObject()) {
                        JSONObject json = responseParse.getJsonObject();

                        ZZSSLog.e("fet", json.toString());
                        try {
                            // A totalCount of 0 gives an end_position of -1.
                            end_position = json.getInt("totalCount") - 1;
                            JSONArray jsonArray = json.getJSONArray("data");
                            int size = jsonArray.length();

                            // An empty page leaves load more detached and start_position
                            // unchanged, so paging stops.
                            if (size != 0) {
                                for (int i = 0; i < size; i++) {
                                    JSONObject fetObject = jsonArray.getJSONObject(i);
                                    Fet fet = new Fet(fetObject);
                                    // 原有的列表中不包含已有的项
                                    if (!checkNearbyFetInMyFet(fet)) {
                                        boolean below;
                                        if (!addedNearbyTitle && start_position == 0) {
                                            addedNearbyTitle = true;
                                            below = false;
                                        } else {
                                            below = true;
                                        }
                                        baseRecyclerView.addBean(new DetailPopupwindowNormalListBean(mContext, fet, articleIdIsNull, ZZSSAlertNearbyMachine.this, onClickFetListener, below, PART_NEARBY));
                                    }
                                }
                                // For example, with start_position 20, size 3 and end_position 22,
                                // start_position becomes 23, which is past the end, so load more
                                // stays off.
                                start_position += size;
                                if (start_position > end_position)
                                    baseRecyclerView.setOnLoadMoreListener(null);
                                else
                                    baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
                                baseRecyclerView.notifyDataSetChanged();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, null);
        } else {
            /**
             * 寻找设置地点的出货机，可用的
             */
            baseRecyclerView.setOnLoadMoreListener(null);
            HashMap<String, Object> params = new HashMap<>();
            BDLocation bdLocation = S.Location.getDirectLocation();
            params.put("longitude", bdLocation.getLongitude());
            params.put("latitude", bdLocation.getLatitude());
            params.put("articleId", articleId);
            params.put("start", start_position);
            params.put("limit", limit);

            ViewGroup hint;
            if (start_position == 0) {
                hint = (ViewGroup) baseRecyclerView.getParent();
            } else {
                hint = null;
            }
            if (G.isLogging()) params.put("uid", G.getId());
            GetData.getDataJson(false, U.MACHINE_NEARBY_AVAILABLE, hint, params, new GetData.ResponseListener() {
                @Override
                public void onResponse(ResponseParse responseParse) {
                    if (responseParse.typeIsJsonObject()) {
                        JSONObject json = responseParse.getJsonObject();

                        ZZSSLog.e("fet", json.toString());
                        try {
                            end_position = json.getInt("totalCount") - 1;
                            JSONArray jsonArray = json.getJSONArray("data");
                            int size = jsonArray.length();
                            // A totalCount of 0 means the article has no available entries: after
                            // 1000 ms this dialog closes and ZZSSAlertOutOfStock opens.
                            if (end_position < 0) {
                                // A single-thread executor runs the delayed task once and shuts
                                // itself down from inside that task.
                                final ScheduledExecutorService timer = new ScheduledThreadPoolExecutor(1);
                                timer.schedule(new Runnable() {
                                    public void run() {
                                        if (null != timer && !timer.isShutdown()) {
                                            timer.shutdownNow();
                                        }
                                        // The UI work is posted back to the Activity's thread.
                                        // When mContext is not an Activity, nothing happens after
                                        // the delay.
                                        if (mContext instanceof Activity) {
                                            ((Activity) mContext).runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Skips the swap if the user closed this dialog or
                                                    // the Activity is finishing during the delay.
                                                    if (!isShowing() || ((Activity) mContext).isFinishing())
                                                        return;
                                                    baseRecyclerView.setOnLoadMoreListener(null);
                                                    dismiss();
                                                    // Kept in the zzssAlertOutOfStock field so a later
                                                    // dismiss() on this dialog also closes it.
                                                    zzssAlertOutOfStock = new ZZSSAlertOutOfStock(mContext);
                                                    zzssAlertOutOfStock.show();
                                                }
                                            });
                                        }
                                    }
                                }, 1000, TimeUnit.MILLISECONDS);
                            } else {
                                if (size != 0) {
                                    for (int i = 0; i < size; i++) {
                                        JSONObject fetObject = jsonArray.getJSONObject(i);
                                        Fet fet = new Fet(fetObject);
                                        // 原有的列表中不包含已有的项
                                        if (!checkNearbyFetInMyFet(fet)) {
                                            boolean below;
                                            if (!addedNearbyTitle && start_position == 0) {
                                                addedNearbyTitle = true;
                                                below = false;
                                            } else {
                                                below = true;
                                            }
                                            baseRecyclerView.addBean(new DetailPopupwindowNormalListBean(mContext, fet, articleIdIsNull, ZZSSAlertNearbyMachine.this, onClickFetListener, below, PART_NEARBY));
                                        }
                                    }
                                    start_position += size;
                                    if (start_position > end_position)
                                        baseRecyclerView.setOnLoadMoreListener(null);
                                    else
                                        baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
                                    baseRecyclerView.notifyDataSetChanged();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, null);
        }
    }

    /**
     * Set only by the out-of-stock task; read by dismiss().
     */
    ZZSSAlertOutOfStock zzssAlertOutOfStock;

    /**
     * Returns true when any entry in list_my_fet is equal to fet by Fet.equals, stopping at the
     * first match. It returns false when list_my_fet is empty.
     */
    private boolean checkNearbyFetInMyFet(Fet fet) {
        boolean unique = false;
        for (Fet myFet : list_my_fet) {
            if (myFet.equals(fet)) {
                unique = true;
                break;
            }
        }
        return unique;
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Each list bean is tagged with one of these values, and the scroll handler compares them
     * against a child's contentDescription.
     */
    public static final String PART_FOLLOW = "follow";
    public static final String PART_NEARBY = "nearby";
}
