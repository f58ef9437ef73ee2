/*
 * Binds one info-center message row from an InfoCenterGroupItem. It shows either a remote icon or
 * a local image resource, the title after MatcherUtil.filterMobile, the content, the formatted
 * time and a read marker. A selection button appears only while baseRecyclerView.checkState(1) is
 * true, which the code's own comment calls the edit state. getInfoCenterGroupItem exposes the
 * wrapped item to callers.
 */
package com.fendafen.zzss480.view.view_lists.page1;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewInfoCenterGroupItemBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.object.json_struct.info_center.InfoCenterGroupItem;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class InfoCenterGroupListBean extends BaseRecyclerViewBean {

    /**
     * The source of every value shown; callers get it back through getInfoCenterGroupItem.
     */
    private InfoCenterGroupItem infoCenterGroupItem;

    private Context context;


    public InfoCenterGroupListBean(InfoCenterGroupItem infoCenterGroupItem,Context context) {
        this.infoCenterGroupItem = infoCenterGroupItem;
        this.context = context;
    }


    @Override
    public int getViewType() {
        return R.layout.view_info_center_group_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {

        if (viewDataBinding instanceof ViewInfoCenterGroupItemBinding){
            ViewInfoCenterGroupItemBinding viewBinding = (ViewInfoCenterGroupItemBinding) viewDataBinding;

            // A null or empty icon makes the row show imgId in infoNoIcon; otherwise the URL loads
            // into infoIcon. After binding, exactly one of the two views is visible.
            if (TextUtils.isEmpty(infoCenterGroupItem.icon)){
                viewBinding.infoIcon.setVisibility(View.GONE);
                viewBinding.infoNoIcon.setVisibility(View.VISIBLE);
                showPic(infoCenterGroupItem.imgId,viewBinding.infoNoIcon);
            }else {
                viewBinding.infoNoIcon.setVisibility(View.GONE);
                viewBinding.infoIcon.setVisibility(View.VISIBLE);
                showPic(infoCenterGroupItem.icon,viewBinding.infoIcon);
            }
            viewBinding.infoTitle.setText( MatcherUtil.filterMobile(infoCenterGroupItem.title));
            viewBinding.infoText.setText(infoCenterGroupItem.content);
            viewBinding.time.setText(TimeUtil.getTimeStr(infoCenterGroupItem.ct));

            // Read items hide the marker and unread ones show it; the false argument's meaning is
            // defined by readTip's class.
            if (infoCenterGroupItem.read) {
                viewBinding.readTip.hide(false);
            }else {
                viewBinding.readTip.show(false);
            }

            // 编辑状态下显示选择按钮
            if (baseRecyclerView.checkState(1)) {
                viewBinding.selectBtn.setVisibility(View.VISIBLE);
                viewBinding.selectBtn.setSelect(checkState(16));
            }else {
                viewBinding.selectBtn.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Taking Object lets the same call load either an int resource id or a String URL, with a
     * circular crop and the xiaoxi placeholder.
     */
    private void showPic(Object url, ImageView imageView) {
        GlideUtils.loadCircleImage(context,url,imageView,R.mipmap.xiaoxi);
    }

    public InfoCenterGroupItem getInfoCenterGroupItem() {
        return infoCenterGroupItem;
    }
}
