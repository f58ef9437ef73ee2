/*
 * Shows two entry tiles on the task center, one for sign-in and one for crab legs. Each tile makes
 * its own rec101 call and then opens a screen by intent action string through JumpActivity.jump.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.itembeans.taskcenter;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.TaskCenterItemSignInBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class TaskCenterItemSignInAndCrabLegs extends BaseRecyclerViewBean implements View.OnClickListener {
    private TaskCenterItemSignInBinding binding;
    private final Activity activity;

    public TaskCenterItemSignInAndCrabLegs(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getViewType() {
        return R.layout.task_center_item_sign_in;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (this.binding == null && binding instanceof TaskCenterItemSignInBinding) {
            // This bean has no data of its own, so binding only has to attach the two click
            // listeners, and only once.
            this.binding = (TaskCenterItemSignInBinding) binding;
            this.showData();
        }
    }

    private void showData() {
        this.binding.signInView.setOnClickListener(this);
        this.binding.legsView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);

        // Views are told apart by id; any other view that uses this listener does nothing.
        switch (v.getId()) {
            case R.id.signInView:
                //签到页入口
                S.record.rec101("21071511","", G.getId());
                JumpActivity.jump(this.activity, "com.fendafen.intent.action.ACTIVITYUSERSIGNIN");
                break;
            case R.id.legsView:
                //蟹腿页面入口
                S.record.rec101("21071512","", G.getId());
                JumpActivity.jump(this.activity, "com.fendafen.intent.action.ACTIVITY_CRAB_LEG_MALL");
                break;
        }
    }
}
