/*
 * Shows the coupons that a shopping-cart item can use and lets the user pick up to
 * commonness.amount of them. onCreate reads the ShoppingCartCommonness extra, sets up the
 * ListView, then requests the coupons from the server. The response is filtered through
 * ShoppingCartUtil, earlier choices are restored from its allCouponCanUseStatus map, and
 * CouponAdapter draws each coupon. Each tap toggles a coupon's selected flag and keeps
 * selectCouponList in tap order, so the oldest pick can be dropped when the limit is passed. On
 * finish the whole list, with its flags, goes to ShoppingCartUtil.saveCouponStatus.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.entity.ShoppingCartCommonness;
import com.fendafen.zzss480.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utility.ShoppingCartUtil;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购物车使用优惠券页
 */

public class ActivityShoppingCartCoupon extends ViewPageActivity implements C {
    /**
     * Created only after the coupon request succeeds, and it reads the outer list directly.
     */
    CouponAdapter adapter;
    ListView listView;
    /**
     * Coupons on screen, null until the server response arrives; each coupon's selected flag is
     * the state the row shows.
     */
    List<ShoppingCartCoupon> list;
    /**
     * Comes from the intent; its aid is part of the request URL and its amount caps how many
     * coupons may be selected.
     */
    ShoppingCartCommonness commonness;
    /**
     * Selected coupons in the order they were picked, oldest first, so index 0 is the one dropped
     * when too many are chosen.
     */
    List<ShoppingCartCoupon> selectCouponList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_page_3_coupon);
        // initData must run before the request because getCanUseCouponList reads commonness.aid.
        initData();
        initView();
        getCanUseCouponList();
    }

    private void initData() {
        commonness = (ShoppingCartCommonness) getIntent().getSerializableExtra("commonness");
    }

    private void initView() {
        listView = (ListView) findViewById(R.id.listView);
        // Transparent dividers 10dp tall act as spacing between the coupon cards.
        listView.setDivider(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        listView.setDividerHeight(Util.Dp2Px(10));
        // The ListView shows the empty view while it has no adapter or the list is empty.
        listView.setEmptyView(findViewById(R.id.emptyView));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows exist only after list has been loaded and the adapter set, so list is
                // non-null here.
                ShoppingCartCoupon s = list.get(position);
                s.selected = !s.selected;
                // Counted after the toggle, so the count includes the tapped coupon if it was just
                // selected.
                int count = getSelectCount();
                if (s.selected) {
                    selectCouponList.add(s);
                } else {
                    if (selectCouponList.contains(s))
                        selectCouponList.remove(s);
                }
                // 超出可用数量时取消最早选中的优惠券
                if (count > commonness.amount) {
                    selectCouponList.get(0).selected = false;
                    selectCouponList.remove(0);
                    // With amount 1 the new pick silently replaces the old one; the toast appears
                    // only for larger limits.
                    if (commonness.amount > 1)
                        toast((commonness.amount) + "件商品最多使用" + (commonness.amount) + "个优惠券哦~");
                }
                // Redraws all rows so that the check mark of a dropped coupon disappears too.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void finish() {
        // Hands the current selected flags to ShoppingCartUtil before the activity closes.
        ShoppingCartUtil.getInstance().saveCouponStatus(list);
        super.finish();
    }

    private void getCanUseCouponList() {
        // The URL is the coupon endpoint followed by the user id from G and commonness.aid; the
        // list's parent view is also passed to GetData.
        GetData.getDataGet(false, U.SHOPPING_CART_COUPON.append(G.getId()).append(commonness.aid),
                (ViewGroup) listView.getParent(), null,
                new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse response) {
                        // Responses that are not a JSON object are ignored, and the screen keeps
                        // showing the empty view.
                        if (response.typeIsJsonObject()) {
                            try {
                                JSONObject json = response.getJsonObject();
                                // When success is false, msg is read as an error text and shown as
                                // a toast instead of being parsed as an array.
                                if (json.getBoolean("success")) {
                                    List<ShoppingCartCoupon> l = new ArrayList<>();
                                    JSONArray msg = json.getJSONArray("msg");
                                    for (int i = 0; i < msg.length(); i++) {
                                        JSONObject s = msg.getJSONObject(i);
                                        ShoppingCartCoupon coupon = new ShoppingCartCoupon(s);
                                        l.add(coupon);
                                    }
                                    // Only the coupons that getCanUseCoupon returns from the
                                    // parsed ones are displayed.
                                    list = ShoppingCartUtil.getInstance().getCanUseCoupon(l);
                                    // 恢复之前保存的选中状态
                                    HashMap<String, Boolean> allCouponCanUseStatus = ShoppingCartUtil.getInstance().allCouponCanUseStatus;
                                    for (ShoppingCartCoupon c : list) {
                                        // The map is keyed by coupon id; a stored false marks the
                                        // coupon as chosen, while a stored true or a missing entry
                                        // leaves it unselected and drops it from selectCouponList.
                                        if (allCouponCanUseStatus.get(c.id) != null)
                                            if (!allCouponCanUseStatus.get(c.id)) {
                                                selectCouponList.add(c);
                                                c.selected = true;
                                                // Skips the reset below so the restored selection is
                                                // kept.
                                                continue;
                                            }
                                        c.selected = false;
                                        if (selectCouponList.contains(c))
                                            selectCouponList.remove(c);
                                    }
                                    // The adapter is created only here, so getCount never runs
                                    // against a null list.
                                    adapter = new CouponAdapter();
                                    listView.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                } else
                                    toast(json.getString("msg"));
                            } catch (JSONException e) {
                                // Parse errors are only logged; the screen stays as it was.
                                e.printStackTrace();
                            }
                        }
                    }
                }, null
        );
    }

    /**
     * Counts the selected flags over the displayed list rather than reading the size of
     * selectCouponList.
     */
    final int getSelectCount() {
        int count = 0;
        for (ShoppingCartCoupon s : list) {
            if (s.selected)
                count++;
        }
        return count;
    }

    public class CouponAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row reuses the ViewHolder stored in its tag, so findViewById runs once
            // per row view.
            if (convertView == null) {
                convertView = LayoutInflater.from(ActivityShoppingCartCoupon.this).inflate(R.layout.view_page_3_coupon_item, null);
                holder = new ViewHolder();
                holder.left = (RelativeLayout) convertView.findViewById(R.id.left);
                holder.center = (ImageView) convertView.findViewById(R.id.center);
                holder.type = (TextView) convertView.findViewById(R.id.type);
                holder.price = (TextView) convertView.findViewById(R.id.price);
                holder.desc = (TextView) convertView.findViewById(R.id.desc);
                holder.vpr = (TextView) convertView.findViewById(R.id.vpr);
                holder.time = (TextView) convertView.findViewById(R.id.time);
                holder.status = (ImageView) convertView.findViewById(R.id.status);
                holder.max = (TextView) convertView.findViewById(R.id.max);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ShoppingCartCoupon s = list.get(position);
            // Type 1 full-reduction coupons use the normal colors and hide the max line; type 2
            // discount coupons use the discount colors and show the maximum discount amount.
            if (s.type == 1) {
                //满减
                holder.type.setText("满减");
                holder.type.setTextColor(getResources().getColor(R.color.coupon_type_normal));
                holder.left.setBackgroundColor(getResources().getColor(R.color.coupon_bg_normal));
                holder.center.setImageResource(R.mipmap.coupon_center_normal);
                holder.max.setVisibility(View.GONE);
            } else if (s.type == 2) {
                //折扣
                holder.type.setText("折扣");
                holder.type.setTextColor(getResources().getColor(R.color.coupon_type_discount));
                holder.left.setBackgroundColor(getResources().getColor(R.color.coupon_bg_discount));
                holder.center.setImageResource(R.mipmap.coupon_center_discount);
                holder.max.setVisibility(View.VISIBLE);
                holder.max.setText("最高折扣" + s.max + "元");
            }
            //文字
            if (TextUtils.isEmpty(s.one) || "null".equals(s.one)) {
                holder.price.setVisibility(View.GONE);
            } else {
                holder.price.setText(s.one);
                holder.price.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(s.two) || "null".equals(s.two)) {
                holder.desc.setVisibility(View.GONE);
            } else {
                holder.desc.setText(s.two);
                holder.desc.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(s.three) || "null".equals(s.three)) {
                holder.vpr.setVisibility(View.GONE);
            } else {
                holder.vpr.setText(s.three);
                holder.vpr.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(s.four) || "null".equals(s.four)) {
                holder.time.setVisibility(View.GONE);
            } else {
                holder.time.setText(s.four);
                holder.time.setVisibility(View.VISIBLE);
            }
            //状态
            if (s.selected) {
                holder.status.setImageResource(R.mipmap.coupon_select);
                holder.status.setVisibility(View.VISIBLE);
            } else {
                holder.status.setVisibility(View.INVISIBLE);
            }
            return convertView;
        }

        /**
         * Holds one row's views, looked up once when the row is inflated.
         */
        public class ViewHolder {
            public RelativeLayout left;    //左边布局
            public ImageView center;    //中间图标
            public TextView type;   //优惠券类型
            public TextView price;
            public TextView desc;   //描述
            public TextView vpr;
            public TextView time;   //时间
            public ImageView status;    //状态
            public TextView max;    //折扣优惠券最大折扣金额
        }
    }
}
