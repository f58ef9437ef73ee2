/*
 * Shows a list of notice rows, a link and an OK button. The constructor keeps the Activity and the
 * BannerStruct list, and onCreate calls initView, which fills the list and binds both clicks.
 * Depending on a stored setting, the link either posts a privacy-dialog event on RxBus or opens a
 * web page.
 */
package com.fendafen.zzss480.view.alert;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.BannerStruct;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.main.EventShowPrivacyDialog;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.view_lists.page2.FetNoticeItemBean;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.List;

import v1.ClickTracker;

/**********************************************************************
 *
 * 点位信息
 *
 *********************************************************************/

public class ZZSSAlertSiteInfoDialog extends ZZSSAlertView implements NetKey {

    private final Activity context;
    private final List<BannerStruct> noticeList;

    public ZZSSAlertSiteInfoDialog(Activity context, List<BannerStruct> noticeList) {
        super(context, R.layout.alert_sitee_info_dialog);
        this.context = context;
        this.noticeList = noticeList;
    }

    @Override
    public void dismiss() {
        if (isShowing()) super.dismiss();
    }

    public void initView() {
        setCanceledOnTouchOutside(true);

        BaseRecyclerView noticeListView = findViewById(R.id.noticeList);
        noticeListView.setLayoutManager(new LinearLayoutManager(context));
        // Clearing first keeps a repeated initView from listing the notices twice.
        noticeListView.clearBeans();
        // A list with no items, as judged by Util.isListNonEmpty, still produces one row: a
        // BannerStruct holding only a placeholder title.
        if (Util.isListNonEmpty(noticeList)) {
            for (int i = 0; i < noticeList.size(); i++) {
                noticeListView.addBean(new FetNoticeItemBean(context, noticeList.get(i)));
            }
        } else {
            BannerStruct struct = new BannerStruct();
            struct.title = "暂无内容～";
            noticeListView.addBean(new FetNoticeItemBean(context, struct));
        }

        // The list is refreshed once, after all rows have been added.
        noticeListView.notifyDataSetChanged();

        findViewById(R.id.tvPhoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);

                // Comparing from the literal side means a null setting falls through to the web
                // page instead of throwing.
                if ("1".equals(G.getS("app_view_model"))) {
                    RxBus.getInstance().post(new EventShowPrivacyDialog());
                } else {
                    JumpActivity.jumpToUrl(context, U.AppH5Page.QUNA_ZIZHI_H5.toString());
                }
            }
        });

        findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ClickTracker.trackClick(v);

                // OK only closes the dialog; an outside tap also closes it because of
                // setCanceledOnTouchOutside(true) above.
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void show() {
        super.show();
    }
}
