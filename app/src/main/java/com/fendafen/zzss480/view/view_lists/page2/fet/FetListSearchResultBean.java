/*
 * Binds a Fet search result into an item_other_fet_bean row inside ActivityFetSearchResult, where
 * the user can pick it or open map apps for its address. onViewDataBinding fills the row and
 * attaches one listener to the top block and to the address text; the listener dispatches on view
 * id. Picking the top block, after a confirmation when it is far away, runs updateFetInfo. That
 * method sets the G.ActionFlag switch flag, stores the Fet through G.saveFet, posts two RxBus
 * events and finishes the activity.
 */
package com.fendafen.zzss480.view.view_lists.page2.fet;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemOtherFetBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.main.EventDoUpdateHomeSplashListData;
import com.fendafen.zzss480.rxbus.events.viewpage1.EventNotifyFinishSwitchFetList;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.dialog_util.DialogUtil;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.ActivityFetSearchResult;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class FetListSearchResultBean extends BaseRecyclerViewBean implements JumpAction {

    private final ActivityFetSearchResult activity;
    private final Fet fet;

    public FetListSearchResultBean(ActivityFetSearchResult activity, Fet fet) {
        this.activity = activity;
        this.fet = fet;
    }

    @Override
    public int getViewType() {
        return R.layout.item_other_fet_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (binding instanceof ItemOtherFetBeanBinding) {
            ItemOtherFetBeanBinding itemBinding = (ItemOtherFetBeanBinding) binding;

            // Unlike FetListBean, the hours text below comes only from machineDesc, and desc is
            // never consulted.
            if (!Util.isNullString(fet.thumb)){
                GlideUtils.loadRoundImage(activity, fet.thumb, itemBinding.ivFetCover, 0, 6);
            }else {
                GlideUtils.loadRoundImage(activity, R.mipmap.fet_default_img, itemBinding.ivFetCover, R.mipmap.fet_default_img, 6);
            }
            itemBinding.tvFetName.setText(fet.name);

            if (!Util.isNullString(fet.machineDesc)){
                itemBinding.tvFetDesc.setVisibility(View.VISIBLE);
                String desc = "营业时间：" + fet.machineDesc;
                itemBinding.tvFetDesc.setText(desc);
            }else {
                itemBinding.tvFetDesc.setVisibility(View.INVISIBLE);
            }

            itemBinding.tvFetNo.setText(fet.no);
            // The distance is written first for every status. Statuses 2 and 3 then overwrite it
            // with a status word, while status 1 and unknown values keep the distance.
            itemBinding.tvFetDistance.setText(Util.makeDistance(fet.distance));

            // 机器状态：1正常 2维护中 3已下线
            switch (fet.status){
                case 1:
                    itemBinding.ivIconLocation.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    itemBinding.tvFetDistance.setText("维护中");
                    itemBinding.ivIconLocation.setVisibility(View.GONE);
                    break;
                case 3:
                    itemBinding.tvFetDistance.setText("已下线");
                    itemBinding.ivIconLocation.setVisibility(View.GONE);
                    break;
            }

            // The address passes through MatcherUtil.replaceBlank, and a trailing " >" is appended
            // to the result.
            String address = MatcherUtil.replaceBlank(fet.address) + " >";
            itemBinding.tvDetailAddress.setText(address);

            itemBinding.llFetTop.setOnClickListener(mOnClickListener);
            itemBinding.tvDetailAddress.setOnClickListener(mOnClickListener);
        }
    }

    /**
     * The flag and G.saveFet run before the two events are posted, and finish() runs last, so the
     * search screen closes only after the choice is recorded and announced.
     */
    private void updateFetInfo() {
        G.ActionFlag.isSwitchStationOfSrpTop = true;
        G.saveFet(fet);
        RxBus.getInstance().post(new EventNotifyFinishSwitchFetList());
        RxBus.getInstance().post(new EventDoUpdateHomeSplashListData());
        activity.finish();
    }

    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.trackClick(v);

            // The same listener is attached to llFetTop and tvDetailAddress, hence the dispatch on
            // id; any other id does nothing.
            switch (v.getId()) {
                case R.id.llFetTop:
                    S.record.rec101("14103", "", fet.id);
                    // A distance above 10000 asks for confirmation first: the confirm button
                    // performs the switch, and no listener is given for cancel. Example: 12000
                    // shows the alert, while 8000 switches immediately.
                    if (fet.distance > 10000) {
                        new ZZSSAlert(activity, "趣拿提示", "您选择的趣拿站距您位置较远，确定要切换吗？", "确定", "取消",
                                new ZZSSAlert.ButtListener() {
                                    @Override
                                    public void click(ZZSSAlert alert) {
                                        G.ActionFlag.isSwitchStationOfSrpTop = true;
                                        updateFetInfo();
                                    }
                                }, null).show();
                    } else {
                        G.ActionFlag.isSwitchStationOfSrpTop = true;
                        updateFetInfo();
                    }
                    break;
                case R.id.tvDetailAddress:
                    // Records code 12816 through S.record.rec101, then passes the whole Fet to
                    // DialogUtil.showMapApps.
                    S.record.rec101("12816");
                    DialogUtil.showMapApps(activity, fet);
                    break;
            }
        }
    };

}
