/*
 * Implements a cover panel where the user picks one SKU by choosing an option in each dimension,
 * and sees that SKU's price, picture, stock and pickup-address area. initData must run first,
 * because fillDimenSelectView and selectSKU read the stored SPU struct. fillDimenSelectView builds
 * a selection model: SelectSKUMap maps dimension keys to SelectSKUDimen, each dimension holds its
 * SelectSKUMember options, and each SelectSKUObject links one SKU to its members. It then creates
 * one DimenView per dimension and may preselect an SKU. Option taps go through optClickListener,
 * which recomputes enabled options and calls selectSKU. selectSKU forwards the choice to the
 * activity and refreshes the labels, while getAddressDataCounts fills the shared stock map
 * asynchronously.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail_fet;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.object.json_struct.article_detail.ArticleAmountStruct;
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
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.RoundNetworkImageView;
import com.fendafen.zzss480.view.DimenView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArticleDetailCoverViewFet extends RelativeLayout implements C, NetKey {
    private ActivityArticleDetailFet mActivity;
    /**
     * Rebuilt by each fillDimenSelectView call; upDateDimenViews iterates it, so that method needs
     * fillDimenSelectView to have run first.
     */
    private ArrayList<DimenView> dimenViews;
    private ViewGroup dimsLayout;
    private TextView dimenName;
    private RoundNetworkImageView dimSkuImage;
    private TextView dimPrice, dimLvDiscount, dimAmount, dimCouponSupport;
    private View dimAddressBoxTopLine, dimAddressBox;
    private TextView dimAddress;
    private View dimDefaultAddressBox;
    private TextView dimDefaultAddress, dimDefaultAddressCount;

    /**
     * Selection model shared by fillDimenSelectView, fillDimenSelectView111 and optClickListener;
     * each fill replaces all three fields.
     */
    private ArrayList<SelectSKUObject> selectSKUObjects = null;
    private ArrayList<SelectSKUMember> selectSKUMembers = null;
    private SelectSKUMap selectSKUMap;
    private ArticleSPUDetailStruct articleSPUDetailStruct;
    /**
     * Set by selectSKU; null whenever the current option choice does not resolve to a complete
     * SKU.
     */
    private SKU dimSelectedSKU = null;
    /**
     * selectedMachineArticleAmount is replaced by every successful stock response, whichever id
     * was queried; defaultMachineArticleAmount keeps a clone of the response for the default
     * location id.
     */
    private MachineArticleAmount selectedMachineArticleAmount = null, defaultMachineArticleAmount = null;
    /**
     * Starts true so that the hideAddressBox(false) call in the constructor passes its guard and
     * really hides the box.
     */
    boolean addressBoxIsShow = true;

    public ArticleDetailCoverViewFet(Context context) {
        super(context);
    }

    public ArticleDetailCoverViewFet(ActivityArticleDetailFet activity) {
        this(activity, null);
    }

    /**
     * Inflates the panel and caches its child views. Taps on the panel background or the close
     * view ask the activity to hide the cover.
     */
    public ArticleDetailCoverViewFet(ActivityArticleDetailFet activity, AttributeSet attrs) {
        super(activity, attrs);
        mActivity = activity;
        LayoutInflater.from(mActivity).inflate(R.layout.view_page_1_article_dimen_select, this);
        dimenName = findViewById(R.id.name);
        dimSkuImage = findViewById(R.id.skuImage);
        dimPrice = findViewById(R.id.price);
        dimLvDiscount = findViewById(R.id.lvDiscount);
        dimAmount = findViewById(R.id.amount);
        dimCouponSupport = findViewById(R.id.couponSupport);
        dimCouponSupport.setVisibility(View.GONE);
        dimAddressBoxTopLine = findViewById(R.id.line2);
        dimAddressBox = findViewById(R.id.addressBox);
        dimAddress = findViewById(R.id.address);
        dimsLayout = findViewById(R.id.dimsLayout);
        dimDefaultAddressBox = findViewById(R.id.defaultAddressBox);
        dimDefaultAddress = findViewById(R.id.defaultAddress);
        dimDefaultAddressCount = findViewById(R.id.defaultAddressCount);
        // The address box starts hidden; selectSKU shows it later when a full SKU is chosen.
        hideAddressBox(false);
        clearAddressString();
        OnClickListener listener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.hideCoverView();
            }
        };
        setOnClickListener(listener);
        findViewById(R.id.close).setOnClickListener(listener);
        dimAddressBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // consumes the click so the cover stays open
            }
        });
    }

    /**
     * Fills the default-location stock label. For gift or virtual goods the count is the SKU
     * surplus, truncated to int; otherwise it is looked up by aid in the default stock map. A
     * missing aid hides the label. With no selected SKU, or no default data yet, the label is left
     * unchanged.
     */
    private void setDimDefaultAddressCount() {
        if (dimSelectedSKU == null) {
            return;
        }
        Integer count = null;
        if (G.isGidGift() || G.isVirtual()) {
            count = (int) dimSelectedSKU.surplus;
        } else {
            if (defaultMachineArticleAmount == null) {
                return;
            }
            count = defaultMachineArticleAmount.get(dimSelectedSKU.aid);
        }

        if (count != null) {
            dimDefaultAddressCount.setVisibility(View.VISIBLE);
            String temp = "库存：" + Util.getFetCountText(count);
            dimDefaultAddressCount.setText(temp);
        } else {
            dimDefaultAddressCount.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the stock of the selected SKU from the latest response, or 0 when no response has
     * arrived or the aid is absent. Once a response exists, it reads dimSelectedSKU.aid, so a
     * selected SKU is expected at that point.
     */
    public int getSelectedCount() {
        if (selectedMachineArticleAmount == null) {
            return 0;
        }
        Integer count = selectedMachineArticleAmount.get(dimSelectedSKU.aid);
        if (count != null) {
            return count;
        } else {
            return 0;
        }
    }

    /**
     * Copies the select and enable flags of each model member onto its option button, matched
     * through the DimenOpt stored in the button tag. Buttons without a tag are skipped.
     */
    public void upDateDimenViews() {
        for (DimenView dimenView : dimenViews) {
            for (RoundButton optBtn : dimenView.optViewList) {
                DimenOpt dimenOpt = (DimenOpt) optBtn.getTag();
                if (dimenOpt == null) {
                    continue;
                }
                SelectSKUMember selectSKUMember = dimenView.getSelectSKUDimen().get(dimenOpt.key);
                optBtn.setSelect(selectSKUMember.getSelect());
                optBtn.setEnabled(selectSKUMember.getEnable());
            }
        }
    }

    public void clearAddressString() {
        String temp = "查看附近体验站库存";
        dimAddress.setText(temp);
    }

    public void setAddressString(String str) {
        dimAddress.setText(str);
    }

    /**
     * Hides the address box and its divider, and also hides the amount label. The flag makes
     * repeat calls do nothing; the fade is started only after the view is already GONE.
     */
    public void hideAddressBox(boolean animation) {
        if (!addressBoxIsShow) {
            return;
        }

        dimAddressBoxTopLine.setVisibility(View.GONE);
        dimAddressBox.setVisibility(View.GONE);
        hideAmount();
        addressBoxIsShow = false;
        if (animation) {
            dimAddressBox.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_out));
        }

    }

    /**
     * Does not restore the amount label hidden by hideAddressBox; setDimAmount brings it back.
     */
    public void showAddressBox(boolean animation) {
        if (addressBoxIsShow) {
            return;
        }

        dimAddressBoxTopLine.setVisibility(View.VISIBLE);
        dimAddressBox.setVisibility(View.VISIBLE);
        addressBoxIsShow = true;
        if (animation) {
            dimAddressBox.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in));
        }
    }

    public void hideAmount() {
        dimAmount.setVisibility(View.GONE);
    }

    public void showAmount() {
        dimAmount.setVisibility(View.VISIBLE);
    }

    /**
     * A null amount hides the label, while 0 shows a zero stock count.
     */
    public void setDimAmount(Integer amount) {
        if (amount != null) {
            showAmount();
            String temp = "库存：" + Util.getFetCountText(amount);
            dimAmount.setText(temp);
        } else {
            hideAmount();
        }
    }

    /**
     * Builds the selection model and option views from the stored SPU struct, sets the price and
     * name, optionally preselects an SKU and starts the default stock request. storeAid names an
     * SKU to preselect; it is compared with SelectSKUObject.id. Returns the preselected SKU, or
     * null.
     */
    public SKU fillDimenSelectView(String storeAid) {
        dimsLayout.removeAllViews();
        dimenViews = new ArrayList<>();
        // The address box, amount and default-address row are hidden unless the free, try or buy
        // checks of G pass and the SPU is neither virtual nor active.
        if ((!G.isGidFree() && !G.isGidTry() && !G.isGidBuy()) || articleSPUDetailStruct.isVirtual() || articleSPUDetailStruct.active) {
            hideAmount();
            hideAddressBox(false);
            dimDefaultAddressBox.setVisibility(View.GONE);
        }
        dimDefaultAddress.setText(G.getS("fetNameZZSS"));

        // Each dimension key maps to a SelectSKUDimen, and each option key to a member inside it.
        // Every member is also kept in a flat list so the click handler can disable all of them in
        // one pass.
        selectSKUMap = new SelectSKUMap();
        selectSKUMembers = new ArrayList<>();

        //layout dimension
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
        // Each SKU's option map, keyed by dimension, is turned into links to the matching members.
        // This lets the model move from selected members to SKUs and back.
        for (SKU sku : articleSPUDetailStruct.sku) {
            SelectSKUObject selectSKUObject = new SelectSKUObject(sku);
            selectSKUObjects.add(selectSKUObject);
            for (Map.Entry<String, SKUOpt> entry : sku.option.entrySet()) {
                String dimensionKey = entry.getKey();
                String dimenOptionKey = entry.getValue().key;
                selectSKUObject.linkMember(selectSKUMap.get(dimensionKey).get(dimenOptionKey));
            }
        }

        // A failure while binding one dimension is only logged, and that DimenView is still added
        // to the layout.
        for (ArticleDimen dimen : articleSPUDetailStruct.dims) {
            DimenView dimenView = new DimenView(getContext(), dimen);
            if (selectSKUMap != null) {
                try {
                    dimenView.bindSelectSKUDimen(selectSKUMap.get(dimen.key));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            dimenView.setOnOptClickListener(optClickListener);
            dimenViews.add(dimenView);
            dimsLayout.addView(dimenView);
        }

        // Example: with rPrice "0.00" the text is "¥0.00", which on the try branch becomes the
        // first fixed label; any other rPrice on that branch gets the second label. The free
        // branch always shows "¥0.00".
        String temp = "¥" + articleSPUDetailStruct.rPrice;
        if (G.isGidTry()) {
            if ("¥0.00".equals(temp)) {
                temp = "免费";
            } else {
                temp = "随心付";
            }
        } else if (G.isGidFree()) {
            temp = "¥0.00";
        }
        dimPrice.setText(temp);
        dimenName.setText(articleSPUDetailStruct.name);
        // With no SKUs the activity is finished after a toast, but this method still runs to its
        // end.
        if (articleSPUDetailStruct.sku.size() > 0) {
            dimSkuImage.setUrl(articleSPUDetailStruct.sku.get(0).pic);
        } else {
            Util.showToast(mActivity, mActivity.getResources().getString(R.string.tips_home_free_goods_request));
            mActivity.finish();
        }

        // A matching storeAid selects and enables every member linked to that SKU. With no
        // storeAid, a lone SKU is selected the same way and its surplus is shown. It becomes the
        // result only if isSelectFull holds, so an SKU with no option in some dimension stays
        // unselected.
        SKU selectSKU = null;
        if (!TextUtils.isEmpty(storeAid)) {
            for (SelectSKUObject object : selectSKUObjects) {
                if (storeAid.equals(object.id)) {
                    for (SelectSKUMember member : object.skuMemberLinks) {
                        member.setSelect(true);
                        member.setEnable(true);
                    }
                    selectSKU = object.getSKU();
                    break;
                }
            }
        } else {
            if (selectSKUObjects.size() == 1) {
                SelectSKUObject object = selectSKUObjects.get(0);
                for (SelectSKUMember member : object.skuMemberLinks) {
                    member.setEnable(true);
                    member.setSelect(true);
                }
                setDimAmount((int) object.getSKU().surplus);
                if (selectSKUMap.isSelectFull()) {
                    selectSKU = object.getSKU();
                }
            }
        }

        if (selectSKU != null) {
            selectSKU(selectSKU);
        }

        // For non-gift, non-virtual goods, stock is fetched for the default location id. The
        // response map is shared with selectedMachineArticleAmount, so it is cloned before being
        // kept as the default.
        if (!G.isGidGift() && !G.isVirtual()) {
            getAddressDataCounts(G.getS("fetIdZZSS"), new OnGetAddressDataCountsListener() {
                @Override
                public void onGetDataCounts(MachineArticleAmount amount) {
                    defaultMachineArticleAmount = (MachineArticleAmount) amount.clone();
                    setDimDefaultAddressCount();
                    if (dimSelectedSKU != null) {
                        // A selected SKU whose aid is absent from the response shows a stock of 0.
                        int articleAmount = 0;
                        if (amount.get(dimSelectedSKU.aid) != null) {
                            articleAmount = amount.get(dimSelectedSKU.aid);
                        }
                        setDimAmount(articleAmount);
                    }
                }
            });
        }
        // Runs last so the buttons reflect any preselection made above.
        upDateDimenViews();
        return selectSKU;
    }

    /**
     * Handles a tap on an option button. It toggles that member, disables every member, and then
     * re-enables only the options that still lead to an SKU.
     */
    DimenView.OnOptClickListener optClickListener = new DimenView.OnOptClickListener() {
        @Override
        public void onClick(ArticleDimen dimen, DimenOpt opt, RoundButton optBtn, SelectSKUDimen selectSKUDimen) {
            try {
                SelectSKUMember member = selectSKUDimen.get(opt.key);
                member.setSelect(!member.getSelect());

                for (SelectSKUMember skuMember : selectSKUMembers) {
                    skuMember.setEnable(false);
                }

                // filterObjectList holds the SKU objects that findObjectsByMembers returns for the
                // full current selection; it is used for unselected dimensions and for the final
                // SKU.
                List<SelectSKUMember> selectMembers = selectSKUMap.getSelectedSelectMembers();

                List<SelectSKUObject> filterObjectList = SelectSKUObject.findObjectsByMembers(selectSKUObjects, selectMembers);

                for (Map.Entry<String, SelectSKUDimen> entry : selectSKUMap.entrySet()) {
                    SelectSKUDimen selectSKUDimen1 = entry.getValue();
                    SelectSKUMember selectedMember = selectSKUDimen1.getSelectSKUMemberSelected();
                    // For a dimension that has a selection, that selection is removed temporarily
                    // and objects are matched on the other selections alone. The members of this
                    // dimension linked to those objects are enabled, so the user can switch to any
                    // option that fits the other choices. The removed member is then added back
                    // for the next dimension.
                    if (selectedMember != null) {
                        selectMembers.remove(selectedMember);

                        List<SelectSKUObject> list = SelectSKUObject.findObjectsByMembers(selectSKUObjects, selectMembers);
                        for (SelectSKUObject skuObject : list) {
                            for (SelectSKUMember sm : skuObject.skuMemberLinks) {
                                if (sm.selectSKUDimen == selectSKUDimen1) {
                                    sm.setEnable(true);
                                }
                            }
                        }

                        selectMembers.add(selectedMember);
                    } else {
                        for (SelectSKUObject skuObject : filterObjectList) {
                            for (SelectSKUMember sm : skuObject.skuMemberLinks) {
                                sm.setEnable(true);
                            }
                        }
                    }
                }

                upDateDimenViews();

                // Once every dimension has a selection, the first filtered object is taken as the
                // chosen SKU; otherwise selectSKU(null) resets the labels.
                if (selectSKUMap.isSelectFull()) {
                    selectSKU(filterObjectList.get(0).getSKU());
                } else {
                    selectSKU(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };



    /**
     * Rebuilds the same selection model and runs the same preselection as fillDimenSelectView. It
     * does not touch views, labels, the network or selectSKU; it only returns the SKU found, or
     * null.
     */
    public SKU fillDimenSelectView111(String storeAid) {

        selectSKUMap = new SelectSKUMap();
        selectSKUMembers = new ArrayList<>();

        //layout dimension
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
                String dimensionKey = entry.getKey();
                String dimenOptionKey = entry.getValue().key;
                selectSKUObject.linkMember(selectSKUMap.get(dimensionKey).get(dimenOptionKey));
            }
        }

        SKU selectSKU = null;
        if (!TextUtils.isEmpty(storeAid)) {
            for (SelectSKUObject object : selectSKUObjects) {
                if (storeAid.equals(object.id)) {
                    for (SelectSKUMember member : object.skuMemberLinks) {
                        member.setSelect(true);
                        member.setEnable(true);
                    }
                    selectSKU = object.getSKU();
                    break;
                }
            }
        } else {
            if (selectSKUObjects.size() == 1) {
                SelectSKUObject object = selectSKUObjects.get(0);
                for (SelectSKUMember member : object.skuMemberLinks) {
                    member.setEnable(true);
                    member.setSelect(true);
                }
                if (selectSKUMap.isSelectFull()) {
                    selectSKU = object.getSKU();
                }
            }
        }

        return selectSKU;
    }

    /**
     * Receives the aid-to-stock map built from a successful stock response.
     */
    public interface OnGetAddressDataCountsListener {
        void onGetDataCounts(MachineArticleAmount amount);
    }

    /**
     * Requests stock for every SKU of the SPU at the location id. An empty id sends nothing and
     * the listener is never called. Example: aids "a1" and "a2" with id "m" send aid="a1,a2" and
     * mid="m".
     */
    public void getAddressDataCounts(String id, final OnGetAddressDataCountsListener listener) {
        if (TextUtils.isEmpty(id)) {
            return;
        }

        StringBuilder sb = new StringBuilder();
        for (SKU sku : articleSPUDetailStruct.sku) {
            sb.append(sku.aid);
            sb.append(",");
        }
        // Drops the trailing comma; with no SKUs the aid parameter is an empty string.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("aid", sb.toString());
        params.put("mid", id);

        GetData.getDataJson(false, U.CHECK_SKU_NUM, null, params, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                // Non-object responses, or objects without a true success flag, leave the stock
                // map unchanged and skip the listener.
                if (!response.typeIsJsonObject()) {
                    return;
                }

                JSONObject object = (JSONObject) response.getResponseObject();
                try {
                    if (object.getBoolean("success")) {
                        JSONArray array = object.getJSONArray("msg");
                        int len = array.length();
                        // The shared map is replaced before parsing, and entries with an empty aid
                        // are skipped. The listener receives this same instance, so later requests
                        // overwrite what it holds.
                        selectedMachineArticleAmount = new MachineArticleAmount();
                        for (int i = 0; i < len; i++) {
                            ArticleAmountStruct struct = new ArticleAmountStruct(array.getJSONObject(i));
                            if (!TextUtils.isEmpty(struct.aid)) {
                                selectedMachineArticleAmount.put(struct.aid, struct.amount);
                            }
                        }

                        if (listener != null) {
                            listener.onGetDataCounts(selectedMachineArticleAmount);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, null);
    }

    /**
     * Shows the chosen location's name at once; its stock for the selected SKU arrives later
     * through the request. Nothing happens without both a selected SKU and a location.
     */
    public void selectFet(Fet fet) {
        if (dimSelectedSKU == null || fet == null) {
            return;
        }

        getAddressDataCounts(fet.id, new OnGetAddressDataCountsListener() {
            @Override
            public void onGetDataCounts(MachineArticleAmount amount) {
                int articleAmount = 0;
                // The selection may have been cleared while the request was in flight.
                if (dimSelectedSKU == null) {
                    return;
                }
                if (amount.get(dimSelectedSKU.aid) != null) {
                    articleAmount = amount.get(dimSelectedSKU.aid);
                }
                setDimAmount(articleAmount);
            }
        });

        setAddressString(fet.name);
    }

    /**
     * Must be called before fillDimenSelectView, fillDimenSelectView111 or getAddressDataCounts,
     * which all dereference this struct.
     */
    public void initData(ArticleSPUDetailStruct articleSPUDetailStruct) {
        this.articleSPUDetailStruct = articleSPUDetailStruct;
    }

    /**
     * Notifies the activity first, then updates the panel. A null SKU resets the name, price,
     * amount, coupon and discount views and hides the address box. A non-null SKU fills them from
     * that SKU.
     */
    public void selectSKU(SKU selectSKU) {
        if (articleSPUDetailStruct == null) {
            return;
        }

        mActivity.selectSKU(selectSKU);

        if (selectSKU == null) {
            dimSelectedSKU = null;
            dimDefaultAddressCount.setVisibility(View.GONE);
            dimCouponSupport.setVisibility(View.GONE);
            hideAmount();
            String temp = "¥" + articleSPUDetailStruct.rPrice;

            // For gid "1" or "4", an empty price or one containing "-" gets the pay label.
            // Example: "0" parses to 0f and gets the free label, while "12.5" gets the pay label.
            if ("1".equals(articleSPUDetailStruct.gid) || "4".equals(articleSPUDetailStruct.gid)) {
                if (TextUtils.isEmpty(articleSPUDetailStruct.rPrice) || articleSPUDetailStruct.rPrice.contains("-")) {
                    temp = "随心付";
                } else if (Float.parseFloat(articleSPUDetailStruct.rPrice) == 0f) {
                    temp = "免费";
                } else {
                    temp = "随心付";
                }
            }
            dimPrice.setText(temp);
            dimenName.setText(articleSPUDetailStruct.name);
            hideAddressBox(true);
            dimLvDiscount.setVisibility(View.GONE);
        } else {
            dimSelectedSKU = selectSKU;
            // The coupon notice is visible only when the SKU's couponSupport is false.
            if (dimSelectedSKU.couponSupport) {
                dimCouponSupport.setVisibility(View.GONE);
            } else {
                dimCouponSupport.setVisibility(View.VISIBLE);
            }

            // Gift or virtual goods use the SKU surplus. Otherwise the latest stock response is
            // used, and a missing entry is shown as 0 rather than hiding the label.
            Integer selectedAmount = null;
            if (G.isGidGift() || G.isVirtual()) {
                selectedAmount = (int) dimSelectedSKU.surplus;
            } else {
                if (selectedMachineArticleAmount != null) {
                    selectedAmount = selectedMachineArticleAmount.get(dimSelectedSKU.aid);
                }
            }
            setDimDefaultAddressCount();
            if (selectedAmount == null) {
                selectedAmount = 0;
            }
            setDimAmount(selectedAmount);

            dimenName.setText(dimSelectedSKU.name);
            dimSkuImage.setUrl(dimSelectedSKU.pic);
            String temp = "¥" + Util.convert(dimSelectedSKU.rprice);
            // When G.isArticleFree() holds, a positive entry value puts that number into the price
            // text, a zero rprice gives the free label, and anything else gives the pay label.
            // Otherwise a level-discount line built from lv and lvp is shown when the SKU's
            // discount flag is set.
            if (G.isArticleFree()) {
                if (selectSKU.entry > 0) {
                    temp = "花" + selectSKU.entry +"蟹腿兑换";
                } else if (dimSelectedSKU.rprice == 0) {
                    temp = "免费";
                } else {
                    temp = "随心付";
                }
                dimLvDiscount.setVisibility(View.GONE);
            } else {
                if (selectSKU.discount) {
                    dimLvDiscount.setVisibility(View.VISIBLE);
                    String lvDiscountText = "Lv" + dimSelectedSKU.lv + "用户享" + "¥" + Util.convertStr(dimSelectedSKU.lvp);
                    dimLvDiscount.setText(lvDiscountText);
                } else {
                    dimLvDiscount.setVisibility(View.GONE);
                }
            }

            dimPrice.setText(temp);
            // The address box is shown only when G.getFlash() is false and the same gid, virtual
            // and active checks as in fillDimenSelectView allow it.
            if (!G.getFlash()) {
                if ((G.isGidFree() || G.isGidTry() || G.isGidBuy()) && !(articleSPUDetailStruct.isVirtual() || articleSPUDetailStruct.active)) {
                    showAddressBox(true);
                }
            }
        }
    }
}
