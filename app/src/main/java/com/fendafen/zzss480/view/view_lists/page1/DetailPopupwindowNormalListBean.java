/*
 * Binds one Fet into a row of the nearby-machine popup. Status 1 draws the row as active: clicking
 * the row dismisses the popup and then reports the Fet, and the map button opens a map screen that
 * carries the Fet. Any other status greys the row, disables the map button and removes both click
 * handlers. Every row also shows the name, the distance and an optional count, followed by either
 * a divider or a section header chosen by part.
 */
package com.fendafen.zzss480.view.view_lists.page1;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import androidx.core.content.ContextCompat;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.DetailPopupwindowNormalItemBinding;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.alert.ZZSSAlertNearbyMachine;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.struct.FetInfoJsonBean;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class DetailPopupwindowNormalListBean extends BaseRecyclerViewBean {
    private Context mContext;
    private Fet fet;
    private boolean needHide;
    private ZZSSAlertNearbyMachine.OnClickFetListener onClickFetListener;
    private ZZSSAlertNearbyMachine zzssAlertNearbyMachine;
    /**
     * True draws a divider; false shows the section header in its place.
     */
    private boolean showLine;
    /**
     * Section key; only follow and nearby choose a header icon and text.
     */
    private String part;

    public DetailPopupwindowNormalListBean(Context context, Fet fet, boolean needHide, ZZSSAlertNearbyMachine zzssAlertNearbyMachine, ZZSSAlertNearbyMachine.OnClickFetListener onClickFetListener, boolean showLine, String part) {
        this.mContext = context;
        this.fet = fet;
        this.needHide = needHide;
        this.zzssAlertNearbyMachine = zzssAlertNearbyMachine;
        this.onClickFetListener = onClickFetListener;
        this.showLine = showLine;
        this.part = part;
    }

    @Override
    public int getViewType() {
        return R.layout.detail_popupwindow_normal_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (binding instanceof DetailPopupwindowNormalItemBinding) {
            DetailPopupwindowNormalItemBinding normalItemBinding = (DetailPopupwindowNormalItemBinding) binding;
            // part and !showLine are stored on the root view as its content description and tag,
            // so both can be read back from the view; the tag is a Boolean that is true when the
            // header is shown.
            normalItemBinding.getRoot().setContentDescription(part);
            normalItemBinding.getRoot().setTag(!showLine);

            //状态
            if (fet.status == 1) {
                // Status 1 is the only value treated as available; every other value takes the
                // greyed branch below.
                normalItemBinding.iv.setImageResource(R.mipmap.location_grey);

                // Colours, background and enabled state are set in both branches, so a reused
                // binding never keeps the look of the other state.
                normalItemBinding.distance.setTextColor(ContextCompat.getColor(mContext, R.color.theme_text_color_dark));
                normalItemBinding.count.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color_main));
                normalItemBinding.name.setTextColor(ContextCompat.getColor(mContext, R.color.theme_text_color_dark));

                normalItemBinding.map.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mContext, android.R.color.transparent)));
                normalItemBinding.map.setTextColor(ContextCompat.getColor(mContext, R.color.abtest_b_title));
                normalItemBinding.map.setEnabled(true);
                normalItemBinding.map.setText("地图>");

                normalItemBinding.getRoot().setOnClickListener(new OnZZSSClickListener() {
                    @Override
                    public void onZZSSClick(View v) {

                        // The popup is dismissed before the listener runs, so
                        // zzssAlertNearbyMachine must be non-null for available rows.
                        zzssAlertNearbyMachine.dismiss();

                        if (onClickFetListener != null) {
                            onClickFetListener.onClick(fet);
                        }
                    }
                });

                normalItemBinding.map.setOnClickListener(new OnZZSSClickListener() {
                    @Override
                    public void onZZSSClick(View v) {
                        JumpPara para = new JumpPara();
                        // The Fet is converted to a FetInfoJsonBean and passed under the key fet.
                        para.put("fet", FetInfoJsonBean.createFromFet(fet));

                        // A context that is not an Activity skips the jump, and the map button
                        // then does nothing.
                        if (mContext instanceof Activity) {
                            JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.FETMAPZZSS", para);
                        }
                    }
                });
            } else {
                normalItemBinding.iv.setImageResource(R.mipmap.location_rest);

                normalItemBinding.distance.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color_grey_dark));
                normalItemBinding.count.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color_grey_dark));
                normalItemBinding.name.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color_grey_dark));

                normalItemBinding.map.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.round_2_grey));
                normalItemBinding.map.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color_grey_dark));
                // The label tells status 2 apart from every other unavailable status.
                normalItemBinding.map.setEnabled(false);
                if (fet.status == 2) {
                    normalItemBinding.map.setText("休息中");
                } else {
                    normalItemBinding.map.setText("已下线");
                }

                // Handlers are cleared explicitly because this binding may still hold those of an
                // earlier available Fet, which would otherwise still fire.
                normalItemBinding.getRoot().setOnClickListener(null);
                normalItemBinding.map.setOnClickListener(null);
            }

            //name && dis
            normalItemBinding.name.setText(fet.name);
            normalItemBinding.distance.setText(Util.makeDistance(fet.distance));

            //是否显示数量
            if (needHide) {
                // INVISIBLE rather than GONE keeps the space of the count in the layout.
                normalItemBinding.count.setVisibility(View.INVISIBLE);
            } else {
                normalItemBinding.count.setVisibility(View.VISIBLE);
                normalItemBinding.count.setText(Util.getFetCountText(fet.count));
            }

            if (showLine) {
                normalItemBinding.line.setVisibility(View.VISIBLE);
                normalItemBinding.stickyLayout.setVisibility(View.GONE);
            } else {
                normalItemBinding.line.setVisibility(View.INVISIBLE);
                normalItemBinding.stickyLayout.setVisibility(View.VISIBLE);

                // Any part other than follow or nearby leaves the header's image and text as the
                // layout or an earlier bind set them.
                if ("follow".equals(part)) {
                    normalItemBinding.stickyImage.setImageResource(R.mipmap.popup_eye);
                    normalItemBinding.stickyText.setText("我的关注");
                } else if ("nearby".equals(part)) {
                    normalItemBinding.stickyImage.setImageResource(R.mipmap.popup_location);
                    normalItemBinding.stickyText.setText("附近");
                }
            }
        }
    }
}
