/*
 * Builds and drives a scrolling "mine" tab page: the layout is inflated once per fragment instance
 * and kept across view recreations, every tappable entry shares one click listener, and three
 * RxBus subscriptions are registered next to the first inflation and released in onDestroy. Each
 * time showView or onResume runs, checkNeedRefresh re-reads the shared flags in G.ActionFlag, then
 * decides whether to refetch the per-user counters through S.getUserDynamicInfo, whether to reset
 * the page to its G.isLogging()-false look, and whether to fetch the pre-code banner. The ad
 * banner and the server switches for the lower entries load once per instance through initData.
 * Asynchronous answers write straight into the binding, so every path assumes binding was created
 * first.
 */
package com.fendafen.zzss480.view.view_pages.pages;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.zxing.client.android.utils.StatusBarUtil;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4Binding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.A;
import com.fendafen.zzss480.global.Config;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.object.KV;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.object.json_struct.UserDynamicStruct;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.login.EventOnSubscribeMsgHomePageWXCallBack;
import com.fendafen.zzss480.rxbus.events.login.EventOnWxSubscribeNotifyShowDialogOfMine;
import com.fendafen.zzss480.rxbus.events.viewpage4.EventUpdateViewPage4Fragment;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.applog_util.AppLogStaticEvents;
import com.fendafen.zzss480.utils.applog_util.AppLogUtil;
import com.fendafen.zzss480.utils.data_util.AdUtil;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.view_util.BannerUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.utils.view_util.ScreenUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.view.adapter.banner.BannerPreCodeAdapter;
import com.fendafen.zzss480.view.alert.ZZSSAlertWxFollowGuide;
import com.fendafen.zzss480.view.view_pages.base.ViewPageFragment;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.data_util.HomeGetDataUtil;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login.LoginUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

import v1.ClickTracker;
import pageinfo.PageInfoProvider;

public class ViewPage4Fragment extends ViewPageFragment implements GlobalConstants, JumpAction, PageInfoProvider, AppLogStaticEvents {
    /**
     * Inflated in initView with a null parent and reused for every later onCreateView; a non-null
     * value is also the marker that initView and register have already run.
     */
    private ViewPage4Binding binding;

    //跳转
    protected ZZSSMain zzssMain;

    /**
     * Last head address applied by checkHead, with null stored as ""; a new image is loaded only
     * when G.getS("headZZSS") differs from this value.
     */
    private String url = "";
    /**
     * Cleared by checkHead when the address changes and set again by setUserInfoData after it
     * loads the head, so the head is loaded there at most once per address change.
     */
    private boolean isLoadedUserHead = false; //头像是否已设置

    /**
     * Refilled in place by the ad callback; an empty answer leaves the previous contents and the
     * banner as they were.
     */
    private final ArrayList<ADInfo> ads = new ArrayList<>();

    //用户的动态信息
    private UserDynamicStruct userDynamicStruct;
    /**
     * Set by a tap on any message entry; the next checkNeedRefresh treats it as a refresh request,
     * clears it and refetches the counters.
     */
    private boolean isViewUnreadMessages = false; //是否已查看过消息中心

	//订阅
    private Subscription eventUpdateViewPage4Fragment;//刷新事件
    /**
     * Each Subscription is kept so onDestroy can unsubscribe it; no other place reads these
     * fields.
     */
    private Subscription eventOnSubscribeMessageWXCallBack; //关注回调事件
    private Subscription eventOnWxSubscribeNotifyShowDialogOfMine; //点击弹窗关注公众号回调事件

    //点击监听
    private final OnZZSSClickListener itemOnclickListener = new OnZZSSClickListener() {
        // Lint flags a switch on R.id values because in library modules they are not compile-time
        // constants; the annotation silences that warning for this switch.
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onZZSSClick(View v) {
            // Groups of ids fall through to one shared branch, so the top-bar copies of the head,
            // name and message views behave the same as the header ones.
            switch (v.getId()) {
                case R.id.rlUserInfo:
                case R.id.userName:
                case R.id.socialInfo:
                case R.id.userPhotoTopBar:
                case R.id.userNameTopBar:
                    S.record.rec101("13710");
                	//点击 头像/顶部栏姓名/其它信息 则跳转到用户中心页面
                    if (!G.isLogging()) {
                        // 如果没有登录
                        JumpActivity.jumpToLogin(getActivity());
                    } else {
                        // 进入用户中心
                        JumpActivity.jump(getActivity(), "com.fendafen.intent.action.USERCENTERZZSS");
                    }
                    break;
                // The flag is raised before leaving the page, so the resume that follows the
                // message screen refetches the counters and clears the badge.
                case R.id.ivMsg:
                case R.id.ivMsgFlTopBar:
                case R.id.ivMsgTopBar:
                	//更新消息未读
                    isViewUnreadMessages = true;
                    S.record.rec101("10406");
                    JumpActivity.jump(getActivity(), "com.fendafen.intent.action.INFOCENTER");
                    break;
                case R.id.questionnaire:
                    S.record.rec101("12913");
                    if (!G.isLogging()) {
                        // 如果没有登录
                        JumpActivity.jumpToLogin(getActivity());
                    } else {
                        JumpActivity.jump(getActivity(), "com.fendafen.intent.action.ACTIVITY_TEST_PRODUCT_CENTER");
                        G.setB("is_clicked_mine_question", true);
                    }
                    break;
                case R.id.post:
                    S.record.rec101("13857");
                	//进入话题中心
                    if (!G.isLogging()) {
                        // 如果没有登录
                        JumpActivity.jumpToLogin(getActivity());
                    } else {
                        JumpActivity.jump(getActivity(), "com.fendafen.intent.action.ACTIVITYTOPIC");
                    }
                    break;
                case R.id.comment:
                case R.id.rlDpj:
                	//点击“待评价”则跳转到我的评论
                    if (!G.isLogging()) {
                        // 如果没有登录
                        JumpActivity.jumpToLogin(getActivity());
                    } else {
                        JumpActivity.jump(getActivity(), "com.fendafen.intent.action.COMMENTSZZSS");
                    }
                    break;
                case R.id.couponRl:
                case R.id.coupon:
                    S.record.rec101("11407");
                    // 优惠券--我的优惠券
                    if (!G.isLogging()) {
                        // 如果没有登录
                        JumpActivity.jumpToLogin(getActivity());
                    } else {
                        JumpActivity.jump(getActivity(), "com.fendafen.intent.action.JUMP_ACTIVITY_MY_COUPON_LIST");
                    }
                    break;
                case R.id.legsRl:
                case R.id.legsMall:
                    if (!G.isLogging()) {
                        JumpActivity.jumpToLogin(getActivity());
                    } else {
                        JumpActivity.jump(getActivity(), "com.fendafen.intent.action.ACTIVITY_CRAB_LEG_MALL");
                    }
                    break;
                case R.id.order:
                case R.id.rlDzf:
                case R.id.rlDd:
                	//我的订单
                    S.record.rec101("11403");
                    if (!G.isLogging()) {
                        //如果没有登录
                        JumpActivity.jumpToLogin(getActivity());
                    } else {
                        JumpActivity.jump(getActivity(), "com.fendafen.intent.action.ACTIVITY_MY_ORDERS");
                    }
                    break;
                case R.id.rlDqh:
                	S.record.rec101("19052111");
                    if (!G.isLogging()) {
                    	//如果没有登录
                        JumpActivity.jumpToLogin(getActivity());
                    } else {
                        //点击查看二维码领取列表
                        JumpActivity.jump(getActivity(), "com.fendafen.intent.action.ACTIVITY_QR_CODE_LIST");
                    }
                    break;
                // Even when G.isLogging() is true, the VIP page opens only from the callback
                // passed to A.checkUserNeedRelogin, not directly from this branch.
                case R.id.ivVipCenter:
                	//查看VIP用户中心，未登录时跳转到登录界面
		            S.record.rec101("12909");
		            if (!G.isLogging()) {
			            JumpActivity.jumpToLogin(getActivity());
                    } else {
                        // 先检查用户是否需要重新登录
                        A.checkUserNeedRelogin(getActivity(),
                                () -> JumpActivity.jumpToUrl(getActivity(), U.AppH5Page.H5_VIP_CENTER.toString()));
                    }
                	break;
                case R.id.digitalItem:
                	// Nothing happens when userDynamicStruct has not arrived yet or its digitalUrl
                	// is empty, so the tap does no navigation until the user info answer is in.
                	if (!G.isLogging()) {
                    	//如果没有登录
                        JumpActivity.jumpToLogin(getActivity());
                    } else {
			            //有链接时跳转
			            if (userDynamicStruct != null && !Util.isNullString(userDynamicStruct.digitalUrl)) {
				            JumpActivity.jumpToUrl(getActivity(), userDynamicStruct.digitalUrl);
			            }
                    }
                	break;
                case R.id.machineEntry:
                    S.record.rec101("19052110");
                    // Config.isUnlimited picks the target screen; the same flag decides in
                    // initBrandEntranceConfig whether this entry is shown at all.
                    if (Config.isUnlimited) {
                        JumpActivity.jump(getActivity(), "com.fendafen.intent.action.ACTIVITY_SET_DEFAULT_MACHINE");
                    } else {
                        JumpActivity.jump(getActivity(), "com.fendafen.intent.action.ACTIVITY_MACHINE_LIST");
                    }
                    break;
                case R.id.service:
                    //帮助服务
                    S.record.rec101("11410");
                    JumpActivity.jumpToUrl(getActivity(), G.getH5HelpUrl());
                    break;
                case R.id.setting:
                    //设置
                    JumpActivity.jump(getActivity(), "com.fendafen.intent.action.SETTINGZZSS");
                    break;
                case R.id.appQuestion:
			        //问卷调查
			        S.record.rec101("12913");
			        if (!G.isLogging()) {
				        // 如果没有登录
				        JumpActivity.jumpToLogin(getActivity());
			        } else {
				        JumpActivity.jump(getActivity(), "com.fendafen.intent.action.QUESTIONNAIRELIST");
			        }
			        break;
                case R.id.brand:
		        	// 品牌专区
			        S.record.rec101("12910");
			        JumpActivity.jump(getActivity(), "com.fendafen.intent.action.BRANDZONEZZSS");
			        break;
                case R.id.qunaStrategy:
			        //试用H5页面
		            JumpActivity.jumpToUrl(getActivity(), U.AppH5Page.HOME_ATTACK_TRIAL_H5_URL.toString());
                	break;
                // These two entries skip the G.isLogging() check and jump through zzssMain rather
                // than getActivity().
                case R.id.userRwzx: {
                	// 任务中心
                    S.record.rec101("21071501", "", G.getId());
                    JumpActivity.jump(zzssMain, "com.fendafen.intent.action.ACTIVITY_TASK_CENTER_NEW");
                }
	                break;
                case R.id.userXppc: {
	                // 测评中心
	                JumpActivity.jump(zzssMain, "com.fendafen.intent.action.ACTIVITY_TEST_PRODUCT_CENTER");
                }
                    break;
                // startWxAuth runs before the record call; its follow-up arrives later as an
                // EventOnSubscribeMsgHomePageWXCallBack on the bus.
                case R.id.btnFollowWx:
                    //关注公众号
                    if (!G.isLogging()) {
                        JumpActivity.jumpToLogin(getActivity());
                    } else {
                        startWxAuth();
                        S.record.rec101("20121801", "", G.getId());
                    }
                    break;
                // The flag lives in G.ActionFlag, so getWxFollowStatus and checkNeedRefresh keep
                // the follow bar hidden for as long as that shared flag stays true, not just in
                // this view.
                case R.id.rlCloseFollowBar:
                    //关闭关注公众号提示
                    G.ActionFlag.isClosedWxFollowBar = true;
                    binding.rlWxFollow.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    };

	/**
	 * private 首页初始化控件
	 */
	private static final int TOP_HEIGHT = 26;
	private void initView() {
		//绑定
		binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),R.layout.view_page_4,null,false);

		// Both spacers are sized because the header and the floating top bar each need to sit
		// below the status bar; the status bar itself starts transparent so the header shows
		// behind it.
		ScreenUtil.setTopBarHeight(binding.headerLayout.topSpace);
		ScreenUtil.setTopBarHeight(binding.topSpaceTopBar);

		StatusBarUtil.setColor(getActivity(),Color.TRANSPARENT);

		// 顶部区域
		binding.headerLayout.rlUserInfo.setOnClickListener(itemOnclickListener);
		binding.headerLayout.userName.setOnClickListener(itemOnclickListener);
		binding.headerLayout.socialInfo.setOnClickListener(itemOnclickListener);
		binding.headerLayout.ivMsg.setOnClickListener(itemOnclickListener);
		binding.userPhotoTopBar.setOnClickListener(itemOnclickListener);
		binding.userNameTopBar.setOnClickListener(itemOnclickListener);
		binding.ivMsgFlTopBar.setOnClickListener(itemOnclickListener);
		binding.ivVipCenter.setOnClickListener(itemOnclickListener);

		binding.questionnaire.setOnClickListener(itemOnclickListener);
		binding.appQuestion.setOnClickListener(itemOnclickListener);

		binding.order.setOnClickListener(itemOnclickListener);
		binding.rlDzf.setOnClickListener(itemOnclickListener);
		binding.rlDpj.setOnClickListener(itemOnclickListener);
		binding.rlDqh.setOnClickListener(itemOnclickListener);
		binding.rlDd.setOnClickListener(itemOnclickListener);
        binding.couponRl.setOnClickListener(itemOnclickListener);
        binding.legsRl.setOnClickListener(itemOnclickListener);

		/* 进入任务中心入口 */
		binding.userRwzx.setOnClickListener(itemOnclickListener);
		/* 进入测评中心入口 */
		binding.userXppc.setOnClickListener(itemOnclickListener);

		binding.machineEntry.setOnClickListener(itemOnclickListener);

		binding.post.setOnClickListener(itemOnclickListener);
		binding.brand.setOnClickListener(itemOnclickListener);

		//底部
		binding.service.setOnClickListener(itemOnclickListener);
		binding.setting.setOnClickListener(itemOnclickListener);

		//试用入口
		binding.qunaStrategy.setOnClickListener(itemOnclickListener);

		//关注公众号提示
		binding.layoutWxFollow.btnFollowWx.setOnClickListener(itemOnclickListener);
		binding.layoutWxFollow.rlCloseFollowBar.setOnClickListener(itemOnclickListener);

		binding.digitalItem.setOnClickListener(itemOnclickListener);

		//消息未读数量
		binding.headerLayout.ivMsgTip.setVisibility(View.GONE);
        binding.ivMsgTipTopBar.setVisibility(View.GONE);

		//顶部bar
		binding.rlTopBar.setVisibility(View.GONE);

		//设置页面banner属性
		BannerUtil.setBannerAttrs(getContext(),binding.banner);

		//预编码
		BannerUtil.setBannerAttrs(zzssMain,binding.preCode.pcBanner);
		// Auto-looping is turned off only for the pre-code banner; the ad banner keeps whatever
		// BannerUtil.setBannerAttrs set.
		binding.preCode.pcBanner.isAutoLoop(false);

		// perHeight is the scroll offset, in pixels, at which the floating top bar switches on; it
		// is computed once here and captured by the listener.
		int perHeight = DimenUtil.Dp2Px(getActivity(), TOP_HEIGHT);

		// View.setOnScrollChangeListener exists only from API 23, so on older devices the top bar
		// stays GONE and the status bar stays transparent.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			binding.translucentScrollView.setOnScrollChangeListener(
					new View.OnScrollChangeListener() {
						@Override
						public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                            // The visibility checks make each branch fire only on a crossing: with
                            // a perHeight of 78, scrolling from 40 to 100 shows the bar and turns
                            // the status bar white once, further scrolling to 300 does nothing,
                            // and returning to 50 hides it again.
                            Log.d("ViewPage4Fragment", scrollY + "=>" + perHeight);
                            // 滚动超过顶部高度时显示顶部bar
                            if (scrollY >= perHeight && binding.rlTopBar.getVisibility() != View.VISIBLE) {
										binding.rlTopBar.setVisibility(View.VISIBLE);
										StatusBarUtil.setColor(getActivity(), Color.WHITE);
										}else if (scrollY<perHeight&& binding.rlTopBar.getVisibility() != View.GONE){
								binding.rlTopBar.setVisibility(View.GONE);
								StatusBarUtil.setColor(getActivity(), Color.TRANSPARENT);
							}
						}
					}
			);
		}

	}

	/**
	 * private 首页加载数据
	 */
	private boolean loaded = false;

	private void initData() {
        // The guard makes the ad and entry-switch requests run once per fragment instance, however
        // often showView calls this.
        if (loaded) return;
        loaded = true;

		//加载横条广告数据
		loadBannerAdInfo();
		//设置定制化我的页面
		initBrandEntranceConfig();
	}

	//加载横条广告数据
	private void loadBannerAdInfo() {

		// The ad slot is passed as the string "20"; the callback's code value is passed through
		// unchanged to BannerUtil.showBannerAd.
		int position = 20;
		AdUtil.getAD(position + "", (beans, isShowTag, code) -> {
			// An empty or null list returns before ads is cleared, so the banner keeps showing the
			// last non-empty set.
			if (!Util.isListNonEmpty(beans)) {
				return;
			}
			ads.clear();
			ads.addAll(beans);

			if (Util.isListNonEmpty(ads)) {
				binding.bannerViewParent.setVisibility(View.VISIBLE);
				BannerUtil.showBannerAd(getActivity(), ads, binding.banner, code, -1);
			} else {
				binding.bannerViewParent.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * private 定制化我的页面
	 */
	private void initBrandEntranceConfig() {
		// Every entry switch is read from one key-value list; an error answer is ignored and
		// leaves each view with its layout defaults.
		S.getCommonSetting("app_brand_zone_entrance",
			new S.KVArrayCallback() {
				@Override
				public void callback(List<KV> keyValues) {
					// Only the brand, digital and questionnaire switches, or Config.isUnlimited,
					// can clear this flag; topic, guide, help and setting switches never do. An
					// empty list keeps it true, so cardLast is hidden and machineEntry keeps its
					// current visibility.
					boolean brandItemDisabled = true; //全部品牌项都隐藏，隐藏第三块框
					for (KV kv : keyValues) {
						// This check is repeated for every key, so machineEntry ends up VISIBLE or
						// GONE from Config.isUnlimited alone, and with isUnlimited true the
						// app_brand_zone_entrance_switch key is never read.
						if (Config.isUnlimited) {
							binding.machineEntry.setVisibility(View.VISIBLE);
							brandItemDisabled = false;
						} else {
							binding.machineEntry.setVisibility(View.GONE);
							if (kv.k.equals("app_brand_zone_entrance_switch")) {
								// Only the exact string "1" shows an entry; a null value, "0" or
								// any other text hides it, and the same rule holds for every
								// switch below.
								if (!"1".equals(kv.v)) {
									// 隐藏菜单
									binding.brand.setVisibility(View.GONE);
								} else {
									// 显示菜单
									binding.brand.setVisibility(View.VISIBLE);
									brandItemDisabled = false;
								}
							}
						}
						if (kv.k.equals("app_digital_entrance_switch")) {
							//若是数字周边项开关
							if ("1".equals(kv.v)) {
								binding.digitalItem.setVisibility(View.VISIBLE);
								brandItemDisabled = false;
							} else {
								binding.digitalItem.setVisibility(View.GONE);
							}
						}
						if (kv.k.equals("app_my_switch_research")) {
							//若是调研问卷项开关
							if ("1".equals(kv.v)) {
								binding.appQuestion.setVisibility(View.VISIBLE);
								brandItemDisabled = false;
							} else {
								binding.appQuestion.setVisibility(View.GONE);
							}
						}
						if (kv.k.equals("app_my_switch_topic")) {
							//若是话题项开关
							if ("1".equals(kv.v)) {
								binding.post.setVisibility(View.VISIBLE);
							} else {
								binding.post.setVisibility(View.GONE);
							}
						}
						if (kv.k.equals("app_my_switch_quna_guide")) {
							//若是攻略项开关
							if ("1".equals(kv.v)) {
								binding.qunaStrategy.setVisibility(View.VISIBLE);
							} else {
								binding.qunaStrategy.setVisibility(View.GONE);
							}
						}
						if (kv.k.equals("app_my_switch_help")) {
							//若是帮助服务项开关
							if ("1".equals(kv.v)) {
								binding.service.setVisibility(View.VISIBLE);
							} else {
								binding.service.setVisibility(View.GONE);
							}
						}
						if (kv.k.equals("app_my_switch_setting")) {
							//若是设置项开关
							if ("1".equals(kv.v)) {
								binding.setting.setVisibility(View.VISIBLE);
							} else {
								binding.setting.setVisibility(View.GONE);
							}
						}
					}

					//如果都隐藏了，设置第三块板隐藏
					binding.cardLast.setVisibility(brandItemDisabled ? View.GONE:View.VISIBLE);
				}

				@Override
				public void error(String errMsg) {
				}
			});
	}

   /**
    * private 刷新检测
    */

	private void checkNeedRefresh() {
        // 如果已登录
		if (G.isLogging()) {
			/* 从关注公众号流程返回时刷新关注状态 */
			if (isFollowingWxAccount) {
				// isFollowingWxAccount is raised by showWxFollowDialog, so this re-query runs once
				// on the first return after the dialog, then the flag is cleared.
				getWxFollowStatus();
				isFollowingWxAccount = false; // 处理完成后置为false
				if (G.ActionFlag.isClosedWxFollowBar) {
                    binding.rlWxFollow.setVisibility(View.GONE);
				}
			}
		}

        //如果需要刷新、已查看过消息、主动标记需要刷新我的页面
		if ((G.ActionFlag.needRefreshFragment4 || G.ActionFlag.refreshMineFragment || isViewUnreadMessages) && !G.ActionFlag.isLogOuting) {

			// The refresh block is tested while G.ActionFlag.isLogOuting still holds its value; it
			// is cleared only further down, so a logout pass resets the page instead of
			// refetching.
			G.ActionFlag.needRefreshFragment4 = false;
			G.ActionFlag.refreshMineFragment = false;
			//重置未读标识
			isViewUnreadMessages = false;
			//刷新Vip中心按钮显示
            binding.ivVipCenter.setVisibility(View.VISIBLE);
			//重新刷新数据
			getUserDynamicInfo();
		}

		//检测头像是否已设置
		checkHead();
		checkNickName();

		//注销或未登录时还原未登录状态
		if (G.ActionFlag.isLogOuting || !G.isLogging()) {
			// This runs after checkHead and checkNickName, so its defaults for head and name
			// overwrite whatever those two just set.
			showNoLoginData(); // 还原展示未登录下的控件状态
			G.ActionFlag.isLogOuting = false;
			try {
				// Any exception from the controller call is swallowed so the rest of this method
				// still runs.
				zzssMain.getViewPageController().hideCartNumber();
			} catch (Exception ignore) {
			}
		}

		// Whenever the head red dot is hidden, the tab's red point is hidden through A as well, so
		// the two stay in step.
		if (G.isLogging() && G.ActionFlag.showRedTipsOfMineWithUserInfo) {
			// 显示头像红点标识
			binding.headerLayout.ivRedTipsHead.setVisibility(View.VISIBLE);
		} else {
			binding.headerLayout.ivRedTipsHead.setVisibility(View.GONE);
			A.hideMineFragmentRedPointTips(zzssMain);
		}

        /** 预编码区域 */
		getPreCodeData();
	}

	private void checkHead() {
		String headZZSS = G.getS("headZZSS");
		// Normalising null to "" lets equals compare safely against url, which starts as "".
		if (TextUtils.isEmpty(headZZSS)) headZZSS = "";
		// Only a change of address resets isLoadedUserHead and reloads; calling this again with
		// the same value draws nothing.
		if (!url.equals(headZZSS)) {
			isLoadedUserHead = false;
			url = headZZSS;
			if (TextUtils.isEmpty(headZZSS)) {
				//网络地址为空
				binding.headerLayout.userPhoto.setImageResource(R.mipmap.icon_def_head);
				binding.userPhotoTopBar.setImageResource(R.mipmap.icon_def_head);
			} else {
				//网络地址不为空
				GlideUtils.loadCircleImage(getContext(), G.getS("headZZSS"), binding.headerLayout.userPhoto, R.mipmap.icon_def_head, 2, R.color.white);

				GlideUtils.loadCircleImage(getContext(), G.getS("headZZSS"), binding.userPhotoTopBar, R.mipmap.icon_def_head, 2, R.color.white);
			}
		}
	}

	private void checkNickName() {
		if (G.isLogging()) {
			String nick = G.getNickName();
			// Names longer than seven characters are cut: a ten-character name shows its first
			// seven followed by "…", while a seven-character name shows unchanged.
			if (G.getNickName().length() > 7) {
				nick = G.getNickName().substring(0, 7) + "…";
			}

			binding.headerLayout.userName.setText(nick);
			binding.userNameTopBar.setText(nick);

			//去除下箭头
            binding.headerLayout.ivArrow.setVisibility(View.GONE);
			binding.ivArrowTopBar.setVisibility(View.GONE);
		} else {
			binding.headerLayout.userName.setText(getResources().getString(R.string.text_login_or_register));
			binding.userNameTopBar.setText(getResources().getString(R.string.text_login_or_register));
			//添加下箭头
            binding.headerLayout.ivArrow.setVisibility(View.VISIBLE);
			binding.ivArrowTopBar.setVisibility(View.VISIBLE);

		}
	}

	//获取用户动态信息
	private void getUserDynamicInfo() {
		// The user info request is skipped outright when G.isLogging() is false, so the counters
		// keep their previous text.
		if (!G.isLogging()) {
			return;
		}

		// This callback redraws the level with the user info held, if any; setUserInfoData draws it
		// on each user info answer, so whichever answer comes last draws the level and its figure.
		S.vipNew(vip -> {
			//已有用户动态信息时刷新等级
			if (userDynamicStruct != null) {
				ViewUtil.setUserLevel(userDynamicStruct, binding.userLvBg,
						binding.userLvIcon, binding.userLv, binding.userLvInfo, binding.userLvIn);
			}
		});

		S.getUserDynamicInfo(new S.UserDynamicInfoListCallBack() {
			@Override
			public void callBack(UserDynamicStruct bean) {
				// The answer is stored before drawing so the S.vipNew callback and the digitalItem
				// click can read it later.
				userDynamicStruct = bean;
                setUserInfoData();
			}

			@Override
			public void error(String errMsg) {
				ZZSSLog.e("UserDynamicInfo err:", "" + errMsg);
			}
		});
	}

	//检测用户是否已经关注过微信公众号
	private void getWxFollowStatus() {
		// Both guards hide the bar without a request, so a closed bar or a G.isLogging()-false
		// state never triggers a network call.
		if (!G.isLogging()) {
			// 如果没有登录
            binding.rlWxFollow.setVisibility(View.GONE);
			return;
		}
		if (G.ActionFlag.isClosedWxFollowBar) {
			// 如果已经关闭
            binding.rlWxFollow.setVisibility(View.GONE);
			return;
		}
		GetQuna.getWxFollowStatus(getContext(), new GetQuna.NormalBooleanCallback() {
			@Override
			public void onSuccess(boolean hasFollowed) {
				// A failed query falls through to hiding the bar, so the bar appears only on a
				// definite "not followed" answer.
				if (!hasFollowed) {
					// 没有关注，则显示提示
                    binding.rlWxFollow.setVisibility(View.VISIBLE);
				} else {
					binding.rlWxFollow.setVisibility(View.GONE);
				}
			}

			@Override
			public void onFailed(String message) {
                binding.rlWxFollow.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * private 注册Rxbus
	 */
	private void register() {
		//检测刷新
		eventUpdateViewPage4Fragment = RxBus.getInstance().register(EventUpdateViewPage4Fragment.class, event -> checkNeedRefresh());
		//注册关注公众号回调事件
		eventOnSubscribeMessageWXCallBack = RxBus.getInstance().register(EventOnSubscribeMsgHomePageWXCallBack.class, event -> showWxFollowDialog(false));
		//注册微信弹框回调事件
		eventOnWxSubscribeNotifyShowDialogOfMine = RxBus.getInstance().register(EventOnWxSubscribeNotifyShowDialogOfMine.class, event -> showWxFollowDialog(true));
	}

	/**
	 * private 填充用户信息数据
	 */
	private void setUserInfoData() {
		//顶部信息
        binding.headerLayout.socialInfo.setVisibility(View.VISIBLE);
		// Called only from the user info callback right after userDynamicStruct is assigned, so
		// every field read here comes from the latest answer.
		binding.coupon.setText(userDynamicStruct.coupon + "");
		binding.legsMall.setText(userDynamicStruct.legs + "");

        // INVISIBLE keeps the bubble's space in the layout, so the row does not shift when the
        // count moves between zero and non-zero.
        binding.rlBubbleLegs.setVisibility(userDynamicStruct.legs > 0 ? View.VISIBLE : View.INVISIBLE);

		//问卷上显示待填写数量
		if (userDynamicStruct.quest > 0) {
            binding.appQuestion.showHintText(true);
            binding.appQuestion.setHintText("有" + userDynamicStruct.quest + "份评测待填写");
		} else {
            binding.appQuestion.showHintText(false);
		}

		//<我的订单>各项处理条数
		int x = userDynamicStruct.toPay;
		// Each of the four counters follows the same three-way rule: 150 shows "99+", 5 shows "5",
		// and 0 or a negative value hides the badge while keeping its space.
		if (x > 99) {
            binding.numDzf.setVisibility(View.VISIBLE);
            binding.numDzf.setText("99+");
		} else if (x > 0) {
            binding.numDzf.setVisibility(View.VISIBLE);
            binding.numDzf.setText(userDynamicStruct.toPay + "");
		} else {
            binding.numDzf.setVisibility(View.INVISIBLE);
		}

		x = userDynamicStruct.apply;
		if (x > 99) {
            binding.numDqh.setVisibility(View.VISIBLE);
            binding.numDqh.setText("99+");
		} else if (x > 0) {
            binding.numDqh.setVisibility(View.VISIBLE);
            binding.numDqh.setText(userDynamicStruct.apply + "");
		} else {
            binding.numDqh.setVisibility(View.INVISIBLE);
		}

		x = userDynamicStruct.comment;
		if (x > 99) {
            binding.numDpj.setVisibility(View.VISIBLE);
            binding.numDpj.setText("99+");
		} else if (x > 0) {
            binding.numDpj.setVisibility(View.VISIBLE);
            binding.numDpj.setText(userDynamicStruct.comment + "");
		} else {
            binding.numDpj.setVisibility(View.INVISIBLE);
		}

		x = userDynamicStruct.toOrders;
		if (x > 99) {
            binding.numDd.setVisibility(View.VISIBLE);
            binding.numDd.setText("99+");
		} else if (x > 0) {
            binding.numDd.setVisibility(View.VISIBLE);
            binding.numDd.setText(userDynamicStruct.toOrders + "");
		} else {
            binding.numDd.setVisibility(View.INVISIBLE);
		}

		//用户等级和头像
		ViewUtil.setUserLevel(userDynamicStruct, binding.userLvBg,
				binding.userLvIcon, binding.userLv, binding.userLvInfo, binding.userLvIn);
		// The head is drawn here too so a fresh answer shows it even when checkHead found no
		// change; the flag then blocks repeat loads until checkHead sees a new address.
		if (!isLoadedUserHead) {
			GlideUtils.loadCircleImage(getContext(),
					G.getS("headZZSS"), binding.headerLayout.userPhoto, R.mipmap.icon_def_head);
			GlideUtils.loadCircleImage(getContext(),
					G.getS("headZZSS"), binding.userPhotoTopBar, R.mipmap.icon_def_head);

			isLoadedUserHead = true;
		}
		//用户手机
		binding.headerLayout.userPhone.setText(MatcherUtil.filterMobile(G.getMobile()));

		//优惠券过期提示
		if (userDynamicStruct.approach > 0) {
            binding.rlBubbleCoupon.setVisibility(View.VISIBLE);
			String s = userDynamicStruct.approach + "张快过期";
            binding.tvBubbleCoupon.setText(s);
		} else {
            binding.rlBubbleCoupon.setVisibility(View.INVISIBLE);
		}

        /** 未读消息结果 */
		if (!isViewUnreadMessages && userDynamicStruct.unread > 0) {
			binding.headerLayout.ivMsgTip.setVisibility(View.VISIBLE);
			binding.headerLayout.ivMsgTip.setText(userDynamicStruct.unread + "");

			// 顶部栏消息
			binding.ivMsgTipTopBar.setVisibility(View.VISIBLE);
			binding.ivMsgTipTopBar.setText(userDynamicStruct.unread + "");
		} else {
			binding.headerLayout.ivMsgTip.setVisibility(View.GONE);
			binding.ivMsgTipTopBar.setVisibility(View.GONE);
		}
		// The hint text is shown only for a positive count of items waiting to be claimed;
		// otherwise the hint is turned off.
		if (userDynamicStruct.digital > 0) {
            binding.digitalItem.showHintText(true);
            binding.digitalItem.setHintText("有" + userDynamicStruct.digital + "个周边待领取");
		} else {
            binding.digitalItem.showHintText(false);
		}

		//显示领取红点
		showRedPointTips();

	}

	/**
	 * 无登录时的页面显示
	 */
	private void showNoLoginData() {

		//顶部信息
        binding.headerLayout.socialInfo.setVisibility(View.GONE);
        // Resets every view that setUserInfoData, checkHead or checkNickName may have filled, so
        // nothing from the previous user stays on screen.
        binding.ivVipCenter.setVisibility(View.GONE);
        binding.rlWxFollow.setVisibility(View.GONE);
        binding.rlBubbleLegs.setVisibility(View.INVISIBLE);
		//优惠券过期提示
        binding.rlBubbleCoupon.setVisibility(View.INVISIBLE);

		// The badges get "0" and INVISIBLE together, so a later positive count shows fresh text
		// rather than stale numbers.
		binding.coupon.setText("0");
		binding.legsMall.setText("0");

		//未登录状态下重置数量
        binding.numDzf.setText("0");
        binding.numDzf.setVisibility(View.INVISIBLE);
        binding.numDqh.setText("0");
        binding.numDqh.setVisibility(View.INVISIBLE);
        binding.numDpj.setText("0");
        binding.numDpj.setVisibility(View.INVISIBLE);
        binding.numDd.setText("0");
        binding.numDd.setVisibility(View.INVISIBLE);

		//去除问卷调查的红点
        binding.appQuestion.showHintText(true);
        // The hint stays switched on but with empty text, and the red point is switched off, for
        // both the questionnaire and digital entries.
        binding.appQuestion.setHintText("");
        binding.appQuestion.showRedPoint(false);

        binding.digitalItem.showHintText(true);
        binding.digitalItem.setHintText("");
        binding.digitalItem.showRedPoint(false);

		//消息提示取消
        binding.headerLayout.ivMsgTip.setVisibility(View.GONE);
		binding.ivMsgTipTopBar.setVisibility(View.GONE);
		//用户信息
        binding.headerLayout.userPhoto.setImageResource(R.mipmap.icon_def_head);
		binding.userPhotoTopBar.setImageResource(R.mipmap.icon_def_head);
        binding.headerLayout.userName.setText(getResources().getString(R.string.text_login_or_register));
		binding.userNameTopBar.setText(getResources().getString(R.string.text_login_or_register));
        //添加下箭头
        binding.headerLayout.ivArrow.setVisibility(View.VISIBLE);
		binding.ivArrowTopBar.setVisibility(View.VISIBLE);
	}

	//显示领取红点
	private void showRedPointTips() {
		// Only a true answer changes anything; a false answer leaves any red point already shown
		// by A untouched.
		S.getMineTabRedPointTips(show -> {
			//如果需要提示，显示红点标识
			if (show) {
				A.showMineFragmentRedPointTips(zzssMain);
			}
		});
	}

	//显示关注公众号弹窗
	private void showWxFollowDialog(boolean followBtnClicked) {
		ZZSSAlertWxFollowGuide weChatAlert;
		// The dialog variant depends on which bus event called this:
		// EventOnWxSubscribeNotifyShowDialogOfMine passes true and
		// EventOnSubscribeMsgHomePageWXCallBack passes false.
		if (followBtnClicked) {
			weChatAlert = new ZZSSAlertWxFollowGuide(getActivity(), 1, 1);
		} else {
			weChatAlert = new ZZSSAlertWxFollowGuide(getActivity(), 2, 1);
		}

		weChatAlert.show();

		// Raised after the dialog shows so the next checkNeedRefresh re-queries the follow status
		// once.
		isFollowingWxAccount = true; //返回页面时据此刷新关注状态
	}

	/**
	 * Set only by showWxFollowDialog and cleared only by checkNeedRefresh after the re-query.
	 */
	private boolean isFollowingWxAccount = false; //是否关注微信的标识

	/**
	 * Once true, getPreCodeData hides the pre-code area on every later check for the rest of this
	 * fragment instance.
	 */
	private boolean isClosePreCodeArea = false; //是否关闭预编码区域

    /** 启动微信授权 */
	private void startWxAuth() {

		// Both G.ActionFlag flags are set before the login call starts, so they are already in
		// place whenever its result arrives.
		G.ActionFlag.isWXLoginToSubscribeCallback = true;
		//标识从我的页面触发
        G.ActionFlag.isWXSubscribeCallbackFromFragment4 = true;

		LoginUtils.getInstance().startLoginByWX(getActivity());

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// initView and register run only on the first call; later calls reuse the inflated tree
		// and the subscriptions already held.
		if (binding == null) {
			// The cast throws ClassCastException if the host activity is not a ZZSSMain.
			zzssMain = (ZZSSMain) getActivity();
			initView();
			G.IniFlag.page4Created = true;
			register();
		} else {
			// A View can have only one parent, so the cached root is detached from its old
			// container before it is returned again; adding it while still attached would throw
			// IllegalStateException.
			ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
			if (parent != null) {
				parent.removeView(binding.getRoot());
			}
		}
		return binding.getRoot();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Running the refresh check on each resume lets changes made on other screens, such as a
		// logout, show up when the user returns.
		checkNeedRefresh();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		//解绑
		if (eventUpdateViewPage4Fragment != null) {
			// Each subscription is null-checked because onDestroy can run without onCreateView
			// having called register.
			eventUpdateViewPage4Fragment.unsubscribe();
		}
        if (eventOnSubscribeMessageWXCallBack != null) {
            eventOnSubscribeMessageWXCallBack.unsubscribe();
        }
        if (eventOnWxSubscribeNotifyShowDialogOfMine != null) {
            eventOnWxSubscribeNotifyShowDialogOfMine.unsubscribe();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


	/**
	 * Returns a new fragment on every call; nothing is shared between instances except the static
	 * and G state they read.
	 */
	public static ViewPage4Fragment getInstance() {
		return new ViewPage4Fragment();
	}

	// 关闭预编码区域点击监听
	View.OnClickListener preCodeClose = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			ClickTracker.onClick(view);
			// Hiding here is not enough on its own; the flag stops getPreCodeData from showing the
			// area again on the next refresh.
			isClosePreCodeArea = true; // 标识为关闭状态
            binding.rlPreCode.setVisibility(View.GONE);
		}
	};

	/**
	 * private 获取预编码区域数据并填充
	 */
	private void getPreCodeData() {
		// All three conditions must hold; ViewPage1Fragment.isShowPreCodeArea is a static read at
		// call time, so a change there takes effect on the next refresh.
		if (G.isLogging() && ViewPage1Fragment.isShowPreCodeArea && !isClosePreCodeArea) {
			// 展示的条件：已登录、开启预编码区域、未关闭
			HomeGetDataUtil.getInstance().getFunctionPreCode(zzssMain, new GetQuna.NormalObjCallback() {
				@Override
				public void onFailed(String err) {
                    binding.rlPreCode.setVisibility(View.GONE);
				}

				@Override
				public void onSuccess(Object object) {
                    binding.rlPreCode.setVisibility(View.VISIBLE);
					// The answer is cast to a raw List and handed unchanged to
					// BannerPreCodeAdapter, which also becomes the banner's click listener.
					List mData = (List) object;
					BannerPreCodeAdapter mBannerPreCodeAdapter = new BannerPreCodeAdapter(zzssMain, mData, null);
                    binding.preCode.pcBanner.setAdapter(mBannerPreCodeAdapter);
                    binding.preCode.pcBanner.setOnBannerListener(mBannerPreCodeAdapter);

					// The area is shown first and hidden again for an empty list, so an empty
					// answer ends with it GONE.
					if (mData.size() <= 0) {
                        binding.rlPreCode.setVisibility(View.GONE);
					}
				}
			});
		} else {
            binding.rlPreCode.setVisibility(View.GONE);
		}

	}

	/**
	 * 隐藏
	 */
	@Override
	public void hideView() {
		super.hideView();

		// Clearing the flag on hide means a refresh request raised while the tab is away is
		// dropped; showView raises it again.
		G.ActionFlag.needRefreshFragment4 = false;

		if (binding != null) {

            binding.getRoot().setVisibility(View.GONE);

		}
	}

	/**
	 * 显示
	 */
    @Override
	public void showView() {
		super.showView();

		// Raising the flag before checkNeedRefresh makes every showing of the tab refetch the user
		// counters.
		G.ActionFlag.needRefreshFragment4 = true;

		AppLogUtil.getInstance().trackPage(this.getClass().getName());
		AppLogUtil.getInstance().onEventNormal("安卓-我的页面曝光", "exposure_app_mine", this.getClass().getName());

		S.record.rec101("13244", "", G.getId());

        // The status bar colour is restored to match the top bar's current state, since other tabs
        // may have changed it while this one was hidden.
        if (binding != null && binding.rlTopBar.getVisibility() == View.VISIBLE) {
            StatusBarUtil.setColor(getActivity(), Color.WHITE);
        } else if (binding != null && binding.rlTopBar.getVisibility() == View.GONE) {
            StatusBarUtil.setColor(getActivity(), Color.TRANSPARENT);
        }

		// Tracking and status bar work above still run when the view does not exist yet; the data
		// loads below wait until onCreateView has set G.IniFlag.page4Created.
		if (!G.IniFlag.page4Created) {
			//页面未创建
			return;
		}

		if (binding != null) {
            binding.getRoot().setVisibility(View.VISIBLE);
		}

		//加载首页数据
		initData();
		//检测刷新
		checkNeedRefresh();

		//更新关注公众号提示状态
		getWxFollowStatus();

	}

    @Override
    public String path() {
        return this.getClass().getName();
    }

    @Override
    public String title() {
        return "安卓-我的Tab页";
    }

    @Override
    public JSONObject pageProperties() {
        JSONObject object = new JSONObject();
        try {
            if(G.isLogging()){//用户id
                // uid carries G.getId() when G.isLogging() is true and falls back to the device id
                // otherwise.
                object.put("uid", G.getId());
            }else{
                String myDeviceId = G.getDeviceId();
                object.put("uid", myDeviceId);//如果未登录，则uid记录为deviceId
            }
            String deviceId = G.getDeviceId();
            // did always holds the device id, so with G.isLogging() false uid and did carry the
            // same value.
            object.put("did", deviceId);
        }catch (JSONException ex){}

        // A JSONException is swallowed, so the object may come back with only the keys written
        // before it.
        return object;
    }
}
