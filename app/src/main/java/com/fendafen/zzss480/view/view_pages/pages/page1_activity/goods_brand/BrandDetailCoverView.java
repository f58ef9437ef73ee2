/*
 * Shows a product's option dimensions, such as color and size, as rows of buttons, tracks which
 * option combination matches a SKU, and drives a join button from the product's joinState.
 * initData must supply the ArticleSPUDetailStruct before fillDimenSelectView builds the shared
 * selection model. That model is a SelectSKUMap of dimensions holding SelectSKUMember options,
 * plus one SelectSKUObject per SKU linked to its members. Each option click goes through
 * optClickListener, which recomputes every member's enabled flag. upDateDimenViews then copies the
 * flags onto the buttons, and selectSKU updates the title and image. setButtonStatus reads
 * joinState only when isSetBtnActive is true.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_brand;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.RoundNetworkImageView;
import com.fendafen.zzss480.view.DimenView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 商品详情规格选择视图
 */
public class BrandDetailCoverView extends RelativeLayout implements C, NetKey, JumpAction {

    private ActivityBrandDetail mActivity;
    private ArticleSPUDetailStruct articleSPUDetailStruct;
    private SelectSKUMap selectSKUMap;
    /**
     * Holds one object per SKU, each linked to the members its options name; every
     * fillDimenSelectView call builds it again.
     */
    private ArrayList<SelectSKUObject> selectSKUObjects = null;
    /**
     * Flat list of every option member across all dimensions, used to reset all enabled flags at
     * once.
     */
    private ArrayList<SelectSKUMember> selectSKUMembers = null;
    private ArrayList<DimenView> dimenViews;
    /**
     * SKU for the current complete selection, or null while the selection is incomplete.
     */
    private SKU dimSelectedSKU = null;
    private MachineArticleAmount selectedMachineArticleAmount = null;

    private TextView dimenName;
    private Button btnJoin;
    private ViewGroup dimsLayout;
    private RoundNetworkImageView dimSkuImage;
    /**
     * Gate read by setButtonState. It is false by default, so the constructor's call takes the
     * disabled branch without reading articleSPUDetailStruct, which is still null at that point.
     */
    private boolean isSetBtnActive;

    /**
     * Shared by the two header views and btnJoin, and dispatches on the clicked view's id; btnJoin
     * falls to the default case.
     */
    private OnZZSSClickListener onClickListener = new OnZZSSClickListener() {
        @Override
        public void onZZSSClick(View v) {
            switch (v.getId()) {
                case R.id.tv_look_station:
                    break;
                case R.id.iv_help:
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Only calls super: this constructor inflates no layout and leaves every view field null.
     */
    public BrandDetailCoverView(Context context) {
        super(context);
    }

    public BrandDetailCoverView(ActivityBrandDetail context) {
        this(context, null);
    }

    public BrandDetailCoverView(ActivityBrandDetail mContext, AttributeSet attrs) {
        super(mContext, attrs);

        mActivity = mContext;
        LayoutInflater.from(mContext)
                .inflate(R.layout.view_page_1_market_goods_detail, this);

        dimenName = findViewById(R.id.name);
        dimSkuImage = findViewById(R.id.skuImage);
        dimsLayout = findViewById(R.id.dimsLayout);
        btnJoin = findViewById(R.id.btnJoin);

        View lookStationView = findViewById(R.id.tv_look_station);
        View helpView = findViewById(R.id.iv_help);

        setButtonState(false, "参与互动");

        lookStationView.setOnClickListener(onClickListener);
        helpView.setOnClickListener(onClickListener);
    }

    /**
     * 设置按钮状态
     *
     * @param isSameMarketChah 为 true 时可用按钮使用灰色背景
     * @param str              按钮文本
     */
    private void setButtonState(boolean isSameMarketChah, String str) {
        btnJoin.setText(str);

        // When joinState is null or empty, the method returns right after setting the text, so the
        // previous enabled state and background stay in place.
        if (isSetBtnActive) {
            if (TextUtils.isEmpty(articleSPUDetailStruct.joinState)) return;
            // State 0 enables the button, gray when isSameMarketChah is true and red otherwise.
            // State 1 enables it, gray only for barcode type 1. Any other non-empty state disables
            // the button and removes its listener.
            if ("0".equals(articleSPUDetailStruct.joinState)) {
                btnJoin.setClickable(true);
                btnJoin.setEnabled(true);
                if (isSameMarketChah)
                    btnJoin.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
                else
                    btnJoin.setBackgroundResource(R.drawable.bg_btn_round_corner_red);
                btnJoin.setOnClickListener(onClickListener);
            } else if ("1".equals(articleSPUDetailStruct.joinState)) {
                if (articleSPUDetailStruct.barcode != null
                        && articleSPUDetailStruct.barcode.type == 1) {
                    btnJoin.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
                } else {
                    btnJoin.setBackgroundResource(R.drawable.bg_btn_round_corner_red);
                }
                btnJoin.setClickable(true);
                btnJoin.setEnabled(true);
                btnJoin.setOnClickListener(onClickListener);
            } else {
                btnJoin.setClickable(false);
                btnJoin.setEnabled(false);
                btnJoin.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
                btnJoin.setOnClickListener(null);
            }
        } else {    /* 不可用，禁用按钮 */
            btnJoin.setClickable(false);
            btnJoin.setEnabled(false);
            btnJoin.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
            btnJoin.setOnClickListener(null);
        }
    }

    DimenView.OnOptClickListener optClickListener = new DimenView.OnOptClickListener() {
        @Override
        public void onClick(ArticleDimen articleDimen, DimenOpt opt,
                            RoundButton btn, SelectSKUDimen selectSKUDimen) {
            // Any exception in the recomputation lands in the catch below, so the options are not
            // left all disabled.
            try {
                /*规格选择控件,如颜色、尺码*/
                /*点击的选择成员*/
                SelectSKUMember newSelectMember = selectSKUDimen.get(opt.key);
                // Toggles the clicked option: a selected one becomes deselected and an unselected
                // one becomes selected.
                newSelectMember.setSelect(!newSelectMember.getSelect());

                // Every option starts disabled here; the loop below enables only options that the
                // matching SKU objects still contain.
                for (SelectSKUMember selectSKUMember : selectSKUMembers) {
                    selectSKUMember.setEnable(false);
                }

                /*已选中成员*/
                List<SelectSKUMember> selectedSelectMembers = selectSKUMap.getSelectedSelectMembers();
                /*存在的选择成员大对象*/
                List<SelectSKUObject> existedObjects = SelectSKUObject.findObjectsByMembers(selectSKUObjects, selectedSelectMembers);
                // For a dimension with a pick, its own pick is taken out of the selection and the
                // objects matching the remaining picks are found. Their options in this dimension
                // are then enabled, so the user can switch to any option that fits the other
                // dimensions. For a dimension without a pick, every member of the objects matching
                // the full selection is enabled.
                for (Map.Entry<String, SelectSKUDimen> entry : selectSKUMap.entrySet()) {
                    /*规格非点击选择部分的选择控件*/
                    SelectSKUDimen selectSKUDimenDontClick = entry.getValue();
                    /*此规格下已选的成员,如已选的颜色*/
                    SelectSKUMember selectSKUMemberSelected = selectSKUDimenDontClick.getSelectSKUMemberSelected();
                    if (selectSKUMemberSelected != null) {
                        // The member is removed and then added back, so later dimensions see the
                        // same selection contents; it ends up at the end of the list.
                        selectedSelectMembers.remove(selectSKUMemberSelected);
                        /*排除此规格下的已选成员后，判断此成员所在选择规格的可用成员*/
                        List<SelectSKUObject> existedObjects2 = SelectSKUObject.findObjectsByMembers(selectSKUObjects, selectedSelectMembers);
                        for (SelectSKUObject otherObject : existedObjects2) {
                            for (SelectSKUMember selectSKUMember : otherObject.skuMemberLinks) {
                                if (selectSKUMember.selectSKUDimen == selectSKUDimenDontClick) {
                                    selectSKUMember.setEnable(true);
                                }
                            }
                        }
                        selectedSelectMembers.add(selectSKUMemberSelected);
                    } else {
                        /*未选择的规格，把存在的大对象的成员设置为可点击*/
                        for (SelectSKUObject exitedObject : existedObjects) {
                            for (SelectSKUMember selectSKUMember : exitedObject.skuMemberLinks) {
                                selectSKUMember.setEnable(true);
                            }
                        }
                    }
                }

                /*刷新控件的选中与可用状态*/
                upDateDimenViews();

                /*全选中*/
                if (selectSKUMap.isSelectFull()) {
                    /*选择中的大对象,一个或多个*/
                    SelectSKUObject selectedObject = existedObjects.get(0);
                    // When several objects match a full selection, the first one returned supplies
                    // the SKU.
                    SKU sku = selectedObject.getSKU();
                    /*赋值操作*/
                    selectSKU(sku);
                } else {
                    // An incomplete selection clears dimSelectedSKU and shows the product name as
                    // the title again.
                    selectSKU(null);
                }
            } catch (Exception e) {
                // To recover, every option is enabled and the SKU is cleared; a failure while
                // refreshing the views is swallowed.
                Log.e("BrandDetailCoverView", "update SKU selection failed", e);
                for (SelectSKUMember selectSKUMember : selectSKUMembers) {
                    selectSKUMember.setEnable(true);
                }
                selectSKU(null);
                try {
                    upDateDimenViews();
                } catch (Exception ignored) {
                }
            }
        }
    };

    /**
     * 动态加载规格选择控件
     */
    public SKU fillDimenSelectView(String articleSkuId) {
        // Everything the click handler reads is built again here, so earlier selections and views
        // are dropped on each call.
        dimsLayout.removeAllViews();
        dimenViews = new ArrayList<>();
        selectSKUMap = new SelectSKUMap();
        selectSKUMembers = new ArrayList<>();

        /*为选择选择规格控件对象*/
        for (ArticleDimen dimen : articleSPUDetailStruct.dims) {
            /*颜色、尺码等选中规格对象，用于填满构建大的规格对象*/
            SelectSKUDimen skuDimen = new SelectSKUDimen(dimen.value);
            // Dimensions are keyed by dimen.key and options by opt.key; the SKU options below are
            // resolved with the same keys.
            selectSKUMap.put(dimen.key, skuDimen);

            for (DimenOpt opt : dimen.opts) {
                SelectSKUMember member = new SelectSKUMember(opt.value, skuDimen);
                skuDimen.put(opt.key, member);//颜色：红，规格成员对象
                selectSKUMembers.add(member);
            }
        }

        /*关联可供选择的大对象,根据所选规格构建大规格对象*/
        selectSKUObjects = new ArrayList<>();
        for (SKU sku : articleSPUDetailStruct.sku) {
            SelectSKUObject selectSKUObject = new SelectSKUObject(sku);//构建可选的大对象
            selectSKUObjects.add(selectSKUObject);
            for (Map.Entry<String, SKUOpt> entry : sku.option.entrySet()) {
                String selectSKUDimenKey = entry.getKey();//颜色
                String selectSKUMemberKey = entry.getValue().key;//红
                // Each SKU option entry maps a dimension key to the option key this SKU uses, such
                // as color to red.
                selectSKUObject.linkMember(selectSKUMap.get(selectSKUDimenKey).get(selectSKUMemberKey));
            }
        }

        for (ArticleDimen dimen : articleSPUDetailStruct.dims) {
            // Adds one DimenView per dimension, in dims order, bound to the matching
            // SelectSKUDimen so its buttons and the model share keys.
            DimenView dimenView = new DimenView(getContext(), dimen);//依次对每一个规格加载控件
            if (selectSKUMap != null) {
                try {
                    dimenView.bindSelectSKUDimen(selectSKUMap.get(dimen.key));
                } catch (Exception e) {
                }
            }
            dimenView.setOnOptClickListener(optClickListener);//依次设置控件点击事件
            dimenViews.add(dimenView);
            dimsLayout.addView(dimenView);//动态规格控件添加
        }

        /*设置规格的大名称和大图片*/
        dimenName.setText(articleSPUDetailStruct.name);
        // The first SKU's picture becomes the initial image. With no SKUs, the activity shows a
        // toast and is finished, but this method still runs to the end and returns null because no
        // object can be preselected.
        if (articleSPUDetailStruct.sku.size() > 0) {
            dimSkuImage.setUrl(articleSPUDetailStruct.sku.get(0).pic);
        } else {
            Util.showToast(mActivity, mActivity.getResources().getString(R.string.tips_home_free_goods_request));
            mActivity.finish();
        }

        /*选择第一个成员*/
        SelectSKUObject firstSelectSKUObject = null;
        SKU sku = null;
        // A matching articleSkuId selects every member of that SKU and returns it without checking
        // isSelectFull. An id that matches nothing leaves all options unselected and returns null.
        if (!TextUtils.isEmpty(articleSkuId)) {/*有指定的sku id，根据skuId判断显示哪个规格*/
            for (SelectSKUObject selectSKUObject : selectSKUObjects) {
                if (articleSkuId.equals(selectSKUObject.id)) {
                    firstSelectSKUObject = selectSKUObject;
                    for (SelectSKUMember member : firstSelectSKUObject.skuMemberLinks) {
                        member.setSelect(true);
                        member.setEnable(true);
                    }
                    sku = firstSelectSKUObject.getSKU();
                    break;
                }
            }
        } else if (selectSKUObjects.size() == 1) {/*否则判断如果只有一个规格*/
            // Without an id, a product with exactly one SKU is preselected, but that SKU is
            // returned only if isSelectFull holds afterwards.
            firstSelectSKUObject = selectSKUObjects.get(0);
            for (SelectSKUMember member : firstSelectSKUObject.skuMemberLinks) {
                member.setEnable(true);
                member.setSelect(true);
            }
            if (selectSKUMap.isSelectFull()) {//自动选中第一个
                sku = firstSelectSKUObject.getSKU();
            }
        }

        /*是否选完成员*/
        if (sku != null) {
            selectSKU(sku);//规格显示处理
        }
        // Runs even when no SKU was chosen, so the buttons show the newly built model.
        upDateDimenViews();//重新刷新
        return sku;
    }

    /**
     * Returns 0 when there is no amount map or no entry for the selected SKU's aid; when the map
     * is present, dimSelectedSKU must be non-null.
     */
    public int getSelectedCount() {
        if (selectedMachineArticleAmount == null) return 0;
        Integer amount = selectedMachineArticleAmount.get(dimSelectedSKU.aid);
        if (amount == null) {
            return 0;
        } else {
            return amount;
        }
    }

    /**
     * 赋值 articleSPUDetailStruct
     *
     * @param d 商品详情对象
     */
    public void initData(ArticleSPUDetailStruct d) {
        articleSPUDetailStruct = d;
    }

    /**
     * Does nothing before initData. A null SKU resets only the title and keeps the last picture.
     */
    public void selectSKU(SKU sku) {
        if (articleSPUDetailStruct == null) return;
        if (sku == null) {
            dimSelectedSKU = null;
            dimenName.setText(articleSPUDetailStruct.name);
            return;
        }
        dimSelectedSKU = sku;
        dimenName.setText(dimSelectedSKU.name);
        dimSkuImage.setUrl(dimSelectedSKU.pic);
    }

    /**
     * @param isSetBtnActive   按钮是否可用
     * @param isSameMarketChah 为 true 时可用按钮使用灰色背景
     * @param btnTxt           显示的按钮文本
     */
    public void setButtonStatus(boolean isSetBtnActive, boolean isSameMarketChah, String btnTxt) {
        // The flag must be stored before setButtonState runs, because that method reads it.
        this.isSetBtnActive = isSetBtnActive; //商品详情"btnJoin.setEnabled"可设置属性
        setButtonState(isSameMarketChah, btnTxt);
    }

    /**
     * Matches each button to its member through the DimenOpt stored as the button's tag and skips
     * untagged buttons. It needs dimenViews from fillDimenSelectView.
     */
    public void upDateDimenViews() {
        for (DimenView dimenView : dimenViews) {
            for (RoundButton btn : dimenView.optViewList) {
                DimenOpt dimenOpt = (DimenOpt) btn.getTag();
                if (dimenOpt == null) continue;
                SelectSKUMember skuMember = dimenView.getSelectSKUDimen().get(dimenOpt.key);
                btn.setSelect(skuMember.getSelect());
                btn.setEnabled(skuMember.getEnable());
            }
        }
    }

}
