/*
 * Drives the join button of a goods-detail activity item, together with a look-station link and a
 * help icon. On the first bind it picks the button's mode from the preview state and from the
 * stock of the SKU set earlier through setSelectSKU. It then hands off to setButtonStatus, which
 * records whether the normal flow applies. setButtonState then chooses the text, colour, enabled
 * state and click listener from the detail's barcode and joinState. The activity can call
 * setButtonStatus again later to restyle a bound button. Clicks go back to the activity to show
 * the station list or start the get flow, or they open the help dialog.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail_fet.market_goods_detail_beans;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewMarketDetailInteractButtonBeanBinding;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.json_struct.article_detail.ArticleSPUDetailStruct;
import com.fendafen.zzss480.object.json_struct.brand.SKU;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.view.alert.ZZSSAlertMarketGoodsHelpTips;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail_fet.ActivityMarketGoodsDetail;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class MarketGoodsDetailInteractButtonBean extends BaseRecyclerViewBean implements NetKey, JumpAction {
    private final ActivityMarketGoodsDetail activity;
    private final ArticleSPUDetailStruct articleSPUDetailStruct;
    /**
     * Read only during the first bind, so setSelectSKU must be called before then to affect the
     * button.
     */
    private SKU selectSKU;

    private ViewMarketDetailInteractButtonBeanBinding binding;

    public MarketGoodsDetailInteractButtonBean(ActivityMarketGoodsDetail activity,
                                               ArticleSPUDetailStruct articleSPUDetailStruct) {
        this.activity = activity;
        this.articleSPUDetailStruct = articleSPUDetailStruct;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Only the first binding is used; the button state computed here is not recomputed on
        // rebinding.
        if (this.binding == null) {
            if (binding instanceof ViewMarketDetailInteractButtonBeanBinding) {
                this.binding = (ViewMarketDetailInteractButtonBeanBinding) binding;

                if (articleSPUDetailStruct == null) {
                    return;
                }

                // No SKU selected, or a SKU with surplus 1 or more, runs the normal flow with
                // isGray false. A preview disables the button. A surplus of 0 keeps the normal
                // flow with isGray true and the finished text.
                if (selectSKU != null) {
                    if (articleSPUDetailStruct.isPrevueing()) {
                        setButtonStatus(false, false, "参与活动");
                    } else {
                        if (selectSKU.surplus > 0) {
                            setButtonStatus(true, false, "参与活动");
                        } else {
                            setButtonStatus(true, true, "发放完毕");
                        }
                    }
                } else {
                    setButtonStatus(true, false, "参与活动");
                }

                // These two listeners are set on the first bind, while btnJoin gets its listener
                // only inside setButtonState.
                this.binding.tvLookStation.setOnClickListener(onClickListener);
                this.binding.ivHelp.setOnClickListener(onClickListener);

                // INVISIBLE keeps the spacer's room during a preview; GONE removes it otherwise.
                if (articleSPUDetailStruct.isPrevueing()) {
                    this.binding.viewSpaceBottom.setVisibility(View.INVISIBLE);
                } else {
                    this.binding.viewSpaceBottom.setVisibility(View.GONE);
                }
            }
        }
    }

    public void setSelectSKU(SKU selectSKU) {
        this.selectSKU = selectSKU;
    }

    @Override
    public int getViewType() {
        return R.layout.view_market_detail_interact_button_bean;
    }

    private final OnZZSSClickListener onClickListener = new OnZZSSClickListener() {
        @Override
        public void onZZSSClick(View v) {
            switch (v.getId()) {
                case R.id.tv_look_station:
                    S.record.rec101("19052128");

                    activity.showMachineListPopupWindow(true);
                    break;
                // Reached only when setButtonState has attached this listener to btnJoin.
                case R.id.btnJoin:
                    S.record.rec101();

                    activity.startGet(true);
                    break;

                case R.id.iv_help:
                    //帮助
                    new ZZSSAlertMarketGoodsHelpTips(activity, false).show();
                    break;
            }
        }
    };

    /**
     * Set by setButtonStatus; false makes setButtonState disable the button whatever the other
     * inputs.
     */
    private boolean isNormalState = false;

    private void setButtonState(boolean isGray, String text) {
        // Before binding nothing happens and the text and gray flag are dropped; onViewDataBinding
        // recomputes the state at bind.
        if (binding != null) {
            // The given text is set first; the branches below may replace it with the claimed
            // label.
            binding.btnJoin.setText(text);

            if (isNormalState) {//正常流程
                // Without a barcode the button is enabled and its colour follows isGray. With a
                // barcode, isGray is ignored and joinState decides.
                if (articleSPUDetailStruct.barcode == null) {
                    binding.btnJoin.setEnabled(true);
                    binding.btnJoin.setClickable(true);

                    if (isGray) {
                        binding.btnJoin.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
                    } else {
                        binding.btnJoin.setBackgroundResource(R.drawable.bg_btn_round_corner_red);
                    }


                    binding.btnJoin.setOnClickListener(onClickListener);

                    // joinState 2 only swaps the label here; the button stays enabled with its
                    // listener.
                    if (!TextUtils.isEmpty(articleSPUDetailStruct.joinState)) {
                        if ("2".equals(articleSPUDetailStruct.joinState)) {
                            binding.btnJoin.setText("已领取");
                        }
                    }

                    return;
                }

                // An empty joinState, or one other than 0, 1 or 2, leaves the button's enabled
                // state, background and listener as they were and changes only the text.
                if (!TextUtils.isEmpty(articleSPUDetailStruct.joinState)) {
                    switch (articleSPUDetailStruct.joinState) {
                        case "0":
                            binding.btnJoin.setEnabled(true);
                            binding.btnJoin.setBackgroundResource(R.drawable.bg_btn_round_corner_red);
                            binding.btnJoin.setOnClickListener(onClickListener);
                            break;

                        case "1":
                            // With joinState 1, barcode.type picks the state: 1 and 9 give an
                            // enabled gray button, 7 depends on price and comt, and any other type
                            // is disabled.
                            switch (articleSPUDetailStruct.barcode.type) {
                                case 1://已领取
                                    binding.btnJoin.setText("已领取");
                                    binding.btnJoin.setEnabled(true);
                                    binding.btnJoin.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
                                    binding.btnJoin.setOnClickListener(onClickListener);
                                    break;

                                case 7:
                                    // Type 7 example: rPrice 5 with zpf and comt both true leaves
                                    // the button unchanged; rPrice 5 with either false disables
                                    // it; rPrice 0 enables it only when comt is true.
                                    if (articleSPUDetailStruct.barcode.rPrice > 0) {
                                        if (articleSPUDetailStruct.barcode.zpf && articleSPUDetailStruct.comt) {
                                            //可支付
                                        } else {
                                            binding.btnJoin.setEnabled(false);
                                            binding.btnJoin.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
                                            binding.btnJoin.setOnClickListener(null);
                                        }
                                    } else {
                                        if (articleSPUDetailStruct.comt) {
                                            binding.btnJoin.setEnabled(true);
                                            binding.btnJoin.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
                                            binding.btnJoin.setOnClickListener(onClickListener);
                                        } else {
                                            binding.btnJoin.setEnabled(false);
                                            binding.btnJoin.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
                                            binding.btnJoin.setOnClickListener(null);
                                        }
                                    }
                                    break;

                                case 9:
                                    binding.btnJoin.setEnabled(true);
                                    binding.btnJoin.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
                                    binding.btnJoin.setOnClickListener(onClickListener);
                                    break;

                                default:
                                    binding.btnJoin.setEnabled(false);
                                    binding.btnJoin.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
                                    binding.btnJoin.setOnClickListener(null);
                                    break;
                            }


                            break;
                        case "2":
                            //已领取
                            binding.btnJoin.setText("已领取");
                            binding.btnJoin.setEnabled(true);
                            binding.btnJoin.setBackgroundResource(R.drawable.bg_btn_round_corner_red);

                            binding.btnJoin.setOnClickListener(onClickListener);
                            break;
                    }
                }

            } else {
                // Outside the normal flow the button is disabled, grayed and its listener removed.
                binding.btnJoin.setClickable(false);
                binding.btnJoin.setEnabled(false);
                binding.btnJoin.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
                binding.btnJoin.setOnClickListener(null);
            }
        }
    }

    /**
     * Public entry for the activity; it must run after binding for the text and colour to show,
     * since setButtonState skips unbound views.
     */
    public void setButtonStatus(boolean isNormalState, boolean isGray, String text) {
        this.isNormalState = isNormalState;
        setButtonState(isGray, text);
    }

}
