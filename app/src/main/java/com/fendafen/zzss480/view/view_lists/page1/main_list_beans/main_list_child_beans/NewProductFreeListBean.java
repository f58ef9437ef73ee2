/*
 * Renders one free-goods card from an SPU that is either an ad or a regular product. spu.isAd
 * decides, field by field, which text fields appear (title and desc against name and remark),
 * hides the logo, start time and not-online label for ads, and picks the click handler. Ads open
 * through ADInfoClickListener. Regular items go through clickItem, which requires login and
 * fetches the user's level from GetQuna before opening the detail page. Every bind also records a
 * display of spu.id through the superclass's recordDisplay.
 */
package com.fendafen.zzss480.view.view_lists.page1.main_list_beans.main_list_child_beans;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.NewProductFreeListBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.Config;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.object.json_struct.ADInfoClickListener;
import com.fendafen.zzss480.object.json_struct.brand.SPU;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlertUserLevelTipsDialog;
import com.fendafen.zzss480.view.view_lists.page1.main_list_beans.MainListDataBean;

public class NewProductFreeListBean extends MainListDataBean {

    private Context context;
    private NewProductFreeListBeanBinding binding;
    private SPU spu;
    /**
     * Written only by the GetQuna level callback and compared against spu.lv there.
     */
    private int userLevel;

    public NewProductFreeListBean(Context context, SPU spu) {
        this.context = context;
        this.spu = spu;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if(binding instanceof NewProductFreeListBeanBinding) {
            this.binding = (NewProductFreeListBeanBinding) binding;
            initData();
        }
    }

    private void initData() {

        // A null spu skips all rendering, including the display record at the end of showItemData.
        if (spu == null || binding == null)
            return;

        showItemData();
    }

    private void showItemData() {

        GlideUtils.showImageBig(context, spu.pic, binding.image, R.mipmap.icon_default_free_goods, R.mipmap.icon_default_free_goods);

        if (spu.isAd) {
            binding.imgThumb.setVisibility(View.GONE);
        } else {
            binding.imgThumb.setVisibility(View.VISIBLE);
            GlideUtils.showImage(context, spu.logo, binding.imgThumb, null, R.mipmap.icon_default_brand_logo, R.mipmap.icon_default_brand_logo);
        }

        if (spu.isAd) {
            if (!TextUtils.isEmpty(spu.title)) {
                binding.name.setText(spu.title);
            } else {
                // Blank text is set explicitly so a reused view never keeps the previous item's
                // name.
                binding.name.setText("");
            }
        } else {
            if (!TextUtils.isEmpty(spu.name)) {
                binding.name.setText(spu.name);
            } else {
                binding.name.setText("");
            }
        }

        if (spu.isAd) {
            if (!TextUtils.isEmpty(spu.desc)) {
                binding.remark.setText(spu.desc);
            } else {
                binding.remark.setText("");
            }
        } else {
            if (!TextUtils.isEmpty(spu.remark)) {
                binding.remark.setText(spu.remark);
            } else {
                binding.remark.setText("");
            }
        }

        if (spu.isAd) {
            binding.llStartTime.setVisibility(View.GONE);
        } else {
            // Start time appears only for non-ads where isPrevueing is true; the text is the short
            // date, a space, then the time.
            if (spu.isPrevueing()) {
                binding.llStartTime.setVisibility(View.VISIBLE);
                String start = TimeUtil.makeShortDate(spu.stime) + " " + TimeUtil.makeTime(spu.stime) + "";
                binding.tvPreviewStartTime.setText(start);
            } else {
                binding.llStartTime.setVisibility(View.GONE);
            }
        }

        if (spu.isAd) {
            binding.ivFreeAdLabel.setVisibility(View.VISIBLE);
        } else {
            binding.ivFreeAdLabel.setVisibility(View.GONE);
        }

        if (spu.isAd) {
            binding.ivNoOnLineLabel.setVisibility(View.GONE);
        } else {
            // The not-online label needs both Config.isUnlimited and status 0, and never appears
            // on ads.
            if (Config.isUnlimited) {
                if (spu.status == 0) {
                    binding.ivNoOnLineLabel.setVisibility(View.VISIBLE);
                } else {
                    binding.ivNoOnLineLabel.setVisibility(View.GONE);
                }
            } else {
                binding.ivNoOnLineLabel.setVisibility(View.GONE);
            }
        }

        // Any level above zero shows the tip, ads included, and the text starts with the level;
        // for lv 3 it begins with "3 ".
        if (spu.lv > 0) {
            binding.tvLvTips.setVisibility(View.VISIBLE);
            binding.tvLvTips.setText("" + spu.lv + " \u4ee5\u4e0a\u7528\u6237\u53ef\u9886\u53d6\uff09");
        } else {
            binding.tvLvTips.setVisibility(View.GONE);
        }

        if (spu.isAd) {
            ADInfo adInfo = new ADInfo(spu);
            binding.getRoot().setOnClickListener(new ADInfoClickListener(context, adInfo));
        } else {
            binding.getRoot().setOnClickListener(new OnZZSSClickListener() {
                @Override
                public void onZZSSClick(View v) {
                    clickItem();
                }
            });
        }

        // Runs on every bind, so a row that is scrolled back into view is recorded again.
        recordDisplay(spu.id);

    }

    private void clickItem() {
        // A logged-out tap shows the level dialog instead of the login screen and sends no
        // request.
        if (!G.isLogging()) {
            showLevelTipsDialog();
            return;
        }

        GetQuna.getUserLevel(new GetQuna.GetUserLevelCallback() {
            @Override
            public void getUserLevel(int level) {
                userLevel = level;
                // Login is checked again because the level arrives later in a callback.
                if(!G.isLogging()) {
                    showLevelTipsDialog();
                } else {
                    // With spu.lv 3, a user at level 2 gets the dialog and level 3 or higher goes
                    // on; the item is then marked read, a click is recorded and the detail page
                    // opens with id, aid and "1", which needs context to be an Activity.
                    if (userLevel < spu.lv) {
                        showLevelTipsDialog();
                    } else {
                        G.markArticleRead(spu);
                        recordClick(spu.id);
                        JumpActivity.jumpToDetail((Activity) context, spu.id, spu.aid, "1");
                    }
                }

            }
        });
    }

    private void showLevelTipsDialog() {
        // The dialog is given the level the item requires.
        new ZZSSAlertUserLevelTipsDialog(context, spu.lv).show();
    }

    @Override
    public int getViewType() {
        return R.layout.new_product_free_list_bean;
    }

}
