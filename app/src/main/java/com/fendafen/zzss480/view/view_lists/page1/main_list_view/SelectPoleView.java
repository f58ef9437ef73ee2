/*
 * Keeps an ordered list of HomePoleStruct entries, with duplicate ids dropped, and shows it as a
 * full-width drop-down list. Callers fill it with clearData and setPoleData, then call
 * showPopwindow, which builds the popup on first use, refreshes the adapter and anchors the popup
 * below a view. Tapping a row dismisses the popup and opens the shopping action with that pole's
 * id and name.
 */
package com.fendafen.zzss480.view.view_lists.page1.main_list_view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomePoleStruct;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 "其他展柜" 弹窗: 按 setPoleData 调用的先后 (即类型顺序) 列出展柜, 同一展柜只列一次; 点击一项打开该展柜的商品页.
 */
public class SelectPoleView {

    private final Activity activity;
    private PopupWindow popupWindow;
    /**
     * Backing data for PoleAdapter; a row's position in the list is its index here.
     */
    private final List<HomePoleStruct> poles = new ArrayList<>();
    private PoleAdapter adapter;

    public SelectPoleView(Activity activity) {
        this.activity = activity;
    }

    public void initPopwindow() {
        ListView listView = new ListView(activity);
        listView.setBackgroundColor(Color.WHITE);
        adapter = new PoleAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The pole is read before dismiss, and the jump passes its id as machineID and its
            // name as mname.
            HomePoleStruct pole = poles.get(position);
            dismiss();
            JumpPara jumpPara = new JumpPara();
            jumpPara.put("machineID", pole.id);
            jumpPara.put("mname", pole.name);
            JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITYSHOPPING", jumpPara);
        });
        // The final true makes the popup focusable; together with the white background and outside
        // touch, a tap outside closes it.
        popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
    }

    public void clearData() {
        // Does not refresh the adapter; the change shows on the next notifyDataSetChanged or
        // showPopwindow.
        poles.clear();
    }

    /**
     * 追加一类展柜, 已列出的展柜 (同 id) 不再重复
     */
    public void setPoleData(List<HomePoleStruct> list, int type) {
        if (list == null) {
            return;
        }
        for (HomePoleStruct pole : list) {
            boolean exists = false;
            for (HomePoleStruct p : poles) {
                // TextUtils.equals treats two null ids as equal, so only the first pole without an
                // id is kept. For example, poles [A, B] plus list [B, C] gives [A, B, C].
                if (TextUtils.equals(p.id, pole.id)) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                poles.add(pole);
            }
        }
    }

    public void notifyDataSetChanged() {
        // Before the popup is first built there is no adapter, so this does nothing.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void showPopwindow(View anchor) {
        if (popupWindow == null) {
            initPopwindow();
        }
        notifyDataSetChanged();
        // A popup that is already showing is only refreshed, and none is shown for a finishing
        // activity, whose window can no longer host it.
        if (!popupWindow.isShowing() && !activity.isFinishing()) {
            popupWindow.showAsDropDown(anchor);
        }
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private class PoleAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return poles.size();
        }

        @Override
        public Object getItem(int position) {
            return poles.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
            // Padding is 15dp horizontally and half that vertically, in pixels rounded down; at
            // density 3 that is 45px and 22px.
            int padding = (int) (15 * activity.getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding / 2, padding, padding / 2);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(Color.DKGRAY);
            HomePoleStruct pole = poles.get(position);
            // The landmark is appended after a space only when it is non-empty.
            textView.setText(TextUtils.isEmpty(pole.landmark) ? pole.name : pole.name + " " + pole.landmark);
            return textView;
        }
    }
}
