/*
 * Builds a product detail screen inside a FrameLayout: a ZZSSListView holds a header built from a
 * FetInfoJsonBean, rows of up to three products each, and an optional ad footer. An overlay view
 * `top` is kept pinned under the header, and its visibility depends on the bean's status and a
 * server check. The follow button sends add or remove requests through S, and one shared callback
 * updates the bean's focus, the global followCityIds set and the button's look. addHeaderView must
 * run before setData, setHeaderAD, refreshFetAndView or any click, because they read the bean and
 * the header widgets it assigns. setShoppingCartImpl should run before setData, since each row
 * gets the cart when it is created.
 */
package com.fendafen.zzss480.widget.listview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.object.json_struct.ADInfoClickListener;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.dialog_util.DialogUtil;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.location_util.LocationUtil;
import com.fendafen.zzss480.utils.pic_util.ImageSizeFactory;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.impl.ShoppingCartImpl;
import com.fendafen.zzss480.view.view_lists.page2.FetDetailADBottomListBean;
import com.fendafen.zzss480.view.view_lists.page2.FetDetailADTopListBean;
import com.fendafen.zzss480.view.view_lists.page2.FetDetailEmptyListBean;
import com.fendafen.zzss480.view.view_lists.page2.FetDetailListBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.struct.FetInfoJsonBean;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.dialog.SlideUpCoverView;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.RoundNetworkImageView;
import com.fendafen.zzss480.widget.recyclelist.ClassBean;
import com.fendafen.zzss480.widget.recyclelist.zzss_list_view.ZZSSListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;
import toast.Toast2;

public class FetDetailListView extends FrameLayout implements NetKey, JumpAction, View.OnClickListener {

    /* 设备未关注 */
    private final String DIDNOTCONCERN = "0";
    /* 设备已关注 */
    private final String FOLLOWED = "1";
    /* 默认设备 */
    private final String DEFAULT = "2";
    /**
     * Set by both constructors before iniView runs. It is cast to Activity and to
     * ViewPageActivity, so the view must be created from a ViewPageActivity, or initCoverView
     * throws ClassCastException.
     */
    private Context mContext = null;
    /**
     * Every row, the header and the footer are added to this list, which is found in the inflated
     * layout.
     */
    private ZZSSListView listView = null;
    // 用户评论的设备详情
    private ImageView user_icon1;
    private ImageView user_icon2;
    private ImageView user_icon3;
    private TextView user_nick;
    /**
     * Its text shows the follow state: "默认", "关注" or "附近".
     */
    private RoundButton label;
    private ImageView ivSrpIcon;
    private RoundButton category;
    /**
     * The follow button is styled by setDefaultMachine or setFollow, and its click listener is
     * rebound on each setDefaultOrFollowView.
     */
    private RoundButton btn;
    /**
     * These three stay null until addHeaderView runs, and setHeaderAD does nothing while they are
     * null.
     */
    private NetImageView headerADImage;
    private CardView headerCardView;
    private LinearLayout headerLayout;

    /**
     * Holds the three avatar views in display order, so commenter i is drawn into element i.
     */
    private List<ImageView> rimg = new ArrayList<>();
    /**
     * Created once and passed to every FetDetailListBean, so all rows share one slide-up panel.
     */
    private SlideUpCoverView coverView;
    /**
     * Each row receives the value current when setData builds it; setting it later does not reach
     * rows that already exist.
     */
    private ShoppingCartImpl cartImpl;
    /**
     * Assigned by addHeaderView and refreshFetAndView and read by almost every method, so it must
     * be set before those methods are used.
     */
    private FetInfoJsonBean fetInfoJsonBean;
    /**
     * An overlay in the root layout; its top margin follows the header's height, and it is hidden
     * for status 1 or when checkSuperUser succeeds.
     */
    private View top;

    /**
     * Products per row: 7 products give ceil(7/3) = 3 rows of 3, 3 and 1.
     */
    private static final int COLUMN_COUNT = 3;
    /**
     * The current footer and header are kept so that a repeated call removes the old one first and
     * the list never shows two.
     */
    private View footerView;
    private View headerView;

    public FetDetailListView(Context context) {
        super(context);
        mContext = context;
        iniView(context);
    }

    public FetDetailListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        iniView(context);
    }

    /**
     * Appends one bean and refreshes at once. For many beans, setData batches the refresh instead.
     */
    public void addBeanData(ClassBean classBean) {
        listView.addBeanData(classBean);
        listView.notifyDataSetChanged();
    }

    @SuppressLint("InflateParams")
    public void addFoodView(ADInfo adInfo) {
        // A null ad keeps whatever footer is already shown.
        if (adInfo == null)
            return;
        if (footerView != null)
            listView.removeFooterView(footerView);

        int tabHeight = DimenUtil.Dp2Px(44);
        int titleHeight = S.Hardware.statusBarHeight;

        footerView = LayoutInflater.from(mContext).inflate(R.layout.view_page_2_fet_detail_list_view_ad_bottom_item, null);
        NetImageView netImageView = footerView.findViewById(R.id.pic);
        netImageView.setUrl(adInfo.bg);
        // Measured before the new footer is added, so the footer does not count itself. Example:
        // status bar 60 px, tab 44 dp = 132 px at density 3, list 1000 px gives 1192 px. On a 1920
        // px screen the spacer gets 728 px, so the ad ends at the bottom edge.
        int totalHeight = titleHeight + tabHeight + listView.getTotalHeight();
        int screenHeight = S.Hardware.screenHeight;
        // When the content already fills the screen, the spacer keeps its height from the layout.
        if (totalHeight < screenHeight) {
            int height = screenHeight - totalHeight;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            View view = footerView.findViewById(R.id.compensationHeight);
            view.setLayoutParams(layoutParams);
        }
        listView.addFooterView(footerView);
    }

    // 加载带有头部标签的 设备详情 界面
    @SuppressLint("InflateParams")
    public void addHeaderView(FetInfoJsonBean bean) {
        // Stored first, because setUserInfo, setCategory and setDefaultOrFollowView read the field
        // rather than the parameter.
        this.fetInfoJsonBean = bean;
        if (headerView != null) listView.removeHeaderView(headerView);

        headerView = LayoutInflater.from(mContext).inflate(R.layout.view_page_2_fet_detail_list_view_header, null);

        user_icon1 = headerView.findViewById(R.id.user_icon1);
        user_icon2 = headerView.findViewById(R.id.user_icon2);
        user_icon3 = headerView.findViewById(R.id.user_icon3);
        label = headerView.findViewById(R.id.label);
        LinearLayout operationLayout = headerView.findViewById(R.id.operationLayout);
        // Retail items hide the operation row entirely.
        if (bean.isRetailFet()) {
            operationLayout.setVisibility(View.GONE);
        } else {
            operationLayout.setVisibility(View.VISIBLE);
        }

        headerADImage = headerView.findViewById(R.id.pic);
        headerCardView = headerView.findViewById(R.id.headerCardView);
        headerLayout = headerView.findViewById(R.id.headerLayout);

        user_nick = headerView.findViewById(R.id.user_nick);
        user_nick.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        user_nick.setMaxLines(2);

        // Refilled with the new header's views, so avatars are not drawn into views from a header
        // that was removed.
        rimg.clear();
        rimg.add(user_icon1);
        rimg.add(user_icon2);
        rimg.add(user_icon3);
        setUserInfo();

        LocationUtil.getInstance().getBdLocation();
        if (!TextUtils.isEmpty(bean.adv)) {
            // The tag and its brackets are colored. With adv "新品", the span runs from 0 to 4, and
            // the +2 covers the two bracket characters.
            String big = "【" + bean.adv + "】" + bean.name;
            SpannableString str = new SpannableString(big);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#F6303F"));
            str.setSpan(colorSpan, 0, bean.adv.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) headerView.findViewById(R.id.name)).setText(str);
        } else {
            TextView name = headerView.findViewById(R.id.name);
            name.setText(bean.name);
        }
        ((TextView) headerView.findViewById(R.id.desc)).setText(bean.machineDesc);
        ((TextView) headerView.findViewById(R.id.no)).setText(bean.no);

        ((TextView) headerView.findViewById(R.id.address)).setText(bean.address);

        RoundNetworkImageView fetImage = headerView.findViewById(R.id.fet_image);
        fetImage.setUrl(bean.thumb, ImageSizeFactory.fetImage);
        ivSrpIcon = headerView.findViewById(R.id.iv_srp_icon_detail);
        category = headerView.findViewById(R.id.category);
        btn = headerView.findViewById(R.id.btn);
        // Must follow the lookups of category and ivSrpIcon just above, which it uses.
        setCategory();

        // Needs btn, label and top to be assigned already; it also sets `top` visible or hidden
        // for this bean.
        setDefaultOrFollowView();
        headerView.findViewById(R.id.location).setOnClickListener(this);

        headerView.findViewById(R.id.fetcommentdetailview).setOnClickListener(this);

        // This listener stays attached and runs on every layout pass. It keeps `top` placed
        // directly below the header, whatever height the header ends up with, setting the params
        // only when that height changed. `top` must use FrameLayout.LayoutParams, or the cast throws.
        headerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) top.getLayoutParams();
                if (params.topMargin == headerView.getHeight()) return;
                params.topMargin = headerView.getHeight();
                top.setLayoutParams(params);
            }
        });

        // The header is attached before createView registers the row types.
        listView.addHeaderView(headerView);

        // Registers the four bean classes the list can render; this runs on every addHeaderView
        // call.
        listView.createView(FetDetailListBean.class, FetDetailEmptyListBean.class, FetDetailADTopListBean.class, FetDetailADBottomListBean.class);
    }

    /**
     * Maps the category code: "s" shows the icon, "a" and "c" show a text badge, and "m" or any
     * other code hides both. A null code would throw NullPointerException, because a String switch
     * cannot take null.
     */
    private void setCategory() {
        String category1 = fetInfoJsonBean.category;
        switch (category1) {
            case "s":
                category.setVisibility(View.GONE);
                ivSrpIcon.setVisibility(View.VISIBLE);
                break;
            case "a":
                category.setText("活动");
                category.setVisibility(View.VISIBLE);
                ivSrpIcon.setVisibility(View.GONE);
                break;
            case "c":
                category.setText("合作");
                category.setVisibility(View.VISIBLE);
                ivSrpIcon.setVisibility(View.GONE);
                break;
            case "m":
            default:
                category.setVisibility(View.GONE);
                ivSrpIcon.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Skipped when logged out. Posts the item number, the user id and "0". `top` is hidden only
     * when both "success" and "msg" are true. Errors and malformed replies leave `top` as it was.
     */
    public void checkSuperUser() {
        if (!G.isLogging()) return;
        GetData.getDataPost(false, U.CHECK_SUPER_USER.append(fetInfoJsonBean.no).append(G.getId()).append("0"), null, null,
                new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse responseParse) {
                        // Responses that are not JSON objects are ignored.
                        if (!responseParse.typeIsJsonObject()) return;
                        JSONObject jo = (JSONObject) responseParse.getResponseObject();
                        try {
                            if (jo.getBoolean("success")) {
                                // Here "msg" is read as a boolean; a non-boolean value throws
                                // JSONException, which is swallowed below.
                                if (jo.getBoolean("msg")) {
                                    top.setVisibility(View.GONE);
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

    /**
     * Only the list's bean data is cleared; headerView and footerView are separate fields that
     * this method leaves in place.
     */
    public void clearData() {
        listView.clearBeanData();
        listView.notifyDataSetChanged();
    }

    void iniView(Context context) {
        // Attached to this view, so findViewById below finds the list and `top` among this view's
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_page_2_fet_detail_list_view, this, true);
        listView = findViewById(R.id.listView);
        top = findViewById(R.id.top);
        initCoverView();
    }

    @SuppressLint("InflateParams")
    public void initCoverView() {
        // Built only once, even if this method is called again.
        if (coverView == null) {
            View coverContent = LayoutInflater.from(mContext).inflate(R.layout.view_page_2_fet_detail_dialog, null);
            coverView = new SlideUpCoverView((ViewPageActivity) mContext, null, coverContent);
        }
    }

    /**
     * Created on first use and reused; its listener reads fetInfoJsonBean when clicked, so it
     * always acts on the current bean.
     */
    private ZZSSAlert zzssRemoveAlert;

    /* 关注设备，【需要登录】 */
    private void setFollowMachine() {
        // A logged-out user is sent to login and no request is made.
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin((Activity) mContext);
            return;
        }
        // 如果是取消设备
        if (FOLLOWED.equals(fetInfoJsonBean.focus)) {
            // Unfollowing needs confirmation. Following below is sent right away. Focus "2"
            // matches neither branch, so nothing happens.
            if (zzssRemoveAlert == null)
                zzssRemoveAlert = new ZZSSAlert(mContext, "趣拿提示", "是否取消关注", "取消关注", "我再想想", new ZZSSAlert.ButtListener() {
                    public void click(ZZSSAlert alert) {
                        S.record.rec101("12818");
                        S.removeFollowMachine(fetInfoJsonBean.id, jsonObjectCallBack);
                    }
                }, null);
            zzssRemoveAlert.show();
        } else if (DIDNOTCONCERN.equals(fetInfoJsonBean.focus) || TextUtils.isEmpty(fetInfoJsonBean.focus)) {
            // 如果是添加关注
            S.record.rec101("12817");
            S.addFollowMachine(fetInfoJsonBean.id, jsonObjectCallBack);
        }
    }

    /**
     * Shared by add and remove. It tells which one finished by reading focus, which is still
     * unchanged when the reply arrives. With "1", it removes the id, sets "0" and shows a toast.
     * With "0" or empty, it adds the id and marks the bean followed. A failure shows the server's
     * "msg". JSON errors are ignored.
     */
    S.JSONObjectCallBack jsonObjectCallBack = new S.JSONObjectCallBack() {
        @Override
        public void callBack(JSONObject jsonObject) {
            try {
                if (jsonObject.getBoolean("success")) {
                    if (FOLLOWED.equals(fetInfoJsonBean.focus)) {
                        G.followCityIds.remove(fetInfoJsonBean.id);
                        fetInfoJsonBean.focus = DIDNOTCONCERN;
                        setDefaultOrFollowView();
                        Util.showToast(mContext, "取消成功");
                    } else if (DIDNOTCONCERN.equals(fetInfoJsonBean.focus) || TextUtils.isEmpty(fetInfoJsonBean.focus)) {
                        G.followCityIds.add(fetInfoJsonBean.id);
                        showSetDefaultAlert();
                    }
                    setFollow();
                } else {
                    Util.showToast(mContext, jsonObject.getString("msg"));
                }
            } catch (JSONException e) {

            }
        }
    };


    /**
     * Shows a success toast, sets focus to followed and redraws; no dialog is opened here.
     */
    private void showSetDefaultAlert() {
        Toast2.show("关注成功");
        fetInfoJsonBean.focus = FOLLOWED;
        setDefaultOrFollowView();
    }

    private void setDefaultOrFollowView() {
        // Status 1 hides `top`. Every other status shows it, and status 3 also asks the server
        // whether the user may hide it.
        if (fetInfoJsonBean.status == 1) top.setVisibility(View.GONE);
        else {
            top.setVisibility(View.VISIBLE);
            if (fetInfoJsonBean.status == 3) {
                checkSuperUser();
            }
        }
        // A default item gets a disabled, invisible button and no listener. Every other focus gets
        // a visible button styled by setFollow.
        if (DEFAULT.equals(fetInfoJsonBean.focus)) {
            setDefaultMachine();
            btn.setOnClickListener(null);
        } else {
            btn.setVisibility(View.VISIBLE);
            setFollow();
            // A new listener replaces the old one on each call, so only one follow handler is ever
            // bound.
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickTracker.trackClick(v);
                    setFollowMachine();
                }
            });
        }
    }

    //设置默认机器的样式
    private void setDefaultMachine() {
        // The button is styled and then made INVISIBLE, so it keeps its space in the layout
        // without being seen; the label reads "默认".
        btn.setEnabled(false);
        btn.setBodyColor(mContext.getResources().getColor(R.color.theme_color_main));
        btn.setBorderColor(mContext.getResources().getColor(R.color.theme_color_main));
        btn.setTColor(mContext.getResources().getColor(R.color.white));
        btn.drawDefault();
        label.setText("默认");

        btn.setVisibility(View.INVISIBLE);
    }

    //设置关注按钮的样式
    private void setFollow() {
        btn.setEnabled(true);
        // Focus must not be null here, because a String switch throws NullPointerException. "0" or
        // empty focus take the default branch.
        switch (fetInfoJsonBean.focus) {
            case FOLLOWED:
                btn.setText("取消关注");
                btn.setBodyColor(mContext.getResources().getColor(R.color.border_dark));
                btn.setBorderColor(mContext.getResources().getColor(R.color.border_dark));
                btn.setTColor(mContext.getResources().getColor(R.color.white));
                label.setText("关注");
                break;
            // The default case keeps the current colors and text; only drawDefault below redraws
            // the button.
            case DEFAULT:
                break;
            default:
                btn.setBodyColor(mContext.getResources().getColor(R.color.fet_detail_bg));
                btn.setBorderColor(mContext.getResources().getColor(R.color.fet_detail_bg));
                btn.setTColor(mContext.getResources().getColor(R.color.white));
                btn.setText("添加关注");
                label.setText("附近");
                break;
        }
        btn.drawDefault();
    }

    /**
     * Only the `top` visibility, the button and the label are updated; name, address and avatars
     * keep the previous header's values.
     */
    public void refreshFetAndView(FetInfoJsonBean bean) {
        fetInfoJsonBean = bean;
        setDefaultOrFollowView();
    }

    public void setData(List<HashMap<String, Object>> list) {
        setData(list, null);
    }

    /**
     * Splits the list into rows of COLUMN_COUNT. With 7 items, loopCount is 3, the rows cover
     * [0,3), [3,6) and [6,7), and only the last row gets isLast = true. An empty list adds no rows
     * but still refreshes.
     */
    public void setData(List<HashMap<String, Object>> list, String freightDesc) {
        int totalSize = list.size();
        int loopCount = (int) Math.ceil(totalSize / (double) COLUMN_COUNT);
        for (int i = 0; i < loopCount; i++) {
            List<HashMap<String, Object>> tempDatas = new ArrayList<>();
            int end = (i + 1) * COLUMN_COUNT > totalSize ? totalSize : (i + 1) * COLUMN_COUNT;
            for (int j = i * COLUMN_COUNT; j < end; j++) {
                tempDatas.add(list.get(j));
            }
            boolean isLast = i == loopCount - 1;
            FetDetailListBean bean = new FetDetailListBean(mContext, tempDatas, coverView, fetInfoJsonBean, freightDesc, isLast);
            // The index is looked up before addBeanData, while the bean is not yet in the list.
            bean.setCurItemBeanPosition(listView.getDataIndex(bean));
            bean.setShopCartImp(cartImpl);
            listView.addBeanData(bean);
        }
        // One refresh after all rows are added, instead of one per row.
        listView.notifyDataSetChanged();
    }

    /**
     * Empty until setFetId and setFetname are called; set separately from the bean and used only
     * by the comment click.
     */
    private String fetid = "";
    private String fetname = "";

    public void setFetId(String fetId) {
        this.fetid = fetId;
    }

    public void setFetname(String fetname) {
        this.fetname = fetname;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        switch (view.getId()) {
            case R.id.location:
                S.record.rec101("12816");
                // Converts the bean into a Fet for the map-app chooser.
                DialogUtil.showMapApps((ViewPageActivity) mContext, Fet.toFetByJsonBean(fetInfoJsonBean));
                break;
            case R.id.fetcommentdetailview:
                S.record.rec101("13701", "", fetid);
                JumpPara jumpPara = new JumpPara();
                jumpPara.put("fetid", fetid);
                jumpPara.put("fetname", fetname);
                // Opens the comment screen by intent action and passes the stored id and name.
                JumpActivity.jump(((Activity) mContext), "com.fendafen.intent.action.FETARTICLECOMMENT", jumpPara);
                break;
        }
    }

    /**
     * Shows up to three commenter avatars and a summary line. With no commenters it shows a
     * 12-character prompt, fully colored, and returns. remarkUsr must be non-null.
     */
    private void setUserInfo() {
        if (fetInfoJsonBean != null) {
            if (fetInfoJsonBean.remarkUsr.size() <= 0) {
                user_icon1.setVisibility(View.GONE);
                user_icon2.setVisibility(View.GONE);
                user_icon3.setVisibility(View.GONE);
                SpannableStringBuilder sb = new SpannableStringBuilder("来做第一个评论的蟹粉吧~");
                sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.status_bar)), 0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                user_nick.setText(sb);
                return;
            } else if (fetInfoJsonBean.remarkUsr.size() == 1) {
                user_icon2.setVisibility(View.GONE);
                user_icon3.setVisibility(View.GONE);
            } else if (fetInfoJsonBean.remarkUsr.size() == 2) {
                user_icon3.setVisibility(View.GONE);
            }
        }
        int loop;
        StringBuilder tmp = new StringBuilder();
        // 最多显示三个头像
        for (loop = 0; loop < fetInfoJsonBean.remarkUsr.size(); loop++) {
            if (loop > 2) {
                break;
            }
            GlideUtils.loadCircleImage(mContext, fetInfoJsonBean.remarkUsr.get(loop).icon, rimg.get(loop), R.mipmap.icon_def_head);
        }
        String text;
        // One commenter gives "A评论了,点击查看". Two give "A、B2人评论了,点击查看". Three or more give
        // "A、B等评论了,点击查看", using only the first two nicks.
        if (fetInfoJsonBean.remarkUsr.size() == 1) {
            text = tmp.append(MatcherUtil.filterMobile(fetInfoJsonBean.remarkUsr.get(0).nick)) + "评论了,点击查看";
        } else {
            tmp.append(MatcherUtil.filterMobile(fetInfoJsonBean.remarkUsr.get(0).nick)).append("、")
                    .append(MatcherUtil.filterMobile(fetInfoJsonBean.remarkUsr.get(1).nick));
            if (fetInfoJsonBean.remarkUsr.size() == 2)
                text = tmp + "2人评论了,点击查看";
            else text = tmp + "等评论了,点击查看";
        }
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        // Colors the last four characters, which in every case above are "点击查看".
        sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color_orange_light)), text.length() - 4, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        user_nick.setText(sb);
    }

    /**
     * Does nothing until addHeaderView has created the header widgets. A null ad hides the image,
     * and so does an ad with an empty image URL.
     */
    public void setHeaderAD(ADInfo headerAD) {
        if (headerADImage == null || headerAD == null || headerCardView == null || headerLayout == null) {
            if (headerADImage != null) headerADImage.setVisibility(GONE);
            return;
        }
        if (!TextUtils.isEmpty(headerAD.img)) {
            headerADImage.setVisibility(VISIBLE);
            headerADImage.setUrl(headerAD.img);
            headerADImage.setOnClickListener(new ADInfoClickListener(mContext, headerAD));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin = DimenUtil.Dp2Px(10);
            // When an ad is shown, the card gets 10 dp margins on the left, right and bottom.
            layoutParams.setMargins(margin, 0, margin, margin);
            headerCardView.setLayoutParams(layoutParams);
            try {
                // The color comes without '#'; "FFEEDD" becomes "#FFEEDD". An empty value or one
                // containing '.' skips only the background color, and the ad image stays visible.
                // Parse failures are swallowed.
                if (TextUtils.isEmpty(headerAD.color) || headerAD.color.contains(".")) return;
                headerLayout.setBackgroundColor(Color.parseColor("#" + headerAD.color));
                listView.setBackgroundColor(Color.parseColor("#" + headerAD.color));
            } catch (Exception e) {
            }
        } else {
            headerADImage.setVisibility(GONE);
        }
    }

    /**
     * Rows made by earlier setData calls keep the cart they were given.
     */
    public void setShoppingCartImpl(ShoppingCartImpl cartImpl) {
        this.cartImpl = cartImpl;
    }
}
