/*
 * Shows the detail of one fet in a ZZSSListView. The list has a rebuilt header with the fet's
 * name, address, distance, category, comment summary and follow/default buttons, then rows of up
 * to three items, then an optional footer ad. addHeaderView must run before refreshFetAndView,
 * setHeaderAD and the data setters, because it stores fetInfoJsonBean and finds the buttons, label
 * and avatars those methods use. The follow state lives in fetInfoJsonBean.focus. The buttons send
 * requests through S, and a shared callback updates focus, G's flags and the followed ids, then
 * redraws the buttons. The view top is shown or hidden from the fet's status.
 */
package com.fendafen.zzss480.view.view_lists;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import androidx.cardview.widget.CardView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.object.json_struct.ADInfoClickListener;
import com.fendafen.zzss480.utils.pic_util.ImageSizeFactory;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpAction;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.view.SlideUpCoverView;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_lists.page2.FetDetailADBottomListBean;
import com.fendafen.zzss480.view.view_lists.page2.FetDetailADTopListBean;
import com.fendafen.zzss480.view.view_lists.page2.FetDetailEmptyListBean;
import com.fendafen.zzss480.view.view_lists.page2.FetDetailListBean;
import com.fendafen.zzss480.view.view_lists.page2.RetailFetDetailListBean;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.struct.FetInfoJsonBean;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.RoundNetworkImageView;
import com.fendafen.zzss480.widget.recyclelist.ClassBean;
import com.fendafen.zzss480.widget.recyclelist.zzss_list_view.ZZSSListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FetDetailListView extends FrameLayout implements View.OnClickListener, NetKey, JumpAction {
    /**
     * This is the number of items per list row. In setData, 7 items make ceil(7/3.0) = 3 rows of
     * 3, 3 and 1, and only the last row is flagged isLastPage.
     */
    private final static int COLUMN_COUNT = 3;
    /**
     * The context is cast to Activity for logins and jumps, and to ViewPageActivity for the cover
     * view, so this view must live in such an activity.
     */
    private Context mContext = null;
    private ZZSSListView listView = null;
    private CardView headerCardView;
    private LinearLayout headerLayout;
    private NetImageView headerADImage;
    private SlideUpCoverView coverView;

    private String fetid = "";
    private String fetname = "";

    /**
     * Holds the three comment avatars in order so setUserInfo can reach them by index.
     */
    private List<RoundNetworkImageView> rimg = new ArrayList<>();
    private RoundNetworkImageView user_icon1;
    private RoundNetworkImageView user_icon2;
    private RoundNetworkImageView user_icon3;
    private TextView user_nick;
    private RoundButton category;
    private RoundButton btn;
    private TextView textcontext;
    private RoundButton label;
    private FetInfoJsonBean fetInfoJsonBean;
    private View headerView;
    private View footerView;
    private ZZSSAlert zzssRemoveAlert;
    private ZZSSAlert zzssSetDefaultAlert;
    private View top;
    private RoundButton setdefaultbtn;
    private LinearLayout operationLayout;

    /**
     * These are the values of fetInfoJsonBean.focus: not followed, followed and default. An empty
     * focus is handled like not followed.
     */
    private final String DIDNOTCONCERN = "0";
    private final String FOLLOWED = "1";
    private final String DEFAULT = "2";

    public FetDetailListView(Context context) {
        super(context);

        this.mContext = context;
        iniView(context);
    }

    public FetDetailListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.mContext = context;
        iniView(context);
    }

    void iniView(Context context) {
        // Attaching to this FrameLayout makes the inflated layout a child of it, so findViewById
        // below can find listView and top.
        LayoutInflater.from(context).inflate(R.layout.view_page_2_fet_detail_list_view, this, true);
        listView = (ZZSSListView) findViewById(R.id.listView);
        top = findViewById(R.id.top);
        initCoverView();
    }

    /**
     * 顶部图层
     */
    public void initCoverView(){
        // The cover view is built once and handed to every FetDetailListBean row that setData
        // creates.
        if(coverView == null){
            coverView = new SlideUpCoverView((ViewPageActivity)mContext, null, LayoutInflater.from(mContext).inflate(R.layout.view_page_2_fet_detail_dialog, null));
        }
    }

    /**
     * Redraws only the follow/default state and top for the new bean. It needs a header already
     * built, because btn, label and setdefaultbtn come from it.
     */
    public void refreshFetAndView(FetInfoJsonBean fet) {
        fetInfoJsonBean = fet;
        setDefaultOrFollowView();
    }

    public void addHeaderView(FetInfoJsonBean fet) {
        fetInfoJsonBean = fet;

        if (headerView != null) {
            // The earlier header is removed first, so repeated calls leave exactly one header in
            // the list.
            listView.removeHeaderView(headerView);
        }

        headerView = LayoutInflater.from(mContext).inflate(R.layout.view_page_2_fet_detail_list_view_header, null);

        user_icon1 = (RoundNetworkImageView) headerView.findViewById(R.id.user_icon1);
        user_icon2 = (RoundNetworkImageView) headerView.findViewById(R.id.user_icon2);
        user_icon3 = (RoundNetworkImageView) headerView.findViewById(R.id.user_icon3);
        textcontext = (TextView) headerView.findViewById(R.id.textcontext);
        label = (RoundButton) headerView.findViewById(R.id.label);
        setdefaultbtn = headerView.findViewById(R.id.setdefaultbtn);
        operationLayout = headerView.findViewById(R.id.operationLayout);
        // Retail fets hide the operation layout, which contains the set-default button.
        if(fet.isRetailFet()){
            operationLayout.setVisibility(GONE);
        }else{
            operationLayout.setVisibility(VISIBLE);
        }
        setdefaultbtn.setOnClickListener(this);
        headerADImage = (NetImageView) headerView.findViewById(R.id.pic);
        headerCardView = (CardView) headerView.findViewById(R.id.headerCardView);
        headerLayout = (LinearLayout) headerView.findViewById(R.id.headerLayout);
        user_nick = (TextView) headerView.findViewById(R.id.user_nick);

        // drop the icons of a previously built header
        rimg.clear();
        rimg.add(user_icon1);
        rimg.add(user_icon2);
        rimg.add(user_icon3);
        // setUserInfo indexes rimg and the three icons, so it runs only after they are refilled.
        setUserInfo();

        // Measures the distance from the device's last location to the fet with DistanceUtil. The
        // same value is formatted below by Util.makeDistance.
        BDLocation location = S.Location.getDirectLocation();
        long dis = (long) DistanceUtil.getDistance(new LatLng(location.getLatitude(), location.getLongitude()),
                new LatLng(fet.latitude, fet.longitude));
        // Beyond 50000 the label becomes INVISIBLE, so it keeps its space in the layout.
        if (dis > 50000) {
            label.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(fet.adv)) {
            // The span covers adv and its two brackets: an adv of length 2 colours characters 0 to
            // 4 of 【xx】name.
            String str = "【" + fet.adv + "】" + fet.name;
            SpannableString spannableString = new SpannableString(str);
            ForegroundColorSpan foreSpan = new ForegroundColorSpan(Color.parseColor("#F6303F"));
            spannableString.setSpan(foreSpan, 0, fet.adv.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) headerView.findViewById(R.id.name)).setText(spannableString);
        } else {
            ((TextView) headerView.findViewById(R.id.name)).setText(fet.name);
        }


        ((TextView) headerView.findViewById(R.id.desc)).setText(fet.machineDesc);
        ((TextView) headerView.findViewById(R.id.no)).setText(fet.no);
        ((TextView) headerView.findViewById(R.id.distance)).setText(Util.makeDistance(dis));
        ((TextView) headerView.findViewById(R.id.address)).setText(fet.address);

        RoundNetworkImageView fetImage = (RoundNetworkImageView) headerView.findViewById(R.id.fet_image);
        fetImage.setUrl(fet.thumb, ImageSizeFactory.fetImage);
        category = (RoundButton) headerView.findViewById(R.id.category);
        btn = (RoundButton) headerView.findViewById(R.id.btn);
        // setCategory and setDefaultOrFollowView use category, btn, label and setdefaultbtn, so
        // they run only after all of these are found.
        setCategory();
        setDefaultOrFollowView();

        headerView.findViewById(R.id.location).setOnClickListener(this);
        headerView.findViewById(R.id.fetcommentdetailview).setOnClickListener(this);
        // On every layout pass, top's top margin is set to the header's current height, which
        // places top just below the header. The listener is never removed.
        headerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                FrameLayout.LayoutParams layoutParams = (LayoutParams) top.getLayoutParams();
                layoutParams.topMargin = headerView.getHeight();
                top.setLayoutParams(layoutParams);
            }
        });

        listView.addHeaderView(headerView);

        listView.createView(FetDetailListBean.class,
                FetDetailEmptyListBean.class,
                FetDetailADTopListBean.class,
                FetDetailADBottomListBean.class);
    }


    /**
     * 增加底部广告
     *
     * @param info 广告信息
     */
    public void addFoodView(ADInfo info) {
        // A null ad adds nothing and leaves any existing footer in place.
        if (info == null) {
            return;
        }
        // An earlier footer is removed so the list holds at most one.
        if (footerView != null) {
            listView.removeFooterView(footerView);
        }

        footerView = LayoutInflater.from(mContext).inflate(R.layout.view_page_2_fet_detail_list_view_ad_bottom_item, null);

        ((NetImageView) footerView.findViewById(R.id.pic)).setUrl(info.bg);

        // Estimates the screen height already used: list content, plus 47dp, plus the status bar.
        // This reads the list's current content, so it depends on rows being added first.
        int allHeight = listView.getTotalHeight() + Util.dip2px(mContext, 47) + S.Hardware.getStatusBarHeight();

        // A short list gets a spacer that fills the rest of the screen. For example, a screen 1920
        // tall, content 1500, 47dp at density 3 (141) and a 60px status bar leave 1920 - 1701 =
        // 219.
        if (allHeight < S.Hardware.screenHeight) {
            int compensationHeight = S.Hardware.screenHeight - allHeight;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, compensationHeight);
            footerView.findViewById(R.id.compensationHeight).setLayoutParams(params);
        }
        listView.addFooterView(footerView);
    }

    /**
     * 设置顶部广告
     *
     * @param info 广告信息
     */
    public void setHeaderAD(ADInfo info) {
        // Without a built header or without an ad, the ad image is hidden when it exists and
        // nothing else changes.
        if (headerADImage == null || info == null || headerCardView == null || headerLayout == null) {
            if (headerADImage != null) {
                headerADImage.setVisibility(View.GONE);
            }
            return;
        }
        // An ad with an empty img hides the image and skips the margin and colour changes below.
        if (!TextUtils.isEmpty(info.img)) {
            headerADImage.setVisibility(View.VISIBLE);
            headerADImage.setUrl(info.img);
            headerADImage.setOnClickListener(new ADInfoClickListener(mContext, info));
        } else {
            headerADImage.setVisibility(View.GONE);
            return;
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);

        int Padding = Util.Dp2Px(10);
        // The card gets 10dp margins on the left, right and bottom.
        params.setMargins(Padding, 0, Padding, Padding);
        headerCardView.setLayoutParams(params);

        // info.color must be hex digits without a leading '#'; Color.parseColor throws
        // IllegalArgumentException on anything it cannot parse. The header and the whole list
        // share this colour.
        headerLayout.setBackgroundColor(Color.parseColor("#" + info.color));
        listView.setBackgroundColor(Color.parseColor("#" + info.color));
    }

    /**
     * 设置标签
     */
    private void setCategory() {
        // Only categories "c" and "a" show the badge with text; "m" and any other value hide it.
        if ("m".equals(fetInfoJsonBean.category)) {
            category.setVisibility(GONE);
        } else if ("c".equals(fetInfoJsonBean.category)) {
            category.setText("合作");
            category.setVisibility(VISIBLE);
        } else if ("a".equals(fetInfoJsonBean.category)) {
            category.setText("活动");
            category.setVisibility(VISIBLE);
        } else {
            category.setVisibility(GONE);
        }
    }

    /**
     * 设置评论
     */
    public void setUserInfo() {
        // With no commenters, all three avatars are hidden and a coloured invitation to comment is
        // shown.
        if (fetInfoJsonBean.remarkUsr == null || fetInfoJsonBean.remarkUsr.size() == 0) {
            user_icon1.setVisibility(View.GONE);
            user_icon2.setVisibility(View.GONE);
            user_icon3.setVisibility(View.GONE);
            SpannableStringBuilder builder = new SpannableStringBuilder("来做第一个评论的蟹粉吧~");
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.status_bar)), 0, "来做第一个评论的蟹粉吧~".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            user_nick.setText(builder);
        } else {
            // Hides the avatars beyond the commenter count. Because the header is rebuilt each
            // time, the others start out visible.
            if (fetInfoJsonBean.remarkUsr.size() == 1) {
                user_icon2.setVisibility(View.GONE);
                user_icon3.setVisibility(View.GONE);
            } else if (fetInfoJsonBean.remarkUsr.size() == 2) {
                user_icon3.setVisibility(View.GONE);
            }
            SpannableStringBuilder builder = null;
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < fetInfoJsonBean.remarkUsr.size(); i++) {
                // Stops after the third commenter, because only three avatars exist.
                if (i > 2) {
                    break;
                }
                rimg.get(i).setUrl(fetInfoJsonBean.remarkUsr.get(i).icon);
                // With one commenter the nick stands alone. With more, each nick is followed by 、,
                // giving for example A、B、刚刚发表了评价,立即查看.
                if (fetInfoJsonBean.remarkUsr.size() == 1) {
                    stringBuilder.append(MatcherUtil.filterMobile(fetInfoJsonBean.remarkUsr.get(i).nick));
                } else {
                    stringBuilder.append(MatcherUtil.filterMobile(fetInfoJsonBean.remarkUsr.get(i).nick) + "、");
                }
            }
            stringBuilder.append("刚刚发表了评价,立即查看");
            builder = new SpannableStringBuilder(stringBuilder.toString());
            // Colours the last four characters, 立即查看.
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color_orange_light)),
                    stringBuilder.length() - 4, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            user_nick.setText(builder);
        }
    }

    /**
     * 设置关注按钮
     */
    private void setDefaultOrFollowView() {
        // Status 1 hides top. Any other status shows it, and status 3 also asks checkSuperUser,
        // which may hide it again.
        if (fetInfoJsonBean.status == 1) {
            top.setVisibility(GONE);
        } else {
            top.setVisibility(VISIBLE);
            if (fetInfoJsonBean.status == 3) {
                checkSuperUser();
            }
        }
        // A default fet shows the default look and its button stops reacting to clicks.
        if (DEFAULT.equals(fetInfoJsonBean.focus)) {// 是默认
            setDefaultMachine();
            btn.setOnClickListener(null);
        } else {
            btn.setVisibility(View.VISIBLE);
            setdefaultbtn.setVisibility(View.VISIBLE);
            setFollow();
            // Each call sets a new listener, replacing the one before.
            btn.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    setFollowMachine();
                }
            });
        }
    }

    /**
     * 设置按钮文字
     */
    private void setFollow() {
        btn.setEnabled(true);
        // Focus "2" changes no text here; only drawDefault runs.
        if ("2".equals(fetInfoJsonBean.focus)) {
            // 默认体验站不关注
        } else if (FOLLOWED.equals(fetInfoJsonBean.focus)) {
            // 已关注，按钮：取消关注

            btn.setText("取消关注");
            btn.setBodyColor(mContext.getResources().getColor(R.color.border_dark));
            btn.setBorderColor(mContext.getResources().getColor(R.color.border_dark));
            btn.setTColor(mContext.getResources().getColor(R.color.white));

            label.setText("关注");
            setdefaultbtn.setText("设为默认");
        } else {
            // 未关注，按钮：添加关注

            btn.setBodyColor(mContext.getResources().getColor(R.color.fet_detail_bg));
            btn.setBorderColor(mContext.getResources().getColor(R.color.fet_detail_bg));
            btn.setTColor(mContext.getResources().getColor(R.color.white));

            btn.setText("添加关注");
            label.setText("附近");
            setdefaultbtn.setText("设为默认");
        }
        btn.drawDefault();
    }

    /*
     *设为默认
     */
    private void setDefaultMachine() {
        // btn and setdefaultbtn become INVISIBLE rather than GONE, so the header keeps its layout.
        btn.setEnabled(false);
        btn.setBodyColor(mContext.getResources().getColor(R.color.fet_list_default));
        btn.setBorderColor(mContext.getResources().getColor(R.color.fet_list_default));
        btn.setTColor(mContext.getResources().getColor(R.color.white));
        btn.drawDefault();
        label.setText("默认");
        btn.setVisibility(View.INVISIBLE);
        setdefaultbtn.setVisibility(View.INVISIBLE);
    }


    /*
     * 设置站点关注
     *
     */
    private void setFollowMachine() {
        // Following needs a login; without one the login screen opens and nothing is sent.
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin((Activity) mContext);
            return;
        }

        if (FOLLOWED.equals(fetInfoJsonBean.focus)) {// 已经为关注
            // The confirm dialog is built once and reused. Its yes listener reads fetInfoJsonBean
            // when it is clicked, so it uses the current bean.
            if (zzssRemoveAlert == null) {
                zzssRemoveAlert = new ZZSSAlert(mContext,
                        "趣拿提示", "是否取消关注",
                        "取消关注", "我再想想", new ZZSSAlert.ButtListener() {
                    @Override
                    public void click(ZZSSAlert zzssAlert) {
                        S.record.rec101("12818");
                        S.removeFollowMachine(fetInfoJsonBean.id, jsonObjectCallBack);
                    }
                }, null);
            }
            zzssRemoveAlert.show();
        } else if (DIDNOTCONCERN.equals(fetInfoJsonBean.focus) || TextUtils.isEmpty(fetInfoJsonBean.focus)) {
            S.record.rec101("12817");
            S.addFollowMachine(fetInfoJsonBean.id, jsonObjectCallBack);
        }
    }

    /**
     * 关注成功提示
     */
    private void showSetDefaultAlert() {
        if (zzssSetDefaultAlert == null) {
            zzssSetDefaultAlert = new ZZSSAlert(mContext,
                    "关注成功！查看库存时该体验站会排在前面",
                    "*请到“发现”-“我的关注”查看编辑", "好的", null);
        }
        // Focus is set to followed before the redraw, so the button changes to 取消关注 before the
        // dialog shows.
        fetInfoJsonBean.focus = FOLLOWED;
        setDefaultOrFollowView();
        zzssSetDefaultAlert.show();
    }

    /**
     * 设为默认
     */
    public void setDefaultFet(){
        // Setting a default also needs a login first.
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin((Activity) mContext);
            return;
        }
        S.record.rec101("12819");
        S.uploadUserDefaultMachine(fetInfoJsonBean.id, new S.JSONObjectCallBack() {
            @Override
            public void callBack(JSONObject result) {
                try {
                    if (result.getBoolean("success")) {
                        // Saves the fet locally, with its city name looked up from cid, and raises
                        // both refresh flags so the other fragments reload.
                        G.saveFet(fetInfoJsonBean.id,fetInfoJsonBean.no,fetInfoJsonBean.name, G.getCityNameById(fetInfoJsonBean.cid));
                        Util.showToast(mContext, fetInfoJsonBean.name + "已设置为默认体验站");
                        G.ActionFlag.needRefreshFragment1 = true;
                        G.ActionFlag.needRefreshFragment2 = true;
                        setDefaultMachine();
                    } else {
                        Util.showToast(mContext, result.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * One callback serves both adding and removing a follow. It works out which one succeeded from
     * focus, which stays unchanged until the response arrives.
     */
    S.JSONObjectCallBack jsonObjectCallBack = new S.JSONObjectCallBack() {
        @Override
        public void callBack(JSONObject result) {
            try {
                if (result.getBoolean("success")) {
                    G.ActionFlag.needRefreshFragment2 = true;
                    if (FOLLOWED.equals(fetInfoJsonBean.focus)) {// 已经为关注
                        // After a removal, the id leaves G.followCityIds and focus returns to not
                        // followed.
                        G.followCityIds.remove(fetInfoJsonBean.id);
                        fetInfoJsonBean.focus = DIDNOTCONCERN;
                        setDefaultOrFollowView();
                        Util.showToast(mContext, "取消关注");
                    } else if (DIDNOTCONCERN.equals(fetInfoJsonBean.focus) || TextUtils.isEmpty(fetInfoJsonBean.focus)) {
                        // After an add, the id joins G.followCityIds and showSetDefaultAlert moves
                        // focus to followed.
                        G.followCityIds.add(fetInfoJsonBean.id);
                        showSetDefaultAlert();
                    }
                    // Redraws the button from whatever focus is now.
                    setFollow();
                } else {
                    Util.showToast(mContext, result.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    public void addBeanData(ClassBean classBean) {
        listView.addBeanData(classBean);
        listView.notifyDataSetChanged();
    }

    public void setFetId(String fetid) {
        this.fetid = fetid;
    }

    public void setFetname(String fetname) {
        this.fetname = fetname;
    }

    public void setData(List<HashMap<String, Object>> datas) {
        setData(datas, null);
    }

    /**
     * Splits the items into rows of COLUMN_COUNT and appends one FetDetailListBean for each row,
     * passing response_id to every row. Nothing is cleared first, so clearData must be called to
     * replace the rows. An empty list adds no rows.
     */
    public void setData(List<HashMap<String, Object>> datas, String response_id) {
        int totalNumber = datas.size();
        int total = (int) Math.ceil(datas.size() / (1.0 * COLUMN_COUNT));
        for (int k = 0; k < total; k++) {
            int endIndex = (k + 1) * COLUMN_COUNT;
            if (endIndex > totalNumber) {
                endIndex = totalNumber;
            }
            List<HashMap<String, Object>> list = new ArrayList<>();
            for (int j = k * COLUMN_COUNT; j < endIndex; j++) {
                list.add(datas.get(j));
            }
            boolean isLastPage = false;
            if(k == total - 1){
                isLastPage = true;
            }
            listView.addBeanData(new FetDetailListBean(mContext, list, coverView, fetInfoJsonBean, response_id, isLastPage));
        }

        listView.notifyDataSetChanged();
    }

    /**
     * Uses the same splitting into rows of three as setData, but with RetailFetDetailListBean rows
     * and no cover view.
     */
    public void setRetailFetData(List<HashMap<String, Object>> datas, String response_id) {
        int totalNumber = datas.size();
        int total = (int) Math.ceil(datas.size() / (1.0 * COLUMN_COUNT));
        for (int k = 0; k < total; k++) {
            int endIndex = (k + 1) * COLUMN_COUNT;
            if (endIndex > totalNumber) {
                endIndex = totalNumber;
            }
            List<HashMap<String, Object>> list = new ArrayList<>();
            for (int j = k * COLUMN_COUNT; j < endIndex; j++) {
                list.add(datas.get(j));
            }
            boolean isLastPage = false;
            if(k == total - 1){
                isLastPage = true;
            }
            listView.addBeanData(new RetailFetDetailListBean(mContext, list, fetInfoJsonBean, response_id, isLastPage));
        }

        listView.notifyDataSetChanged();
    }

    public void setRetailFetData(List<HashMap<String, Object>> datas) {
        setRetailFetData(datas, null);
    }

    /*
     * 清掉所有数据
     */
    public void clearData() {
        // Clears the rows and refreshes; the header and footer are left as they are.
        listView.clearBeanData();
        listView.notifyDataSetChanged();
    }

    public void checkSuperUser() {
        // The check is sent only for a logged-in user. top is hidden only when both success and
        // msg are true, and error responses are ignored.
        if (G.isLogging()) {
            GetData.getDataPost(false, U.CHECK_SUPER_USER.append(fetInfoJsonBean.no).append(G.getId()).append("0"),
                    null, null, new GetData.ResponseListener() {
                @Override
                public void onResponse(ResponseParse responseParse) {
                    if (responseParse.typeIsJsonObject()) {
                        JSONObject jsonObject = (JSONObject) responseParse.getResponseObject();
                        try {
                            if (jsonObject.getBoolean("success") && jsonObject.getBoolean("msg")) {
                                top.setVisibility(GONE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, new GetData.ErrResponseListener() {
                @Override
                public void onErrResponse(Exception error) {

                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        // The comment screen receives fetid and fetname from their setters; both are empty strings
        // when the setters were never called.
        switch (view.getId()) {
            case R.id.location:
                S.record.rec101("12816");
                JumpPara jumpPara = new JumpPara();
                jumpPara.put("fet",fetInfoJsonBean);
                JumpActivity.jump((Activity)mContext,"com.fendafen.intent.action.FETMAPZZSS", jumpPara);
                break;

            case R.id.fetcommentdetailview:
                S.record.rec101("13701", "", fetid);
                JumpPara jumpPara2 = new JumpPara();
                jumpPara2.put("fetid", fetid);
                jumpPara2.put("fetname", fetname);
                JumpActivity.jump((Activity)mContext,"com.fendafen.intent.action.FETARTICLECOMMENT", jumpPara2);
                break;
            case R.id.setdefaultbtn:
                setDefaultFet();
                break;
            default:
                break;
        }
    }
}
