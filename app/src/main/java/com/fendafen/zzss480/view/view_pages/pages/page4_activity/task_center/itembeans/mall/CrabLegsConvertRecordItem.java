/*
 * Binds one row of a prize redemption record list and routes a tap on it. The row shows the prize
 * name and its formatted creation time. A tap picks a target screen from the record's type string.
 * Type "3" either asks the hosting activity to open its address list for this record, or opens a
 * detail screen with the shipping fields packed into a JumpPara. The listener reads the struct
 * given to the constructor, so each tap uses the record's state at tap time.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.itembeans.mall;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemCrabLegsConvertRecordBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.ActivityCrabLegsConvertRecord;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.struct.TaskCenterPrizeListStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class CrabLegsConvertRecordItem extends BaseRecyclerViewBean implements JumpAction {

    private final ActivityCrabLegsConvertRecord activity;
    /**
     * Backs both the row text and the click routing: type picks the target screen, and post, when
     * present, carries the recipient fields.
     */
    private final TaskCenterPrizeListStruct struct;

    public CrabLegsConvertRecordItem(ActivityCrabLegsConvertRecord activity, TaskCenterPrizeListStruct struct) {
        this.activity = activity;
        this.struct = struct;
    }

    @Override
    public int getViewType() {
        return R.layout.item_crab_legs_convert_record;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Any other binding type is ignored, which leaves the row unfilled and without a click
        // listener.
        if (binding instanceof ItemCrabLegsConvertRecordBinding) {
            ItemCrabLegsConvertRecordBinding itemBinding = (ItemCrabLegsConvertRecordBinding) binding;

            itemBinding.tvName.setText(struct.name);
            itemBinding.tvTime.setText(TimeUtil.getTimeStr(struct.ct));

            itemBinding.getRoot().setOnClickListener(onClickListener);
        }
    }

    /**
     * Created once per item as a field initializer, so every rebind attaches the same listener
     * instance.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ClickTracker.trackClick(view);

            // A String switch compares with equals, so type must be non-null; a value with no
            // case, such as "4", does nothing on tap.
            switch (struct.type) {
                case "1":
                    JumpActivity.jump(activity, "com.fendafen.intent.action.JUMP_ACTIVITY_MY_COUPON_LIST");
                    break;

                case "5":
                    JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_CRAB_LEG_MALL");
                    break;

                case "6":
                    // Only a logged-in user is sent to the purse web page; anyone else gets the
                    // login screen instead.
                    if (G.isLogging()) {
                        JumpActivity.jumpToUrl(activity, U.AppH5Page.H5_PURSE.toString());
                    } else {
                        JumpActivity.jumpToLogin(activity);
                    }
                    break;

                case "3":
                    // Without a shipping record the user still has to choose an address
                    if (struct.post == null || struct.post.isNull()) {
                        activity.openAddressList(struct);
                    } else {
                        JumpPara para = new JumpPara();
                        para.put("thumb", struct.thumb);
                        para.put("name", struct.name);
                        para.put("time", TimeUtil.getTimeStr(struct.ct));
                        para.put("usr", struct.post.usr);
                        para.put("mb", struct.post.mb);
                        para.put("addr", struct.post.addr);
                        // Every extra is passed as a string, so cost is turned into text by
                        // concatenation, e.g. 120 becomes "120".
                        para.put("legs", struct.cost + "");
                        para.put("from", "2");

                        JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITYUSERSIGNINPOSTDETAIL", para);
                    }
                    break;

                case "9":
                    JumpActivity.jumpToZZSSMain(activity, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");
                    break;

                case "2":
                    // Type "2" goes through the same jumpToZZSSMain helper as type "9". It passes
                    // an intent action string where type "9" passes a fragment flag.
                    JumpActivity.jumpToZZSSMain(activity, "com.fendafen.intent.action.ACTIVITY_QR_CODE_LIST");
                    break;
            }
        }
    };
}
