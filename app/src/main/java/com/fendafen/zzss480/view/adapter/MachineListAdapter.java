/*
 * Lists the machines offering a goods item on the detail screen, one row per Fet with name,
 * description, distance, number, stock, address and a restock-reminder toggle. Tapping the toggle
 * sends a user who is not logged in to the login screen. Otherwise it calls the cancel or set
 * endpoint with the user, machine and goods ids, chosen by the Fet's supplement flag. On success a
 * runnable posted to the UI thread flips the toggle and shows a toast, and the response handler
 * writes the result back into the Fet. Tapping the address opens the machine map, and the help
 * icon toggles a work-time popup anchored under the icon.
 */
package com.fendafen.zzss480.view.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail_fet.ActivityMarketGoodsDetail;
import com.fendafen.zzss480.widget.listview.MyBaseAdapter;
import com.fendafen.zzss480.widget.popupwindow.MachineWorkTimeTipsPop;
import com.fendafen.zzss480.widget.textview.TagTextView;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 适配商品详情 - 机器列表
 */
public class MachineListAdapter extends MyBaseAdapter<Fet> implements NetKey {

    private final ActivityMarketGoodsDetail activity;
    private final List<Fet> fetList;
    private final String aid;
    /**
     * Scratch value shared by both response handlers: each computes the new reminder state here
     * and then copies it into the clicked Fet.
     */
    private boolean supplement = false;
    /**
     * One popup shared by all rows; showTipsPop either dismisses the visible one or creates and
     * shows a new one.
     */
    private MachineWorkTimeTipsPop mPop; //提示

    public MachineListAdapter(ActivityMarketGoodsDetail activity, List<Fet> dataList, String aid) {
        super(dataList, activity);
        this.activity = activity;
        this.fetList = dataList;
        this.aid = aid;
    }

    /**
     * Appends to the same list object passed to the constructor, so the caller's list grows too,
     * then redraws.
     */
    public void addData(List<Fet> data) {
        fetList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fetList.size();
    }

    @Override
    public Object getItem(int position) {
        return fetList.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Ids follow row positions, not machines.
        return i;
    }

    @Override
    public View initView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Child views are looked up only for a fresh row; recycled rows reuse the holder kept in
        // the tag, so every field below must be reset on each bind or the previous machine's
        // values would show.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_normal_fet_bean, parent, false);
            holder.tvName = (TagTextView) convertView.findViewById(R.id.tvFetName);
            holder.tvDesc = (TextView) convertView.findViewById(R.id.tvDesc);
            holder.ivHelp = (ImageView) convertView.findViewById(R.id.ivHelp);
            holder.tvDistance = (TextView) convertView.findViewById(R.id.tvDistance);
            holder.tvFetNo = (TextView) convertView.findViewById(R.id.tvFetNo);
            holder.tvStock = (TextView) convertView.findViewById(R.id.tvStock);
            holder.tvDetailAddress = (TextView) convertView.findViewById(R.id.tvDetailAddress);
            holder.favourButton = (LinearLayout) convertView.findViewById(R.id.favourButton);
            holder.favourToggle = (ToggleButton) convertView.findViewById(R.id.favourToggle);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final Fet fet = fetList.get(position);
        if (fet.resting) {
            holder.tvName.setTagImageEnd(activity, R.mipmap.label_fet_rest_small, fet.name, 43, 15);
        } else {
            holder.tvName.setText(fet.name);
        }
        String desc = fet.machineDesc;
        holder.tvDesc.setText(desc); //机器描述
        holder.tvDistance.setText(Util.makeDistance(fet.distance)); //距离
        // Prefers the FET number, then the machine number, and otherwise blanks the text so a
        // recycled row does not keep an old number.
        if (!TextUtils.isEmpty(fet.no)) {
            holder.tvFetNo.setText(fet.no); // FET编号
        } else if (!TextUtils.isEmpty(fet.machineNo)) {
            holder.tvFetNo.setText(fet.machineNo); //机器编号
        } else {
            holder.tvFetNo.setText("");
        }
        holder.tvStock.setText(Util.getFetCountText(fet.count)); //剩余库存
        holder.tvDetailAddress.setText(fet.address + " >"); //详细地址文字
        holder.favourToggle.setChecked(fet.supplement); //设置状态 - true:取消补货提醒；false:设置补贷提醒
        // Tagging the toggle with this Fet lets the response handlers check that the row still
        // shows the same machine before changing the checked state.
        holder.favourToggle.setTag(fet);
        holder.favourButton.setVisibility(View.VISIBLE); //显示按钮
        final ViewHolder finalHolder = holder;
        holder.favourButton.setOnClickListener(new OnZZSSClickListener() {
            @Override
            public void onZZSSClick(View v) {
                //是否已经登录
                if (!G.isLogging()) {
                    JumpActivity.jumpToLogin(activity);
                } else {
                    //判断当前状态，走接口
                    if (fet.supplement) {
                        toggleFavourToServer(new Runnable() {
                            @Override
                            public void run() {
                                // While the request ran, the row may have been recycled for
                                // another machine; the toggle is changed only if it still belongs
                                // to this Fet.
                                if (finalHolder.favourToggle.getTag() == fet) {
                                    finalHolder.favourToggle.setChecked(false);
                                }
                                Util.showToast(activity, "取消站点补货提醒");
                            }
                        }, fet);
                    } else {
                        toggleFavourToServerSetRemind(new Runnable() {
                            @Override
                            public void run() {
                                S.record.rec101("19052132", "", fet.id);
                                if (finalHolder.favourToggle.getTag() == fet) {
                                    finalHolder.favourToggle.setChecked(true);
                                }
                                Util.showToast(activity, "设置成功，站点补货后会及时提醒您");
                            }
                        }, fet);
                    }
                }
            }
        });
        holder.tvDetailAddress.setOnClickListener(new OnZZSSClickListener() {
            @Override
            public void onZZSSClick(View v) {
                S.record.rec101("19052133", "", fet.id);

                //可跳转到机器地图
                JumpPara para = new JumpPara();
                // The whole Fet is passed to the map screen, which is opened by intent action
                // rather than by class.
                para.put("fet", fet);
                if (activity != null) {
                    JumpActivity.jump(activity, "com.fendafen.intent.action.FETMAPZZSS", para);
                }
            }
        });
        holder.ivHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTipsPop(finalHolder);
            }
        });
        return convertView;
    }


    private void showTipsPop(ViewHolder holder) {
        // Tapping the icon while the popup is showing closes it; otherwise a new popup replaces
        // the old reference.
        if (mPop != null && mPop.isShowing()) {
            hideFilterPop();
        } else {
            mPop = new MachineWorkTimeTipsPop(activity);
            View contentView = mPop.getContentView();
            // The content is measured explicitly because it has not been laid out yet, so its
            // measured width would still be zero.
            contentView.measure(mPop.makeDropDownMeasureSpec(mPop.getWidth()),
                    mPop.makeDropDownMeasureSpec(mPop.getHeight()));

            // Half the width difference centres a wider popup under the icon: a 200 px popup over
            // a 40 px icon gives offset 80, so the popup starts 80 px left of the icon.
            int offset = Math.abs(contentView.getMeasuredWidth() - holder.ivHelp.getWidth()) / 2;

            int[] loc = new int[2];
            holder.ivHelp.getLocationOnScreen(loc);
            // The y position puts the popup's top edge at the icon's bottom edge on screen.
            mPop.showAtLocation(holder.ivHelp, Gravity.NO_GRAVITY, loc[0] - offset
                    , loc[1] + holder.ivHelp.getHeight());
        }
    }

    private void hideFilterPop() {
        if (mPop != null && mPop.isShowing()) mPop.dismiss();
    }

    private static class ViewHolder {
        private TagTextView tvName;
        private TextView tvDesc;
        private ImageView ivHelp;
        private TextView tvDistance;
        private TextView tvFetNo;
        private TextView tvStock;
        private TextView tvDetailAddress;
        private LinearLayout favourButton; // 补货提醒按钮
        private ToggleButton favourToggle;
    }

    /**
     * 取消补货提醒
     */
    private void toggleFavourToServer(final Runnable confirmRunnable, Fet fet) {
        // A null machine sends no request, so the confirm runnable never runs.
        if (fet == null) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", G.getId()); // 用户ID
        params.put("mid", fet.id); //机器id
        params.put("aid", aid); // 商品id

        GetData.getDataPost(false, U.MATKET_GOODS_DETAIL_CANCEL_REMIND, null, params, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                // Responses that are not JSON objects are ignored, leaving fet.supplement
                // unchanged.
                if (!response.typeIsJsonObject()) return;
                JSONObject datas = (JSONObject) response.getResponseObject();
                ZZSSLog.e("fet0", datas.toString());
                // Starts from the current flag so a failed cancel or a missing key keeps the
                // reminder marked as set.
                supplement = fet.supplement;
                try {

                    if (datas.getBoolean("success")) {
                        supplement = false;
                        // The runnable touches views, so it is handed to the UI thread.
                        activity.runOnUiThread(confirmRunnable);
                    }
                    // The server message is toasted after every parsed reply, in addition to the
                    // runnable's own toast on success.
                    Util.showToast(activity, datas.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs even after a parse error, writing back either the unchanged flag or false.
                fet.supplement = supplement;
            }
        }, null);


    }

    /**
     * 设置补货提醒
     */
    private void toggleFavourToServerSetRemind(final Runnable confirmRunnable, Fet fet) {
        if (fet == null) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", G.getId());
        params.put("mid", fet.id);
        params.put("aid", aid);
        GetData.getDataPost(false, U.MATKET_GOODS_DETAIL_SET_REMIND, null, params, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                if (!response.typeIsJsonObject()) return;
                JSONObject datas = (JSONObject) response.getResponseObject();
                ZZSSLog.e("fet0", datas.toString());
                try {

                    // Unlike the cancel path, any failure here, including a missing "success" key,
                    // marks the reminder as not set.
                    if (datas.getBoolean("success")) {
                        supplement = true;
                        activity.runOnUiThread(confirmRunnable);
                    } else {
                        supplement = false;
                        Util.showToast(activity, datas.getString("msg"));
                    }
                } catch (JSONException e) {
                    supplement = false;
                    e.printStackTrace();
                }
                // The Fet keeps the outcome, so the next tap chooses cancel only after a confirmed
                // set.
                fet.supplement = supplement;
            }
        }, null);
    }
}
