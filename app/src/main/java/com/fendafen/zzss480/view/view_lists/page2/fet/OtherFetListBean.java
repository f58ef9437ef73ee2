/*
 * Binds a Fet into an item_normal_fet_bean row that several screens reuse, and on selection
 * reports the choice back to the screen named by the from code. The constructor casts the given
 * Activity to ViewPageActivity. onViewDataBinding fills the row and keeps the binding for the help
 * popup; one shared listener handles the card, the address and the help icon. A card click, after
 * a confirmation when the Fet is far away, goes through saveFetInfo into updateFetInfo. There the
 * from code becomes an index, the Fet may be saved, the matching RxBus event is posted and the
 * activity finishes.
 */
package com.fendafen.zzss480.view.view_lists.page2.fet;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemNormalFetBeanBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.main.EventDoSwitchStationAndAddCart;
import com.fendafen.zzss480.rxbus.events.main.EventDoSwitchStationAndAddCartOfHome;
import com.fendafen.zzss480.rxbus.events.main.EventDoSwitchStationAndAddCartOfSplash;
import com.fendafen.zzss480.rxbus.events.main.EventDoSwitchStationAndAddCartOfStore;
import com.fendafen.zzss480.rxbus.events.main.EventDoSwitchStationOfOrderPayDialog;
import com.fendafen.zzss480.rxbus.events.main.EventDoUpdateHomeSplashListData;
import com.fendafen.zzss480.rxbus.events.viewpage1.EventDoUpdateHomeStoreFetInfo;
import com.fendafen.zzss480.rxbus.events.viewpage1.EventDoUpdateNewProductStoreFetInfo;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.dialog_util.DialogUtil;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.widget.popupwindow.MachineWorkTimeTipsPop;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class OtherFetListBean extends BaseRecyclerViewBean implements JumpAction {

    /**
     * These are the accepted values for from. saveFetInfo maps each one to the index of the same
     * number in updateFetInfo, and any other string makes a card click do nothing.
     */
    public static final String JUMP_FROM_SHIQU_HOME = "0";
    public static final String JUMP_FROM_HOME_SRP_LIST = "1";
    public static final String JUMP_FROM_NEW_PRODUCT_STORE = "2";
    public static final String JUMP_FROM_SWITCH_STATION_DIALOG = "3";
    public static final String JUMP_FROM_SWITCH_STATION_DIALOG_OF_SPLASH = "4";
    public static final String JUMP_FROM_SWITCH_STATION_DIALOG_OF_HOME_STORE = "5";
    public static final String JUMP_FROM_SWITCH_STATION_DIALOG_OF_HOME_FIRST = "6";
    public static final String JUMP_SOURCE_FROM_ORDER_PAY_PAGE = "7";

    private final ViewPageActivity activity;
    private final Fet fet;
    /**
     * Holds one of the JUMP_ constants. It decides which event a card click posts and whether the
     * Fet is saved through G.saveFet.
     */
    private String from;
    /**
     * Holds the tips popup that is showing or was shown last, so a second tap on the help icon can
     * dismiss it.
     */
    private MachineWorkTimeTipsPop mPop;
    /**
     * Holds the last binding passed to onViewDataBinding; showTipsPop reads ivHelp from it to
     * measure and place the popup.
     */
    private ItemNormalFetBeanBinding binding;

    public OtherFetListBean(Activity activity, Fet fet, String from) {
        // The cast throws ClassCastException if a caller passes an activity that is not a
        // ViewPageActivity.
        this.activity = (ViewPageActivity) activity;
        this.fet = fet;
        this.from = from;
    }

    @Override
    public int getViewType() {
        return R.layout.item_normal_fet_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (binding instanceof ItemNormalFetBeanBinding) {
            this.binding = (ItemNormalFetBeanBinding) binding;
            this.binding.favourButton.setVisibility(View.GONE);

            // This writes to the Fet object itself so that name and mname agree. A non-empty mname
            // overwrites name; otherwise a non-empty name is copied into mname. Example: mname "A"
            // and name "B" leave both fields as "A".
            if (TextUtils.isEmpty(fet.mname)) {
                if (!TextUtils.isEmpty(fet.name)) {
                    fet.mname = fet.name;
                }
            } else {
                fet.name = fet.mname;
            }

            // A resting Fet gets the label_fet_rest_small image after its name, through the custom
            // setTagImageEnd; otherwise the name is shown as plain text.
            if (fet.resting) {
                this.binding.tvFetName.setTagImageEnd(activity, R.mipmap.label_fet_rest_small, fet.name, 43, 15);
            } else {
                this.binding.tvFetName.setText(fet.name);
            }

            // The final priority is machineDesc, then desc; with neither, the view is made
            // INVISIBLE. This is the reverse of FetListBean's order. The first setText is
            // overwritten whenever desc ends up non-empty. Example: desc "9-18" with machineDesc
            // empty shows 9-18.
            String desc = fet.machineDesc;
            this.binding.tvDesc.setText(desc);

            if (!Util.isNullString(fet.desc)) {
                desc = fet.desc;
            }

            if (!Util.isNullString(fet.machineDesc)) {
                desc = fet.machineDesc;
            }

            if (!TextUtils.isEmpty(desc)) {
                this.binding.tvDesc.setText(desc);
                this.binding.tvDesc.setVisibility(View.VISIBLE);
            } else {
                this.binding.tvDesc.setVisibility(View.INVISIBLE);
            }

            // The number falls back to machineNo. When both are empty, tvFetNo is not set here.
            if (!TextUtils.isEmpty(fet.no)) {
                this.binding.tvFetNo.setText(fet.no);
            } else if (!TextUtils.isEmpty(fet.machineNo)) {
                this.binding.tvFetNo.setText(fet.machineNo);
            }
            // The distance is shown unconditionally, because this row does no status handling.
            this.binding.tvDistance.setText(Util.makeDistance(fet.distance));

            this.binding.llStock.setVisibility(View.GONE);

            String address = MatcherUtil.replaceBlank(fet.address);
            this.binding.tvDetailAddress.setText(address);

            // The three views share one listener, which dispatches on the view id.
            this.binding.cardViewFet.setOnClickListener(mOnClickListener);
            this.binding.tvDetailAddress.setOnClickListener(mOnClickListener);
            this.binding.ivHelp.setOnClickListener(mOnClickListener);
        }
    }

    private void saveFetInfo() {
        if (fet != null) {
            // The HOME_SRP_LIST and NEW_PRODUCT_STORE codes pass shouldSave false, so those
            // callers receive the Fet only inside the event and it is never stored through
            // G.saveFet. Every other listed code saves it.
            switch (from) {
                case JUMP_FROM_SHIQU_HOME:
                    G.ActionFlag.isSwitchStationOfSrpTop = true;
                    updateFetInfo(0, true);
                    break;
                case JUMP_FROM_HOME_SRP_LIST:
                    updateFetInfo(1, false);
                    break;
                case JUMP_FROM_NEW_PRODUCT_STORE:
                    updateFetInfo(2, false);
                    break;
                case JUMP_FROM_SWITCH_STATION_DIALOG:
                    updateFetInfo(3, true);
                    break;
                case JUMP_FROM_SWITCH_STATION_DIALOG_OF_SPLASH:
                    updateFetInfo(4, true);
                    break;
                case JUMP_FROM_SWITCH_STATION_DIALOG_OF_HOME_STORE:
                    updateFetInfo(5, true);
                    break;
                case JUMP_SOURCE_FROM_ORDER_PAY_PAGE:
                    updateFetInfo(7, true);
                    break;
                case JUMP_FROM_SWITCH_STATION_DIALOG_OF_HOME_FIRST:
                    updateFetInfo(6, true);
                    break;
            }
        }
    }

    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.trackClick(v);

            switch (v.getId()) {
                case R.id.cardViewFet: {
                    S.record.rec101("14103", "", fet.id);
                    // This uses the same 10000 distance threshold as the search-result row: above
                    // it, confirming runs saveFetInfo; at or below it, saveFetInfo runs at once.
                    if (fet.distance > 10000) {
                        new ZZSSAlert(activity, "趣拿提示", "您选择的趣拿站距您位置较远，确定要切换吗？", "确定", "取消",
                                new ZZSSAlert.ButtListener() {
                                    @Override
                                    public void click(ZZSSAlert alert) {
                                        saveFetInfo();
                                    }
                                }, null).show();
                    } else {
                        saveFetInfo();
                    }
                    break;
                }
                case R.id.tvDetailAddress:
                    S.record.rec101("12816");
                    DialogUtil.showMapApps(activity, fet);
                    break;
                // The help icon toggles the work-time tips popup.
                case R.id.ivHelp:
                    showTipsPop();
                    break;
            }
        }
    };

    private void showTipsPop() {
        // A tap while the popup is showing dismisses it. Otherwise a new popup is built every time
        // instead of reusing mPop.
        if (null != mPop && mPop.isShowing()) {
            hideFilterPop();
        } else {
            mPop = new MachineWorkTimeTipsPop(activity);
            View contentView = mPop.getContentView();
            // The content is measured before it is shown, so its width is known when computing the
            // horizontal offset.
            int popupWidth = mPop.makeDropDownMeasureSpec(mPop.getWidth());
            int popupHeight = mPop.makeDropDownMeasureSpec(mPop.getHeight());
            contentView.measure(popupWidth, popupHeight);

            // 弹窗水平居中于帮助图标下方
            int offsetX = Math.abs(contentView.getMeasuredWidth() - binding.ivHelp.getWidth()) / 2;
            // Example: content 200 px wide, icon 40 px wide and 40 px high at screen position
            // (300, 500). offsetX is |200-40|/2 = 80, so the popup's top-left lands at (220, 540).
            int[] location = new int[2];
            binding.ivHelp.getLocationOnScreen(location);
            mPop.showAtLocation(binding.ivHelp, Gravity.NO_GRAVITY, location[0] - offsetX, location[1] + binding.ivHelp.getHeight());
        }
    }

    private void hideFilterPop() {
        if (null != mPop && mPop.isShowing()) mPop.dismiss();
    }

    /**
     * fromIndex selects the event. Index 0 posts only the home list refresh; 1 and 2 post the
     * store update events carrying the Fet; 3 posts the add-to-cart switch event plus a refresh; 4
     * to 6 post the splash, store and home variants; 7 posts the order-pay event and jumps to the
     * main screen.
     */
    private void updateFetInfo(int fromIndex, boolean shouldSave) {
        // When saving, the flag and G.saveFet both run before any event is posted.
        if (shouldSave) {
            G.ActionFlag.isSwitchStationOfSrpTop = true;
            G.saveFet(fet);
        }
        switch (fromIndex) {
            case 0:
                RxBus.getInstance().post(new EventDoUpdateHomeSplashListData());
                break;
            case 1:
                RxBus.getInstance().post(new EventDoUpdateHomeStoreFetInfo(fet));
                break;
            case 2:
                RxBus.getInstance().post(new EventDoUpdateNewProductStoreFetInfo(fet));
                break;
            case 3:
                RxBus.getInstance().post(new EventDoSwitchStationAndAddCart(fet));
                RxBus.getInstance().post(new EventDoUpdateHomeSplashListData());
                break;
            case 4:
                RxBus.getInstance().post(new EventDoSwitchStationAndAddCartOfSplash(fet));
                break;

            case 5:
                RxBus.getInstance().post(new EventDoSwitchStationAndAddCartOfStore(fet));
                break;

            case 6:
                RxBus.getInstance().post(new EventDoSwitchStationAndAddCartOfHome(fet));
                break;

            case 7:
                RxBus.getInstance().post(new EventDoSwitchStationOfOrderPayDialog(fet));
                // For index 7, the main activity starts with the JUMP_FLAG_ZZSSMAIN_FRAGMENT2 flag
                // before this activity finishes.
                JumpActivity.jumpToZZSSMain(activity, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");
                break;
        }
        // This runs for every fromIndex, including values outside 0 to 7, so the list screen
        // always closes after posting.
        activity.finish();
    }
}
