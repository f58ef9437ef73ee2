/*
 * Fills one home-list card in a RecyclerView from a HomeListMainResultStruct, picking which child
 * views to show from the struct's type string ("1" to "6"), sizing the cover image from its
 * reported pixel width and height, and wiring click handlers. When the generated binding arrives
 * in onViewDataBinding, a record call is made keyed on tabPage, and then initViewData fills the
 * views; showTitle, showSubHead, showCoverImg and showAddCartView each handle one region, and
 * setImageViewHeight also resets margins per type. Clicks go through the inner MyOnClickListener,
 * which records, maps the type to a destination and jumps, while cart clicks pass through
 * clickAddCart to listeners set from outside. firstPicHeight is written while the image is sized
 * and read later as a jump parameter.
 */
package com.fendafen.zzss480.view.view_lists.page1;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemHomeChildBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.listener.OnSwitchStationListener;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.object.json_struct.ADInfoClickListener;
import com.fendafen.zzss480.object.json_struct.NetImageItem;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.permisson_util.PermissionHelper;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlertSwitchStationView;
import com.fendafen.zzss480.view.view_lists.page1.home_list_struct.HomeListMainResultStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class HomeListItemBean extends BaseRecyclerViewBean implements GlobalConstants, NetKey {

    /**
     * Single-slot array holding the cover height last computed by setImageViewHeight; a type "5"
     * card click sends it on as "firstPicHeight". The array lets the value change while the field
     * stays final.
     */
    private final int[] firstPicHeight = new int[1];
    /**
     * Set only by the first constructor, so it stays "" for beans built with the second; it is
     * passed to the article detail jump for type "3".
     */
    private String mid = "";
    /**
     * Assigned in onViewDataBinding; every show and set helper dereferences it, so they may run
     * only after a matching binding has arrived.
     */
    private ItemHomeChildBeanBinding binding;
    private final HomeListMainResultStruct struct;
    private final ZZSSMain zzssMain;
    private final int tabPage;
    /**
     * Set only by the first constructor and null otherwise; it is handed to the switch-station
     * alert in clickAddCart.
     */
    private Fet curFet;
    private OnSwitchStationListener onSwitchStationListener;

    /**
     * Fixes tabPage to 1 and makes the default side half the screen width minus three 8dp gaps;
     * e.g. screenWidth 1080 at 3x density gives (1080 - 72) / 2 = 504. maxHeight is not set here
     * and stays 0, so in setImageViewHeight a tall image is clamped to 0 and then raised back to
     * defPicSize.
     */
    public HomeListItemBean(ZZSSMain zzssMain, HomeListMainResultStruct structBean, String mid, Fet fet) {
        this.tabPage = 1;
        this.mid = mid;
        this.struct = structBean;
        this.zzssMain = zzssMain;
        curFet = fet;

        int defSpace = DimenUtil.Dp2Px(8);
        int defWidth = S.Hardware.screenWidth - defSpace * 3;
        defPicSize = defWidth / 2;
    }

    /**
     * Upper bound for a tall cover's height, in pixels; assigned only by the second constructor.
     */
    private int maxHeight;
    /**
     * Default cover height in pixels, used when the size is missing, for square images and as the
     * base scaled by the aspect ratio of wide images.
     */
    private int defPicSize;

    /**
     * Subtracts seven 8dp gaps instead of three and caps the result at 245dp; e.g. 1080 at 3x
     * gives (1080 - 168) / 2 = 456, which stays under the 735 cap.
     */
    public HomeListItemBean(HomeListMainResultStruct structBean, ZZSSMain zzssMain, int tabPage) {
        this.tabPage = tabPage;
        this.struct = structBean;
        this.zzssMain = zzssMain;

        int defSpace = DimenUtil.Dp2Px(8);
        int defWidth = S.Hardware.screenWidth - defSpace * 7;
        defPicSize = defWidth / 2;
        maxHeight = DimenUtil.Dp2Px(245);

        //最大高度245
        if (defPicSize > maxHeight) {
            defPicSize = maxHeight;
        }
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (binding instanceof ItemHomeChildBeanBinding) {
            this.binding = ((ItemHomeChildBeanBinding) binding);

            if (0 == tabPage) {
                S.record.rec101("202107150008", "", struct.id);
            } else if (1 == tabPage) {
                S.record.rec101("202107150010", "", struct.id);
            } else {
                S.record.rec101("202107150014", "", struct.aid);
            }

            initViewData();
        }
    }

    private void initViewData() {
        // The cover is made visible before the null check, so even a null struct leaves it shown.
        binding.ivCover.setVisibility(View.VISIBLE);

        if (struct == null) {
            return;
        }

        // Types not listed here leave every view as an earlier bind set it, since RecyclerView
        // reuses item views; a null type throws NullPointerException in a String switch.
        switch (struct.type) {
            // A type "1" card shows title, cover, subhead and the corner label, and hides bottom
            // info, user bar, cart and sold-out.
            case "1": //爱试吃
                showTitle();
                showCoverImg();
                showSubHead(true);

                binding.rlContent.setVisibility(View.VISIBLE);
                binding.ivFreeLabel.setVisibility(View.VISIBLE);
                String form = struct.form;

                // form "1", "2" and "3" map to 0, 1 and 2; any other form leaves -1, so
                // ivFreeLabel keeps whatever image it already had.
                int currentType = -1;
                switch (form) {
                    case "1":
                        currentType = 0;
                        break;
                    case "2":
                        currentType = 1;
                        break;
                    case "3":
                        currentType = 2;
                        break;
                }

                switch (currentType) {
                    case 0:
                        binding.ivFreeLabel.setImageResource(R.mipmap.icon_label_corner_try);
                        break;
                    case 1:
                        binding.ivFreeLabel.setImageResource(R.mipmap.icon_label_corner_task);
                        break;
                    case 2:
                        binding.ivFreeLabel.setImageResource(R.mipmap.icon_label_corner_legs);
                        break;
                }

                binding.ivCommentLabel.setVisibility(View.GONE);

                binding.cardHomeItemBean.setOnClickListener(new MyOnClickListener());
                binding.llBottomInfo.setVisibility(View.GONE);
                binding.llUserBar.setVisibility(View.GONE);
                binding.rlAddCart.setVisibility(View.GONE);
                binding.tvSoldOut.setVisibility(View.GONE);

                //快递标签
                binding.ivExpressLabel.setVisibility(View.GONE);
                break;
            // Type "2" never calls showTitle, so the title views keep their earlier visibility;
            // the card click goes to ADInfoClickListener with struct.ad, not MyOnClickListener.
            case "2":   //广告
                showSubHead(false);
                showCoverImg();

                binding.cardHomeItemBean.setOnClickListener(new ADInfoClickListener(zzssMain, struct.ad));
                binding.ivFreeLabel.setVisibility(View.GONE);
                binding.ivCommentLabel.setVisibility(View.GONE);

                binding.rlContent.setVisibility(View.GONE);
                binding.llBottomInfo.setVisibility(View.GONE);
                binding.llUserBar.setVisibility(View.GONE);
                binding.rlAddCart.setVisibility(View.GONE);
                binding.tvSoldOut.setVisibility(View.GONE);
                //快递标签
                binding.ivExpressLabel.setVisibility(View.GONE);
                break;
            // Types "3" and "6" share one layout: price and bottom info are shown, and
            // showAddCartView decides cart against sold-out.
            case "3": //第三屏
            case "6": //爱买买
                showTitle();
                showCoverImg();
                showSubHead(true);

                binding.rlContent.setVisibility(View.VISIBLE);

                binding.ivFreeLabel.setVisibility(View.GONE);
                binding.ivCommentLabel.setVisibility(View.GONE);

                binding.llBottomInfo.setVisibility(View.VISIBLE);
                binding.llUserBar.setVisibility(View.GONE);

                binding.ivExpressLabel.setVisibility(View.GONE);
                // An empty price skips setPrice, so tvPrice keeps the text from an earlier bind.
                if (!TextUtils.isEmpty(struct.price)) {
                    binding.tvPrice.setPrice(struct.price);
                }

                showAddCartView();

                binding.cardHomeItemBean.setOnClickListener(new MyOnClickListener());
                break;
            // Same as "3"/"6" except the express label is shown; showTitle indents this type's
            // name.
            case "4": //众评
                showTitle();
                showSubHead(true);
                showCoverImg();
                binding.ivFreeLabel.setVisibility(View.GONE);
                binding.rlContent.setVisibility(View.VISIBLE);

                binding.ivCommentLabel.setVisibility(View.GONE);

                binding.llBottomInfo.setVisibility(View.VISIBLE);
                binding.llUserBar.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(struct.price)) {
                    binding.tvPrice.setPrice(struct.price);
                }

                binding.ivExpressLabel.setVisibility(View.VISIBLE);
                binding.tvSoldOut.setVisibility(View.GONE);

                showAddCartView();
                binding.cardHomeItemBean.setOnClickListener(new MyOnClickListener());
                break;
            // Type "5" reads struct.crab and struct.crab.user without null checks, so both must be
            // present for it to bind.
            case "5": //爪姬
                showTitle();
                showSubHead(false);

                binding.ivFreeLabel.setVisibility(View.GONE);
                binding.rlContent.setVisibility(View.VISIBLE);
                binding.llBottomInfo.setVisibility(View.GONE);
                binding.llUserBar.setVisibility(View.VISIBLE);
                binding.ivCommentLabel.setVisibility(View.VISIBLE);
                binding.rlAddCart.setVisibility(View.GONE);
                binding.tvSoldOut.setVisibility(View.GONE);
                //快递标签
                binding.ivExpressLabel.setVisibility(View.GONE);

                // The first crab image carries its own width and height and goes through
                // setImageViewHeight; a goods picture gets a fixed defPicSize height and skips the
                // margin reset there. With neither, the cover keeps its earlier image and size.
                if (Util.isListNonEmpty(struct.crab.img)) {
                    GlideUtils.showImageWithoutDef(zzssMain, struct.crab.img.get(0).pic, binding.ivCover);
                    setImageViewHeight(struct.crab.img.get(0));
                } else if (struct.crab.goods != null) {
                    if (!TextUtils.isEmpty(struct.crab.goods.apic)) {
                        GlideUtils.showImageWithoutDef(zzssMain, struct.crab.goods.apic, binding.ivCover);
                    } else {
                        binding.ivCover.setImageResource(R.mipmap.img_empt_default);
                    }
                    binding.ivCover.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, defPicSize));
                }

                GlideUtils.loadCircleImage(zzssMain, struct.crab.user.icon, binding.ivUserHead, R.mipmap.icon_head_def);

                binding.tvUserNickName.setText(struct.crab.user.nick);
                // The like count is hidden for zero or negative values and shown as a plain number
                // otherwise.
                if (struct.crab.up <= 0) {
                    binding.tvLikeNum.setVisibility(View.GONE);
                } else {
                    binding.tvLikeNum.setVisibility(View.VISIBLE);
                    String num = String.valueOf(struct.crab.up);
                    binding.tvLikeNum.setText(num);
                }

                // The head click is wired only for this type; MyOnClickListener's ivUserHead case
                // relies on crab.user being set.
                binding.ivUserHead.setOnClickListener(new MyOnClickListener());
                binding.cardHomeItemBean.setOnClickListener(new MyOnClickListener());
                break;
        }
    }

    /**
     * With stock above 0, a type "6" card shows the cart only for mixType "1" and hides it for
     * "2"; any other mixType leaves rlAddCart as it was. Other types always show it. At 0 or less,
     * sold-out replaces the cart.
     */
    private void showAddCartView() {
        if (struct.stock > 0) {
            binding.tvSoldOut.setVisibility(View.GONE);

            if ("6".equals(struct.type)) {
                switch (struct.mixType) {
                    case "1":
                        binding.rlAddCart.setVisibility(View.VISIBLE);
                        binding.rlAddCart.setOnClickListener(new MyOnClickListener());
                        break;
                    case "2":
                        binding.rlAddCart.setVisibility(View.GONE);
                        break;
                }
            } else {
                binding.rlAddCart.setVisibility(View.VISIBLE);
                binding.rlAddCart.setOnClickListener(new MyOnClickListener());
            }
        } else {
            binding.tvSoldOut.setVisibility(View.VISIBLE);
            binding.rlAddCart.setVisibility(View.GONE);
        }
    }

    /**
     * A false flag hides the subhead whatever its text; true shows it only when the subhead text
     * is non-empty.
     */
    private void showSubHead(boolean bool) {
        if (bool) {
            if (!TextUtils.isEmpty(struct.subhead)) {
                binding.tvGoodsDesc.setVisibility(View.VISIBLE);
                binding.tvGoodsDesc.setText(struct.subhead);
            } else {
                binding.tvGoodsDesc.setVisibility(View.GONE);
            }
        } else {
            binding.tvGoodsDesc.setVisibility(View.GONE);
        }
    }

    /**
     * Types "1", "3", "4" and "6" use tvGoodsName with struct.name, and "5" uses tvTitle with
     * crab.con; each branch hides the other view. Types "4" and "5" are prefixed with five U+3000
     * full-width spaces, which push the first line rightward. Other types leave both views
     * untouched.
     */
    private void showTitle() {
        switch (struct.type) {
            case "1":
            case "3":
            case "6":
            case "4":
                binding.tvTitle.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(struct.name)) {
                    String titleStr = "4".equals(struct.type) ? "　　　　　" + struct.name : struct.name;
                    binding.tvGoodsName.setVisibility(View.VISIBLE);
                    binding.tvGoodsName.setText(titleStr);
                } else {
                    binding.tvGoodsName.setVisibility(View.GONE);
                }

                break;
            case "5":
                binding.tvGoodsName.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(struct.crab.con)) {
                    binding.tvTitle.setVisibility(View.VISIBLE);
                    String titleStr = "　　　　　" + struct.crab.con;
                    binding.tvTitle.setText(titleStr);
                } else {
                    binding.tvTitle.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Wraps struct.img, high and width in a NetImageItem so that plain covers go through the same
     * sizing as crab images; with no image, the default picture at defPicSize height is used and
     * margins are left alone.
     */
    private void showCoverImg() {
        if (!TextUtils.isEmpty(struct.img)) {
            GlideUtils.showImageWithoutDef(zzssMain, struct.img, binding.ivCover);

            NetImageItem item = new NetImageItem();
            item.pic = struct.img;
            item.ph = struct.high;
            item.pw = struct.width;

            setImageViewHeight(item);
        } else {
            binding.ivCover.setImageResource(R.mipmap.img_empt_default);
            binding.ivCover.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, defPicSize));
        }
    }

    //设置高度
    private void setImageViewHeight(NetImageItem item) {
        // Width and height are strings; non-numeric text makes Integer.parseInt throw
        // NumberFormatException. The firstPicHeight writes in these two blocks are interim, since
        // every branch below overwrites it.
        String pw = item.pw;
        String ph = item.ph;
        RelativeLayout.LayoutParams rlp;
        int pWidthInt = 0;
        int pHeightInt = 0;
        if (!TextUtils.isEmpty(pw)) {
            pWidthInt = Integer.parseInt(pw);
            firstPicHeight[0] = S.Hardware.screenWidth;
        }
        if (!TextUtils.isEmpty(ph)) {
            pHeightInt = Integer.parseInt(ph);
            firstPicHeight[0] = pHeightInt;
        }

        //如果网络图片宽高正常，则根据宽高主动适配
        if (pWidthInt > 0 && pHeightInt > 0) {
            float ratio = (float) pHeightInt / (float) pWidthInt;//相对于屏幕的宽度，缩小后相对的高度

            int height = 0;
            // A tall image uses its raw pixel height clamped to defPicSize..maxHeight, a wide one
            // scales defPicSize by height/width, and a square one uses defPicSize. With 456 and
            // 735: 800x1200 gives 735, 300x400 gives 456, 1000x500 gives 228 and 600x600 gives
            // 456.
            if (pHeightInt > pWidthInt) {
                height = pHeightInt > maxHeight ? maxHeight : pHeightInt;
                height = height < defPicSize ? defPicSize : height;
            } else if (pHeightInt < pWidthInt) {
                height = (int) (defPicSize * ratio);
            } else {
                height = defPicSize;
            }
            rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);

            firstPicHeight[0] = height;
        } else {
            //如果网络图片宽高异常
            //广告默认
            if (struct.type.equals("2")) {
                binding.ivCover.setScaleType(ImageView.ScaleType.FIT_XY);
                rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, maxHeight);
                firstPicHeight[0] = maxHeight;
            } else {
                rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, defPicSize);
                firstPicHeight[0] = S.Hardware.screenWidth;
            }
        }

        // Corner radius 5dp and spacing 10dp, converted to pixels, used for both branches below.
        int radius = DimenUtil.Dp2Px(5);
        int margin = DimenUtil.Dp2Px(10);

        //爪姬类型
        if ("5".equals(struct.type)) {
            binding.cardHomeItemIn.setRadius(radius);
            //外层间距
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.cardHomeItemIn.getLayoutParams();
            layoutParams.setMargins(margin, margin, margin, 0);
            binding.cardHomeItemIn.setLayoutParams(layoutParams);

            //底部
            LinearLayout.LayoutParams bottomMargin = (LinearLayout.LayoutParams) binding.llBottomInfo.getLayoutParams();
            bottomMargin.setMargins(0, radius, 0, margin);
            binding.llBottomInfo.setLayoutParams(bottomMargin);

            //加号间距
            RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) binding.rlAddCart.getLayoutParams();
            rlParams.setMargins(0, 0, 0, 0);
            binding.rlAddCart.setLayoutParams(rlParams);

            //商品名称距离上面的间距
            LinearLayout.LayoutParams contentMargin = (LinearLayout.LayoutParams) binding.rlContent.getLayoutParams();
            contentMargin.setMargins(0, margin, 0, 0);
            binding.rlContent.setLayoutParams(contentMargin);

            //用户头像底部间距
            LinearLayout.LayoutParams userBarParams = (LinearLayout.LayoutParams) binding.llUserBar.getLayoutParams();
            userBarParams.setMargins(0, margin, 0, margin);
            binding.llUserBar.setLayoutParams(userBarParams);
        } else {
            //外层间距
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.cardHomeItemIn.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            binding.cardHomeItemIn.setLayoutParams(layoutParams);

            //底部
            LinearLayout.LayoutParams bottomMargin = (LinearLayout.LayoutParams) binding.llBottomInfo.getLayoutParams();
            bottomMargin.setMargins(margin, radius, margin, margin);
            binding.llBottomInfo.setLayoutParams(bottomMargin);

            //加号间距
            RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) binding.rlAddCart.getLayoutParams();
            rlParams.setMargins(0, 0, margin, 0);
            binding.rlAddCart.setLayoutParams(rlParams);

            //商品名称距离上面的间距
            LinearLayout.LayoutParams contentMargin = (LinearLayout.LayoutParams) binding.rlContent.getLayoutParams();
            contentMargin.setMargins(margin, margin, margin, margin);
            binding.rlContent.setLayoutParams(contentMargin);

            //用户头像底部间距
            LinearLayout.LayoutParams userBarParams = (LinearLayout.LayoutParams) binding.llUserBar.getLayoutParams();
            userBarParams.setMargins(margin, 0, margin, margin);
            binding.llUserBar.setLayoutParams(userBarParams);
        }

        // Applied last, replacing the cover's layout params with a new RelativeLayout set of
        // MATCH_PARENT width and the chosen height.
        binding.ivCover.setLayoutParams(rlp);
    }

    /**
     * Dispatches on the clicked view's id; a new instance is attached per view, and all of them
     * read the enclosing bean's struct and tabPage.
     */
    private class MyOnClickListener extends OnZZSSClickListener {

        @Override
        public void onZZSSClick(View v) {
            switch (v.getId()) {
                // Unlike onViewDataBinding, every tab records here with struct.id, never
                // struct.aid.
                case R.id.cardHomeItemBean:   //card跳转

                    if (0 == tabPage) {
                        S.record.rec101("202107150009", "", struct.id);
                    } else if (1 == tabPage) {
                        S.record.rec101("202107150011", "", struct.id);
                    } else {
                        S.record.rec101("202107150015", "", struct.id);
                    }

                    // The type string maps to 0..5 in the order "1" to "6"; an unknown type stays
                    // -1 and nothing happens after recording. Case 1 (ads) does nothing, since ad
                    // cards use ADInfoClickListener instead.
                    int type = -1;
                    switch (struct.type) {
                        case "1": //爱试吃
                            type = 0;
                            break;
                        case "2": //广告
                            type = 1;
                            break;
                        case "3": //第三屏
                            type = 2;
                            break;
                        case "4": //众评
                            type = 3;
                            break;
                        case "5": //爪姬
                            type = 4;
                            break;
                        case "6": //爱买买
                            type = 5;
                            break;
                    }

                    switch (type) {
                        case 0:
                            //跳转详情页
                            JumpActivity.jumpToDetail(zzssMain, struct.id, "", "1", "5");
                            break;
                        case 1:
                            break;
                        case 2:
                            // Tabs 0 and 1 pass "4" or "5" as the last argument; other tabs use
                            // the shorter overload with only id and mid.
                            if (0 == tabPage) {
                                JumpActivity.jumpToArticleDetailSrp(zzssMain, struct.id, mid, false, "4");
                            } else if (1 == tabPage) {
                                JumpActivity.jumpToArticleDetailSrp(zzssMain, struct.id, mid, false, "5");
                            } else {
                                JumpActivity.jumpToArticleDetailSrp(zzssMain, struct.id, mid);
                            }
                            break;
                        case 3:
                            //跳转详情页
                            JumpActivity.jumpToDetail(zzssMain, struct.id, "", "3");
                            break;
                        case 4:
                            //去评论头条
                            if(struct.crab == null ){
                                return;
                            }

                            JumpPara para = new JumpPara();

                            para.put("commentId", struct.crab.id);
                            if (Util.isListNonEmpty(struct.crab.img)) {
                                para.put("commentPic0", struct.crab.img.get(0).pic);
                            } else if (struct.crab.goods != null) {
                                para.put("commentPic0", struct.crab.goods.apic);
                            }

                            if (struct.crab.goods != null) {
                                para.put("goods_spsid", struct.crab.goods.spsid);
                            }

                            // Sends the cover height from the last setImageViewHeight run, as a
                            // string; it stays 0 if sizing never ran for this bean.
                            para.put("firstPicHeight", firstPicHeight[0] + "");

                            JumpActivity.jump(zzssMain, "com.fendafen.intent.action.ACTIVITY_FORUM_FANS_SAY_DETAIL", para, false);
                            break;
                        case 5:
                            // Opens the package screen for struct.id using the current global
                            // station from G.getFet(), not curFet.
                            JumpPara to = new JumpPara();
                            to.put("needToSelectGroup", "");
                            to.put("groupID", struct.id);
                            to.put("mid", G.getFet().id);
                            to.put("mno", G.getFet().no);
                            to.put("mname", G.getFet().name);

                            JumpActivity.jump(zzssMain, "com.fendafen.intent.action.ACTIVITYPACKAGE", to);
                            break;
                    }
                    break;
                // Opens the user center for the crab's author; this id is reached only for type
                // "5" cards.
                case R.id.ivUserHead:
                    JumpPara to = new JumpPara();
                    to.put("uid", struct.crab.user.uid);
                    JumpActivity.jump(zzssMain, "com.fendafen.intent.action.USERCENTERZZSS", to);
                    break;
                case R.id.rlAddCart:
                    //点击了添加购物车
                    clickAddCart();
                    break;
            }
        }
    }

    //加入购物车
    private void clickAddCart() {
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(zzssMain);
        } else if ((PermissionHelper.isStartedLocation(zzssMain) || "4".equals(struct.type))) {
            if (addCartViewClickListener != null) {
                addCartViewClickListener.onZZSSClick(binding.addCartView);
            }
        } else {
            ZZSSAlertSwitchStationView alertView = new ZZSSAlertSwitchStationView(zzssMain, curFet);
            // Confirm forwards the cart click as the direct path does, then dismisses; with no
            // listener set, the dialog still closes.
            alertView.setOnClickConfirmListener(new ZZSSAlertSwitchStationView.OnClickConfirmListener() {
                @Override
                public void onClick() {
                    if (addCartViewClickListener != null) {
                        addCartViewClickListener.onZZSSClick(binding.addCartView);
                    }

                    alertView.dismiss();
                }
            });
            // Switch hands the current global station to onSwitchStationListener, then dismisses.
            alertView.setOnClickSwitchListener(new ZZSSAlertSwitchStationView.OnClickSwitchListener() {
                @Override
                public void onSwitch() {
                    if (onSwitchStationListener != null) {
                        onSwitchStationListener.onSwitch(binding.addCartView, G.getFet());
                    }

                    alertView.dismiss();
                }
            });
            alertView.show();
        }
    }

    /**
     * Set from outside; while null, cart clicks that pass the login and location checks do
     * nothing.
     */
    private OnZZSSClickListener addCartViewClickListener;

    public void setAddCartViewClickListener(OnZZSSClickListener addCartViewClickListener) {
        this.addCartViewClickListener = addCartViewClickListener;
    }

    public void setOnSwitchStationListener(OnSwitchStationListener onSwitchStationListener) {
        this.onSwitchStationListener = onSwitchStationListener;
    }

    /**
     * The layout id doubles as the view type, which keeps the binding passed to onViewDataBinding
     * an ItemHomeChildBeanBinding.
     */
    @Override
    public int getViewType() {
        return R.layout.item_home_child_bean;
    }
}
