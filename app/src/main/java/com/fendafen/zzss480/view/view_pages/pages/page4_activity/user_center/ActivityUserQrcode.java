/*
 * Loads a user's QR card from the server and shows the nickname, a circular head image and a QR
 * bitmap encoded locally from the returned barcode text at screen width. The uid comes from the
 * intent or from G.getId(). Tapping the look view opens the user-center action for a logged-in
 * user and the login screen otherwise.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_center;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.pic_util.ImageUtil;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;

import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

/**
 * 用户的二维码
 */


public class ActivityUserQrcode extends ViewPageActivity {

    private ImageView mIvQrCode, mIvHead;

    private TextView mTvName;

    String uid;

    private void getBarcode() {
        // The request URL is U.USER_BARCODE with uid appended, so uid must be set first.
        GetData.getDataJson(false, U.USER_BARCODE.append(uid), null, null, p -> {
            if (!p.typeIsJsonObject()) {
                return;
            }
            try {
                JSONObject object = p.getJsonObject();
                if (object.getBoolean("success")) {
                    JSONObject data = object.getJSONObject("data");
                    mTvName.setText(data.getString("nick"));
                    GlideUtils.loadCircleImage(this, data.getString("head"), mIvHead, R.mipmap.icon_def_head, 2, R.color.white);
                    // If encoding throws WriterException, the QR image stays empty while the name
                    // and head image are already set.
                    try {
                        GlideUtils.loadBitmap(this, ImageUtil.getQRCodeBitmapByText(data.getString("barcode"), S.Hardware.screenWidth), mIvQrCode);
                    } catch (WriterException e) {
                    }
                } else {
                    toast(object.getString("msg"));
                }
            } catch (JSONException e) {
                // JSON errors are shown to the user as the exception message.
                toast(e.getMessage());
            }
        }, null);
    }

    private void initData() {
        uid = getIntent().getStringExtra("uid");
        if (TextUtils.isEmpty(uid)) {
            uid = G.getId();
        }
    }

    private void initView() {
        mIvQrCode = findViewById(R.id.qrcode);
        TextView mTvScanLook = findViewById(R.id.look);
        mTvName = findViewById(R.id.name);
        mIvHead = findViewById(R.id.head);
        // The activity is the click listener, and this view is the only one registered for it
        // here.
        mTvScanLook.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ClickTracker.mark(v);
        // Login state is checked at click time, not when the screen opens.
        if (G.isLogging()) {
            JumpActivity.jump(this, "com.fendafen.intent.action.USERCENTERZZSS");
        } else {
            JumpActivity.jumpToLogin(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_page_4_my_qrcode);
        initView();
        // initData may follow initView because only getBarcode, called last, reads uid.
        initData();
        getBarcode();
    }
}
