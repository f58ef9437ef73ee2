/*
 * Shows a vertical list of gift products that is passed in when the fragment is created.
 * newInstance stores the SPU list in the arguments bundle. The first onCreateView inflates the
 * layout, reads that list back and adds one NewProductFreeListBean for each entry. Later calls
 * reuse the same inflated view. lazyLoad can add the list again once the inherited prepared and
 * visible flags are both set, and the loaded-once flag limits this to one time.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.FragmentNewProductFreeListBinding;
import com.fendafen.zzss480.object.json_struct.brand.SPU;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.view_lists.page1.main_list_beans.main_list_child_beans.NewProductFreeListBean;
import com.fendafen.zzss480.view.view_pages.base.BaseLazyFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName 赠品列表
 */
public class NewProductFreeListFragment extends BaseLazyFragment {
    private static final String FREE_LIST = "free_list";
    private List<SPU> freeList = new ArrayList<>();
    private FragmentNewProductFreeListBinding binding;
    private int space;

    public static NewProductFreeListFragment newInstance(List<SPU> freeList) {
        NewProductFreeListFragment fragment = new NewProductFreeListFragment();
        Bundle bundle = new Bundle();
        // The cast throws ClassCastException if the given list type does not implement
        // Serializable. ArrayList does implement it.
        bundle.putSerializable(FREE_LIST, (Serializable) freeList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created once per instance. When the view is requested again, the same
        // root is returned, first detached from its old parent because an Android view can have
        // only one parent.
        if (binding == null) {
            initView();
            lazyLoad();
        } else {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(binding.getRoot());
            }
        }
        return binding.getRoot();
    }

    private void initView() {
        space = DimenUtil.Dp2Px(10);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.fragment_new_product_free_list,
                null,
                false);

        binding.baseRecyclerView.setEmptyView(binding.emptyView);
        binding.baseRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.baseRecyclerView.setLayoutManager(layoutManager);

        // 设置 item 间距
        binding.baseRecyclerView.addItemDecoration(itemDecoration);

        // Without arguments, freeList keeps the empty list from its initializer, so loadFreeList
        // adds nothing and only triggers a refresh.
        if (getArguments() != null) {
            freeList = (List<SPU>) getArguments().getSerializable(FREE_LIST);
        }

        loadFreeList();
    }

    private void loadFreeList() {
        // Returns early if called before initView has inflated the layout.
        if (binding == null) {
            return;
        }
        if (Util.isListNonEmpty(freeList)) {
            for (int i = 0; i < freeList.size(); i++) {
                binding.baseRecyclerView.addBean(new NewProductFreeListBean(getContext(), freeList.get(i)));
            }
        }
        binding.baseRecyclerView.notifyDataSetChanged();
    }

    @Override
    protected void lazyLoad() {
        // Loads only when both inherited flags are true and nothing has loaded yet. The flag is
        // set before loading, so any later call returns here.
        if (!mIsprepared || !mIsVisible || mHasLoadedOnce) {
            return;
        }

        mHasLoadedOnce = true;
        loadFreeList();
    }

    RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = 0;
            outRect.right = 0;
            // Every row gets a gap of space pixels (10 dp converted) below it and no side insets.
            outRect.bottom = space;
        }
    };
}
