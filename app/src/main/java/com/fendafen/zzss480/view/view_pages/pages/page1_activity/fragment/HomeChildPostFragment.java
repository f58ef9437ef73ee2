/*
 * Shows a two-column staggered grid of post items fetched through HomeGetDataUtil, and lets each
 * item add its article to the shopping cart with a flying-icon animation. Loading is driven by the
 * lazy-load hook: lazyLoad calls check, which reloads when the list is empty or the login state
 * differs from the snapshot kept in isLogging. If the view does not exist yet, isBindingNull
 * defers that load until initView runs. The binding is inflated once and reused across
 * onCreateView calls. A tapped item's listener calls addSrpToCart, whose success callback
 * refreshes the host activity's cart count and then runs add to animate an icon toward floatCart.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.impl.ShoppingCartImpl;
import com.fendafen.zzss480.view.view_lists.page1.HomeListItemBean;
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

public class HomeChildPostFragment extends BaseLazyFragment implements GlobalConstants, NetKey, ShoppingCartImpl {
    /**
     * Created once in initView and kept for the fragment's life, so every later onCreateView
     * returns the same root view and list contents.
     */
    private FragmentHomeChildBinding binding;
    private ZZSSMain zzssMain;
    public static HomeChildPostFragment newInstance(){
        return new HomeChildPostFragment();
    }
    /**
     * Login state seen at the last load; check compares it with G.isLogging() to reload after a
     * login or logout.
     */
    private boolean isLogging = false;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the fragment, so
     * posted runnables run on that thread.
     */
    Handler handler = new Handler();
    /**
     * Set when lazyLoad arrives before the binding exists; initView then performs the skipped load
     * and clears it.
     */
    private boolean isBindingNull=false;
    /**页面初始化*/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host activity to be a ZZSSMain; another host throws
        // ClassCastException here.
        zzssMain = (ZZSSMain) getActivity();

    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // First call builds the view; later calls reuse the cached root, which must be detached
        // from its old parent first because a view can have only one parent.
        if (binding == null) {
            isLogging = G.isLogging();
            initView();
        } else {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(binding.getRoot());
            }
        }
        return binding.getRoot();
    }
    private void initView() {
        // Inflated with no parent and attachToRoot false, so the caller of onCreateView attaches
        // it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_home_child, null, false);
        binding.baseRecyclerView.setEmptyView(binding.emptyView);
        binding.baseRecyclerView.setHasFixedSize(true);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With gap handling off, the manager does not move items between columns by itself; the
        // scroll listener below invalidates span assignments and refreshes at the top instead.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // X positions for the "home_remind" floating view: at rest it sits 120dp (as converted by
        // Dp2Px) left of the right screen edge, and while scrolling only 20dp, pushing it mostly
        // off screen.
        int normalX = S.Hardware.screenWidth - DimenUtil.Dp2Px(120f);
        int scrollingX = S.Hardware.screenWidth - DimenUtil.Dp2Px(20f);
        binding.baseRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Called on every state change so column assignments are recomputed on the next
                // layout pass.
                manager.invalidateSpanAssignments();
                switch (newState) {
                    //不滚动
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // The floating view may not exist, so each lookup is null-checked before
                        // setting X.
                        if (EasyFloat.getFloatView(getActivity(), "home_remind") != null) {
                            EasyFloat.getFloatView(getActivity(), "home_remind").setX(normalX);
                        }
                        break;
                    //滚动
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        if (EasyFloat.getFloatView(getActivity(), "home_remind") != null) {
                            EasyFloat.getFloatView(getActivity(), "home_remind").setX(scrollingX);
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires when the list cannot scroll further up; note the second part is true
                // whenever a layout is not in progress, regardless of scroll state.
                if (!binding.baseRecyclerView.canScrollVertically(-1) && (binding.baseRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE || !binding.baseRecyclerView.isComputingLayout())) {// -1表示检测的是顶部, 当处于顶部为true
                    // Posting defers the refresh out of the scroll callback, avoiding a data
                    // change while RecyclerView is still handling the scroll.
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
        // Runs the load that check skipped because the binding was still null.
        if(isBindingNull){
            loadListData();
            isBindingNull=false;
        }
    }

    /**懒加载*/
    protected void lazyLoad() {
        // Invoked by BaseLazyFragment's lazy-load mechanism; all loading decisions are in check.
        check();
    }
    /**
     * 检查
     * ①登录后刷新
     */
    private void check() {
        if (binding != null) {
            // Reloads when nothing is shown yet or the login state changed since the last load;
            // otherwise the existing items are kept.
            if (binding.baseRecyclerView.getCount() <= 0 || isLogging != G.isLogging()) {// 是否需要刷新数据
                loadListData();
            }
            // Snapshot updated even without a reload, so the next check compares against the
            // current state.
            isLogging = G.isLogging();
        }else{
            isBindingNull=true;
        }

    }
    /**
     * 加载列表数据
     */
    private void loadListData() {
        // Old items are cleared before the request, so a failed request leaves the list empty with
        // the empty view showing.
        binding.baseRecyclerView.clearBeans();
        HomeGetDataUtil.loadTabPostListData(getContext(), new HomeGetDataUtil.GetNormalDataCallback() {
            @Override
            public void onSuccess(JSONArray array) {
                List<HomeListMainResultStruct> resultList = new ArrayList<>();
                // An empty array adds no items and skips attaching the decoration.
                if (array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        HomeListMainResultStruct struct = null;
                        try{
                            // "stocks" is optional; absent or non-object values leave stock at 0.
                            JSONObject stocks = array.getJSONObject(i).optJSONObject("stocks");
                            Map<String, Integer> stockMap = new HashMap<>();
                            int stock = 0;
                            if (stocks != null) {
                                Iterator keys = stocks.keys();
                                while(keys.hasNext()) {
                                    String key = keys.next().toString();
                                    // stock is overwritten on each key, so the struct receives the
                                    // value of the last key the iterator yields, or 0 when there
                                    // are none.
                                    stock = stocks.optInt(key);
                                    stockMap.put(key, stock);
                                }
                            }
                            // 转成bean存储数据
                            struct = JCLoader.load(array.getJSONObject(i), HomeListMainResultStruct.class);
                            struct.stock = stock;
                        }catch (JSONException e){
                            e.printStackTrace();
                            continue;
                        }
                        resultList.add(struct);
                    }
                    if (Util.isListNonEmpty(resultList)) {
                        for (int i = 0; i < resultList.size(); i++) {
                            // The trailing 2 is passed to the bean's constructor as given.
                            HomeListItemBean bean = new HomeListItemBean(resultList.get(i), (ZZSSMain) getActivity(), 2);
                            // Position is read before addBean and captured by the click listener
                            // below.
                            final int curItemBeanPosition = binding.baseRecyclerView.getPositionByBean(bean);
                            // Copies the loop index into a final local so each listener refers to
                            // its own row's struct in resultList.
                            final int finalI = i;
                            bean.setAddCartViewClickListener(new OnZZSSClickListener() {
                                @Override
                                public void onZZSSClick(View v) {
                                    addSrpToCart(v, resultList.get(finalI), curItemBeanPosition);
                                }
                            });
                            binding.baseRecyclerView.addBean(bean);
                        }
                        // One refresh after all beans are added rather than one per item.
                        binding.baseRecyclerView.notifyDataSetChanged();
                    }
                    // The decoration is attached only once, so repeated reloads do not stack extra
                    // spacing; the activity check skips it when the fragment is detached.
                    if (getActivity() != null && binding.baseRecyclerView.getItemDecorationCount() == 0) {
                        binding.baseRecyclerView.addItemDecoration(gridItemDecoration);
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                Util.showToast(getActivity(), msg);
            }
        });
    }
    /**
     * 关于列表的分隔线
     */
    RecyclerView.ItemDecoration gridItemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect,
                                   View view,
                                   RecyclerView parent,
                                   RecyclerView.State state) {
            // Offsets are computed only when an adapter is set; header rows of type
            // home_free_list_fet_bar_header_bean get no spacing.
            if (parent.getAdapter() != null) {
                int type = parent.getAdapter().getItemViewType(parent.getChildAdapterPosition(view));
                if (type != R.layout.home_free_list_fet_bar_header_bean) {
                    StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    int spanIndex = layoutParams.getSpanIndex();
                    int position = parent.getChildAdapterPosition(view);
                    int spacingSize = DimenUtil.Dp2Px(10f);
                    outRect.top = spacingSize;
                    // Positions 0 and 1 are the first row of the two columns, so they get no top
                    // gap; every other item gets one spacing above it.
                    if (position == 0 || position == 1) {
                        outRect.top = 0;
                    }
                    // Outer edges get a full spacing and inner edges half, so the gap between
                    // columns also equals one spacing: with spacing 30px, the left column gets
                    // left 30 and right 15, the right column left 15 and right 30, and 15 plus 15
                    // gives 30 between them.
                    if (spanIndex == 0) {
                        outRect.left = spacingSize;
                        outRect.right = spacingSize / 2;
                    } else {
                        outRect.right = spacingSize;
                        outRect.left = spacingSize / 2;
                    }
                }
            }
        }
    };
    /**
     * Animates an icon from the tapped view to floatCart along a curve, then pops floatCart from
     * scale 0 to 1; the position argument is not read here.
     */
    @Override
    public void add(View view, int position) {
        int[] location = new int[2];
        int[] buttonLoc = new int[2];
        int[] relativeLoc = new int[2];
        // Window coordinates are used for all three views so they share one origin.
        view.getLocationInWindow(location);
        binding.floatCart.getLocationInWindow(buttonLoc);
        binding.baseRecyclerView.getLocationInWindow(relativeLoc);
        final PointF startP = new PointF();
        final PointF endP = new PointF();
        final PointF controlP = new PointF();
        startP.x = location[0];
        // Y values are made relative to the list's top by subtracting its window Y; X stays in
        // window coordinates.
        startP.y = location[1] - relativeLoc[1];
        endP.x = buttonLoc[0];
        endP.y = buttonLoc[1] - relativeLoc[1];
        // Control point takes the end's X and the start's Y, so the path begins moving sideways
        // and then bends toward the cart.
        controlP.x = endP.x;
        controlP.y = startP.y;
        // 最终动画
        final FakeAddImageView fakeAddImageView = new FakeAddImageView(getContext());
        binding.mainLayout.addView(fakeAddImageView);
        fakeAddImageView.setImageResource(R.mipmap.icon_add_cart_number);// 设置动画图片
        fakeAddImageView.getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.item_add_cart_circle_size);
        fakeAddImageView.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.item_add_cart_circle_size);
        fakeAddImageView.setVisibility(View.VISIBLE);
        // ObjectAnimator drives the "mPointF" property through the view's setMPointF setter,
        // interpolating between startP and endP with an evaluator given controlP.
        ObjectAnimator mAnimator = ObjectAnimator.ofObject(fakeAddImageView, "mPointF", new PointFTypeEvaluator(controlP), startP, endP);
        mAnimator.setInterpolator(new AccelerateInterpolator());
        mAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                fakeAddImageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The temporary view is removed at the end so repeated taps do not accumulate
                // views in mainLayout.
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
        ObjectAnimator scaleAnimatorX = ObjectAnimator.ofFloat(binding.floatCart, "scaleX", 0f, 1f);
        ObjectAnimator scaleAnimatorY = ObjectAnimator.ofFloat(binding.floatCart, "scaleY", 0f, 1f);
        scaleAnimatorX.setInterpolator(new AccelerateInterpolator());
        scaleAnimatorY.setInterpolator(new AccelerateInterpolator());
        AnimatorSet animSet = new AnimatorSet();
        // The scale pair starts only after the flight finishes, with X and Y scaling together.
        animSet.play(scaleAnimatorX).with(scaleAnimatorY).after(mAnimator);
        // An AnimatorSet duration applies to each child, so the flight takes 800ms and the pop
        // another 800ms, 1600ms in total.
        animSet.setDuration(800);
        animSet.start();
    }
    /**
     * Records an event, then asks ShoppingCartUtil to add the struct's aid; the animation plays
     * only after the add succeeds.
     */
    private void addSrpToCart(View view, HomeListMainResultStruct homeListResultStruct, int curItemBeanPosition) {
        S.record.rec101("20062913", "", G.getId());
        ShoppingCartUtil.getInstance().addExpressArticle(getContext(), homeListResultStruct.aid, new ShoppingCartUtil.AddCallBack() {
            @Override
            public void success() {
                // The host activity's cart count is refreshed before the animation starts.
                zzssMain.updateCartNumber();
                add(view, curItemBeanPosition);
            }

            // A failed add shows nothing and leaves the count unchanged.
            @Override
            public void failure() {
            }
        });
    }
}
