/*
 * Shows a bottom popup for choosing a camera shot, a gallery image or cancel, and starts the
 * matching activity for a result using the two request codes. The host activity receives the
 * result and can read the camera output location through getUri. initPopwindow must run before
 * showPopwindow or any click, because it creates window. isCancel decides what a dismissal means:
 * showPopwindow sets it true, choosing camera or gallery clears it, and the dismiss listener
 * restores the window alpha and, if isCancel is still true, answers filePathCallback with null.
 * The camera path first asks for permission through PermissionUtils with request code 4, and the
 * grant callback then starts the capture.
 */
package com.fendafen.zzss480.utils.pic_util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.PopupWindow;

import androidx.core.content.FileProvider;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.utils.permisson_util.PermissionUtils;

import java.io.File;

import v1.ClickTracker;

public class PickPhotoUtil implements View.OnClickListener {

    /**
     * The host activity compares these codes in its result handling to tell a camera result from a
     * gallery result.
     */
    public static final int REQUEST_CODE_TAKE_PHOTO = 8851;//拍照
    public static final int REQUEST_CODE_PICK_PHOTO = 8852;//选择已存在的相片

    private Activity activity;
    private PopupWindow window;
    private Uri contentUri;//相机图片
    private boolean isCancel = false;//用于区分dismiss的类型：点击取消，点击其他地方
    public ValueCallback filePathCallback;//文件流
    /**
     * Only request code 4 is handled, the same code requestPermission sends, so the two values
     * must change together.
     */
    private PermissionUtils.PermissionGrant grant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode){
                case 4:
                    goToTakePhoto();
                    break;
            }
        }
    };


    public PickPhotoUtil(Activity activity){
        this.activity = activity;
    }

    //设置屏幕背景透明    0.0f为完全透明，1f不透明
    private void backgroundAlpha(Activity bgAlpha, float bgAlphaFloat) {
        // Lowering the activity window's alpha dims the page while the popup is up; the dismiss
        // listener sets it back to 1.
        WindowManager.LayoutParams lp = bgAlpha.getWindow().getAttributes();
        lp.alpha = bgAlphaFloat;
        bgAlpha.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        bgAlpha.getWindow().setAttributes(lp);
    }

    //删除拍照时默认的图片
    public void deleteDefaultImage(){
        // This is the same path goToTakePhoto writes to: external storage, folder images, file
        // default_image.jpg.
        String filePath =  Environment.getExternalStorageDirectory() + "/images/default_image.jpg";
        File file = new File(filePath);
        if(file.exists()){
            file.delete();
        }
    }

    //返回相机图片
    public Uri getUri(){
        return contentUri;
    }

    public void setFileCallback(ValueCallback filePathCallback){
        this.filePathCallback = filePathCallback;
    }

    //跳转到拍照
    public void goToTakePhoto() {
        isCancel = false;
        //拍照添加图片
        File imagesDir = new File(Environment.getExternalStorageDirectory(), "images");
        if (!imagesDir.exists()) {
            imagesDir.mkdirs();
        }
        // The fixed file name means each capture overwrites the previous one.
        File imageFile = new File(imagesDir, "default_image.jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //兼容Android 7.0使用共享文件的形式
        contentUri = FileProvider.getUriForFile(activity, "com.fendafen.zzss480.FileProvider", imageFile);
        // This flag lets the camera app write the full image into contentUri, which is why the
        // result is read from getUri and not from the returned intent.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        activity.startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
    }

    //跳转到文件管理
    private void goForPicFile() {
        isCancel = false;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        PackageManager packageManager = activity.getPackageManager();
        // If no app can handle the intent, nothing is launched.
        if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            try {
                activity.startActivityForResult(intent, REQUEST_CODE_PICK_PHOTO);
            } catch (ActivityNotFoundException ne) {
            }
        }
    }

    @SuppressLint("InflateParams")
    public void initPopwindow() {
        View view = null;
        // If the inflater is null, view stays null, and the popup gets no content and no click
        // listeners.
        LayoutInflater inflater = (LayoutInflater) activity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            view = inflater.inflate(R.layout.view_pick_photo, null);
        }
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        // The transparent, non-null background is what lets touches outside the focusable popup
        // dismiss it.
        ColorDrawable draw = new ColorDrawable(0);
        window.setBackgroundDrawable(draw);
        if(view!=null){
            view.findViewById(R.id.photoupload).setOnClickListener(this);
            view.findViewById(R.id.albumupload).setOnClickListener(this);
            view.findViewById(R.id.cancel).setOnClickListener(this);
        }
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(activity, 1);
                // A tap outside the popup leaves isCancel true from showPopwindow, so that
                // dismissal counts as a cancel.
                if(isCancel){
                    cancelFilePathCallback();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        switch (view.getId()) {
            case R.id.photoupload:
                // isCancel turns false before the permission request, so a dismiss that fires
                // before the grant callback is not treated as a cancel.
                isCancel = false;
                requestPermission();
                // Dismissing after isCancel is cleared keeps the listener from cancelling the
                // callback that the camera result will answer.
                window.dismiss();
                break;
            case R.id.albumupload:
                // goForPicFile clears isCancel before the dismiss below, for the same reason.
                goForPicFile();
                window.dismiss();
                break;
            case R.id.cancel:
                // dismiss runs the listener at once while isCancel is still true, so it already
                // restores the alpha and sends null; the calls below then find filePathCallback
                // null and add nothing.
                window.dismiss();
                backgroundAlpha(activity, 1);
                cancelFilePathCallback();
                break;
        }
    }

    public void requestPermission(){
         PermissionUtils.requestPermission(activity, 4, grant);
    }

    public void showPopwindow(View parent) {
        // Set before showing so that any dismissal not caused by a choice counts as a cancel.
        isCancel = true;
        window.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(activity, 0.5f);
    }

    private void cancelFilePathCallback(){
        if(filePathCallback!=null){
            // Null tells the receiver that no file was chosen; clearing the field afterwards means
            // the callback is answered at most once.
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

}
