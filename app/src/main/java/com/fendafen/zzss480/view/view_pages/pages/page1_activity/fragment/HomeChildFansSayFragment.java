/*
 * Shows fan comments as a paged, two-column staggered list inside a lazily loaded home tab. The
 * view binding is built once and reused when the view is recreated. lazyLoad decides whether to
 * fetch; if the binding does not exist yet, it sets a flag so that initView does the first fetch
 * once the view is built. loadCommentList asks HomeGetDataUtil for one page by start and limit,
 * turns each JSON object into a list item, and re-attaches the load-more listener only after a
 * full page arrives. A scroll listener moves the "home_remind" floating view aside while scrolling
 * and brings it back when scrolling stops.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.fendafen.zzss480.object.json_struct.UserCommentItemStruct;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.view_pages.base.BaseLazyFragment;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.data_util.HomeGetDataUtil;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.fanssay.ActivityForumFansSayItemBean;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import org.json.JSONArray;
import org.json.JSONException;

public class HomeChildFansSayFragment extends BaseLazyFragment implements BaseRecyclerView.OnLoadMoreListener{

    private FragmentHomeChildBinding binding;

    private int divider;
    /**
     * isLogging keeps the login state seen at the last check, so check can reload after a login or
     * logout; isBindingNull records that lazyLoad ran before the view existed.
     */
    private boolean isLogging = false, isBindingNull = false;

    public static HomeChildFansSayFragment newInstance() {
        return new HomeChildFansSayFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates; later calls return the same cached root, so list contents
        // survive the view being recreated.
        if(binding == null){
            isLogging = G.isLogging();
            initView();
        }else {
            //缓存的rootView需要判断是否已经被加过parent，
            // 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(binding.getRoot());
            }
        }
        return binding.getRoot();
    }

    /**
     * The outer edge of each cell gets the full divider and the inner edge gets half. With divider
     * = 30px, both outer margins are 30 and the gap between columns is 15 + 15 = 30. Adapter
     * positions 0 and 1 get no top spacing.
     */
    RecyclerView.ItemDecoration gridItemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {

            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            int spanIndex = layoutParams.getSpanIndex();
            int position = recyclerView.getChildAdapterPosition(view);
            rect.top = divider;
            if (position == 0 || position == 1){
                rect.top = 0;
            }
            if (spanIndex == 0) {
                rect.left = divider;
                rect.right = divider/2;
            } else {
                rect.right = divider;
                rect.left = divider/2;
            }
        }
    };

    private void initView(){
        // Derived values such as the divider are set before any item is built, because each item
        // bean also receives the divider.
        divider = DimenUtil.Dp2Px(10);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_home_child, null, false);
        binding.baseRecyclerView.setEmptyView(binding.emptyView);
        binding.baseRecyclerView.setHasFixedSize(true);
        // 2 columns, vertical
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the manager does not move items to fill gaps, so span assignments
        // are invalidated on each scroll state change below.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        // setX places the floating view's left edge 120dp from the right edge of the screen when
        // idle, and 20dp from it while scrolling, so at most 20dp of the view stays visible during
        // a scroll.
        int idleX = S.Hardware.screenWidth - DimenUtil.Dp2Px(120);
        int scrollingX = S.Hardware.screenWidth - DimenUtil.Dp2Px(20);
        binding.baseRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                manager.invalidateSpanAssignments();

                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE://滚动停止
                        // The float view is looked up by its tag each time and is null when it is
                        // not showing, hence the check before moving it.
                        if(EasyFloat.getFloatView(getActivity(), "home_remind") != null)
                            EasyFloat.getFloatView(getActivity(), "home_remind").setX(idleX);
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:    //手指做了拖动动作
                    case RecyclerView.SCROLL_STATE_SETTLING:    //手指抬起后滚动相应惯性
                        if(EasyFloat.getFloatView(getActivity(), "home_remind") != null)
                            EasyFloat.getFloatView(getActivity(), "home_remind").setX(scrollingX);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Back at the top: refresh the list outside the current layout pass
                if (!binding.baseRecyclerView.canScrollVertically(-1) && (binding.baseRecyclerView.getScrollState() == 0 || !binding.baseRecyclerView.isComputingLayout()))
                    handler.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.baseRecyclerView.notifyDataSetChanged();
                    }
                });
            }
        });
        binding.baseRecyclerView.setLayoutManager(manager);


        // This completes a first load that lazyLoad deferred because the binding did not exist
        // yet.
        if(isBindingNull) {
            loadCommentList(true);
            isBindingNull = false;
        }
    }

    @Override
    protected void lazyLoad() {
        check();
    }

    private void check(){
        if(binding == null){
            isBindingNull = true;
            return;
        }
        // A fetch happens when the list is empty or the login state has changed since the last
        // check.
        boolean needLoad = binding.baseRecyclerView.getCount() <= 0;
        if(needLoad || isLogging != G.isLogging())
            loadCommentList(true);
        isLogging = G.isLogging();
    }

    private Handler handler = new Handler();
    /**
     * start is the offset of the next page and limit is the page size; after two load-more calls,
     * start is 20.
     */
    private int start = 0, limit = 10;
    private void loadCommentList(final boolean isClearList) {
        if (isClearList) {
            start = 0;
        }
        // Detaching the listener stops further load-more calls until this response re-attaches it.
        binding.baseRecyclerView.setOnLoadMoreListener(null);
        HomeGetDataUtil.loadTabCommentListData(getContext(), start, limit, new HomeGetDataUtil.GetNormalDataCallback() {
            @Override
            public void onSuccess(JSONArray array) {
                // The list is cleared only on success, so the old items stay visible while a
                // refresh is in flight.
                if(isClearList)
                    binding.baseRecyclerView.clearBeans();
                int count = array.length();
                if (count > 0) {
                    for (int i = 0; i < count; i++) {
                        // An entry that fails to parse leaves struct null and is skipped, so one
                        // bad entry does not drop the rest of the page.
                        UserCommentItemStruct struct = null;
                        try {
                            struct = JCLoader.load(array.getJSONObject(i), UserCommentItemStruct.class);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if(struct != null)
                            binding.baseRecyclerView.addBean(new ActivityForumFansSayItemBean(getActivity(), 0, struct, divider));
                    }
                    binding.baseRecyclerView.notifyDataSetChanged();
                    // The decoration is added at most once; adding it again on each page would
                    // stack the offsets.
                    if (getActivity() != null && binding.baseRecyclerView.getItemDecorationCount() == 0) {
                        binding.baseRecyclerView.addItemDecoration(gridItemDecoration);
                    }
                }
                // A short page, such as 7 items when limit is 10, means the last page, so the
                // listener stays detached and no further page is requested.
                if (count >= limit) {
                    binding.baseRecyclerView.setOnLoadMoreListener(HomeChildFansSayFragment.this);
                }
            }

            @Override
            public void onFailed(String error) {
                // On failure the offset is reset and the list is emptied, and the listener stays
                // detached until a later full reload.
                start = 0;
                binding.baseRecyclerView.clearBeans();
            }
        });
    }

    @Override
    public void onLoadMore() {
        // The offset advances by one page, for example from 0 to 10, before the next page is
        // appended without clearing the list.
        start = start + limit;
        loadCommentList(false);
    }
}
