/*
 * Shows a dialog with a QR code for qrStr and a close button. onCreate binds the views and calls
 * initBarcode. initBarcode encodes the text on an RxJava IO thread into a bitmap sized to the
 * screen width minus 160dp. It then sets the bitmap on the image view back on the main thread.
 */
package com.fendafen.zzss480.view.alert;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.zxing.WriterException;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utils.pic_util.ImageUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import v1.ClickTracker;

public class ZZSSAlertQRCode extends ZZSSAlertView {

    private final Context context;
    String qrStr;
    private ImageView ivCode;

    public ZZSSAlertQRCode(Context context, String qrStr) {
        super(context, R.layout.alert_view_qr_code);
        this.context = context;
        this.qrStr = qrStr;
    }

    public void initBarcode() {
        // Encoding runs on the IO scheduler, and observeOn brings only setImageBitmap back to the
        // main thread, where views must be touched.
        Observable.just(qrStr).subscribeOn(Schedulers.io()).map(s -> {
            Bitmap bitmap;
            try {
                bitmap = ImageUtil.getQRCodeBitmapByText(qrStr, S.Hardware.screenWidth - DimenUtil.Dp2Px(context, 160.0F));
            } catch (WriterException e) {
                bitmap = null;
            }
            return bitmap;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(b -> {
            ivCode.setImageBitmap(b);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ivCode = findViewById(R.id.imageView);
        ImageView ivClose = findViewById(R.id.ivClose);

        ivClose.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            dismiss();
        });

        // Called after ivCode is assigned, because the subscriber writes to it.
        initBarcode();
    }
}
