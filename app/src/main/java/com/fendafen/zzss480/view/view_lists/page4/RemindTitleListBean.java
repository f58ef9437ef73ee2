/*
 * Shows a section title row in the reminder list by writing the stored string into the title
 * binding's text view.
 */
package com.fendafen.zzss480.view.view_lists.page4;

import android.content.Context;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4RemindItemTitleBinding;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class RemindTitleListBean extends BaseRecyclerViewBean {

    String title;

    public RemindTitleListBean(Context context, String title) {
        this.title = title;
    }

    @Override
    public int getViewType() {
        // The layout id differs from the article row's, so the adapter creates the title binding
        // for this bean, and onViewDataBinding ignores bindings of any other type.
        return R.layout.view_page_4_remind_item_title;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if(binding instanceof ViewPage4RemindItemTitleBinding){
            ViewPage4RemindItemTitleBinding titleBinding = (ViewPage4RemindItemTitleBinding)binding;
            titleBinding.text.setText(title);
        }
    }
}
