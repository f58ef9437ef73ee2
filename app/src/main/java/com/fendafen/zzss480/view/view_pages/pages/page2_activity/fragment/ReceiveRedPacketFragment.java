/*
 * Shows the red packets that can be bought in a list. onCreateView inflates the coupon dialog
 * layout once and calls getRedPacketList, which asks GetQuna for the list and adds one
 * MyRedPacketToBuyItemBean row per entry, or shows the failure message as a toast.
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.FragmentCouponDialogViewBinding;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.view.view_lists.page4.coupon.MyRedPacketToBuyItemBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageFragment;

import java.util.List;

public class ReceiveRedPacketFragment extends ViewPageFragment {
    private FragmentCouponDialogViewBinding binding;

    public ReceiveRedPacketFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments, because the list request needs only a context.
     */
    public static ReceiveRedPacketFragment newInstance() {
        ReceiveRedPacketFragment fragment = new ReceiveRedPacketFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view recreation, so the list is inflated and requested only
        // once per fragment instance.
        if (binding == null){
            initView();
        }else {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            // The kept root must be detached from its old container before it is returned, because
            // a View can have only one parent.
            if (parent != null) {
                parent.removeView(binding.getRoot());
            }
        }
        return binding.getRoot();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getActivity()),
                R.layout.fragment_coupon_dialog_view,
                null,
                false
        );
        // The empty view shows the no-red-packet text whenever no rows are added.
        binding.baseRecyclerView.setEmptyView(binding.emptyView);
        binding.baseRecyclerView.setHasFixedSize(true);
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.emptyView.setText("没有红包哦~");
        getRedPacketList();
    }

    private void getRedPacketList(){
        GetQuna.getCanBuyRedPacketList(getContext(), new GetQuna.GetCanBuyRedPacketListCallback() {
            @Override
            public void getRedPacketList(List<ShoppingCartCoupon> dataList) {
                // Rows are appended without clearing, which is enough because this request runs
                // only once per binding.
                if (Util.isListNonEmpty(dataList)){
                    for (int i = 0; i < dataList.size(); i++) {
                        MyRedPacketToBuyItemBean bean = new MyRedPacketToBuyItemBean(getContext(), dataList.get(i), "1");
                        binding.baseRecyclerView.addBean(bean);
                    }
                }
                // The redraw runs even for an empty or null list, so the recycler can show its
                // empty view.
                binding.baseRecyclerView.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg) {
                // On failure no rows are added and only the message is shown.
                toast(msg);
            }
        });
    }

}
