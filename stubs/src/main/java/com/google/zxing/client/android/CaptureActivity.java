// Stand-in for MNZXingCode's CaptureActivity (the scanner page). The stand-in has no camera preview:
// it shows the page's colours, hint and custom view, and decodes a QR/bar code from an image picked
// in the album with zxing core. A code found is answered as success, an image without one as failure,
// leaving (back key or close) as cancelled.
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.client.android.model.MNScanConfig;
import com.google.zxing.client.android.utils.StatusBarUtil;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

public class CaptureActivity extends Activity {

    private static final int REQUEST_ALBUM = 0x4D4E;
    private static final int MAX_DECODE_SIDE = 1024;

    static CaptureActivity current;

    private MNScanConfig config;
    private boolean delivered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = this;
        config = MNScanManager.config != null ? MNScanManager.config : new MNScanConfig.Builder().builder();
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(color(config.getBgColor(), Color.BLACK));
        if (!TextUtils.isEmpty(config.getScanHintText())) {
            TextView hint = new TextView(this);
            hint.setText(config.getScanHintText());
            hint.setTextColor(color(config.getScanHintTextColor(), Color.WHITE));
            if (config.getScanHintTextSize() > 0) {
                hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getScanHintTextSize());
            }
            root.addView(hint, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        // No camera preview, scan frame, laser, or album, torch and zoom buttons are built from
        // the config here, unlike MNZXingCode's page, which shows them.
        if (config.getCustomShadeViewLayoutID() != 0) {
            View custom = LayoutInflater.from(this).inflate(config.getCustomShadeViewLayoutID(), root, false);
            root.addView(custom);
            if (config.getCustomViewBindCallback() != null) {
                config.getCustomViewBindCallback().onBindView(custom);
            }
        }
        setContentView(root);
        if (config.getStatusBarColor() != null) {
            StatusBarUtil.setColor(this, color(config.getStatusBarColor(), Color.TRANSPARENT));
        }
    }

    void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String text = decode(data.getData());
        Intent result = new Intent();
        if (text != null) {
            result.putExtra(MNScanManager.INTENT_KEY_RESULT_SUCCESS, text);
            // Success here plays no beep and no vibration, whatever the config holds;
            // MNZXingCode's page does both when they are switched on.
            finishWith(MNScanManager.RESULT_SUCCESS, result);
        } else {
            result.putExtra(MNScanManager.INTENT_KEY_RESULT_ERROR, "未识别到二维码");
            finishWith(MNScanManager.RESULT_FAIL, result);
        }
    }

    private String decode(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / opts.inSampleSize > MAX_DECODE_SIDE) {
                opts.inSampleSize *= 2;
            }
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, opts);
            }
            if (bitmap == null) {
                return null;
            }
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            bitmap.recycle();
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))), hints);
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    void finishWith(int resultCode, Intent data) {
        if (!delivered) {
            delivered = true;
            MNScanManager.deliver(resultCode, data);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        finishWith(MNScanManager.RESULT_CANCLE, new Intent());
    }

    @Override
    public void finish() {
        super.finish();
        if (config != null && config.getActivityExitAnime() != 0) {
            overridePendingTransition(android.R.anim.fade_in, config.getActivityExitAnime());
        }
    }

    @Override
    protected void onDestroy() {
        if (!delivered && isFinishing()) {
            delivered = true;
            MNScanManager.deliver(MNScanManager.RESULT_CANCLE, new Intent());
        }
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }

    private static int color(String value, int fallback) {
        if (TextUtils.isEmpty(value)) {
            return fallback;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
