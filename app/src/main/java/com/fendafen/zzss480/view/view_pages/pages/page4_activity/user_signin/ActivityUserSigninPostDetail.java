/*
 * Shows a read-only detail page for one exchanged prize. initData copies the goods, cost, time,
 * recipient and address strings from the launching Intent's extras, and then initView inflates the
 * layout through data binding and fills the views with them.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_signin;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityPrizePostDetailBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.utils.view_util.ScreenUtil;
import com.fendafen.zzss480.view.view_pages.base.ViewPageCheckLoginActivity;

/**
 * 兑换详情 / 收货地址查看页面
 */
public class ActivityUserSigninPostDetail extends ViewPageCheckLoginActivity {
    private String userName,mobile,address,thumb,goodsName,convertTime,legs,from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView is not called here; initView sets the bound layout after initData has
        // read the extras.
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        userName = intent.getStringExtra("usr");
        mobile = intent.getStringExtra("mb");
        address = intent.getStringExtra("addr");
        thumb = intent.getStringExtra("thumb");
        goodsName = intent.getStringExtra("name");
        convertTime = intent.getStringExtra("time");
        legs = intent.getStringExtra("legs");
        from = intent.getStringExtra("from");
        initView();
    }

    public void initView(){
        ActivityPrizePostDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_prize_post_detail);
        ScreenUtil.setTopBarHeight(binding.topSpace);
        // A from extra of "1" titles the page as an address view. Any other value, including a
        // missing extra, gives the exchange-detail title.
        if("1".equals(from)){
            binding.header.setTitleText("查看收货地址");
        }else {
            binding.header.setTitleText("兑换详情");
        }
        GlideUtils.loadRoundImage(this,thumb,binding.ivGoodsCover,0,5);
        binding.tvGoodsName.setText(goodsName);
        binding.tvLegsCost.setText(legs);
        binding.tvTime.setText(convertTime);
        binding.tvUserName.setText(userName);
        binding.tvPhone.setText(mobile);
        binding.tvAddress.setText(address);
    }
}
