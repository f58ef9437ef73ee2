/*
 * Shows a product variant picker overlay: one row of option buttons per dimension, plus the name,
 * image, price, stock, a countdown and the pickup-point stock. It is driven by RxBus events. When
 * detail data arrives, fillDimenSelectView builds a selection model from the dimensions and SKUs,
 * then selectUIByAid preselects the default aid. Option clicks go through optClickListener, which
 * recomputes which options stay enabled and posts EventOnSelectSKU; this same view subscribes to
 * that event and updates price, stock and the address box. Per-pickup-point stock comes from
 * getAddressDataCounts, whose result replaces selectedMachineArticleAmount. Subscriptions are made
 * in the constructor and cancelled when EventOnDestroyActivityDetail arrives.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail;

import android.app.Activity;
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
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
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
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnClickShowNearbyFet;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnCloseCover;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnDestroyActivityDetail;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnGetDefaultAid;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnGetDefaultFet;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnGetDetailData;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnGetSelectedMount;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnLeftTimeChange;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnSelectFet;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnSelectSKU;
import com.fendafen.zzss480.rxbus.events.article_detail.EventToggleDisplayLefttime;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.view.CountDownArticleDetailView;
import com.fendafen.zzss480.view.DimenView;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.RoundNetworkImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Each instance subscribes to the bus while it is being constructed and stays subscribed until an
 * EventOnDestroyActivityDetail is posted.
 */
public class ArticleDetailCoverView extends RelativeLayout implements C, NetKey {

    //维度选择集合，显示在界面
    private ArrayList<DimenView> dimenViews;

    //当前选中唯一sku对象
    private ArticleSPUDetailStruct articleSPUDetailStruct;
    /**
     * Set by the EventOnSelectSKU handler and null while the selection is incomplete. Every stock
     * lookup keyed by aid checks it first.
     */
    private SKU dimSelectedSKU = null;

    //默认选中的aid
    private String defaultAid = "";

    /**
     * Filled from EventOnGetDefaultFet. While it is still null, the default-pickup count callback
     * in fillDimenSelectView also posts the selected amount.
     */
    private Fet defaultFet = null;
    /**
     * Replaced by a new instance on every successful getAddressDataCounts response. It therefore
     * holds the counts from the most recent response, whether that request was for the default
     * pickup point or for one the user picked.
     */
    private MachineArticleAmount selectedMachineArticleAmount = null;
    /**
     * A clone of the default pickup point's counts. It is kept apart so that later fetches for
     * other points, which replace selectedMachineArticleAmount, leave it unchanged.
     */
    private MachineArticleAmount defaultMachineArticleAmount = null;

    /**
     * Set to null by unRegister.
     */
    private Context mContext;
    private TextView dimenName;
    private RoundNetworkImageView dimSkuImage;
    private TextView dimPrice;
    private TextView dimLvDiscount;
    private CountDownArticleDetailView timeBox;
    private ViewGroup dimsLayout;
    private TextView dimAmount;
    private TextView dimCouponSupport;
    private TextView dimAddress;
    private View dimAddressBox;
    private View dimAddressBoxTopLine;
    private View dimDefaultAddressBox;
    private TextView dimDefaultAddress;
    private TextView dimDefaultAddressCount;

    //地址框当前是否显示
    boolean addressBoxIsShow = true;

    /**
     * Delegates to the two-argument constructor, which inflates the layout and registers the bus
     * subscriptions.
     */
    public ArticleDetailCoverView(Context context) {
        this(context, null);
    }

    //获取到默认地址数量
    private void setDimDefaultAddressCount(){
        // Does nothing until a SKU is selected. Gift and virtual goods take their stock from the
        // SKU's surplus, truncated to int (12.7 gives 12). Other goods look up the aid in the
        // default pickup point's counts.
        if (dimSelectedSKU != null){
            Integer defaultValue = 0;
            Integer tryFreeDefaultMount = 0;
            if (G.isGidGift() || G.isVirtual()){
                tryFreeDefaultMount = (int)dimSelectedSKU.surplus;
            }else {
                // Returns before the counts arrive; the count callback in fillDimenSelectView
                // calls this method again once they exist.
                if (defaultMachineArticleAmount == null) return;
                tryFreeDefaultMount = defaultMachineArticleAmount.get(dimSelectedSKU.aid);
            }
            // Null only on the map path, when the response had no entry for this aid; the label is
            // then hidden instead of showing zero.
            if (tryFreeDefaultMount != null) {
                defaultValue = tryFreeDefaultMount;
                dimDefaultAddressCount.setVisibility(View.VISIBLE);
                dimDefaultAddressCount.setText("库存：" + Util.getFetCountText(defaultValue));
            }else {
                dimDefaultAddressCount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads the selected SKU's count from the latest fetched counts. It returns 0 when no counts
     * have arrived, when no SKU is selected, or when the aid is absent.
     */
    public int getSelectedCount(){
        if (selectedMachineArticleAmount == null || dimSelectedSKU == null){
            return 0;
        }else {
            Integer count = selectedMachineArticleAmount.get(dimSelectedSKU.aid);
            return count != null ? count : 0;
        }
    }

    /**
     * Copies each member's select and enable flags onto its button. Buttons whose tag is not a
     * DimenOpt are skipped. Each tagged option key must exist in its dimension's SelectSKUDimen,
     * because a missing member would be dereferenced.
     */
    public void upDateDimenViews(){
        //按维度成员的状态刷新每个按钮的选中与可用状态
        for (DimenView dimenView : dimenViews){
            for (RoundButton roundButton : dimenView.optViewList){
                DimenOpt dimenOpt = (DimenOpt) roundButton.getTag();
                if (dimenOpt != null){
                    SelectSKUDimen selectSKUDimen = dimenView.getSelectSKUDimen();
                    SelectSKUMember member = selectSKUDimen.get(dimenOpt.key);
                    roundButton.setSelect(member.getSelect());
                    roundButton.setEnabled(member.getEnable());
                }
            }
        }
    }

    /**
     * Placeholder for the address row, shown until a pickup point's name replaces it through
     * setAddressString.
     */
    public void clearAddressString() {
        dimAddress.setText("查看附近体验站库存");
    }

    public void setAddressString(String address) {
        dimAddress.setText(address);
    }

    /**
     * The addressBoxIsShow guard makes a repeated call a no-op. Hiding the box also hides the
     * stock amount, which showAddressBox does not bring back; only setDimAmount shows it again.
     */
    public void hideAddressBox(boolean animation){
        if (addressBoxIsShow){
            dimAddressBoxTopLine.setVisibility(GONE);
            dimAddressBox.setVisibility(GONE);
            hideAmount();
            addressBoxIsShow = false;
            if(animation){
                dimAddressBox.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_out));
            }
        }
    }

    /**
     * Mirrors hideAddressBox. It acts only when the box is flagged hidden, so a second call does
     * not restart the fade-in.
     */
    public void showAddressBox(boolean animation){
        if (addressBoxIsShow == false){
            dimAddressBoxTopLine.setVisibility(VISIBLE);
            dimAddressBox.setVisibility(VISIBLE);
            addressBoxIsShow = true;
            if(animation){
                dimAddressBox.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in));
            }
        }
    }

    public void hideAmount(){
        dimAmount.setVisibility(GONE);
    }

    public void showAmount(){
        dimAmount.setVisibility(VISIBLE);
    }

    /**
     * A null amount hides the label. This happens when the chosen pickup point's counts have no
     * entry for the selected aid.
     */
    public void setDimAmount(Integer amount){
        if (amount != null)
        {
            showAmount();
            dimAmount.setText("库存：" + Util.getFetCountText(amount));
        } else
        {
            hideAmount();
        }
    }

    /**
     * Forwarded to the countdown view; EventOnLeftTimeChange drives it.
     */
    public void setLeftSecs(long leftSecs) {timeBox.setLeftSecs(leftSecs); }

    public void hideDimLeftTime(){
        timeBox.setVisibility(GONE);
    }

    public void showDimLeftTime(){
        timeBox.setVisibility(VISIBLE);
    }

    /**
     * Maps a dimension key to its SelectSKUDimen, which in turn maps an option key to its member.
     * Rebuilt on every fillDimenSelectView call.
     */
    private SelectSKUMap selectSKUMap;
    /**
     * One entry per SKU, each linked to the member it uses in each dimension.
     */
    private ArrayList<SelectSKUObject> selectSKUObjects = null;
    /**
     * Flat list of every member across all dimensions, so the click handler can disable them all
     * in one loop.
     */
    private ArrayList<SelectSKUMember> selectSKUMembers = null;

    /**
     * Builds the model in three passes (dimensions and members, then SKU-to-member links, then
     * button rows), then sets price, name, image and countdown visibility. After that it
     * preselects the only SKU if there is just one and requests the default pickup point's counts.
     * Calling it again discards the previous model and views.
     */
    public void fillDimenSelectView(ArticleSPUDetailStruct articleSPUDetailStruct) {

        this.articleSPUDetailStruct = articleSPUDetailStruct;
        dimsLayout.removeAllViews();
        dimenViews = new ArrayList<DimenView>();
        // && binds tighter than ||. Stock and address rows are hidden for any group other than
        // free, try and buy, and also for every virtual item whatever its group.
        if (!G.isGidFree() && !G.isGidTry() && !G.isGidBuy() || this.articleSPUDetailStruct.isVirtual()){
            hideAmount();
            hideAddressBox(false);
            dimDefaultAddressBox.setVisibility(GONE);
        }
        // The default pickup point's name is read from G under the key "fetNameZZSS".
        dimDefaultAddress.setText(G.getS("fetNameZZSS"));

        selectSKUMap = new SelectSKUMap();

        //构建维度选择集
        selectSKUMembers = new ArrayList<SelectSKUMember>();
        // First pass: one SelectSKUDimen per dimension, one member per option, each member also
        // appended to the flat list.
        for (ArticleDimen articleDimen : this.articleSPUDetailStruct.dims) {
            SelectSKUDimen selectSKUDimen = new SelectSKUDimen(articleDimen.value);
            selectSKUMap.put(articleDimen.key, selectSKUDimen);
            for (DimenOpt dimenOpt : articleDimen.dimenOpts) {
                SelectSKUMember selectSKUMember = new SelectSKUMember(dimenOpt.value, selectSKUDimen);
                selectSKUDimen.put(dimenOpt.key, selectSKUMember);
                selectSKUMembers.add(selectSKUMember);
            }
        }

        //建立sku对象和sku维度成员的联系
        selectSKUObjects = new ArrayList<SelectSKUObject>();
        // Second pass: each SKU's option map is keyed by dimension key and holds the chosen
        // option's key. Both keys must exist in selectSKUMap, or the lookups below yield null.
        for (SKU sku : this.articleSPUDetailStruct.sku) {
            SelectSKUObject selectSKUObject = new SelectSKUObject(sku);
            selectSKUObjects.add(selectSKUObject);
            for (Map.Entry<String, SKUOpt> item : sku.option.entrySet()) {
                String dimKey = item.getKey();
                String dimOntSKUOptKey = item.getValue().key;
                SelectSKUDimen selectSKUDimen = selectSKUMap.get(dimKey);
                SelectSKUMember selectSKUMember = selectSKUDimen.get(dimOntSKUOptKey);
                //连接一个sku对象和关联维度成员
                selectSKUObject.linkMember(selectSKUMember);
            }
        }


        //对每个维度进行填充组建
        for (ArticleDimen articleDimen : this.articleSPUDetailStruct.dims) {
            // Third pass: one DimenView per dimension, bound to its model and sharing the one
            // click listener.
            DimenView dimenView = new DimenView(getContext(), articleDimen);
            // Always non-null here because it is assigned above; any failure while binding is
            // caught so that the remaining rows are still built.
            if (selectSKUMap != null) {
                try {
                    SelectSKUDimen selectSKUDimen = selectSKUMap.get(articleDimen.key);
                    dimenView.bindSelectSKUDimen(selectSKUDimen);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            dimenView.setOnOptClickListener(optClickListener);
            dimenViews.add(dimenView);
            dimsLayout.addView(dimenView);
        }
        // Example: in the try group, rPrice "0.00" gives "¥0.00" and so "免费", while "12.50" gives
        // "随心付". The free group always shows a fixed amount, and other groups keep "¥" plus
        // rPrice.
        String price = "¥" + this.articleSPUDetailStruct.rPrice;
        if(G.isGidTry()){
            if("¥0.00".equals(price)){
                price = "免费";
            }else{
                price = "随心付";
            }
        }else if(G.isGidFree()){
            price = "¥00.00";
        }
        dimPrice.setText(price);
        dimenName.setText(this.articleSPUDetailStruct.name);

        // With no SKUs the hosting activity is asked to finish, but this method still runs to the
        // end.
        if (this.articleSPUDetailStruct.sku.size() > 0) {
            dimSkuImage.setUrl(this.articleSPUDetailStruct.sku.get(0).pic);
        } else {
            Util.showToast(mContext, "等级权限不足～");
            if (mContext instanceof Activity){
                Activity activity = (Activity) mContext;
                activity.finish();
            }
        }
        // A true show flag hides the countdown, and a gid of "1" hides it regardless of that flag.
        if(articleSPUDetailStruct.show){
            timeBox.setVisibility(GONE);
        }else{
            timeBox.setVisibility(VISIBLE);
        }
        if(articleSPUDetailStruct.gid.equals("1")){
            timeBox.setVisibility(GONE);
        }

        //如果只有一个sku，就直接选中
        if (selectSKUObjects.size() == 1){
            SelectSKUObject selectedObject = selectSKUObjects.get(0);
            for (SelectSKUMember selectSKUMember : selectedObject.skuMemberLinks){
                selectSKUMember.setEnable(true);
                selectSKUMember.setSelect(true);
            }
            setDimAmount((int) selectedObject.getSKU().surplus);
            if (selectSKUMap.isSelectFull()){
                RxBus.getInstance().post(new EventOnSelectSKU(selectedObject.getSKU()));
            }else {
                RxBus.getInstance().post(new EventOnSelectSKU(null));
            }
        }

        //获取到点默认取货地址支持的总数量
        if (!G.isGidGift() && !G.isVirtual()) {
            getAddressDataCounts(G.getS("fetIdZZSS"), new OnGetAddressDataCountsListener() {
                @Override
                public void onGetDataCounts(MachineArticleAmount machineArticleAmount) {
                    // The callback receives the same object the fetch stored in
                    // selectedMachineArticleAmount, so a clone is kept as the defaults.
                    defaultMachineArticleAmount = (MachineArticleAmount) machineArticleAmount.clone();
                    setDimDefaultAddressCount();
                    // Only when no default pickup point object has arrived and a SKU is already
                    // selected is that SKU's count posted. An absent aid is posted as 0.
                    if (defaultFet == null && dimSelectedSKU != null) {
                        int mount = 0;
                        if (machineArticleAmount.get(dimSelectedSKU.aid) != null) {
                            mount = machineArticleAmount.get(dimSelectedSKU.aid);
                        }
                        RxBus.getInstance().post(new EventOnGetSelectedMount(mount));
                    }
                }
            });
        }

        // Runs right away, so the buttons show the single-SKU preselection before the asynchronous
        // count response arrives.
        upDateDimenViews();
    }

    /**
     * An empty mid sends no request and the callback never runs. The request carries every SKU's
     * aid joined by commas; for aids 101 and 102 that is "101,102". Only a JSON object with
     * success true is parsed. Any other response, or a JSONException, leaves the stored counts as
     * they were and skips the callback.
     */
    public void getAddressDataCounts(String mid,
                                     final OnGetAddressDataCountsListener onGetAddressDataCountsListener){
        if (!TextUtils.isEmpty(mid)) {
            StringBuilder sb = new StringBuilder();
            for (SKU sku : articleSPUDetailStruct.sku) {
                sb.append(sku.aid + ",");
            }
            // Drops the trailing comma. The buffer is empty only when there are no SKUs.
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }

            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("aid", sb.toString());
            params.put("mid", mid);
            GetData.getDataJson(false, U.CHECK_SKU_NUM, null, params, new GetData.ResponseListener() {
                @Override
                public void onResponse(ResponseParse responseParse) {
                    if (responseParse.typeIsJsonObject()) {
                        JSONObject json = (JSONObject) responseParse.getResponseObject();
                        try {
                            boolean flag = json.getBoolean("success");
                            if (flag) {
                                //解析有货地址
                                JSONArray jsonArray = json.getJSONArray("msg");
                                int jsonArraySize = jsonArray.length();
                                // The new map replaces the old one before parsing. If two requests
                                // overlap, the one that responds last decides the stored counts.
                                selectedMachineArticleAmount = new MachineArticleAmount();
                                for (int i = 0; i < jsonArraySize; i++) {
                                    JSONObject item = jsonArray.getJSONObject(i);
                                    ArticleAmountStruct articleAmountStruct = new ArticleAmountStruct(item);
                                    // Entries without an aid are skipped so that the map has no
                                    // empty key.
                                    if (!TextUtils.isEmpty(articleAmountStruct.aid)) {
                                        selectedMachineArticleAmount.put(articleAmountStruct.aid, articleAmountStruct.amount);
                                    }
                                }
                                if (onGetAddressDataCountsListener != null) {
                                    onGetAddressDataCountsListener.onGetDataCounts(selectedMachineArticleAmount);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, null);
        }
    }

    public interface OnSelectSKUListener {
        void onSelect(SelectSKUObject selectSKUObject);
    }

    /**
     * Receives the freshly parsed counts, which is the same object stored in
     * selectedMachineArticleAmount.
     */
    public interface OnGetAddressDataCountsListener{
        void onGetDataCounts(MachineArticleAmount machineArticleAmount);
    }

    /**
     * Toggles the clicked option, then rebuilds every enable flag. For a dimension with a
     * selection, the options enabled are those of SKUs matching the other dimensions' selections,
     * so the user can switch within it. For a dimension without a selection, every member of SKUs
     * matching all current selections is enabled. Example: SKUs red-S and blue-M with red selected
     * gives red and blue enabled for color, and S enabled but M disabled for size.
     */
    DimenView.OnOptClickListener optClickListener = new DimenView.OnOptClickListener() {
        @Override
        public void onClick(ArticleDimen articleDimen, DimenOpt dimenOpt, RoundButton roundButton, SelectSKUDimen selectSKUDimen) {

            //切换所点成员的选中状态，再让所有成员先不可用
            try {
                SelectSKUMember selectedMember = selectSKUDimen.get(dimenOpt.key);
                boolean selectState = selectedMember.getSelect();
                // Clicking an option that is already selected deselects it.
                selectedMember.setSelect(!selectState);

                // Starts from all disabled; the loop below enables only the reachable options.
                for (SelectSKUMember selectSKUMember : selectSKUMembers) {
                    selectSKUMember.setEnable(false);
                }
                //所有成员的状态初始化完毕
                //得到所有选中的维度值
                List<SelectSKUMember> selectSKUDimens = selectSKUMap.getSelectedSelectMembers();
                //选中的维度值可组成一个临时假设的sku对象
                //查找所有包含指定维度成员的sku对象
                List<SelectSKUObject> tempObjects = SelectSKUObject.findObjectsByMembers(selectSKUObjects, selectSKUDimens);

                //遍历所有维度
                for (Map.Entry<String, SelectSKUDimen> item : selectSKUMap.entrySet()) {
                    SelectSKUDimen tempSelectSKUDimen = item.getValue();
                    SelectSKUMember tempSelectSKUMember = tempSelectSKUDimen.getSelectSKUMemberSelected();
                    if (tempSelectSKUMember != null) {
                        // Leaves out this dimension's own choice for a moment, so its alternatives
                        // are judged against the other dimensions only.
                        selectSKUDimens.remove(tempSelectSKUMember);

                        //根据新的选中选中状态选取sku对象
                        List<SelectSKUObject> tempObjects2 = SelectSKUObject.findObjectsByMembers(selectSKUObjects, selectSKUDimens);
                        for (SelectSKUObject tempSKUObject2 : tempObjects2) {
                            for (SelectSKUMember tempSelectSKUMember2 : tempSKUObject2.skuMemberLinks) {
                                if (tempSelectSKUMember2.selectSKUDimen == tempSelectSKUDimen) {
                                    tempSelectSKUMember2.setEnable(true);
                                }
                            }
                        }
                        // Puts the choice back before the next dimension is checked.
                        selectSKUDimens.add(tempSelectSKUMember);
                    } else {
                        for (SelectSKUObject tempSKUObject : tempObjects) {
                            for (SelectSKUMember tempSelectSKUMember3 : tempSKUObject.skuMemberLinks) {
                                tempSelectSKUMember3.setEnable(true);
                            }
                        }
                    }
                }
                upDateDimenViews();
                // When every dimension is chosen, the first matching SKU is posted. If none
                // matches, get(0) throws, the catch below takes it, and no event is posted.
                if (selectSKUMap.isSelectFull()) {
                    RxBus.getInstance().post(new EventOnSelectSKU(tempObjects.get(0).getSKU()));
                } else {
                    RxBus.getInstance().post(new EventOnSelectSKU(null));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * register runs before the layout is inflated, so subscriptions exist from construction. A tap
     * on the overlay root or on the close button posts EventOnCloseCover, and a tap on the address
     * box posts a request to show nearby pickup points.
     */
    public ArticleDetailCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        register();
        LayoutInflater.from(mContext).inflate(R.layout.view_page_1_article_dimen_select, this);
        dimenName = (TextView) findViewById(R.id.name);
        dimSkuImage = (RoundNetworkImageView) findViewById(R.id.skuImage);
        dimPrice = (TextView) findViewById(R.id.price);
        dimLvDiscount = (TextView) findViewById(R.id.lvDiscount);
        timeBox = (CountDownArticleDetailView) findViewById(R.id.timeBox);
        dimAmount = (TextView) findViewById(R.id.amount);
        dimCouponSupport = (TextView) findViewById(R.id.couponSupport);
        // Hidden at start; the SKU handler shows it only for SKUs without coupon support.
        dimCouponSupport.setVisibility(GONE);
        dimAddressBoxTopLine = findViewById(R.id.line2);
        dimAddressBox = findViewById(R.id.addressBox);
        dimAddress = (TextView) findViewById(R.id.address);
        dimsLayout = (ViewGroup) findViewById(R.id.dimsLayout);
        View close = findViewById(R.id.close);
        dimDefaultAddressBox = findViewById(R.id.defaultAddressBox);
        dimDefaultAddress = (TextView) findViewById(R.id.defaultAddress);
        dimDefaultAddressCount = (TextView) findViewById(R.id.defaultAddressCount);

        // addressBoxIsShow starts true, so this call does hide the box and sets the flag to match.
        // A later showAddressBox then works.
        hideAddressBox(false);
        clearAddressString();

        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getInstance().post(new EventOnCloseCover());
            }
        };

        setOnClickListener(onClickListener);
        close.setOnClickListener(onClickListener);

        dimAddressBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                RxBus.getInstance().post(new EventOnClickShowNearbyFet(true));
            }
        });
    }

    /**
     * Kept so that unRegister can cancel each subscription.
     */
    Subscription
        eventOnGetDefaultFet,
        eventToggleDisplayLefttime,
        eventOnLeftTimeChange,
        eventOnGetSelectedMount,
        eventOnGetDefaultAid,
        eventOnGetDetailData,
        eventOnSelectFet,
        eventOnSelectSKU,
        eventOnDestroyActivityDetail;

    /**
     * All handlers update this view's own state. Several of them rely on order: defaultAid must
     * arrive before the detail data for the preselection to happen.
     */
    private void register(){

        // Stores the default pickup point. It only changes whether the default count callback
        // posts an amount.
        eventOnGetDefaultFet = RxBus.getInstance().register(EventOnGetDefaultFet.class, new Action1<EventOnGetDefaultFet>() {
            @Override
            public void call(EventOnGetDefaultFet eventOnGetDefaultFet) {
                defaultFet = eventOnGetDefaultFet.getFet();
            }
        });

        // Shows or hides the countdown depending on the event's flag.
        eventToggleDisplayLefttime = RxBus.getInstance().register(EventToggleDisplayLefttime.class, new Action1<EventToggleDisplayLefttime>() {
            @Override
            public void call(EventToggleDisplayLefttime eventToggleDisplayLefttime) {
                if (eventToggleDisplayLefttime.isLeft()){
                    showDimLeftTime();
                }else {
                    hideDimLeftTime();
                }
            }
        });

        eventOnLeftTimeChange = RxBus.getInstance().register(EventOnLeftTimeChange.class, new Action1<EventOnLeftTimeChange>() {
            @Override
            public void call(EventOnLeftTimeChange eventOnLeftTimeChange) {
                setLeftSecs(eventOnLeftTimeChange.getLeftSecs());
            }
        });

        // This view also posts this event itself, so its own posts end up here and update the
        // stock label.
        eventOnGetSelectedMount = RxBus.getInstance().register(EventOnGetSelectedMount.class, new Action1<EventOnGetSelectedMount>() {
            @Override
            public void call(EventOnGetSelectedMount eventOnGetSelectedMount) {
                setDimAmount(eventOnGetSelectedMount.getAmount());
            }
        });

        // Read only when detail data arrives. An aid delivered after that is not applied.
        eventOnGetDefaultAid = RxBus.getInstance().register(EventOnGetDefaultAid.class, new Action1<EventOnGetDefaultAid>() {
            @Override
            public void call(EventOnGetDefaultAid eventOnGetDefaultAid) {
                defaultAid = eventOnGetDefaultAid.getDefaultAid();
            }
        });

        // A null struct is ignored. Otherwise the picker is rebuilt and the default aid is
        // selected on top of it.
        eventOnGetDetailData = RxBus.getInstance().register(EventOnGetDetailData.class, new Action1<EventOnGetDetailData>() {
            @Override
            public void call(EventOnGetDetailData eventOnGetDetailData) {
                ArticleSPUDetailStruct articleSPUDetailStruct = eventOnGetDetailData.getStruct();
                if (articleSPUDetailStruct != null) {
                    fillDimenSelectView(articleSPUDetailStruct);
                    selectUIByAid(defaultAid);
                }
            }
        });

        // Acts only when both a SKU and a pickup point are present. The address text changes at
        // once, and the stock follows when the response arrives. The fetch also replaces
        // selectedMachineArticleAmount with this point's counts.
        eventOnSelectFet = RxBus.getInstance().register(EventOnSelectFet.class, new Action1<EventOnSelectFet>() {
                @Override
                public void call(EventOnSelectFet eventOnSelectFet) {
                    Fet fet = eventOnSelectFet.getFet();
                    if (dimSelectedSKU != null && fet != null) {
                        getAddressDataCounts(fet.id, new OnGetAddressDataCountsListener() {
                            @Override
                            public void onGetDataCounts(MachineArticleAmount machineArticleAmount) {
                                // The selection may have been cleared while the request was
                                // pending.
                                if (dimSelectedSKU == null) return;
                                // An absent aid hides the label through setDimAmount, while 0 is
                                // posted for it.
                                setDimAmount(machineArticleAmount.get(dimSelectedSKU.aid));
                                int mount = 0;
                                if (machineArticleAmount.get(dimSelectedSKU.aid) != null) {
                                    mount = machineArticleAmount.get(dimSelectedSKU.aid);
                                }
                                RxBus.getInstance().post(new EventOnGetSelectedMount(mount));
                            }
                        });
                        setAddressString(fet.name);
                    }
                }
        });

        // Ignored until detail data has been loaded. A null SKU means the selection is incomplete:
        // stock and extras are hidden, the box fades out and the SPU price shows. A non-null SKU
        // becomes dimSelectedSKU and sets name, image, price, stock and the address box.
        eventOnSelectSKU = RxBus.getInstance().register(EventOnSelectSKU.class, new Action1<EventOnSelectSKU>() {
                    @Override
                    public void call(EventOnSelectSKU eventOnSelectSKU) {
                        if (articleSPUDetailStruct != null) {
                            SKU selectedSKU = eventOnSelectSKU.getSku();
                            if (selectedSKU == null){
                                dimSelectedSKU = null;
                                dimDefaultAddressCount.setVisibility(View.GONE);
                                dimCouponSupport.setVisibility(View.GONE);
                                hideAmount();
                                String price = "¥" + articleSPUDetailStruct.rPrice;
                                // Only for gid "1" or "4". Example: rPrice "0" gives "免费", "9.9"
                                // gives "随心付", and a range such as "5-10" or an empty value also
                                // gives "随心付". Other gids show "¥" plus rPrice.
                                if("1".equals(articleSPUDetailStruct.gid) || "4".equals(articleSPUDetailStruct.gid)) {
                                    if (!TextUtils.isEmpty(articleSPUDetailStruct.rPrice) && !articleSPUDetailStruct.rPrice.contains("-")) {
                                        if (Float.parseFloat(articleSPUDetailStruct.rPrice) == 0) {
                                            //免费商品文案
                                            price = "免费";
                                        } else {
                                            //非免费商品显示随心付
                                            price = "随心付";
                                        }
                                    } else {
                                        //价格为空或含有中横线的商品不显示金额
                                        price = "随心付";
                                    }
                                }
                                dimPrice.setText(price);
                                dimenName.setText(articleSPUDetailStruct.name);
                                hideAddressBox(true);
                                dimLvDiscount.setVisibility(View.GONE);
                            }else
                            {
                                dimSelectedSKU = selectedSKU;

                                // The hint is shown only when the SKU does not support coupons.
                                if (dimSelectedSKU.couponSupport)
                                {
                                    dimCouponSupport.setVisibility(View.GONE);
                                } else
                                {
                                    dimCouponSupport.setVisibility(View.VISIBLE);
                                }

                                // Gift and virtual goods use the SKU's surplus. Other goods read
                                // the latest fetched counts, and stay at 0 if none have arrived.
                                Integer mount = 0;
                                if(G.isGidGift() || G.isVirtual()){
                                    mount = (int)dimSelectedSKU.surplus;
                                }else {
                                    if (selectedMachineArticleAmount != null){
                                        mount = selectedMachineArticleAmount.get(dimSelectedSKU.aid);
                                    }
                                }
                                setDimDefaultAddressCount();

                                //获取到所选商品默认取货点总数量，若获取不到，则默认数量为0
                                if (mount == null){
                                    mount = 0;
                                }
                                RxBus.getInstance().post(new EventOnGetSelectedMount(mount));
                                dimenName.setText(dimSelectedSKU.name);
                                dimSkuImage.setUrl(dimSelectedSKU.pic);

                                String price = "¥" + Util.convert(dimSelectedSKU.rprice);

                                // For free articles, a positive entry cost replaces the price;
                                // entry 30 gives "花30蟹腿兑换". Otherwise rprice 0 gives "免费" and any
                                // other value gives "随心付".
                                if (G.isArticleFree()) {
                                    if (selectedSKU.entry > 0) {
                                        price = "花" + selectedSKU.entry + "蟹腿兑换";
                                    } else {
                                        if (dimSelectedSKU.rprice == 0) {
                                            //免费商品文案
                                            price = "免费";
                                        } else {
                                            //非免费商品显示随心付
                                            price = "随心付";
                                        }
                                    }
                                    dimLvDiscount.setVisibility(View.GONE);
                                }
                                else if (selectedSKU.discount){
                                    dimLvDiscount.setVisibility(View.VISIBLE);
                                    dimLvDiscount.setText("Lv" + dimSelectedSKU.lv + "用户享¥" + Util.convertStr(dimSelectedSKU.lvp));
                                }else{
                                    dimLvDiscount.setVisibility(View.GONE);
                                }
                                dimPrice.setText(price);

                                // The address box is shown only outside flash mode, for the free,
                                // try or buy groups, and for goods that are not virtual.
                                if (!G.getFlash()){
                                    if (G.isGidFree() || G.isGidTry() || G.isGidBuy()){
                                        //有取货地址，点的时候默认出现地址框
                                        if(!articleSPUDetailStruct.isVirtual()){
                                            showAddressBox(true);
                                        }
                                    }
                                }
                            }
                        }
                    }
                });

        // The detail activity posts this when it is destroyed; after it, this view reacts to no
        // bus events.
        eventOnDestroyActivityDetail = RxBus.getInstance().register(EventOnDestroyActivityDetail.class, new Action1<EventOnDestroyActivityDetail>() {
            @Override
            public void call(EventOnDestroyActivityDetail eventOnDestroyActivityDetail) {
                unRegister();
            }
        });
    }

    /**
     * Cancels all nine subscriptions in the order they were made. A null subscription stops the
     * loop at that point, and the exception is caught.
     */
    private void unRegister(){
        try {
            mContext = null;
            eventOnGetDefaultFet.unsubscribe();
            eventToggleDisplayLefttime.unsubscribe();
            eventOnLeftTimeChange.unsubscribe();
            eventOnGetSelectedMount.unsubscribe();
            eventOnGetDefaultAid.unsubscribe();
            eventOnGetDetailData.unsubscribe();
            eventOnSelectFet.unsubscribe();
            eventOnSelectSKU.unsubscribe();
            eventOnDestroyActivityDetail.unsubscribe();
        }catch (NullPointerException e){
            e.printStackTrace();
        }

    }

    /**
     * Finds the SKU whose id equals aid, marks its members selected and enabled, refreshes the
     * buttons and posts it as selected. Other members keep their flags. An empty aid, no model, or
     * no match does nothing.
     */
    public void selectUIByAid(String aid) {

        if (!TextUtils.isEmpty(aid) && selectSKUObjects != null) {
            for (SelectSKUObject selectSKUObject : selectSKUObjects) {
                if (aid.equals(selectSKUObject.id)) {
                    for (SelectSKUMember selectSKUMember : selectSKUObject.skuMemberLinks) {
                        selectSKUMember.setSelect(true);
                        selectSKUMember.setEnable(true);
                    }
                    upDateDimenViews();
                    RxBus.getInstance().post(new EventOnSelectSKU(selectSKUObject.getSKU()));
                    return;
                }
            }
        }
    }
}
