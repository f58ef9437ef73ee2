/*
 * Shows a two-column vertical staggered grid holding a single HomeListItemNullBean entry, spaced
 * by gridItemDecoration. onCreateView runs initView only while binding is null. Later calls return
 * the same cached root view after detaching it from its old parent. initView sets divider before
 * it attaches the decoration that reads it.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.FragmentHomeChildNullBinding;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.view_lists.page1.HomeListItemNullBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageFragment;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public class HomeChildNullFragment extends ViewPageFragment implements BaseRecyclerView.OnLoadMoreListener {
    /**
     * Kept across view recreations; non-null means initView already ran and its root can be
     * reused.
     */
    private FragmentHomeChildNullBinding binding;

    /**
     * Spacing in pixels from DimenUtil.Dp2Px(8). Each column gets the full value on its outer edge
     * and half of it toward the middle.
     */
    private int divider;

    public HomeChildNullFragment() {
    }

    private void initView() {
        divider = DimenUtil.Dp2Px(8);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_home_child_null, null, false);
        binding.baseRecyclerView.setOnLoadMoreListener(this);
        binding.baseRecyclerView.setHasFixedSize(true);
        final StaggeredGridLayoutManager manager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the manager from moving items between columns on its own, so the
        // scroll listener below asks it to reassign spans.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.baseRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Clears cached column assignments so the next layout computes them again.
                manager.invalidateSpanAssignments();
            }
        });

        binding.baseRecyclerView.setLayoutManager(manager);

        binding.baseRecyclerView.addBean(new HomeListItemNullBean());

        binding.baseRecyclerView.notifyDataSetChanged();
        // The count check stops a second copy of the decoration from being added, which would
        // double every offset.
        if (getActivity() != null && binding.baseRecyclerView.getItemDecorationCount() == 0) {
            binding.baseRecyclerView.addItemDecoration(gridItemDecoration);
        }
    }

    public static HomeChildNullFragment newInstance() {
        return new HomeChildNullFragment();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void showView() {
        super.showView();
    }

    RecyclerView.ItemDecoration gridItemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            // With two spans, spanIndex is 0 for the left column and 1 for the right.
            final int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            final int position = parent.getChildAdapterPosition(view);
            // first row has no top spacing
            outRect.top = divider;
            // The first two adapter positions start at the top of the grid, one per column.
            if (position == 0 || position == 1) {
                outRect.top = 0;
            }
            // Example with divider 16 px: the left column gets 16 left and 8 right, and the right
            // column gets 8 left and 16 right. The middle gap is then 8 + 8 = 16 px, the same as
            // each outer edge.
            if (spanIndex == 0) {
                // left column: full divider outside, half divider towards the middle
                outRect.left = divider;
                outRect.right = divider / 2;
            } else {
                // right column
                outRect.right = divider;
                outRect.left = divider / 2;
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater argument is not used, since initView inflates from the activity.
        if (binding == null)
            initView();
        else {
            // A reused root may still sit in the container from the previous view. A view can have
            // only one parent, so it is removed before it is returned to be attached again.
            final ViewGroup p = (ViewGroup) binding.getRoot().getParent();
            if (p != null) {
                p.removeView(binding.getRoot());
            }
        }
        return binding.getRoot();
    }

}
