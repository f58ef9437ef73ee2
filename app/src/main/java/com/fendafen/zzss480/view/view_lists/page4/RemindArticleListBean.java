/*
 * Binds one restock-reminder goods row through data binding: picture, name, a price range, and an
 * expiry date that is shown only when the entry is no longer valid. Its cancel button asks for
 * confirmation and then hands this bean to the hosting ActivityRemind, which does the cancelling.
 */
package com.fendafen.zzss480.view.view_lists.page4;

import android.content.Context;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4RemindItemArticleBinding;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.ActivityRemind;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.HashMap;

public class RemindArticleListBean extends BaseRecyclerViewBean {

    Context mContext;
    HashMap<String, Object> hashMap;

    public RemindArticleListBean(Context context, HashMap<String, Object> hashMap) {
        mContext = context;
        this.hashMap = hashMap;
    }

    public HashMap<String, Object> getHashMap() {
        return hashMap;
    }

    @Override
    public int getViewType() {
        // The layout id doubles as the view type, so the adapter pairs this bean with the article
        // binding.
        return R.layout.view_page_4_remind_item_article;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if(binding instanceof ViewPage4RemindItemArticleBinding){
            ViewPage4RemindItemArticleBinding aBinding = (ViewPage4RemindItemArticleBinding)binding;
            aBinding.pic.setUrl((String) hashMap.get("spupic"));
            aBinding.name.setText((String) hashMap.get("spu"));
            // The two values are concatenated as they are, so minprice 10 and maxprice 25 display
            // as ¥10-25.
            aBinding.price.setText("¥" + hashMap.get("minprice") + "-" + hashMap.get("maxprice"));

            if ((Boolean) hashMap.get("valid")) {
                aBinding.etime.setVisibility(View.GONE);
            } else {
                // Only the first ten characters of etime are shown, so a shorter string throws
                // here; valid must be a non-null Boolean for the check above.
                aBinding.etime.setText(((String)hashMap.get("etime")).substring(0, 10));
                aBinding.etime.setVisibility(View.VISIBLE);
            }
            aBinding.cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Confirming calls cancleCollect on the context, which therefore must be an
                    // ActivityRemind; the second button has no listener.
                    new ZZSSAlert(mContext, "确认取消提醒？", "取消补货提醒后，您将无法第一时间收到补货提醒，确认取消提醒吗？",
                            "确认", "取消", new ZZSSAlert.ButtListener() {
                        @Override
                        public void click(ZZSSAlert alert) {
                            ((ActivityRemind) mContext).cancleCollect(RemindArticleListBean.this);
                        }
                    }, null).show();
                }
            });
        }
    }
}
