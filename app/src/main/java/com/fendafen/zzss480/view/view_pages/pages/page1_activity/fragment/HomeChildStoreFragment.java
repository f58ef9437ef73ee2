/*
 * Shows a two-column staggered list of store items for the current fet, topped by a header bar for
 * that fet, and lets the user add items to the cart with a flying-icon animation. Loading is lazy:
 * lazyLoad calls check, which calls loadListData when the binding exists, or sets isBindingNull so
 * that initView loads the list once the view is built. RxBus subscriptions registered in onCreate
 * and released in onDestroy reload the list when the fet changes, and can replay a pending
 * add-to-cart after a station switch. Add-to-cart dispatches on the item's type, and a cart
 * failure leads to a machine-status dialog that offers the nearest machine instead.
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
import com.fendafen.zzss480.rxbus.events.main.EventDoSwitchStationAndAddCartOfStore;
import com.fendafen.zzss480.rxbus.events.main.EventDoUpdateHomeStoreListData;
import com.fendafen.zzss480.rxbus.events.viewpage1.EventDoUpdateFetInfo;
import com.fendafen.zzss480.rxbus.events.viewpage1.EventDoUpdateHomeStoreFetInfo;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlertMachineStatusTipsDialog;
import com.fendafen.zzss480.view.impl.ShoppingCartImpl;
import com.fendafen.zzss480.view.view_lists.page1.HomeListItemBean;
import com.fendafen.zzss480.view.view_lists.page1.HomeListTopFetBarHeaderBean;
import com.fendafen.zzss480.view.view_lists.page1.home_list_struct.HomeListMainResultStruct;
import com.fendafen.zzss480.view.view_pages.base.BaseLazyFragment;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.data_util.HomeGetDataUtil;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.beziercurve.FakeAddImageView;
import com.fendafen.zzss480.widget.beziercurve.PointFTypeEvaluator;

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

public class HomeChildStoreFragment extends BaseLazyFragment implements GlobalConstants, NetKey, ShoppingCartImpl {
    /**
     * Built once in initView and kept across view recreation, so list contents and listeners
     * survive when the fragment's view is torn down and rebuilt.
     */
    private FragmentHomeChildBinding binding;
    /**
     * Last value read from G.isLogging(); check compares it with the current value and reloads the
     * list when they differ.
     */
    private boolean isLogging = false;
    /**
     * Id of the fet the list was last loaded for, or the last one announced by the fet-info event;
     * an event carrying the same id is ignored.
     */
    private String mDefaultFetId = "";
    private Handler handler = new Handler();
    /**
     * Created only after a successful load that returned a fet; updateListData and the fet-info
     * subscription do nothing while it is null.
     */
    private HomeListTopFetBarHeaderBean headerBean;

    private ZZSSMain zzssMain;

    /**
     * These three hold the item, view and position captured when the user chose to switch station
     * from an item, so the switch-and-add event can repeat that add-to-cart afterwards.
     */
    private int addCartTempItemPos;
    private HomeListMainResultStruct addCartTempStruct;
    public View addCartView;
    /**
     * Set when lazyLoad runs before the binding exists, so initView knows it still owes the first
     * list load.
     */
    private boolean isBindingNull = false;

    public static HomeChildStoreFragment newInstance() {
        return new HomeChildStoreFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        register();
        zzssMain = (ZZSSMain) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null binding means the view was built before; its root is reused instead of being
        // inflated again.
        if (binding == null) {
            isLogging = G.isLogging();
            initView();
        } else {
            // A View can have only one parent, so the old parent must drop the root before the
            // framework attaches it to the new container, otherwise addView throws.
            ViewGroup rootParent = (ViewGroup) binding.getRoot().getParent();
            if (rootParent != null) {
                rootParent.removeView(binding.getRoot());
            }
        }
        return binding.getRoot();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_home_child, null, false);
        binding.baseRecyclerView.setEmptyView(binding.emptyView);
        binding.baseRecyclerView.setHasFixedSize(true);

        // Two vertical columns; GAP_HANDLING_NONE plus invalidateSpanAssignments on each
        // scroll-state change makes items be laid out into spans again.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.baseRecyclerView.setPadding(0,0,0, DimenUtil.Dp2Px(30));
        // X positions for the floating "home_remind" view: when scrolling stops its left edge sits
        // 120dp from the right screen edge, while dragging or settling it moves to 20dp from that
        // edge.
        int hideX = S.Hardware.screenWidth -  DimenUtil.Dp2Px(120);
        int mShowX = S.Hardware.screenWidth -  DimenUtil.Dp2Px(20);

        binding.baseRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                manager.invalidateSpanAssignments();
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (EasyFloat.getFloatView(getActivity(), "home_remind")!=null) {
                            EasyFloat.getFloatView(getActivity(), "home_remind").setX(hideX);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        if (EasyFloat.getFloatView(getActivity(), "home_remind")!=null) {
                            EasyFloat.getFloatView(getActivity(), "home_remind").setX(mShowX);
                        }
                        break;
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs only when the list cannot scroll further up, i.e. it is at the top; a full
                // refresh is then posted so it happens after the current scroll or layout pass.
                if (!binding.baseRecyclerView.canScrollVertically(-1)) {
                    if (binding.baseRecyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                        // Skips the refresh only when the list is still moving and a layout is in
                        // progress.
                        if (binding.baseRecyclerView.isComputingLayout()) {
                            return;
                        }
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.baseRecyclerView.notifyDataSetChanged();
                        }
                    });
                }
            }
        });

        binding.baseRecyclerView.setLayoutManager(manager);

        // Completes a load that check asked for before the binding existed, then clears the flag
        // so it happens just once.
        if (isBindingNull) {
            loadListData("");
            isBindingNull = false;
        }
    }

    private void check(){
        // Reloads when the list has no items yet or when G.isLogging() changed since the last
        // check; either way the stored flag is brought up to date.
        if (binding!=null) {
            boolean shouldUpdate = binding.baseRecyclerView.getCount() <= 0;
            if (shouldUpdate || isLogging != G.isLogging()) {
                loadListData("");
            }
            isLogging = G.isLogging();
        } else {
           isLogging = G.isLogging();
           isBindingNull = true;
        }
    }

    /**
     * 站点切换后，更新首页列表数据
     */
    private void updateListData(Fet fet) {
        // Does nothing until a first load has created the header; the header is refreshed in place
        // before the list is fetched again for the new fet id.
        if (null != headerBean) {
            headerBean.updateMachineInfo(fet);
            loadListData(fet.id);
        }
    }



    /**
     * Clears headers and items at once, then fills them from the async callback; an empty id is
     * passed by check, a real fet id by updateListData.
     */
    private void loadListData(String possibleFetId) {
        binding.baseRecyclerView.clearHeaders();
        binding.baseRecyclerView.clearBeans();

        HomeGetDataUtil.loadTabStoreListData(getContext(), possibleFetId, new HomeGetDataUtil.GetStoreDataCallback() {
            @Override
            public void onSuccess(JSONArray array, Fet fet) {
                // A null fet leaves the list without a header, which also keeps headerBean as it
                // was.
                if (fet != null) {
                    mDefaultFetId = fet.id;
                    headerBean = new HomeListTopFetBarHeaderBean(HomeChildStoreFragment.this, fet.id, fet.name, fet.distance);
                    binding.baseRecyclerView.addHeader(headerBean);
                }

                List<HomeListMainResultStruct> resultList = new ArrayList<>();
                if (array.length() > 0) {
                    binding.emptyView.setVisibility(View.GONE);
                    for (int i = 0; i < array.length(); i++) {
                        try {
                            JSONObject jsonObject = array.getJSONObject(i);
                            JSONObject stock = jsonObject.optJSONObject("stocks");
                            Map<String, Integer> stocks = new HashMap<>();
                            // s.stock gets the count read for the last key iterated; with no
                            // "stocks" object or an empty one it stays 0.
                            int stockCount = 0;
                            if (stock!=null) {
                                Iterator<String> iterator = stock.keys();
                                while (iterator.hasNext()) {
                                    String fetId = iterator.next().toString();
                                    stockCount = stock.optInt(fetId);
                                    stocks.put(fetId, stockCount);
                                }
                            }

                            // Entries that throw JSONException or that JCLoader.load returns as
                            // null are skipped, so resultList can be shorter than the array.
                            HomeListMainResultStruct s = JCLoader.load(jsonObject, HomeListMainResultStruct.class);
                            if (s != null) {
                                s.stock = stockCount;
                                resultList.add(s);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    if (Util.isListNonEmpty(resultList)) {
                        for (int i = 0; i < resultList.size(); i++) {
                            HomeListItemBean bean = new HomeListItemBean(zzssMain, resultList.get(i), mDefaultFetId ,fet);
                            // Position and index are captured per item here so each click listener
                            // acts on its own struct.
                            int curItemBeanPosition = binding.baseRecyclerView.getPositionByBean(bean);
                            int finalI = i;
                            bean.setAddCartViewClickListener(new OnZZSSClickListener() {
                                @Override
                                public void onZZSSClick(View view) {
                                    addSrpToCart(view, resultList.get(finalI), curItemBeanPosition);
                                }
                            });
                            bean.setOnSwitchStationListener(new OnSwitchStationListener() {
                                @Override
                                public void onSwitch(View view, Fet fet) {
                                    // Saves the item's view, struct and position before jumping,
                                    // since jumpToSwitchStation reads addCartTempStruct and the
                                    // switch-and-add event replays them.
                                    addCartView = view;
                                    addCartTempStruct = resultList.get(finalI);
                                    addCartTempItemPos = curItemBeanPosition;
                                    jumpToSwitchStation(fet);
                                }
                            });
                            binding.baseRecyclerView.addBean(bean);
                        }
                    }

                    // The decoration is added only while none exists; adding it on every reload
                    // would stack the offsets.
                    if (getActivity() != null && binding.baseRecyclerView.getItemDecorationCount() == 0) {
                        binding.baseRecyclerView.addItemDecoration(gridItemDecoration);
                    }

                    binding.baseRecyclerView.notifyDataSetChanged();
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String msg) {
                // On failure the header cleared at the start of the load stays removed and the
                // empty view is shown.
                binding.baseRecyclerView.clearBeans();
                binding.baseRecyclerView.notifyDataSetChanged();
                binding.emptyView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void jumpToSwitchStation(Fet fet) {
        // Opens the other-fet list screen for the given fet, passing the pending item's id as
        // "aid"; relies on addCartTempStruct having been set in onSwitch.
        JumpPara jumpPara = new JumpPara();
        jumpPara.put("machineID", fet.id);
        jumpPara.put("from", "5");
        jumpPara.put("aid", addCartTempStruct.id);
        jumpPara.put("source", "4");
        JumpActivity.jump(getActivity(), "com.fendafen.intent.action.ACTIVITYOTHERFETLIST", jumpPara, R.anim.push_up_in, R.anim.push_up_out, false);
    }

    private RecyclerView.ItemDecoration gridItemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (parent.getAdapter() != null) {
                // Item offsets depend on the adapter's view type, which is why a null adapter
                // leaves all offsets at zero.
                int viewType = parent.getAdapter().getItemViewType(parent.getChildAdapterPosition(view));
                // the fet bar header gets no offsets
                if (viewType != R.layout.home_free_list_fet_bar_header_bean) {
                    int space = DimenUtil.Dp2Px(10);
                    int pos = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                    outRect.bottom = space;
                    // Outer edges get the full space and inner edges half, so two neighbouring
                    // cells leave the same gap as the outer margin; with space 30px the left cell
                    // gets left 30, right 15, the right cell left 15, right 30, giving a 30px gap.
                    if (pos % 2 == 0) {
                        // pos%2==0  left列
                        outRect.left = space;
                        outRect.right = (space / 2);
                    } else {
                        outRect.left = (space / 2);
                        outRect.right = space;
                    }
                }
            }
        }
    };

    private void addSrpToCart(View view, HomeListMainResultStruct s, int positionInRecycleView) {
        // Null occurs when the switch-and-add event fires without a stored item; it is ignored.
        if (s == null) {
            return;
        }
        S.record.rec101("20062914", "", G.getId());
        // Type "3" adds a single item at the current fet, "6" either adds a mix or opens the
        // package screen depending on mixType, and "4" adds an express item; any other type does
        // nothing after the record call.
        switch (s.type) {
            case "3":
                addSingleToCart(view, s.id, G.getFet().id, positionInRecycleView);
                break;
            case "6":
                switch (s.mixType) {
                    case "1": // 固定组合
                        addMixToCart(view, s.id, positionInRecycleView);
                        break;
                    case "2":  // 自由组合
                        JumpPara para = new JumpPara();
                        S.record.rec101("19052109","",s.id);
                        para.put("needToSelectGroup", "needToSelectGroup");
                        para.put("groupID", s.id);
                        para.put("mid", G.getFet().id);
                        para.put("mno", G.getFet().no);
                        para.put("mname", G.getFet().name);
                        JumpActivity.jump(zzssMain, "com.fendafen.intent.action.ACTIVITYPACKAGE", para);
                        break;
                }
                break;
            case "4":
                S.record.rec101("20062913","",G.getId());
                // Express adds report no failure details, so no machine dialog follows; only
                // success updates the cart count and animates.
                ShoppingCartUtil.getInstance().addExpressArticle(getContext(), s.aid, new ShoppingCartUtil.AddCallBack() {
                    @Override
                    public void success() {
                        zzssMain.updateCartNumber();
                        add(view, positionInRecycleView);
                    }

                    @Override
                    public void failure() {
                    }
                });
                break;
        }
    }

    /**
     * On success the cart badge is refreshed and the fly-in animation starts from the tapped view;
     * the failure code is treated as a machine status for the dialog.
     */
    private void addMixToCart(View view, String groupId, int positionInRecycleView) {
        ShoppingCartUtil.getInstance().addMixArticle(getContext(), groupId, G.getFet().id, "", new ShoppingCartUtil.AddSrpToCartCallBack() {
            @Override
            public void success() {
                zzssMain.updateCartNumber();
                add(view, positionInRecycleView);
            }
            @Override
            public void failure(String code, String msg) {
                showMachineStatusDialog(code);
            }
        });
    }

    private void addSingleToCart(View view, String aid, String fetId, int positionInRecycleView) {
        // Same flow as addMixToCart but for one item id at the given fet.
        ShoppingCartUtil.getInstance().addSingleArticle(zzssMain, aid, fetId, new ShoppingCartUtil.AddSrpToCartCallBack() {
            @Override
            public void success() {
                zzssMain.updateCartNumber();
                add(view, positionInRecycleView);
            }
            @Override
            public void failure(String code, String msg) {
                showMachineStatusDialog(code);
            }
        });
    }

    @Override
    protected void lazyLoad() {
        check();
    }

    public boolean isSwitchFet = false;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void add(View startView, int positionInRecycleView) {
        // 获取起点位置
        int[] startLocation = new int[2];
        startView.getLocationInWindow(startLocation);
        // 获取终点位置
        int[] endLocation = new int[2];
        binding.floatCart.getLocationInWindow(endLocation);

        // 获取offset
        int[] rvLocation = new int[2];
        binding.baseRecyclerView.getLocationInWindow(rvLocation);

        PointF startF = new PointF();
        PointF endF = new PointF();
        PointF controlF = new PointF();

        // X stays in window coordinates while Y is made relative to the list's top, so both points
        // share one frame inside the layout.
        startF.x = startLocation[0];
        startF.y = startLocation[1]- rvLocation[1];

        endF.x = endLocation[0];
        endF.y = endLocation[1]- rvLocation[1];

        // Putting the control point at (end x, start y) makes the icon first travel sideways, then
        // fall; e.g. start (100, 600) and end (900, 1300) give control (900, 600).
        controlF.x = endF.x;
        controlF.y = startF.y;

        FakeAddImageView fakeAddImageView = new FakeAddImageView(getContext());
        binding.mainLayout.addView(fakeAddImageView);
        fakeAddImageView.setImageResource(R.mipmap.icon_add_cart_number);
        fakeAddImageView.getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.item_add_cart_circle_size);
        fakeAddImageView.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.item_add_cart_circle_size);

        fakeAddImageView.setVisibility(View.VISIBLE);

        //画贝塞尔曲线并设置动画
        ObjectAnimator animator=ObjectAnimator.ofObject(fakeAddImageView,"mPointF",new PointFTypeEvaluator(controlF), startF, endF);
        animator.setInterpolator(new AccelerateInterpolator());

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                fakeAddImageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The temporary icon removes itself when the flight ends, so repeated taps do not
                // pile up views in mainLayout.
                fakeAddImageView.setVisibility(View.GONE);
                binding.mainLayout.removeView(fakeAddImageView);
            }

            @Override public void onAnimationCancel(Animator animation) { }
            @Override public void onAnimationRepeat(Animator animation) { }
        });

        ObjectAnimator animator1=ObjectAnimator.ofFloat(binding.floatCart,"scaleX",0.0f,1.0f);
        ObjectAnimator animator2=ObjectAnimator.ofFloat(binding.floatCart,"scaleY",0.0f,1.0f);
        animator1.setInterpolator(new AccelerateInterpolator());
        animator2.setInterpolator(new AccelerateInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();  //组合动画
        // The two scale animators start together only after the flight animator finishes.
        animatorSet.play(animator1).with(animator2).after(animator);  //同时执行动画1和动画2

        // AnimatorSet applies this duration to each child, so the flight and the cart pop each
        // take 800 ms, about 1600 ms in total.
        animatorSet.setDuration(800);  //设置动画时间
        animatorSet.start();  //启动动画
    }

    public void showMachineStatusDialog(String machineStatus) {
        // Codes other than "2" and "3" leave the title empty, yet the nearest machine is still
        // fetched and the dialog shown.
        String tips = "";
        switch (machineStatus){
            case "2": //维护
                tips = "\u672c\u673a\u6b63\u5728\u7ef4\u62a4\u4e2d\uff0c\u8bf7\u52ff\u4e0b\u5355\u8d2d\u4e70";
                break;
            case "3":  // 下线
                tips = "\u672c\u673a\u5df2\u4e0b\u7ebf\uff0c\u8bf7\u52ff\u4e0b\u5355\u8d2d\u4e70";
                break;
        }
        getLatestMachineAgain(tips);
    }

    // 获取最近
    private void getLatestMachineAgain(String dialogTitle){
        // The dialog appears only once the nearest machine has been fetched; on failure the
        // server's "msg" is shown as a toast instead.
        GetQuna.getNearestMachine(new GetQuna.GetNearestMachineCallback() {
            @Override
            public void onSuccess(Fet fet) {
                showMachineStatusDialog(dialogTitle,fet);
            }
            @Override
            public void onFailure(JSONObject jsonObject) {
                try {
                    // A response without "msg" throws JSONException here, which is only printed,
                    // so the user sees nothing.
                    Util.showToast(zzssMain,jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showMachineStatusDialog(String dialogTitle,Fet fet){
        // The switch button makes the fetched fet the current one through updateFetInfo.
        new ZZSSAlertMachineStatusTipsDialog(zzssMain,dialogTitle, fet, new ZZSSAlertMachineStatusTipsDialog.OnButtonClickListener() {
            @Override
            public void onSwitchStation() {
                updateFetInfo(fet);
            }
        }).show();
    }

    private void updateFetInfo(Fet fet){
        // Sets the flag, saves the fet, announces it over RxBus, then returns to the main screen
        // with a flag naming which fragment to show.
        G.ActionFlag.isSwitchStationOfSrpTop = true;
        G.saveFet(fet);
        RxBus.getInstance().post(new EventDoUpdateFetInfo(fet));
        JumpActivity.jumpToZZSSMain(zzssMain,"JUMP_FLAG_ZZSSMAIN_FRAGMENT2");
    }

    // RxBus

    Subscription eventUpdateFetInfo;
    Subscription eventDoUpdateHomeStoreListData;
    Subscription eventDoSwitchStationAndAddCartOfStore;

    /**
     * Called from onCreate, before any view exists; each handler therefore checks for headerBean
     * or a stored item before acting.
     */
    private void register() {

        eventUpdateFetInfo = RxBus.getInstance().register(EventDoUpdateHomeStoreFetInfo.class, new Action1<EventDoUpdateHomeStoreFetInfo>() {
            @Override
            public void call(EventDoUpdateHomeStoreFetInfo event) {
                Fet fet = event.getFet();
                if (fet != null && headerBean != null) {
                    // The id is stored even when isSwitchFet is false, so a later event for the
                    // same fet is ignored and no reload follows.
                    if (TextUtils.equals(mDefaultFetId, fet.id)) return;
                    mDefaultFetId = fet.id;
                    // isSwitchFet works as a one-shot switch: it allows one reload and is cleared
                    // before it.
                    if (isSwitchFet) {
                        isSwitchFet = false;
                        updateListData(fet);
                    }
                }
            }
        });

        eventDoUpdateHomeStoreListData = RxBus.getInstance().register(EventDoUpdateHomeStoreListData.class, new Action1<EventDoUpdateHomeStoreListData>() {
            @Override
            public void call(EventDoUpdateHomeStoreListData event) {
                updateListData(G.getFet());
            }
        });

        eventDoSwitchStationAndAddCartOfStore = RxBus.getInstance().register(EventDoSwitchStationAndAddCartOfStore.class, new Action1<EventDoSwitchStationAndAddCartOfStore>() {
            @Override
            public void call(EventDoSwitchStationAndAddCartOfStore store) {
                // Reloads the list for the current fet, then repeats the add-to-cart saved when
                // the user chose to switch station from an item.
                updateListData(G.getFet());
                addSrpToCart(addCartView, addCartTempStruct, addCartTempItemPos);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Each subscription made in register is released here; otherwise RxBus would keep calling
        // into the destroyed fragment.
        if (eventUpdateFetInfo != null) {
            eventUpdateFetInfo.unsubscribe();
        }
        if (eventDoUpdateHomeStoreListData != null) {
            eventDoUpdateHomeStoreListData.unsubscribe();
        }
        if (eventDoSwitchStationAndAddCartOfStore != null) {
            eventDoSwitchStationAndAddCartOfStore.unsubscribe();
        }
    }
}
