/*
 * Represents one child-age row in a recycler list and keeps the data binding of the row it was
 * shown in. onViewDataBinding stores only the first matching binding it receives, and later calls
 * are ignored. It shows the ordinal label unless isSingle is set. The 0-based position gives the
 * label text, and position 3 makes the trailing space visible. getChildAge and getChild read the
 * typed text back from that stored binding.
 */
package com.fendafen.zzss480.widget.dialog.userinfo;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.UpdateAgeDialogItemLayoutBinding;
import com.fendafen.zzss480.object.json_struct.user_center.UserCenterInfo;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class UserAgeItemBean extends BaseRecyclerViewBean {

    private boolean isSingle;
    private int position;
    private Context context;

    private UpdateAgeDialogItemLayoutBinding binding;

    public UserAgeItemBean(Context context, boolean isSingle, int position) {
        this.context = context;
        this.position = position;
        this.isSingle = isSingle;
    }

    /**
     * Returns 0 when nothing is bound or the field is empty. Text that is not a whole number makes
     * parseInt throw NumberFormatException.
     */
    public int getChildAge() {
        if (binding != null) {
            String ageStr = binding.etValue.getText().toString();
            if (!TextUtils.isEmpty(ageStr)) {
                return Integer.parseInt(ageStr);
            }
        }
        return 0;
    }

    /**
     * The binding is used without a null check, so this works only after the item has been bound.
     * Example: position 0 gives index "1".
     */
    public UserCenterInfo.UserChild getChild() {
        UserCenterInfo.UserChild child = new UserCenterInfo.UserChild();
        child.index = (position + 1) + "";
        child.age = binding.etValue.getText().toString();
        return child;
    }

    /**
     * Returns null until a binding has been attached.
     */
    public EditText getEditText() {
        if (binding != null) {
            return binding.etValue;
        } else {
            return null;
        }
    }

    @Override
    public int getViewType() {
        return R.layout.update_age_dialog_item_layout;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Only the first matching binding is stored. If this item is later bound to a different
        // view, it still reads from the first one.
        if (this.binding == null && binding instanceof UpdateAgeDialogItemLayoutBinding) {
            this.binding = (UpdateAgeDialogItemLayoutBinding) binding;
            if (isSingle) {
                this.binding.tvNumber.setVisibility(View.GONE);
            } else {
                this.binding.tvNumber.setVisibility(View.VISIBLE);
            }

            // Example: position 2 produces the label "第3位".
            this.binding.tvNumber.setText("第" + (position + 1) + "位");
            if (position == 3){
                this.binding.lastSpace.setVisibility(View.VISIBLE);
            }else{
                this.binding.lastSpace.setVisibility(View.GONE);
            }
        }
    }
}
