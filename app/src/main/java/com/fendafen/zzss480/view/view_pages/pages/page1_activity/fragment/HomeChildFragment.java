/*
 * Shows one page of a two-column staggered product grid, filling it either from a list passed in
 * the fragment arguments or from paged network loads of five items at a time, and lets each item
 * be added to the shopping cart. Tapping an item's add button picks an add path by item type and,
 * on success, refreshes the host's cart count and flies a small image along a curve into the
 * floating cart icon. When an item needs another station, the tapped view, item and position are
 * saved in public fields and a station list is opened. An RxBus event received later replays the
 * add with those saved values. A failed add looks up the nearest machine and offers to switch to
 * it.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lzf.easyfloat.EasyFloat;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.FragmentHomeChildBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.listener.OnSwitchStationListener;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.main.EventDoSwitchStationAndAddCartOfHome;
import com.fendafen.zzss480.rxbus.events.viewpage1.EventDoUpdateFetInfo;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlertMachineStatusTipsDialog;
import com.fendafen.zzss480.view.impl.ShoppingCartImpl;
import com.fendafen.zzss480.view.view_lists.page1.HomeListItemBean;
import com.fendafen.zzss480.view.view_lists.page1.home_list_struct.HomeListMainResultStruct;
import com.fendafen.zzss480.view.view_pages.base.ViewPageFragment;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.data_util.HomeGetDataUtil;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.beziercurve.FakeAddImageView;
import com.fendafen.zzss480.widget.beziercurve.PointFTypeEvaluator;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * The fragment is its own load-more listener, and loadListData detaches and reattaches it around
 * each request.
 */
public class HomeChildFragment extends ViewPageFragment implements GlobalConstants, NetKey, ShoppingCartImpl, BaseRecyclerView.OnLoadMoreListener {
    /**
     * Log tag built from the runtime class name, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getName();
    private static final String LABEL_ID = "label_id";
    private static final String LABEL_NAME = "label_name";
    private static final String LIST_DATA = "list_data";
    /**
     * Items handed in through the arguments. They are copied into the grid once and then cleared,
     * and also cleared when a refresh succeeds.
     */
    private List<HomeListMainResultStruct> resultList = new ArrayList<>();
    /**
     * Offset of the next page to request. It starts at the size of the passed list and grows by
     * the length of each page returned.
     */
    private int start = 0;
    private final int limit = 5;
    private FragmentHomeChildBinding binding;
    private ZZSSMain zzssMain;
    /**
     * Set whenever arguments exist, even if they hold no list. It makes the first fill use
     * resultList instead of a network request.
     */
    private boolean isInit = false;
    /**
     * Created on the fragment's creating thread, so posted runnables run on that thread's looper.
     */
    private Handler handler = new Handler();
    /**
     * Subscription made in onCreate and released in onDestroy. It replays a pending add after the
     * user switches station.
     */
    Subscription eventDoSwitchStationAndAddCartOfHome;


    /**
     * The list must really implement Serializable, such as an ArrayList, or the cast throws
     * ClassCastException.
     */
    public static HomeChildFragment newInstance(String param1, String param2, List<HomeListMainResultStruct> list) {
        HomeChildFragment fragment = new HomeChildFragment();
        Bundle args = new Bundle();
        args.putString(LABEL_ID, param1);
        args.putString(LABEL_NAME, param2);
        args.putSerializable(LIST_DATA, (Serializable) list);
        fragment.setArguments(args);
        ZZSSLog.d("HOME_LIST", "newInstance");
        return fragment;
    }

    /**
     * Takes the preset list and sets start to its size, so a passed list of 5 items makes the
     * first load-more request offset 5. It subscribes to the RxBus event before any view exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            resultList = (List<HomeListMainResultStruct>) getArguments().getSerializable(LIST_DATA);
            if (Util.isListNonEmpty(resultList)) {
                start = resultList.size();
            }
            isInit = true;
        }
        register();
    }

    /**
     * The binding outlives view destruction, so a returning fragment reuses the same grid and its
     * loaded items instead of reloading.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            initView();
        } else {
            // A view can have only one parent, and returning a root still attached to the old
            // container would make the framework throw when it adds it again.
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(binding.getRoot());
            }
        }
        return binding.getRoot();
    }

    public void setZZSSMain(ZZSSMain main) {
        zzssMain = main;
    }

    /**
     * Builds the list once: empty view, paging listener, two-column layout, scroll handling,
     * spacing and the first fill.
     */
    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_home_child, null, false);
        binding.baseRecyclerView.setEmptyView(binding.emptyView);
        binding.baseRecyclerView.setOnLoadMoreListener(this);
        binding.baseRecyclerView.setHasFixedSize(true);
        // Kept final because the scroll listener calls invalidateSpanAssignments on this same
        // manager.
        final StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // Two x positions for the "home_remind" float: restX when scrolling stops and movedX while
        // scrolling. On a 1080 px wide screen with 3 px per dp, these are 720 and 1020, which
        // pushes the float mostly off the right edge during a scroll.
        final int restX = S.Hardware.screenWidth - DimenUtil.Dp2Px(120);
        final int movedX = S.Hardware.screenWidth - DimenUtil.Dp2Px(20);
        binding.baseRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // With GAP_HANDLING_NONE the manager does not rebalance columns by itself, so span
                // assignments are reset on every scroll state change.
                manager.invalidateSpanAssignments();
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // The float may not be shown, so it is looked up and null-checked each
                        // time instead of being cached.
                        if (EasyFloat.getFloatView(getActivity(), "home_remind") != null) {
                            EasyFloat.getFloatView(getActivity(), "home_remind").setX(restX);
                        }
                        break;

                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        if (EasyFloat.getFloatView(getActivity(), "home_remind") != null) {
                            EasyFloat.getFloatView(getActivity(), "home_remind").setX(movedX);
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // canScrollVertically(-1) is false only when the list is at its very top.
                final boolean needRefresh = !binding.baseRecyclerView.canScrollVertically(-1);
                if (needRefresh) {
                    if (binding.baseRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE ||  !binding.baseRecyclerView.isComputingLayout()) {

                        // The refresh is posted to run after the current scroll callback returns,
                        // rather than changing the adapter during the callback.
                        handler.post(new Runnable() {
                            public void run() {
                                binding.baseRecyclerView.notifyDataSetChanged();
                            }
                        });
                    }
                }
            }
        });
        binding.baseRecyclerView.setLayoutManager(manager);
        // Only one spacing decoration is ever attached, so repeated view creation does not double
        // the gaps.
        if (getActivity() != null && binding.baseRecyclerView.getItemDecorationCount() == 0) {
            binding.baseRecyclerView.addItemDecoration(gridItemDecoration);
        }
        if (isInit) {
            updateRecyclerView(true);
        } else {
            loadListData(true);
        }
    }

    /**
     * Called when this page becomes visible. It refills the grid if nothing is shown.
     */
    @Override
    public void showView() {
        super.showView();
        check();
    }

    /**
     * Runs only when the binding exists and the grid has no items. It uses the same
     * preset-or-network choice as initView.
     */
    private void check() {
        if (binding != null && (binding.baseRecyclerView.getCount() > 0 ? false : true)) {
            if (isInit) {
                updateRecyclerView(false);
            } else {
                loadListData(true);
            }
        }
    }

    /**
     * When isClearList is true, the passed items are dropped after being copied into the grid, so
     * a later call adds nothing again. check passes false.
     */
    private void updateRecyclerView(boolean isClearList) {
        if (Util.isListNonEmpty(resultList)) {
            for (int i = 0; i < resultList.size(); i++) {
                addBeans(resultList.get(i));
            }
            binding.baseRecyclerView.notifyDataSetChanged();
        }
        if (isClearList) {
            if (Util.isListNonEmpty(resultList)) {
                resultList.clear();
            }
        }
    }

    @Override
    public void onLoadMore() {
        Log.e(TAG, "onLoadMore===" + start);
        loadListData(false);
    }

    /**
     * isClearList true means a refresh from offset 0. The old items stay visible until the
     * response arrives and are cleared inside onSuccess.
     */
    private void loadListData(final boolean isClearList) {
        if (isClearList) {
            start = 0;
        }
        // The load-more listener is detached for the whole request, so scrolling can't start a
        // second overlapping page. It is reattached when a full page arrives or the request fails,
        // so only a short page ends paging for good.
        binding.baseRecyclerView.setOnLoadMoreListener(null);
        Log.e(TAG, "loadListData===" + start);

        HomeGetDataUtil.loadTabListData(getContext(), start, limit, new HomeGetDataUtil.GetDataCallback() {

            @Override
            public void onSuccess(JSONArray extraArray, JSONArray resultArray) {
                ZZSSLog.d("HOME_LIST", "loadListData--resultArray : " + resultArray.length());
                // Clearing here, instead of before the request, keeps the grid filled if the
                // request fails.
                if (isClearList) {
                    if (Util.isListNonEmpty(resultList)) {
                        resultList.clear();
                    }
                    binding.baseRecyclerView.clearBeans();
                }
                if (resultArray.length() > 0) {
                    for (int i = 0; i < resultArray.length(); i++) {
                        try {
                            JSONObject object = resultArray.getJSONObject(i);
                            JSONObject stocks = object.optJSONObject("stocks");
                            int stock = 0;
                            Map<String, Integer> map = new HashMap<>();
                            if (stocks != null) {
                                for (Iterator iterator = stocks.keys(); iterator.hasNext(); ) {
                                    String key = iterator.next().toString();
                                    stock = stocks.optInt(key);
                                    map.put(key, stock);
                                }
                            }
                            // An item whose JSON fails to parse, or that loads as null, is
                            // skipped. Its slot still counts toward start below, so the next
                            // offset stays in step with the server's page.
                            HomeListMainResultStruct struct = JCLoader.load(object, HomeListMainResultStruct.class);
                            if (struct != null) {
                                struct.stock = stock;
                                addBeans(struct);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    binding.baseRecyclerView.notifyDataSetChanged();
                    // For example, start 10 with 5 rows returned gives 15 for the next request.
                    start = start + resultArray.length();
                }

                // A page of 5 reattaches paging. A page of 3 or 0 leaves it detached, because the
                // server has no more items.
                if (resultArray.length() >= limit) {
                    binding.baseRecyclerView.setOnLoadMoreListener(HomeChildFragment.this);
                }
            }

            // Paging is reattached even on failure, so the next scroll to the bottom retries the
            // same offset.
            @Override
            public void onFailed(String message) {
                binding.baseRecyclerView.setOnLoadMoreListener(HomeChildFragment.this);
            }
        });
    }

    /**
     * Wraps one item in a bean and wires both of its callbacks before adding it to the grid. The
     * position is read before addBean and captured by both callbacks.
     */
    private void addBeans(final HomeListMainResultStruct struct) {
        HomeListItemBean bean = new HomeListItemBean(struct, zzssMain, 0);
        final int curItemBeanPosition = binding.baseRecyclerView.getPositionByBean(bean);
        // The add button always passes the current station id from G.getFet().
        bean.setAddCartViewClickListener(new OnZZSSClickListener() {
            @Override
            public void onZZSSClick(View v) {
                addSrpToCart(v, struct, G.getFet().id, curItemBeanPosition);
            }
        });
        // Saves the tapped view, item and position before the jump, because jumpToSwitchStation
        // reads addCartTempStruct.aid and the RxBus replay reads all three later.
        bean.setOnSwitchStationListener(new OnSwitchStationListener() {
            @Override
            public void onSwitch(View v, Fet fet) {
                addCartView = v;
                addCartTempStruct = struct;
                addCartTempItemPos = curItemBeanPosition;
                jumpToSwitchStation(fet);
            }
        });
        binding.baseRecyclerView.addBean(bean);
    }

    /**
     * Runs the add-to-cart animation from the tapped view to the floating cart. The item position
     * is not used here.
     */
    @Override
    public void add(final View view, int itemPosition) {
        final int[] viewLocation = new int[2];
        final int[] cartLocation = new int[2];
        final int[] listLocation = new int[2];
        view.getLocationInWindow(viewLocation);
        binding.floatCart.getLocationInWindow(cartLocation);
        binding.baseRecyclerView.getLocationInWindow(listLocation);

        PointF startPoint = new PointF();
        final PointF endPoint = new PointF();
        final PointF controlPoint = new PointF();
        // All points are in window coordinates, with y made relative to the list's top. For
        // example, a view at (100, 900), a list top at 200 and a cart at (600, 1500) give start
        // (100, 700) and end (600, 1300).
        startPoint.x = viewLocation[0];
        startPoint.y = viewLocation[1] - listLocation[1];
        endPoint.x = cartLocation[0];
        endPoint.y = cartLocation[1] - listLocation[1];
        // The control point takes the cart's x and the start's y, (600, 700) in the example above,
        // and is handed to the evaluator that produces the animated point.
        controlPoint.x = endPoint.x;
        controlPoint.y = startPoint.y;

        // A temporary image is added to the main layout for the flight and removed when the
        // animation ends.
        final FakeAddImageView fakeAddImageView = new FakeAddImageView(getContext());
        binding.mainLayout.addView(fakeAddImageView);
        fakeAddImageView.setImageResource(R.mipmap.icon_add_cart_number);
        fakeAddImageView.getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.item_add_cart_circle_size);
        fakeAddImageView.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.item_add_cart_circle_size);
        fakeAddImageView.setVisibility(View.VISIBLE);


        // Animates the image's "mPointF" property, through its setter, from startPoint to
        // endPoint.
        ObjectAnimator objectAnimator = ObjectAnimator.ofObject(fakeAddImageView, "mPointF", new PointFTypeEvaluator(controlPoint), startPoint, endPoint);
        objectAnimator.setInterpolator(new AccelerateInterpolator());
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                fakeAddImageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                fakeAddImageView.setVisibility(View.GONE);
                binding.mainLayout.removeView(fakeAddImageView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        // After the flight the cart icon grows from nothing to full size on both axes at once.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(binding.floatCart, "scaleX", 0.0F, 1.0F);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(binding.floatCart, "scaleY", 0.0F, 1.0F);
        scaleX.setInterpolator(new AccelerateInterpolator());
        scaleY.setInterpolator(new AccelerateInterpolator());
        AnimatorSet animSet = new AnimatorSet();
        // The X and Y scale play together, and both start only after objectAnimator finishes.
        animSet.play(scaleX).with(scaleY).after(objectAnimator);
        // The duration on the set applies to each child animation, so the flight and the cart pop
        // take 800 ms each, about 1.6 s in all.
        animSet.setDuration(800);
        animSet.start();
    }

    /**
     * Sends the item down one add path chosen by struct.type: "3" adds a single item, "6" handles
     * a mix, and "4" adds by aid. Any other type does nothing.
     */
    private void addSrpToCart(final View view, final HomeListMainResultStruct struct, String fetId, final int curItemBeanPosition) {
        S.record.rec101("20062914", "", G.getId());
        // The fetId argument matters only when no station is stored. If one is stored, its id
        // replaces the argument.
        if (G.getFet() == null) {
            if (TextUtils.isEmpty(fetId)) {
                return;
            }
        } else {
            fetId = G.getFet().id;
        }
        switch (struct.type) {
            case "3":

                addSingleToCart(view, struct.id, fetId, curItemBeanPosition);
                break;
            // For a mix, mixType "1" adds directly. mixType "2" opens a group selection screen and
            // passes the current station's id, number and name when a station is stored.
            case "6":
                switch (struct.mixType) {
                    case "1":

                        addMixToCart(view, struct.id, curItemBeanPosition);
                        break;
                    case "2":
                        JumpPara para = new JumpPara();
                        S.record.rec101("19052109", "", struct.id);
                        para.put("needToSelectGroup", "needToSelectGroup");
                        para.put("groupID", struct.id);
                        if (G.getFet() != null) {
                            para.put("mid", G.getFet().id);
                            para.put("mno", G.getFet().no);
                            para.put("mname", G.getFet().name);
                        }
                        JumpActivity.jump(zzssMain, "com.fendafen.intent.action.ACTIVITYPACKAGE", para);
                        break;
                }
                break;
            // This path sends only struct.aid, not a station id, and on failure it shows no
            // dialog.
            case "4":
                S.record.rec101("20062913", "", G.getId());
                ShoppingCartUtil.getInstance().addExpressArticle(getContext(), struct.aid, new ShoppingCartUtil.AddCallBack() {
                    @Override
                    public void success() {
                        zzssMain.updateCartNumber();
                        add(view, curItemBeanPosition);
                    }

                    @Override
                    public void failure() {
                    }
                });
                break;
        }
    }

    /**
     * Adds a mix by id for the current station. A failure status leads to the nearest-machine
     * dialog.
     */
    private void addMixToCart(final View view, String id, final int itemPosition) {
        ShoppingCartUtil.getInstance().addMixArticle(getContext(), id,
                G.getFet().id, "", new ShoppingCartUtil.AddSrpToCartCallBack() {
                    @Override
                    public void success() {
                        zzssMain.updateCartNumber();
                        add(view, itemPosition);
                    }

                    @Override
                    public void failure(String status, String msg) {
                        showMachineStatusDialog(status);
                    }
                });
    }

    /**
     * 单品加购
     */
    public void addSingleToCart(final View view, String id, String fetId, final int itemPosition) {
        // Uses the host activity as the context and passes fetId through. Success updates the cart
        // badge before starting the animation.
        ShoppingCartUtil.getInstance().addSingleArticle(zzssMain, id, fetId, new ShoppingCartUtil.AddSrpToCartCallBack() {
            @Override
            public void success() {
                zzssMain.updateCartNumber();
                add(view, itemPosition);
            }

            @Override
            public void failure(String status, String msg) {
                showMachineStatusDialog(status);
            }
        });
    }

    /**
     * 本机离线 or 维护中
     */
    public void showMachineStatusDialog(String status) {
        // Status "2" and "3" each choose a title. Any other status leaves it empty, but the
        // nearest-machine lookup and dialog still follow.
        String dialogTitle = "";
        switch (status) {
            case "2":
                dialogTitle = "本机正在维护中，请勿下单购买";
                break;
            case "3":
                dialogTitle = "本机已下线，请勿下单购买";
                break;
        }
        // The dialog waits until the nearest machine is known, so it can offer that machine as the
        // switch target.
        getLatestMachineAgain(dialogTitle);
    }

    private void getLatestMachineAgain(final String dialogTitle) {
        GetQuna.getNearestMachine(new GetQuna.GetNearestMachineCallback() {
            @Override
            public void onSuccess(Fet fet) {
                showMachineStatusDialog(dialogTitle, fet);
            }

            // The error body's "msg" is shown as a toast. If that key is missing, getString throws
            // and only the stack trace is printed.
            @Override
            public void onFailure(JSONObject data) {
                try {
                    Util.showToast(zzssMain, data.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The dialog's switch button hands the offered machine to updateFetInfo.
     */
    private void showMachineStatusDialog(String dialogTitle, final Fet fet) {
        new ZZSSAlertMachineStatusTipsDialog(zzssMain, dialogTitle, fet, new ZZSSAlertMachineStatusTipsDialog.OnButtonClickListener() {
            @Override
            public void onSwitchStation() {
                updateFetInfo(fet);
            }
        }).show();
    }

    /**
     * Makes the machine current: it sets a flag, saves it, tells listeners over RxBus, and then
     * opens the main screen with the fragment-2 flag.
     */
    private void updateFetInfo(Fet fet) {
        G.ActionFlag.isSwitchStationOfSrpTop = true;
        G.saveFet(fet);
        RxBus.getInstance().post(new EventDoUpdateFetInfo(fet));
        JumpActivity.jumpToZZSSMain(zzssMain, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");
    }

    /**
     * Opens the other-station list for the given machine. addCartTempStruct must already be set,
     * because its aid is read here.
     */
    public void jumpToSwitchStation(final Fet fet) {
        JumpPara para = new JumpPara();
        para.put("machineID", fet.id);
        para.put("from", "6");
        para.put("aid", addCartTempStruct.aid);
        para.put("source", "4");
        JumpActivity.jump(getActivity(), "com.fendafen.intent.action.ACTIVITYOTHERFETLIST", para, R.anim.push_up_in, R.anim.push_up_out, false);
    }

    /**
     * Each switch-and-add event retries the saved add with the current station. If it arrives
     * before any onSwitch has saved a view and item, those fields are still null.
     */
    private void register() {
        eventDoSwitchStationAndAddCartOfHome = RxBus.getInstance()
                .register(EventDoSwitchStationAndAddCartOfHome.class, new Action1<EventDoSwitchStationAndAddCartOfHome>() {
                    @Override
                    public void call(EventDoSwitchStationAndAddCartOfHome event) {
                        addSrpToCart(addCartView, addCartTempStruct, G.getFet().id, addCartTempItemPos);
                    }
                });
    }

    /**
     * Drops the RxBus subscription so events stop reaching this fragment once it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (eventDoSwitchStationAndAddCartOfHome != null) {
            eventDoSwitchStationAndAddCartOfHome.unsubscribe();
        }
    }

    /**
     * These three fields carry the pending add across the jump to the station list and back. They
     * are set only by the bean's onSwitch callback.
     */
    public int addCartTempItemPos;
    public HomeListMainResultStruct addCartTempStruct;
    public View addCartView;
    /**
     * Spaces grid cells using each cell's span column and adapter position.
     */
    RecyclerView.ItemDecoration gridItemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            int position = parent.getChildAdapterPosition(view);
            // For example, if 10 dp is 30 px, the outer edges get 30 px on each side and the two
            // inner halves of 15 px add up to a 30 px gap between the columns.
            int spacing = DimenUtil.Dp2Px(10);
            // Positions 0 and 1 are treated as the first row and get no top gap. Every later cell
            // gets a full spacing above it.
            if (position == 0 || position == 1) {
                outRect.top = 0;
            } else {
                outRect.top = spacing;
            }
            // Column 0 takes the full spacing on its left and half on its right. The other column
            // mirrors it.
            if (column == 0) {
                outRect.left = spacing;
                outRect.right = (spacing / 2);
            } else {
                outRect.right = spacing;
                outRect.left = (spacing / 2);
            }
        }
    };
}
