/*
 * Shows a dialog prompting one more order to earn crab legs, with the task progress from a
 * TaskCenterLegsStruct listed horizontally. onCreate calls initView, which sets up the list's
 * layout manager and the click handlers before showData fills the title and rebuilds the list
 * items. The confirm button records an event, dismisses and then calls OnButtonClickListener. Each
 * list item forwards its update request to the public UpdateLegsDataCallback.
 */
package com.fendafen.zzss480.view.alert.taskcenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.view.alert.ZZSSAlertView;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.itembeans.taskcenter.ItemChildBuyGoodsTask;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.struct.TaskCenterLegsStruct;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import v1.ClickTracker;

public class ZZSSPayOrderReceivePrizeDialog extends ZZSSAlertView implements NetKey, JumpAction {

    private final Context context;

    private TextView tvTitle;

    private BaseRecyclerView taskList;
    private TaskCenterLegsStruct struct;

    private OnButtonClickListener buttonClickListener;

    /**
     * The item lambdas read this field when they fire, so replacing it after the items are built
     * still takes effect.
     */
    public ItemChildBuyGoodsTask.UpdateLegsDataCallback callback;

    public ZZSSPayOrderReceivePrizeDialog(Context context, TaskCenterLegsStruct struct, OnButtonClickListener buttonClickListener, ItemChildBuyGoodsTask.UpdateLegsDataCallback callback) {
        super(context, R.layout.dialog_pay_order_task);
        this.context = context;
        this.struct = struct;
        this.callback = callback;
        this.buttonClickListener = buttonClickListener;
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View v) {
            ClickTracker.trackClick(v);
            // Views are told apart by id; any other id falls through with no effect.
            switch (v.getId()) {
                case R.id.btnDo:
                    // The event is recorded before dismissing, and the listener runs only after
                    // the dialog has been dismissed.
                    S.record.rec101("21071522", "", G.getId());
                    dismiss();
                    if (buttonClickListener != null) {
                        buttonClickListener.onClick();
                    }
                    break;

                case R.id.ivClose:
                    ZZSSPayOrderReceivePrizeDialog.this.dismiss();
                    break;
            }
        }
    };

    private void showData() {
        // The title is built from struct.leg, so a leg of 10 gives "再下1单领10蟹腿".
        String s = "再下1单领" + struct.leg + "蟹腿";
        tvTitle.setText(s);
        // The list is cleared first so that calling showData again does not append duplicates. It
        // is refreshed only when progress has entries.
        taskList.clearBeans();
        if (Util.isListNonEmpty(struct.progress)) {
            // The counter is advanced inside the constructor arguments. Java evaluates these left
            // to right, so ++i passes the 1-based position and get(i - 1) then reads the element
            // for that same position. With 4 progress entries the items get positions 1 to 4, and
            // the first argument is true because it is set whenever there are more than 3 entries.
            for (int i = 0; i < struct.progress.size(); ) {
                ItemChildBuyGoodsTask task = new ItemChildBuyGoodsTask(
                        struct.progress.size() > 3,
                        ++i,
                        2,
                        struct.sid,
                        struct.progress.get(i - 1),
                        context,
                        () -> {
                            if (callback != null)
                                callback.update();
                        });
                taskList.addBean(task);
            }
            taskList.notifyDataSetChanged();
        }
    }


    @Override
    public void dismiss() {
        if (isShowing())
            super.dismiss();
    }

    public void initView() {
        ImageView ivClose = findViewById(R.id.ivClose);
        Button btnDo = findViewById(R.id.btnDo);
        tvTitle = findViewById(R.id.tvTitle);

        taskList = findViewById(R.id.taskList);
        // A horizontal layout places the progress items side by side.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        taskList.setLayoutManager(layoutManager);


        ivClose.setOnClickListener(onClickListener);
        btnDo.setOnClickListener(onClickListener);

        setCanceledOnTouchOutside(true);//默认可以点击外部取消显示

        showData();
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

    public interface OnButtonClickListener {
        void onClick();
    }
}
