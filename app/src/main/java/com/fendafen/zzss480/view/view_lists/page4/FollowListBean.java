/*
 * Binds one row of a follow list: avatar, nickname and, when showBtn is set, a button whose label
 * and colours follow the status string of the FollowerInfo. A tap calls S.followUser or
 * S.unfollowUser with info.id, depending on the current status. A success reply updates
 * info.status and calls notifyDataSetChanged on baseRecyclerView, and any other reply is shown as
 * a toast. The same info object is returned by getInfo, so callers see status changes.
 */
package com.fendafen.zzss480.view.view_lists.page4;

import android.content.Context;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4FollowListItemBinding;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.user_center.FollowerInfo;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class FollowListBean extends BaseRecyclerViewBean implements NetKey {

    /**
     * status holds one of the strings 1 to 4; the click switch and the label switch handle only
     * these values.
     */
    FollowerInfo info;
    Context context;
    boolean showBtn;
    public FollowListBean(Context context,FollowerInfo info, boolean showBtn) {
        this.context = context;
        this.info = info ;
        this.showBtn = showBtn;
    }

    public FollowerInfo getInfo() {
        return info;
    }

    @Override
    public int getViewType() {
        return R.layout.view_page_4_follow_list_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (binding instanceof ViewPage4FollowListItemBinding) {
            ViewPage4FollowListItemBinding b = (ViewPage4FollowListItemBinding) binding;

            b.head.setUrl(info.head);
            b.name.setText(info.nick);

            if(showBtn) {
                // A new listener is set on every bind and reads info.status when tapped, not when
                // bound, so it acts on the latest status.
                b.btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Transitions on success: 1 goes to 2, 3 goes to 4, 2 goes back to 1, and
                        // 4 goes back to 3. On any other reply the status is kept.
                        switch (info.status) {
                            case "1":
                                // 请求关注
                                S.followUser(info.id, new S.StringCallBack() {
                                    @Override
                                    public void callBack(String v) {
                                        if("success".equals(v)) {
                                            // Changed only inside the callback, so the label keeps
                                            // the old status until the reply arrives.
                                            info.status = "2";
                                            baseRecyclerView.notifyDataSetChanged();
                                        } else {
                                            Util.showToast(context, v);
                                        }
                                    }
                                });
                                break;

                            case "3":
                                S.followUser(info.id, new S.StringCallBack() {
                                    @Override
                                    public void callBack(String v) {
                                        if("success".equals(v)) {
                                            info.status = "4";
                                            baseRecyclerView.notifyDataSetChanged();
                                        } else {
                                            Util.showToast(context, v);
                                        }
                                    }
                                });
                                break;

                            case "2":
                                // 请求取消关注
                                S.record.rec101("13716");
                                S.unfollowUser(info.id, new S.StringCallBack() {
                                    @Override
                                    public void callBack(String v) {
                                        if("success".equals(v)) {
                                            info.status = "1";
                                            baseRecyclerView.notifyDataSetChanged();
                                        } else {
                                            Util.showToast(context, v);
                                        }
                                    }
                                });
                                break;

                            case "4":
                                // 请求取消相互关注
                                S.record.rec101("13717");
                                S.unfollowUser(info.id, new S.StringCallBack() {
                                    @Override
                                    public void callBack(String v) {
                                        if("success".equals(v)) {
                                            info.status = "3";
                                            baseRecyclerView.notifyDataSetChanged();
                                        } else {
                                            Util.showToast(context, v);
                                        }
                                    }
                                });
                                break;
                        }
                    }
                });

                // Statuses 1 and 3 share one label on the theme colours. Status 2 has its own
                // label with the same colours. Status 4 uses the border colour for text and frame
                // on a white body. Any other status leaves the text and colours as they were
                // before this bind.
                switch (info.status) {
                    case "1":
                    case "3":
                        b.btn.setText("关注");
                        b.btn.setTColor(context.getResources().getColor(R.color.white));
                        b.btn.setBorderColor(context.getResources().getColor(R.color.theme_color_main));
                        b.btn.setBodyColor(context.getResources().getColor(R.color.theme_color_main));
                        break;

                    case "2":
                        b.btn.setText("已关注");
                        b.btn.setTColor(context.getResources().getColor(R.color.white));
                        b.btn.setBorderColor(context.getResources().getColor(R.color.theme_color_main));
                        b.btn.setBodyColor(context.getResources().getColor(R.color.theme_color_main));
                        break;

                    case "4":
                        b.btn.setText("相互关注");
                        b.btn.setTColor(context.getResources().getColor(R.color.order_border));
                        b.btn.setBorderColor(context.getResources().getColor(R.color.order_border));
                        b.btn.setBodyColor(context.getResources().getColor(R.color.white));
                        break;
                }
                // Runs after the switch for every status, once the text and colours are set.
                b.btn.drawDefault();
            } else {
                // With showBtn false no listener is attached and the button is hidden with GONE.
                b.btn.setVisibility(View.GONE);
            }
        }
    }
}
