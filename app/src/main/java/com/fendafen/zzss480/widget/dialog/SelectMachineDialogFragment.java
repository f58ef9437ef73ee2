/*
 * Bottom-sheet dialog listing nearby machines for one item. Each Fet becomes a
 * SelectMachineItemBean in the recycler; choosing one closes the dialog and opens the detail page
 * for aid with that machine's mid. A tip line takes its distance from a common setting fetched
 * asynchronously, and the "more stations" link opens the station-change screen. aid, mid and the
 * list are also kept in the fragment arguments, so onCreate restores them. onStart sizes the
 * window by the number of machines.
 */
package com.fendafen.zzss480.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.DialogFragmentSelectMachineBinding;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.KV;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import v1.ClickTracker;

public class SelectMachineDialogFragment extends DialogFragment implements NetKey {
    private DialogFragmentSelectMachineBinding binding;
    private List<Fet> machineList;
    private String aid;
    private String mid;
    private String tipsText;

    /**
     * No-argument constructor the system uses to recreate the fragment; onCreate then reads the
     * fields back from the arguments.
     */
    public SelectMachineDialogFragment() {
    }

    public SelectMachineDialogFragment(String aid, String mid, List<Fet> machineList){
        this.aid = aid;
        this.mid = mid;
        this.machineList = machineList;
        // Also kept in the arguments, so a dialog the system rebuilds shows the same machines.
        Bundle args = new Bundle();
        args.putString("aid", aid);
        args.putString("mid", mid);
        // Copied into an ArrayList, which is Serializable, so any List can be stored; machineList
        // must not be null here, since the copy constructor throws on null.
        args.putSerializable("machineList", new ArrayList<>(machineList));
        setArguments(args);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When arguments exist they overwrite the fields; for a recreated fragment they are the
        // only source.
        if (getArguments() != null) {
            aid = getArguments().getString("aid");
            mid = getArguments().getString("mid");
            machineList = (List<Fet>) getArguments().getSerializable("machineList");
        }
    }

    /**
     * Runs once per fragment; the list is filled before the tip request goes out.
     */
    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_fragment_select_machine, null, false);

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.track(view);
                dismiss();
            }
        });

        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        displayListData();

        binding.llMoreStations.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.track(view);
                dismiss();
                JumpPara jumpPara = new JumpPara();
                jumpPara.put("aid", aid);
                jumpPara.put("mid", mid);
                // Passes aid, mid and from=1, with push-up animations.
                jumpPara.put("from", "1");
                JumpActivity.jump(getActivity(), "com.fendafen.intent.action.RETAIL_FET_CHANGE", jumpPara, R.anim.push_up_in, R.anim.push_up_out, false);
            }
        });

        getConfigData();
    }

    /**
     * 获取配置
     */
    public void getConfigData() {
        // Takes the value of the distance entry from the near_machine setting; if several entries
        // match, the last one wins.
        S.getCommonSetting("near_machine", new S.KVArrayCallback() {
            @Override
            public void callback(List<KV> result) {
                if (result != null && !result.isEmpty()) {
                    for (KV entry : result) {
                        if (entry.k.equals("distance")) {
                            tipsText = entry.v;
                        }
                    }
                }

                // With no value, a fixed 1 km text is shown. The error callback sets nothing, so
                // the tip keeps the layout's own text.
                if (TextUtils.isEmpty(tipsText)) {
                    binding.tvTips.setText("为您推荐附近1km有货站点");
                } else {
                    binding.tvTips.setText("为您推荐附近" + tipsText + "km有货站点");
                }
            }

            @Override
            public void error(String msg) {

            }
        });
    }

    /**
     * Adds one bean per machine in list order, then refreshes once; with a null or empty list only
     * the refresh happens.
     */
    private void displayListData(){
        if(Util.isListNonEmpty(machineList)){
            for(int i=0; i<machineList.size(); i++){
                binding.baseRecyclerView.addBean(new SelectMachineItemBean(machineList.get(i), new SelectMachineItemBean.SelectMachineListener() {
                    @Override
                    public void onSelect(Fet fet) {
                        // Opens the detail page with the chosen machine's mid, not the dialog's
                        // own mid.
                        dismiss();
                        JumpActivity.jumpToArticleDetailSrp(getActivity(), aid, fet.mid, true, "13");
                    }
                }));
            }
        }
        binding.baseRecyclerView.notifyDataSetChanged();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Lets a tap outside the sheet close it.
        Objects.requireNonNull(getDialog()).setCanceledOnTouchOutside(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built once and reused; on a later call the root is detached from its old
        // parent first.
        if (binding == null) {
            initView();
        } else {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(binding.getRoot());
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置宽度为屏宽、靠近屏幕底部。
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        WindowManager.LayoutParams layoutParams;
        Window window = dialog.getWindow();
        if (window == null) return;
        int width = S.Hardware.screenWidth;
        window.setLayout(width, Objects.requireNonNull(getDialog().getWindow()).getAttributes().height);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.mypopwindow_anim_style);
        window.getDecorView().setPadding(0, 0, 0, 0);
        layoutParams = window.getAttributes();
        layoutParams.dimAmount = 0.75f;
        // 设置dialog的布局，设置width和height

        int height = S.Hardware.screenHeight * 450 / 900;
        if (Util.isListNonEmpty(machineList)) {
            if (machineList.size() == 1) {
                height = S.Hardware.screenHeight * 300 / 900;
            } else if (machineList.size() == 2) {
                height = S.Hardware.screenHeight * 360 / 900;
            }
        }
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = height;

        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }
}
