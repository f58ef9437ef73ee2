/*
 * Shows one group of message-centre entries for the user id from G.getId(), loaded once in
 * onCreate using the numeric group type taken from the launching intent. Outside editing mode,
 * tapping an entry routes on its action and target codes to another screen. It then asks the
 * server to mark the entry read and flags it read locally when the server reports success. Editing
 * mode is entered by long press or the header button, and in it taps toggle selection state 16 on
 * beans instead. The footer then offers select all, delete selected and mark all read. The
 * isEditing flag is read by the tap, long-press, back and header handlers and is assigned only in
 * updateEditingState, which keeps the footer, header text and list state in step with it.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.object.entity.Ticket;
import com.fendafen.zzss480.object.json_struct.info_center.InfoCenterGroupItem;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.main.EventDoUpdateSrpListData;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_lists.page1.InfoCenterGroupListBean;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.base.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;
import com.fendafen.zzss480.widget.select.SelectBtn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

/**
 * Serves as its own footer click listener through onClick and hosts every handler for the list, so
 * all UI state lives in the fields below, which are bound once in onCreate.
 */
public class ActivityInfoCenterGroup extends ViewPageCheckLoginActivity implements C, JumpAction {
    private ActivityHeader header;
    private View footer;
    private RelativeLayout listParentView;
    private SelectBtn selectAllBtnImg;
    private TextView deleteBtnText;
    private BaseRecyclerView infoCenterGroupList;

    /**
     * Switches the meaning of a tap from navigating to toggling selection; it starts false, so the
     * first tap on a fresh screen navigates.
     */
    boolean isEditing = false;
    /**
     * Holds the single tap handler for the list. In editing mode it only flips selection state 16
     * on the tapped bean. Otherwise it navigates first and then sends the mark-read request, so a
     * screen change and the read flag both follow one tap.
     */
    BaseRecyclerView.OnItemClickListener onItemClickListener = new BaseRecyclerView.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            InfoCenterGroupListBean bean = (InfoCenterGroupListBean) infoCenterGroupList.getBean(position);
            InfoCenterGroupItem info = bean.getInfoCenterGroupItem();

            if (!isEditing) {
                // The tap is recorded with the entry id before any branch, so it is logged even
                // when the branch chosen below does nothing, such as action 2 with an empty link.
                S.record.rec101("10505", "", info.id);
                int action = info.action;
                // Action 2 opens a link, actions 3 and 4 share the target-code table below, action
                // 5 opens the main screen with a fragment flag, and any other value shows the raw
                // content in a detail page.
                switch (action) {
                    case 2:
                        if (!TextUtils.isEmpty(info.link)) {
                            // A link to the forum posting page is opened natively only when ext
                            // carries a value, which is used as the topicId; with an empty ext the
                            // same link falls back to the URL opener below.
                            if (info.link.contains("/qunaweb/welfare/posting-detail.html")) {
                                if (!TextUtils.isEmpty(info.ext)) {
                                    JumpPara para = new JumpPara();
                                    para.put("topicId", info.ext);
                                    JumpActivity.jump(ActivityInfoCenterGroup.this, "com.fendafen.intent.action.ACTIVITYFORUMDETAILS", para);
                                } else {
                                    JumpActivity.jumpToUrl(ActivityInfoCenterGroup.this, info.link);
                                }
                            } else {
                                JumpActivity.jumpToUrl(ActivityInfoCenterGroup.this, info.link);
                            }
                        }
                        break;
                    case 3:
                    case 4: {
                        int target = info.target;
                        // Target 99 is handled apart from the inner switch. Its break sits inside
                        // case 4's block, so it leaves the outer action switch and still reaches
                        // the mark-read request, even when the user was sent to log in.
                        if (target == 99) {
                            if (!G.isLogging()) {
                                JumpActivity.jumpToLogin(ActivityInfoCenterGroup.this);
                            } else {
                                JumpActivity.jump(ActivityInfoCenterGroup.this, "com.fendafen.intent.action.ACTIVITYUSERSIGNIN");
                            }
                            break;
                        } else {
                            // Filled only by targets 5 and 17, from the parts of the ext string.
                            String onePara = "";
                            switch (target) {
                                case 1:
                                    JumpActivity.jump(ActivityInfoCenterGroup.this, "com.fendafen.intent.action.ZZSS_MAIN", true);
                                    break;
                                case 2:
                                    // The apply id comes from ext when present, else from param;
                                    // getQrCodeInfoByApplyId then fetches the ticket before any
                                    // screen opens.
                                    if (!TextUtils.isEmpty(info.ext)) {
                                        getQrCodeInfoByApplyId(info.ext);
                                    } else {
                                        getQrCodeInfoByApplyId(info.param);
                                    }
                                    break;
                                case 3:
                                    JumpActivity.jump(ActivityInfoCenterGroup.this, "com.fendafen.intent.action.COMMENTSZZSS");
                                    break;
                                case 4: {
                                    JumpPara para = new JumpPara();
                                    JumpActivity.jump(ActivityInfoCenterGroup.this, "com.fendafen.intent.action.ACTIVITY_MY_ORDERS", para);
                                    break;
                                }
                                case 5: {
                                    // The ext string is split on '#'. For "a#b#c" the call below
                                    // becomes jumpToDetail(this, "a", "c", "b"), and for "a#b" it
                                    // becomes jumpToDetail(this, "a", "", "b"). The third part is
                                    // passed only when there are exactly three parts, and it goes
                                    // before the second part.
                                    String[] biz = info.ext.split("#");
                                    onePara = biz.length == 3 ? biz[2] : "";
                                    JumpActivity.jumpToDetail(ActivityInfoCenterGroup.this, biz[0], onePara, biz.length > 1 ? biz[1] : "");
                                    break;
                                }
                                case 6: {
                                    S.record.rec101("13102");

                                    JumpPara para = new JumpPara();

                                    // With a non-empty ext, the string must hold at least three
                                    // '#'-separated parts. Fewer parts throw an index exception,
                                    // which is swallowed, so no screen opens, but the mark-read
                                    // request still runs.
                                    try {
                                        if (TextUtils.isEmpty(info.ext)) {
                                            para.put("commentId", info.param);
                                        } else {
                                            String[] b = info.ext.split("#");
                                            para.put("commentId", b[0]);
                                            para.put("aid", b[1]);
                                            para.put("sid", b[2]);
                                        }
                                        JumpActivity.jump(ActivityInfoCenterGroup.this, "com.fendafen.intent.action.ARTICLECOMMENTDETAIL", para);
                                    } catch (IndexOutOfBoundsException ignored) {
                                    }
                                    break;
                                }
                                case 7: {
                                    JumpActivity.jump(ActivityInfoCenterGroup.this, "com.fendafen.intent.action.FOLLOWERZZSS");
                                    break;
                                }
                                case 8: {
                                    JumpPara para = new JumpPara();
                                    para.put("uid", info.ext);
                                    JumpActivity.jump(ActivityInfoCenterGroup.this, "com.fendafen.intent.action.CHATZZSS", para);
                                    break;
                                }
                                case 9: {
                                    JumpPara para = new JumpPara();
                                    para.put("uid", info.ext);
                                    JumpActivity.jump(ActivityInfoCenterGroup.this, "com.fendafen.intent.action.USERCENTERZZSS", para);
                                    break;
                                }
                                case 10: {
                                    JumpPara para = new JumpPara();
                                    para.put("id", info.ext);
                                    JumpActivity.jump(ActivityInfoCenterGroup.this, "com.fendafen.intent.action.QUESTIONNAIRE", para);
                                    break;
                                }
                                case 11:
                                    JumpActivity.jump(ActivityInfoCenterGroup.this, "com.fendafen.intent.action.JUMP_ACTIVITY_MY_COUPON_LIST");
                                    break;
                                case 12:
                                    JumpActivity.jump(ActivityInfoCenterGroup.this, "com.fendafen.intent.action.CRABLEGSHISTORYZZSS");
                                    break;
                                case 13: {
                                    JumpPara para = new JumpPara();
                                    para.put("topicId", info.ext);
                                    JumpActivity.jump(ActivityInfoCenterGroup.this, "com.fendafen.intent.action.ACTIVITYFORUMDETAILS", para);
                                    break;
                                }
                                case 14:
                                    JumpActivity.jump(ActivityInfoCenterGroup.this, "com.fendafen.intent.action.ACTIVITY_QR_CODE_LIST");
                                    break;
                                case 15:
                                    JumpActivity.jumpToZZSSMain(ActivityInfoCenterGroup.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT5");
                                    break;
                                case 16: {
                                    // When logged out this goes to login and breaks, so unlike
                                    // target 20 the message is still marked read.
                                    if (!G.isLogging()) {
                                        JumpActivity.jumpToLogin(ActivityInfoCenterGroup.this);
                                        break;
                                    } else {
                                        // open the coupon list on its red packet page
                                        G.setS("position_to_red_packet_page", "1");
                                        JumpActivity.jump(ActivityInfoCenterGroup.this, "com.fendafen.intent.action.JUMP_ACTIVITY_MY_COUPON_LIST");
                                        break;
                                    }
                                }
                                case 17:
                                    try {
                                        onePara = info.ext;
                                        // Only an ext of exactly two parts opens the article. For
                                        // "x#y" the call is jumpToArticleDetailSrp(this, "y", "x",
                                        // false, "6"), with the parts passed in reverse order. Any
                                        // other count opens nothing.
                                        String[] b = onePara.split("#");

                                        if (b.length == 2) {
                                            JumpActivity.jumpToArticleDetailSrp(ActivityInfoCenterGroup.this, b[1], b[0], false, "6");
                                        }
                                    } catch (IndexOutOfBoundsException ignored) {
                                    }
                                    break;
                                case 18:
                                    try {
                                        // The machine is fetched by the ext id before navigating.
                                        // On success, an event carrying the same id goes out on
                                        // RxBus and then the main screen opens with the fragment-2
                                        // flag. On failure, only the server message is shown as a
                                        // toast.
                                        GetQuna.getMachineInfo(info.ext, new GetQuna.GetMachineInfoCallback() {
                                            @Override
                                            public void getMachineInfo(Fet fetInfoDetail) {
                                                RxBus.getInstance().post(new EventDoUpdateSrpListData(info.ext));
                                                JumpActivity.jumpToZZSSMain(ActivityInfoCenterGroup.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");
                                            }

                                            @Override
                                            public void onFailed(String msg) {
                                                ActivityInfoCenterGroup.this.toast(msg);
                                            }
                                        }, true);
                                    } catch (IndexOutOfBoundsException ignored) {
                                    }
                                    break;
                                case 19:
                                    JumpActivity.jump(ActivityInfoCenterGroup.this, "com.fendafen.intent.action.ACTIVITY_NEW_USER_GIFT");
                                    break;
                                case 20:
                                    if (!G.isLogging()) {
                                        // leave without marking the message as read
                                        JumpActivity.jumpToLogin(ActivityInfoCenterGroup.this);
                                        // Returning here skips the shared mark-read request that
                                        // follows the switch; every other branch falls through to
                                        // it.
                                        return;
                                    }
                                    JumpActivity.jump(ActivityInfoCenterGroup.this, "com.fendafen.intent.action.ACTIVITY_TEST_PRODUCT_CENTER");
                                    break;
                                case 901:
                                    JumpActivity.jump(ActivityInfoCenterGroup.this, "com.fendafen.intent.action.ACTIVITY_MY_ORDERS");
                                    break;
                                case 902: {
                                    try {
                                        String t = info.ext;
                                        // Up to three '#'-separated parts are used and missing
                                        // ones are padded with "". For "p#q" the call is
                                        // jumpToDetailFromShare(this, "p", "q", "").
                                        String[] biz = t.split("#");
                                        if (biz.length > 2) {
                                            JumpActivity.jumpToDetailFromShare(ActivityInfoCenterGroup.this, biz[0], biz[1], biz[2]);
                                        } else if (biz.length > 1) {
                                            JumpActivity.jumpToDetailFromShare(ActivityInfoCenterGroup.this, biz[0], biz[1], "");
                                        } else {
                                            JumpActivity.jumpToDetailFromShare(ActivityInfoCenterGroup.this, biz[0], "", "");
                                        }
                                    } catch (IndexOutOfBoundsException ignored) {
                                    }
                                    break;
                                }
                                case 903: {
                                    try {
                                        String tmp = info.ext;
                                        // The first two '#'-separated parts are used, with an
                                        // empty second when ext has no '#'. Any further parts are
                                        // ignored.
                                        String[] biz = tmp.split("#");

                                        if (biz.length > 1) {
                                            JumpActivity.jumpToArticleDetailSrp(ActivityInfoCenterGroup.this, biz[0], biz[1]);
                                        } else {
                                            JumpActivity.jumpToArticleDetailSrp(ActivityInfoCenterGroup.this, biz[0], "");
                                        }
                                    } catch (IndexOutOfBoundsException ignored) {
                                    }
                                    break;
                                }
                                case 904: {
                                    try {
                                        String t = info.ext;
                                        // This works like the 903 branch: the first part is the
                                        // package, and the second part, or "", is the extra
                                        // argument.
                                        String[] biz = t.split("#");
                                        if (biz.length > 1) {
                                            JumpActivity.jumpToPackageFromShare(ActivityInfoCenterGroup.this, biz[0], biz[1]);
                                        } else {
                                            JumpActivity.jumpToPackageFromShare(ActivityInfoCenterGroup.this, biz[0], "");
                                        }
                                    } catch (IndexOutOfBoundsException ignored) {
                                    }
                                    break;
                                }
                            }
                        }
                        break;
                    }
                    case 5:
                        JumpActivity.jumpToZZSSMain(ActivityInfoCenterGroup.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT5");
                        break;
                    default: {
                        JumpPara para = new JumpPara();
                        para.put("content", info.content);
                        JumpActivity.jump(ActivityInfoCenterGroup.this, "com.fendafen.intent.action.INFOCENTERMESSAGEDETAIL", para);
                        break;
                    }
                }

                // This request runs for every non-editing tap except target 20 without login. The
                // entry id is appended to the mark-read URL and no body is sent. The local read
                // flag changes only when the reply is a JSON object with success true, so a failed
                // or malformed reply leaves the row shown as unread.
                GetData.getDataNormal(false,
                        false,
                        U.INFO_CENTER_INFO_MARK_READ.append(info.id),
                        null,
                        null,
                        responseParse -> {
                            if (!responseParse.typeIsJsonObject()) {
                                return;
                            }
                            JSONObject obj = (JSONObject) responseParse.getResponseObject();

                            try {
                                if (obj.getBoolean("success")) {
                                    info.read = true;

                                    // The whole list is redrawn, because only the item object was
                                    // changed and the adapter is not told which row changed.
                                    infoCenterGroupList.notifyDataSetChanged();
                                }
                            } catch (JSONException ignored) {
                            }

                        },
                        null);
            } else {
                // In editing mode a tap only toggles selection; the select-all box is updated
                // through the bean state listener set in onCreate.
                bean.toggleState(16);
                infoCenterGroupList.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the lookups below. The footer controls are looked up
        // inside the footer view rather than the whole page.
        setContentView(R.layout.view_page_1_info_center_group);

        header = findViewById(R.id.header);
        footer = findViewById(R.id.footer);

        listParentView = findViewById(R.id.listParent);

        View selectAllBtn = footer.findViewById(R.id.selectAllBtn);
        selectAllBtnImg = footer.findViewById(R.id.selectAllBtnImg);

        View yetBtn = footer.findViewById(R.id.yetBtn);
        View deleteBtn = footer.findViewById(R.id.deleteBtn);
        deleteBtnText = footer.findViewById(R.id.deleteText);

        infoCenterGroupList = findViewById(R.id.infoCenterGroupList);
        infoCenterGroupList.setLayoutManager(new LinearLayoutManager(this));
        // The messageEmpty view is handed to the list, which shows it while it holds no beans.
        infoCenterGroupList.setEmptyView(findViewById(R.id.messageEmpty));

        // The header's finish button toggles editing mode. The event is recorded only when editing
        // is being entered, not when it is left.
        header.setOnClickFinishBtn(() -> {
            if (!isEditing) {
                S.record.rec101("10506");
            }

            updateEditingState(!isEditing);
        });
        // This mirrors onBackPressed. While editing, back only leaves editing and returns false;
        // otherwise it returns true.
        header.setOnClickBack(() -> {
            if (isEditing) {
                updateEditingState(false);
                return false;
            }
            return true;
        });

        // The select-all box and delete label are recomputed only when the listener's second
        // argument is 16, the selection state used throughout. Any other state change leaves them
        // alone.
        infoCenterGroupList.setOnBeansStateChangeListener((state, pos, addOrRemove) -> {
            if (pos == 16) {
                checkSelectAll(infoCenterGroupList.isAllStateInBeans(16));
            }
        });
        infoCenterGroupList.setOnItemClickListener(onItemClickListener);
        // A long press outside editing enters editing and preselects the pressed row, then returns
        // true. While already editing it returns false, so the long press is not consumed here.
        infoCenterGroupList.setOnItemLongClickListener((recyclerView, position) -> {
            if (!isEditing) {
                updateEditingState(true);

                infoCenterGroupList.getBean(position).addState(16);
                return true;
            }
            return false;
        });

        selectAllBtn.setOnClickListener(this);
        deleteBtn.setOnClickListener(this);
        yetBtn.setOnClickListener(this);

        // This expects the launching intent to carry "type" as a decimal string; parseInt turns,
        // for example, "3" into 3 for the ty request parameter.
        loadData(Integer.parseInt(getIntent().getStringExtra("type")));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is recorded on every resume, including the first one after onCreate, with the
        // current user id.
        S.record.rec101("13234", "", G.getId());
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Every footer click is reported to the tracker before being dispatched on its view id.
        ClickTracker.trackClick(v);

        switch (v.getId()) {
            // Select all works as a toggle. When every bean already has state 16, the state is
            // cleared from all of them; otherwise it is added to all. With an empty list the click
            // does nothing.
            case R.id.selectAllBtn: {
                if (infoCenterGroupList.getCount() == 0) {
                    return;
                }

                if (infoCenterGroupList.isAllStateInBeans(16)) {
                    infoCenterGroupList.removeStateInBeans(16);

                    checkSelectAll(false);
                } else {
                    infoCenterGroupList.addStateInBeans(16);

                    checkSelectAll(true);
                }

                infoCenterGroupList.notifyDataSetChanged();
                break;
            }
            case R.id.deleteBtn: {
                S.record.rec101("10507");

                // The delete event is recorded before this check, so it is logged even when
                // nothing is selected and no dialog appears.
                if (infoCenterGroupList.getBeansCountByState(16) <= 0) {
                    return;
                }

                new ZZSSAlert(this, "趣拿提示", "确认删除选中的消息吗？", "确认", "取消",
                        alert -> {
                            // The selection is read again when the user confirms, not when the
                            // dialog opens, so rows toggled meanwhile are included.
                            List<BaseRecyclerViewBean> beans = infoCenterGroupList.getBeansByState(16);
                            List<String> ids = new ArrayList<>();

                            if (beans.size() <= 0) {
                                return;
                            }

                            // The list is cast through Object because List<BaseRecyclerViewBean>
                            // cannot be cast directly to the subtype list. Each element is checked
                            // only as the loop assigns it.
                            for (InfoCenterGroupListBean bean : (List<InfoCenterGroupListBean>) (Object) beans) {
                                ids.add(bean.getInfoCenterGroupItem().id);
                            }

                            if (ids.size() > 0) {
                                HashMap<String, Object> dataMap = new HashMap<>();
                                dataMap.put("ids", ids);

                                // The ids are posted as a JSON list under "ids". The callback
                                // removes the selected beans on any reply that reaches it, without
                                // reading the response body.
                                GetData.getDataJson(false,
                                        U.INFO_CENTER_DELETE_INFO,
                                        null,
                                        dataMap,
                                        responseParse -> {
                                            infoCenterGroupList.removeBeansByState(16);
                                            infoCenterGroupList.notifyDataSetChanged();
                                        },
                                        null);
                            }
                        }, null).show();

                break;
            }
            case R.id.yetBtn:
                // Mark all read happens only after confirmation. The work and its request live in
                // markAllItem, which sends nothing when every row is already read.
                new ZZSSAlert(this, "趣拿提示", "确认全部设为已读？",
                        "确认", "取消", alert -> {
                    S.record.rec101("12601");
                    markAllItem();
                }, null).show();
                break;
        }
    }

    /**
     * This builds the request from the user id and the group type and appends one bean per
     * returned item, in server order. It does not clear the list first, so calling it again would
     * add duplicates. Success, data errors and network errors are each recorded under their own
     * event codes.
     */
    private void loadData(int type) {

        HashMap<String, Object> para = new HashMap<>();
        para.put("uid", G.getId());
        para.put("ty", type);

        // Only this call is guarded against a null recorder; every later rec101 call in this class
        // assumes S.record is set.
        if (S.record != null) {
            S.record.rec101("10501");
        }
        GetData.getDataJson(false,
                U.INFO_CENTER_LIST_GROUP,
                listParentView,
                para,
                responseParse -> {
                    if (!responseParse.typeIsJsonObject()) {
                        // A reply that is not a JSON object is recorded as a data error and
                        // nothing is added.
                        S.record.rec101("10503", "0", "", "", "数据错误");
                        return;
                    }

                    JSONObject obj = (JSONObject) responseParse.getResponseObject();

                    try {
                        if (obj.getBoolean("success")) {
                            JSONArray data = obj.getJSONArray("data");

                            int len = data.length();

                            // The ids are joined with a trailing comma for the record; items 7 and
                            // 9 give "7,9,". An empty data array records "".
                            StringBuilder ids = new StringBuilder();
                            for (int i = 0; i < len; i++) {
                                JSONObject acuJsonObj = data.getJSONObject(i);
                                InfoCenterGroupItem aci = new InfoCenterGroupItem(acuJsonObj);

                                infoCenterGroupList.addBean(new InfoCenterGroupListBean(aci, this));

                                ids.append(aci.id).append(",");
                            }

                            S.record.rec101("10502", "1", ids.toString());
                            // This second event is recorded only when at least one item arrived.
                            // The success event above is recorded either way.
                            if (len > 0) {
                                S.record.rec101("10504");
                            }
                            infoCenterGroupList.notifyDataSetChanged();
                        } else {
                            // When success is false, the server's msg is shown and the list stays
                            // unchanged. A missing field throws JSONException, which is swallowed.
                            toast(obj.getString("msg"));
                        }
                    } catch (JSONException ignored) {
                    }
                },
                e -> S.record.rec101("10503", "0", "", "", "网络错误")
        );
    }

    /**
     * This fetches the ticket for an apply id and opens its detail screen with the ticket's own
     * applyId and back set to true.
     */
    private void getQrCodeInfoByApplyId(String applyId) {

        GetQuna.QrCodeCallback callback = new GetQuna.QrCodeCallback() {
            @Override
            public void onRequestSuccess(JSONObject fetQrCode) {
                try {
                    // The ticket is built from the reply's "data" object, so the id passed on
                    // comes from the server rather than from the message entry.
                    Ticket aci = JCLoader.load(fetQrCode.getJSONObject("data"), Ticket.class);

                    JumpPara para = new JumpPara();
                    para.put("applyId", aci.applyId);
                    para.put("back", true);

                    JumpActivity.jump(ActivityInfoCenterGroup.this, "com.fendafen.intent.action.FP_DETAIL_REQUEST", para);
                } catch (JSONException ignored) {
                }
            }

            @Override
            public void onRequestError() {
            }

            @Override
            public void onRequestFail(JSONObject request) {
                try {
                    // A failed request shows the server's msg in a one-button alert; if msg is
                    // absent, nothing is shown.
                    new ZZSSAlert(ActivityInfoCenterGroup.this, "趣拿提示", request.getString("msg"), "确定", null).show();
                } catch (JSONException ignored) {
                }
            }

            @Override
            public void onResponseParseTypeError(ResponseParse responseParse) {
                // When the reply is not a JSON object, this shows a toast and closes the whole
                // message screen, not just the pending jump.
                if (!responseParse.typeIsJsonObject()) {
                    toast("二维码数据错误啦~");
                    finish();
                }
            }
        };

        GetQuna.getQrCodeDetailData(applyId, callback, null);
    }

    /**
     * The null guard lets this run safely before onCreate has bound the list. The flag is applied
     * as list state 1 across the beans.
     */
    public void setListEditingState(boolean editing) {
        if (infoCenterGroupList == null) {
            return;
        }
        infoCenterGroupList.changeState(1, editing);
    }

    @Override
    public void onBackPressed() {
        if (isEditing) {
            updateEditingState(false);
            return;
        }

        super.onBackPressed();
    }

    /**
     * This is the single place isEditing is assigned. It also pushes the flag into the list, shows
     * the footer only while editing, and swaps the header button text between the two labels.
     */
    public void updateEditingState(boolean isEditing) {
        this.isEditing = isEditing;

        setListEditingState(isEditing);

        if (this.isEditing) {
            footer.setVisibility(View.VISIBLE);
            header.setFinishText("完成");
        } else {
            footer.setVisibility(View.GONE);
            header.setFinishText("编辑");
        }
    }

    /**
     * This sets the select-all image and picks the delete label: when every row is selected the
     * label reads 清空 ("clear"), otherwise 删除 ("delete").
     */
    private void checkSelectAll(boolean check) {
        selectAllBtnImg.setSelect(check);

        if (check) {
            deleteBtnText.setText("清空");
        } else {
            deleteBtnText.setText("删除");
        }
    }

    private void markAllItem() {

        // The request works on a snapshot of the beans, so the same objects collected here are the
        // ones flagged read in the callback, even if the list changes while the request is
        // pending.
        List<BaseRecyclerViewBean> beans = infoCenterGroupList.getBeansClone();
        List<String> ids = new ArrayList<>();

        for (BaseRecyclerViewBean bean : beans) {
            InfoCenterGroupItem aciu = ((InfoCenterGroupListBean) bean).getInfoCenterGroupItem();

            if (!aciu.read) {
                ids.add(aciu.id);
            }
        }

        // When every row is already read, no request is sent and editing mode stays on.
        if (ids.size() == 0) {
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("ids", ids);

        GetData.getDataJson(false,
                U.INFO_CENTER_INFO_MARK_READ_ALL,
                null,
                params,
                responseParse -> {
                    if (!responseParse.typeIsJsonObject()) {
                        return;
                    }

                    JSONObject obj = (JSONObject) responseParse.getResponseObject();

                    try {
                        // Only on success are the snapshot's unread items flagged read, editing
                        // mode closed and the list redrawn. A false success shows the server's msg
                        // and leaves the rows and editing mode unchanged.
                        if (obj.getBoolean("success")) {
                            for (BaseRecyclerViewBean bean : beans) {
                                InfoCenterGroupItem aciu = ((InfoCenterGroupListBean) bean).getInfoCenterGroupItem();

                                if (!aciu.read) {
                                    aciu.read = true;
                                }
                            }

                            updateEditingState(false);
                            infoCenterGroupList.notifyDataSetChanged();
                        } else {
                            new ZZSSAlert(ActivityInfoCenterGroup.this, "趣拿提示", obj.getString("msg"), "确定", null).show();
                        }
                    } catch (JSONException ignored) {
                    }
                },
                null);
    }
}
