/*
 * Shows a goods item's dimension selectors and join button inside the detail activity, and reports
 * the chosen SKU back to that activity. initData supplies the item data; fillDimenSelectView then
 * builds a selection model: one SelectSKUDimen per dimension, one SelectSKUMember per option, and
 * one SelectSKUObject per SKU linked to its members. Each option click recomputes which options
 * remain combinable with the current choices, repaints the buttons through upDateDimenViews, and
 * passes the resolved SKU, or null, to selectSKU. The join button's look and clickability come
 * from isSetBtnActive and the item's joinState.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail_fet;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.json_struct.article_detail.ArticleDimen;
import com.fendafen.zzss480.object.json_struct.article_detail.ArticleSPUDetailStruct;
import com.fendafen.zzss480.object.json_struct.article_detail.DimenOpt;
import com.fendafen.zzss480.object.json_struct.article_detail.SKUOpt;
import com.fendafen.zzss480.object.json_struct.brand.SKU;
import com.fendafen.zzss480.object.struct.MachineArticleAmount;
import com.fendafen.zzss480.object.struct.SelectSKUDimen;
import com.fendafen.zzss480.object.struct.SelectSKUMap;
import com.fendafen.zzss480.object.struct.SelectSKUMember;
import com.fendafen.zzss480.object.struct.SelectSKUObject;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.view.alert.ZZSSAlertMarketGoodsHelpTips;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.RoundNetworkImageView;
import com.fendafen.zzss480.view.DimenView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MarketGoodsDetailCoverView extends RelativeLayout implements C, NetKey, JumpAction {

    /**
     * Host activity; it receives button clicks and every SKU selection change.
     */
    private ActivityMarketGoodsDetail mActivity;
    /**
     * One DimenView per dimension, in the order of the item's dims, rebuilt by each
     * fillDimenSelectView call.
     */
    private ArrayList<DimenView> dimenViews;
    private ArticleSPUDetailStruct articleSPUDetailStruct;
    private TextView dimenName;
    private Button btnJoin;
    private ViewGroup dimsLayout;
    /**
     * Dimension key to its SelectSKUDimen, whose options are keyed by option key.
     */
    private SelectSKUMap selectSKUMap;
    /** 可选择的 SKU 对象列表，用于计算 SKU 组合上的可选择状态 */
    private ArrayList<SelectSKUObject> selectSKUObjects = null;
    /**
     * Flat list of every option member across all dimensions, so a click can disable them all
     * before re-enabling the reachable ones.
     */
    private ArrayList<SelectSKUMember> selectSKUMembers = null;


    private RoundNetworkImageView dimSkuImage;
    /** 当前选择的 SKU */
    private SKU dimSelectedSKU = null;

    /** 当前选择的 SKU 购物车数量 */
    private MachineArticleAmount selectedMachineArticleAmount = null;

    /**
     * Inflates nothing and leaves mActivity and the child views null, so only the
     * ActivityMarketGoodsDetail constructors produce a usable view.
     */
    public MarketGoodsDetailCoverView(Context context) {

        super(context);
    }

    /**
     * The context must be the host activity itself, because clicks and SKU changes are forwarded
     * to it.
     */
    public MarketGoodsDetailCoverView(ActivityMarketGoodsDetail context, AttributeSet attrs) {

        super(context, attrs);
        this.mActivity = context;
        LayoutInflater.from(context).inflate(R.layout.view_page_1_market_goods_detail, this);
        dimenName = ((TextView) findViewById(R.id.name));
        dimSkuImage = ((RoundNetworkImageView) findViewById(R.id.skuImage));
        dimsLayout = ((ViewGroup) findViewById(R.id.dimsLayout));
        btnJoin = ((Button) findViewById(R.id.btnJoin));
        TextView tvLookStation = findViewById(R.id.tv_look_station);
        ImageView ivHelp = findViewById(R.id.iv_help);

        // isSetBtnActive is still false here, so this takes the disabled branch and does not read
        // articleSPUDetailStruct, which is still null.
        setButtonState(false,"参与互动");

        // onClickListener is already set at this point, because field initializers run right after
        // super() and before the rest of the constructor body.
        tvLookStation.setOnClickListener(onClickListener);
        ivHelp.setOnClickListener(onClickListener);
    }

    /**
     * isShow gates the button as a whole; isSwitch only picks the background when joinState is
     * "0".
     */
    public void setButtonStatus(boolean isShow, boolean isSwitch, String title){
        isSetBtnActive = isShow;
        setButtonState(isSwitch,title);
    }
    public MarketGoodsDetailCoverView(ActivityMarketGoodsDetail context) {

        this(context, null);
    }

    /**
     * Must be called before fillDimenSelectView, and before setButtonStatus with isShow true,
     * since both read this struct.
     */
    public void initData(ArticleSPUDetailStruct articleSPUDetailStruct) {

        this.articleSPUDetailStruct = articleSPUDetailStruct;
    }

    /**
     * Sets the title first, then styles the button: disabled when the gate is off; otherwise
     * chosen by joinState.
     */
    private void setButtonState(boolean isOpen,String title){
        btnJoin.setText(title);
        if(!isSetBtnActive){
            btnJoin.setClickable(false);
            btnJoin.setEnabled(false);
            btnJoin.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
            btnJoin.setOnClickListener(null);
        }else{
            // When joinState is empty, only the title changes and the previous enabled state,
            // background and listener stay as they were.
            if (!TextUtils.isEmpty(articleSPUDetailStruct.joinState)) {
                if ("0".equals(articleSPUDetailStruct.joinState)) {

                    btnJoin.setClickable(true);
                    btnJoin.setEnabled(true);
                    // isOpen only switches the background to gray; the button stays clickable.
                    if (isOpen){
                        btnJoin.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
                    }else {
                        btnJoin.setBackgroundResource(R.drawable.bg_btn_round_corner_red);
                    }

                    btnJoin.setOnClickListener(onClickListener);
                } else if ("1".equals(articleSPUDetailStruct.joinState)) {

                    // A barcode of type 1 gets the gray background, but the button stays
                    // clickable, just as with red.
                    if (articleSPUDetailStruct.barcode != null && articleSPUDetailStruct.barcode.type == 1) {

                        btnJoin.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
                    } else {

                        btnJoin.setBackgroundResource(R.drawable.bg_btn_round_corner_red);
                    }
                    btnJoin.setClickable(true);
                    btnJoin.setEnabled(true);
                    btnJoin.setOnClickListener(onClickListener);
                } else {

                    // Any joinState other than "0" or "1" disables the button and removes its
                    // listener.
                    btnJoin.setClickable(false);
                    btnJoin.setEnabled(false);
                    btnJoin.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
                    btnJoin.setOnClickListener(null);
                }
            }
        }

    }

    private OnZZSSClickListener onClickListener = new OnZZSSClickListener() {

        @Override
        public void onZZSSClick(View v) {

            switch (v.getId()) {
                case R.id.btnJoin:
                    // Only the join button, the station text and the help icon are routed here,
                    // each to its own action.
                    mActivity.startGet(false);
                    break;
                case R.id.tv_look_station:
                    mActivity.showMachineListPopupWindow(false);
                    break;
                case R.id.iv_help:
                    ZZSSAlertMarketGoodsHelpTips alertMarketGoodsHelpTips = new ZZSSAlertMarketGoodsHelpTips(mActivity, false);
                    alertMarketGoodsHelpTips.show();
                    break;
            }
        }
    };

    /** 获取购物车内已有数量 */
    public int getSelectedCount() {

        // With no amount map held, the count is 0 whatever SKU is selected.
        if (selectedMachineArticleAmount == null) {

            return 0;
        }
        // Looks up the cart amount by the selected SKU's aid; a missing entry also counts as 0.
        Integer integer = selectedMachineArticleAmount.get(dimSelectedSKU.aid);
        if (integer != null) {

            return integer;
        } else {

            return 0;
        }
    }
    /**
     * Gate read by setButtonState; false disables the join button whatever joinState says.
     */
    private boolean isSetBtnActive = false;

    /**
     * Copies each option's select and enable flags from the model onto its button; buttons with no
     * DimenOpt tag are left as they are. Needs fillDimenSelectView to have run, so that dimenViews
     * exists.
     */
    public void upDateDimenViews() {
        for (DimenView dimenView : dimenViews) {
            List<RoundButton> optViewList = dimenView.optViewList;
            for (RoundButton roundButton : optViewList) {
                DimenOpt dimenOpt = (DimenOpt) roundButton.getTag();
                if (dimenOpt == null) {
                    continue;
                }
                SelectSKUMember selectSKUMember = dimenView.getSelectSKUDimen().get(dimenOpt.key);
                roundButton.setSelect(selectSKUMember.getSelect());
                roundButton.setEnabled(selectSKUMember.getEnable());
            }
        }
    }

    DimenView.OnOptClickListener optClickListener = new DimenView.OnOptClickListener() {

        @Override
        public void onClick(ArticleDimen dimen, DimenOpt dimenOpt, RoundButton btnOption, SelectSKUDimen selectSKUDimen) {

            try {
                SelectSKUMember clickedMember = selectSKUDimen.get(dimenOpt.key);
                // A click toggles the option, so clicking a selected option clears it.
                clickedMember.setSelect(!clickedMember.getSelect());
                // 先禁用所有的 SKU 组合
                for (SelectSKUMember skuMember : selectSKUMembers) {
                    skuMember.setEnable(false);
                }
                // 得到已选择的选项 、当前单类别 、所有可选的 SKU
                List<SelectSKUMember> selectedSelectMembers = selectSKUMap.getSelectedSelectMembers();
                // SKUs that contain every selected option; later used to enable the options of
                // dimensions that have no selection.
                List<SelectSKUObject> skuByCdtMembers = SelectSKUObject.findObjectsByMembers(selectSKUObjects, selectedSelectMembers);
                // Example: sizes S and M, colors Red and Blue, and SKUs S-Red and M-Blue. Clicking
                // S gives the matches [S-Red]. For size, removing S leaves no constraint, so S and
                // M are both enabled. For color, nothing is selected, so the options of S-Red are
                // enabled, and Blue stays disabled.
                for (Map.Entry<String, SelectSKUDimen> dimenEntry : selectSKUMap.entrySet()) {
                    SelectSKUDimen dimen1 = dimenEntry.getValue();
                    SelectSKUMember selectSKUMember = dimen1.getSelectSKUMemberSelected();
                    //如果单类别中已经有选中项
                    if (selectSKUMember != null) {
                        //排除当前的选项
                        selectedSelectMembers.remove(selectSKUMember);
                        // 查找所有的可能性
                        for (SelectSKUObject selectSKUObject : SelectSKUObject.findObjectsByMembers(selectSKUObjects, selectedSelectMembers)) {
                            // Only options of this dimension are enabled, so the user can switch
                            // within a dimension whose choice is already made.
                            for (SelectSKUMember skuMember : selectSKUObject.skuMemberLinks) {
                                if (skuMember.selectSKUDimen == dimen1) {
                                    skuMember.setEnable(true);
                                }
                            }
                        }
                        //恢复当前选项
                        selectedSelectMembers.add(selectSKUMember);
                    } else {
                        // Enables every option of each matching SKU, across all dimensions, not
                        // just this one.
                        for (SelectSKUObject selectSKUObject : skuByCdtMembers) {
                            for (SelectSKUMember skuMember : selectSKUObject.skuMemberLinks) {
                                skuMember.setEnable(true);
                            }
                        }
                    }
                }
                upDateDimenViews();
                // With every dimension chosen, the first match is taken as the SKU. If no SKU
                // matches, get(0) throws, the exception is caught below, and selectSKU is not
                // called.
                if (selectSKUMap.isSelectFull()) {
                    //如果是所有维度全部选中，则只有可选的一个组合
                    selectSKU(skuByCdtMembers.get(0).getSKU());
                } else {
                    selectSKU(null);
                }
            } catch (Exception e) {
                // Any failure in the recompute is only logged, leaving the model and buttons as
                // far as they got.
                e.printStackTrace();
            }
        }
    };

    /**
     * 填充维度选择视图
     *
     * @param sid 默认选择的 SKU id
     */
    public SKU fillDimenSelectView(String sid) {

        // Discards the views and the model from any earlier call before rebuilding both from
        // articleSPUDetailStruct.
        dimsLayout.removeAllViews();
        dimenViews = new ArrayList<>();
        DimenView dimenView;
        selectSKUMap = new SelectSKUMap();
        selectSKUMembers = new ArrayList<>();
        for (ArticleDimen dimen : articleSPUDetailStruct.dims) {
            SelectSKUDimen selectSKUDimen = new SelectSKUDimen(dimen.value);
            selectSKUMap.put(dimen.key, selectSKUDimen);
            for (DimenOpt dimenOpt : dimen.dimenOpts) {
                SelectSKUMember selectSKUMember = new SelectSKUMember(dimenOpt.value, selectSKUDimen);
                selectSKUDimen.put(dimenOpt.key, selectSKUMember);
                selectSKUMembers.add(selectSKUMember);
            }
        }
        selectSKUObjects = new ArrayList<>();
        for (SKU sku : articleSPUDetailStruct.sku) {
            SelectSKUObject selectSKUObject = new SelectSKUObject(sku);
            selectSKUObjects.add(selectSKUObject);
            for (Map.Entry<String, SKUOpt> entry : sku.option.entrySet()) {
                // A 尺寸
                String dimenKey = entry.getKey();
                // 1 小号
                String memberKey = entry.getValue().key;
                // Every dimension key and option key in a SKU's option map must match an entry
                // built above, since the first lookup's result is used without a check.
                selectSKUObject.linkMember(selectSKUMap.get(dimenKey).get(memberKey));
            }
        }
        for (ArticleDimen dimen : articleSPUDetailStruct.dims) {
            dimenView = new DimenView(getContext(), dimen);
            if (this.selectSKUMap != null) {
                try {
                    // A binding failure is only logged; the view is still added and gets the click
                    // listener.
                    dimenView.bindSelectSKUDimen(this.selectSKUMap.get(dimen.key));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            dimenView.setOnOptClickListener(optClickListener);
            dimenViews.add(dimenView);
            dimsLayout.addView(dimenView);
        }

        dimenName.setText(articleSPUDetailStruct.name);
        // Shows the first SKU's picture by default. With no SKUs, it shows a toast and finishes
        // the activity, yet the method still runs on and returns null.
        if (articleSPUDetailStruct.sku.size() > 0) {

                dimSkuImage.setUrl(articleSPUDetailStruct.sku.get(0).pic);

        } else {

            Util.showToast(mActivity, mActivity.getResources().getString(R.string.tips_home_free_goods_request));
            mActivity.finish();
        }

        SKU selectedSKU = null;
        // A given sid selects the SKU with that id and marks its options selected and enabled; an
        // unknown sid leaves nothing selected.
        if (!TextUtils.isEmpty(sid)) {

            for (SelectSKUObject skuObj : selectSKUObjects) {

                if (sid.equals(skuObj.id)) {

                    for (SelectSKUMember skuMember : skuObj.skuMemberLinks) {

                        skuMember.setSelect(true);
                        skuMember.setEnable(true);
                    }
                    SKU tmp = skuObj.getSKU();
                    selectedSKU = tmp;
                    break;
                }
            }
        } else {

            // Without a sid, a selection is made only when there is exactly one SKU, and it
            // becomes the result only if its options cover every dimension.
            if (selectSKUObjects.size() == 1) {

                SelectSKUObject skuObj = selectSKUObjects.get(0);
                for (SelectSKUMember skuMember : skuObj.skuMemberLinks) {

                    skuMember.setEnable(true);
                    skuMember.setSelect(true);
                }
                if (selectSKUMap.isSelectFull()) {
                    SKU tmp = skuObj.getSKU();
                    selectedSKU = tmp;
                }
            }
        }
        // Notifies the activity only when a default was found; the buttons are repainted either
        // way.
        if (selectedSKU != null) {
            selectSKU(selectedSKU);
        }
        upDateDimenViews();
        return selectedSKU;
    }

    /**
     * 选择 SKU
     */
    public void selectSKU(SKU dimSelectedSKU) {

        // Does nothing before initData, not even notifying the activity.
        if (articleSPUDetailStruct == null) {

            return;
        }
        // The activity is told first, including null, when the selection is incomplete.
        mActivity.selectSKU(dimSelectedSKU,false);
        if (dimSelectedSKU == null) {

            // Clearing the selection restores the item's name but keeps whatever picture is
            // already shown.
            this.dimSelectedSKU = null;

            dimenName.setText(articleSPUDetailStruct.name);


        } else {

            this.dimSelectedSKU = dimSelectedSKU;




            // A full selection shows that SKU's own name and picture.
            dimenName.setText(this.dimSelectedSKU.name);
            dimSkuImage.setUrl(this.dimSelectedSKU.pic);

        }
    }
}
