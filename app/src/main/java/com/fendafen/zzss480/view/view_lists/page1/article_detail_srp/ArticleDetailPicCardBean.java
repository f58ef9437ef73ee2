/*
 * A card row holding a vertical list with one ArticleDetailBeanImage per string in kpis. It shows
 * only a bottom line when there are no strings.
 */
package com.fendafen.zzss480.view.view_lists.page1.article_detail_srp;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewArticleDetailPicsCardBeanBinding;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.view.view_lists.page1.ArticleDetailBeanImage;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;
import com.fendafen.zzss480.widget.recyclerview.util.FoucsLinearLayoutManager;

import java.util.List;

public class ArticleDetailPicCardBean extends BaseRecyclerViewBean {
    private final List<String> kpis;
    private final Activity activity;

    public ArticleDetailPicCardBean(Activity activity, List<String> kpis) {
        this.kpis = kpis;
        this.activity = activity;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        // There is no first-bind guard here, so each bind sets a new layout manager, clears the
        // beans and rebuilds them, and a rebind never duplicates images.
        if (dataBinding instanceof ViewArticleDetailPicsCardBeanBinding) {
            ViewArticleDetailPicsCardBeanBinding b = (ViewArticleDetailPicsCardBeanBinding) dataBinding;
            b.picsList.setLayoutManager(new FoucsLinearLayoutManager(activity));
            b.picsList.clearBeans();
            // Three strings give three image beans and hide the bottom line. A null or empty list
            // shows the line and adds nothing.
            if (Util.isListNonEmpty(kpis)) {
                b.lineBottom.setVisibility(View.GONE);
                for (int i = 0; i < kpis.size(); i++) {
                    b.picsList.addBean(new ArticleDetailBeanImage(kpis.get(i), activity));
                }
            } else {
                b.lineBottom.setVisibility(View.VISIBLE);
            }
            // Notifies even when the list is empty so the cleared list is redrawn.
            b.picsList.notifyDataSetChanged();
        }
    }

    @Override
    public int getViewType() {
        return R.layout.view_article_detail_pics_card_bean;
    }
}
