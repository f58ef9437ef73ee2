/*
 * Binds one product-info row of a recycler list, showing prices, name, remark, store-link buttons,
 * up and down feedback buttons, a share button and a strip of tag chips. onViewDataBinding keeps
 * only the first matching binding and does all setup then. setTags, setLeftSecs and
 * setTimeBoxVisibility work on that held binding and do nothing before it exists. Every click goes
 * through the one onClick. The up and down buttons post a request only for a logged-in user, and
 * on success set the struct's flag and redraw the button.
 */
package com.fendafen.zzss480.view.view_lists.page1.article_detail_fet;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewArticleDetailBeanInfoBinding;
import com.fendafen.zzss480.databinding.ViewArticleDetailBeanInfoTagBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.article_detail.ArticleSPUDetailStruct;
import com.fendafen.zzss480.object.json_struct.brand.SKU;
import com.fendafen.zzss480.object.struct.RequestMap;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail_fet.ActivityArticleDetailFet;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import org.json.JSONException;
import org.json.JSONObject;

public class ArticleDetailBeanInfo
        extends BaseRecyclerViewBean implements View.OnClickListener, NetKey {

    ViewArticleDetailBeanInfoBinding binding;

    ArticleSPUDetailStruct articleSPUDetailStruct;
    /**
     * The SKU whose entry count becomes the first tag chip; null means no such chip.
     */
    SKU selectedSku = null;

    ActivityArticleDetailFet activity;
    /**
     * Keys into the struct's links map; each store button is shown only when its key maps to a
     * non-null value whose string form is non-empty.
     */
    static final String LINK_KEY_JD = "jd";
    static final String LINK_KEY_TB = "tb";

    public ArticleDetailBeanInfo(ActivityArticleDetailFet activity,
                                 ArticleSPUDetailStruct articleSPUDetailStruct) {
        this.activity = activity;
        this.articleSPUDetailStruct = articleSPUDetailStruct;
    }

    @Override
    public int getViewType() {
        return R.layout.view_article_detail_bean_info;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        // Only the first matching binding is taken; a later call with another binding is ignored
        // and the fields keep pointing at the first one.
        if (binding == null && dataBinding instanceof ViewArticleDetailBeanInfoBinding) {
            binding = (ViewArticleDetailBeanInfoBinding) dataBinding;

            // All three checks must pass before the listener is attached, so the toString calls in
            // onClick only run on a present value.
            if (articleSPUDetailStruct.links.containsKey(LINK_KEY_JD) &&
                    articleSPUDetailStruct.links.get(LINK_KEY_JD) != null &&
                    !TextUtils.isEmpty(articleSPUDetailStruct.links.get(LINK_KEY_JD).toString())) {
                binding.btnJd.setVisibility(View.VISIBLE);
                binding.btnJd.setOnClickListener(this);
            }
            else {
                binding.btnJd.setVisibility(View.GONE);
            }

            if (articleSPUDetailStruct.links.containsKey(LINK_KEY_TB) &&
                    articleSPUDetailStruct.links.get(LINK_KEY_TB) != null &&
                    !TextUtils.isEmpty(articleSPUDetailStruct.links.get(LINK_KEY_TB).toString())) {
                binding.btnTmall.setVisibility(View.VISIBLE);
                binding.btnTmall.setOnClickListener(this);
            }
            else {
                binding.btnTmall.setVisibility(View.GONE);
            }

            // The up and down buttons take their icon and listener from the struct's upped and
            // downed flags, so a row bound after a vote already shows it as done.
            initBtnUp();
            initBtnDown();

            String price;
            // For gids accepted by G.isGidFree or G.isGidTry, a label replaces the number: "0.00"
            // parses to zero and gets the first label, "5" gets the second, and an empty value or
            // a range such as "0-9" skips parsing and also gets the second. Other gids show rPrice
            // after a yuan sign.
            if (G.isGidFree(articleSPUDetailStruct.gid) ||
                    G.isGidTry(articleSPUDetailStruct.gid)) {
                if (!TextUtils.isEmpty(articleSPUDetailStruct.rPrice) &&
                        !articleSPUDetailStruct.rPrice.contains("-")) {
                    if (Float.parseFloat(articleSPUDetailStruct.rPrice) == 0) {
                        price = "免费";
                    }
                    else {
                        price = "随心付";
                    }
                }
                else {
                    price = "随心付";
                }
                binding.rPrice.setText(price);
            }
            else {
                binding.rPrice.setText("¥" + articleSPUDetailStruct.rPrice);
            }

            binding.price.setText("¥" + articleSPUDetailStruct.price);
            binding.name.setText(articleSPUDetailStruct.name);
            binding.remark.setText(articleSPUDetailStruct.remark);

            binding.btnShare.setOnClickListener(this);
            // The divider and group layout are hidden for every row built by this class.
            binding.line.setVisibility(View.GONE);
            binding.groupLayout.setVisibility(View.GONE);

            // With null and false, any SKU chosen through selectSKU before binding is kept and
            // drawn now.
            setTags(null, false);
        }
    }

    /**
     * Passes must as true, so selectSKU(null) clears the current selection.
     */
    public void selectSKU(SKU sku) {
        setTags(sku, true);
    }

    /**
     * With must set, sku always replaces the selection, null included; without it, only a non-null
     * sku does. The chips are then rebuilt from scratch: an entry chip if the SKU's entry is
     * non-zero (entry 30 gives a chip reading 花30蟹腿兑换), then one label chip. The selection is
     * stored even before binding, but the chips only change once a binding is held.
     */
    public void setTags(SKU sku, boolean must) {
        if (must) {
            this.selectedSku = sku;
        }
        else {
            if (sku != null) {
                this.selectedSku = sku;
            }
        }

        if (binding != null) {
            binding.tags.removeAllViews();

            if (this.selectedSku != null && this.selectedSku.entry != 0) {
                binding.tags.addView(getTagView("花" + this.selectedSku.entry + "蟹腿兑换"));
            }

            // The label text is looked up by "GID_LABEL_TEXT" plus the gid. When that is empty,
            // the no-argument G checks are tried in order: try, buy, gift, free. The first one
            // that matches picks the fallback text.
            String tagStr = G.getS("GID_LABEL_TEXT" + articleSPUDetailStruct.gid);
            if (TextUtils.isEmpty(tagStr)) {
                if (G.isGidTry()) {
                    tagStr = "免费拿";
                } else if (G.isGidBuy()) {
                    tagStr = "获得更多免费";
                } else if (G.isGidGift()) {
                    tagStr = "全国包邮，部分地区除外";
                } else if (G.isGidFree()) {
                    tagStr = "限时任务";
                }
            }

            binding.tags.addView(getTagView(tagStr));
        }
    }

    /**
     * When upped is set, the filled icon is shown and the listener is removed so no second up
     * request can be sent. This runs at bind time and again after a successful request.
     */
    void initBtnUp() {
        if (articleSPUDetailStruct.upped) {
            binding.btnUp.setImageResource(R.mipmap.detail_up_y);
            binding.btnUp.setOnClickListener(null);
        }
        else {
            binding.btnUp.setImageResource(R.mipmap.detail_up_n);
            binding.btnUp.setOnClickListener(this);
        }
    }

    /**
     * Same as initBtnUp, for the downed flag and the down button.
     */
    void initBtnDown() {
        if (articleSPUDetailStruct.downed) {
            binding.btnDown.setImageResource(R.mipmap.detail_down_y);
            binding.btnDown.setOnClickListener(null);
        }
        else {
            binding.btnDown.setImageResource(R.mipmap.detail_down_n);
            binding.btnDown.setOnClickListener(this);
        }
    }

    /**
     * Forwards the remaining seconds to the countdown box; ignored until a binding is held.
     */
    public void setLeftSecs(long leftSecs) {
        if (binding != null) {
            binding.timeBox.setLeftSecs(leftSecs);
        }
    }

    public void setTimeBoxVisibility(int visibility) {
        if (binding != null) {
            binding.timeBox.setVisibility(visibility);
        }
    }

    /**
     * Inflates a fresh chip each call, with no parent and not attached, so the caller adds it. The
     * local binding hides the field of the same name.
     */
    private View getTagView(String text) {
        ViewArticleDetailBeanInfoTagBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.view_article_detail_bean_info_tag, null, false);
        binding.tag.setText(text);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. A down click calls S.record.rec101 with the spuid before
        // clickDown, so that call is made even when the user is sent to login.
        switch (v.getId()) {
            case R.id.btnUp:
                clickUp();
                break;
            case R.id.btnDown:
                S.record.rec101("14142", this.articleSPUDetailStruct.spuid);
                clickDown();
                break;
            case R.id.btnTmall:
                JumpActivity.jumpToOuterBrowser(activity, articleSPUDetailStruct.links.get(LINK_KEY_TB).toString());
                break;
            case R.id.btnJd:
                JumpActivity.jumpToOuterBrowser(activity, articleSPUDetailStruct.links.get(LINK_KEY_JD).toString());
                break;
            case R.id.btnShare:
                activity.onClickShare();
                break;
        }
    }

    /**
     * A user who is not logged in goes to the login screen and no request is sent. Otherwise it
     * posts the uid, and the struct's ssid as sid, to the up endpoint. A JSON-object reply with
     * success true shows a thanks toast, sets upped and redraws the button; with success false it
     * toasts the server's msg. Other replies and errors change nothing on screen.
     */
    void clickUp() {
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(activity);
        }
        else {
            RequestMap map = new RequestMap();
            map.put("uid", G.getId());
            map.put("sid", articleSPUDetailStruct.ssid);

            GetData.getDataPost(false,
                    U.ARTICLE_DETAIL_SRP_UP,
                    null, map,
                    new GetData.ResponseListener() {
                        @Override
                        public void onResponse(ResponseParse responseStruct) {
                            G.InternetFlag.isGettingSpuDetail = false;

                            if (responseStruct.typeIsJsonObject()) {
                                JSONObject object = (JSONObject) responseStruct.getResponseObject();
                                try {
                                    boolean success = object.getBoolean("success");
                                    if (success) {
                                        Util.showToast(activity, "感谢您的反馈");
                                        articleSPUDetailStruct.upped = true;
                                        initBtnUp();
                                    }
                                    else {
                                        String msg = object.getString("msg");
                                        Util.showToast(activity, msg);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    },
                    new GetData.ErrResponseListener() {
                        @Override
                        public void onErrResponse(Exception e) {
                        }
                    });
        }
    }

    /**
     * Mirrors clickUp against the down endpoint and the downed flag.
     */
    void clickDown() {
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(activity);
        }
        else {
            RequestMap map = new RequestMap();
            map.put("uid", G.getId());
            map.put("sid", articleSPUDetailStruct.ssid);

            GetData.getDataPost(false,
                    U.ARTICLE_DETAIL_SRP_DOWN,
                    null, map,
                    new GetData.ResponseListener() {
                        @Override
                        public void onResponse(ResponseParse responseStruct) {
                            G.InternetFlag.isGettingSpuDetail = false;

                            if (responseStruct.typeIsJsonObject()) {
                                JSONObject object = (JSONObject) responseStruct.getResponseObject();
                                try {
                                    boolean success = object.getBoolean("success");
                                    if (success) {
                                        Util.showToast(activity, "感谢您的反馈");
                                        articleSPUDetailStruct.downed = true;
                                        initBtnDown();
                                    }
                                    else {
                                        String msg = object.getString("msg");
                                        Util.showToast(activity, msg);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    },
                    new GetData.ErrResponseListener() {
                        @Override
                        public void onErrResponse(Exception e) {
                        }
                    });
        }
    }
}
