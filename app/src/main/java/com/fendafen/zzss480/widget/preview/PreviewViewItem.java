/*
 * One page of the image preview: a zoomable image view inside a drag group, with a loading dialog
 * shown from construction until the image load succeeds or fails. The pager creates an item, sets
 * its PreviewData, registers a click listener and calls startLoading. The Glide callback dismisses
 * the dialog and passes the bitmap through a main-looper Handler, which sets it on the image view.
 * Leaving the window also dismisses the dialog, so it does not outlive the page.
 */
package com.fendafen.zzss480.widget.preview;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.glide.MyGlideRequestListener;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.fendafen.zzss480.widget.dialog.CustomProgressDialog;

import v1.ClickTracker;

public class PreviewViewItem extends RelativeLayout {
    /**
     * Message code for a finished bitmap load, and the handler ignores any other code.
     */
    private static final int COMPLETED = 100;
    private SubsamplingScaleImageView3 previewImage;
    private PreviewData previewData;
    private OnImageClickListener onImageClickListener;
    private Context mContext;
    private Dialog progressDialog;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case COMPLETED:
                    // A null bitmap leaves the image view unchanged.
                    if (msg.obj != null) {
                        previewImage.setImage(ImageSource.bitmap((Bitmap) msg.obj));
                    }
                    break;
            }
        }
    };

    public PreviewViewItem(Context context) {
        // Delegates so that both constructors inflate the layout and show the loading dialog.
        this(context, null);
    }

    public PreviewViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        // Runs after initView, and the dialog is shown at once, before any data is set.
        initProgressDialog(context);
    }

    private void dismissDialog() {
        // The check is needed because both the load callbacks and onDetachedFromWindow call this,
        // in either order.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        dismissDialog();
        super.onDetachedFromWindow();
    }

    private void initProgressDialog(Context context) {
        progressDialog = CustomProgressDialog.createLoadingDialog(context, "");
        // Cancelable, so back hides the dialog while the image load carries on.
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_image_preview_layout, this, true);
        FingerPanGroup group = (FingerPanGroup) findViewById(R.id.fingerGroup);
        previewImage = (SubsamplingScaleImageView3) findViewById(R.id.previewImage);
        group.setOnAlphaChangeListener(new FingerPanGroup.onAlphaChangedListener() {
            @Override
            public void onAlphaChanged(float f) {

            }

            @Override
            public void onTranslationYChanged(float translationY) {

            }
        });

    }

    public void setOnItemClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
        // The click is attached only if initView found the image view, and the listener is read
        // from the field at tap time, so a later call replaces it.
        if (previewImage != null) {
            previewImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickTracker.trackClick(v);
                    PreviewViewItem.this.onImageClickListener.onImageClick(v);
                }
            });
        }
    }

    public void setPreviewData(PreviewData previewData) {
        // Only stores the data, and nothing loads until startLoading is called.
        this.previewData = previewData;
    }

    public void startLoading() {
        // With no data set, nothing loads and the dialog stays up until the view leaves the
        // window.
        if (previewData != null) {
            try {
                // A non-empty thumbnail that differs from the full image is passed with true,
                // otherwise false; a thumb equal to the image, or an empty one, takes the second
                // branch.
                if (!TextUtils.isEmpty(previewData.getThumb()) && !previewData.getThumb().equals(previewData.getImage())) {
                    GlideUtils.showImageByGlideBitmap(mContext, previewData.getThumb(), previewData.getImage(), true, new MyGlideRequestListener.GetBitmapCallback() {
                        @Override
                        public void onSuccess(Bitmap obj) {
                            // The dialog is dismissed first, then the bitmap goes to the handler
                            // as a COMPLETED message.
                            dismissDialog();
                            Message msg = new Message();
                            msg.what = COMPLETED;
                            msg.obj = obj;
                            handler.sendMessage(msg);
                        }

                        @Override
                        public void onFailed() {
                            dismissDialog();
                        }
                    });
                } else {
                    GlideUtils.showImageByGlideBitmap(mContext, previewData.getThumb(), previewData.getImage(), false, new MyGlideRequestListener.GetBitmapCallback() {
                        @Override
                        public void onSuccess(Bitmap obj) {
                            dismissDialog();
                            Message msg = new Message();
                            msg.what = COMPLETED;
                            msg.obj = obj;
                            handler.sendMessage(msg);
                        }

                        @Override
                        public void onFailed() {
                            dismissDialog();
                        }
                    });
                }
            } catch (Exception e) {
                // A load that fails to start is logged and the dialog closed, so the page is not
                // left showing the loading dialog.
                Log.e("PreviewViewItem", "Image load failed to start", e);
                dismissDialog();
            }
        }
    }

    /**
     * Package-private, so only this package's pager registers it.
     */
    interface OnImageClickListener {
        void onImageClick(View v);
    }
}
