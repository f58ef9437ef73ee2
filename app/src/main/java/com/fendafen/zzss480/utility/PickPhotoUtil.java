/*
 * Shows a bottom popup with camera, album and cancel choices over a dimmed activity, then starts
 * the matching system screen for result on the host activity. It keeps what result handling needs:
 * the camera output Uri and a web file-chooser ValueCallback. initPopwindow must run before
 * showPopwindow, because window is only created there. The isCancel flag links the pieces:
 * showPopwindow sets it, each choice clears it before dismissing, and the dismiss listener hands
 * the callback null only while it is still set, so closing the popup without a choice cancels the
 * pending chooser.
 */
package com.fendafen.zzss480.utility;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.PopupWindow;

import com.fendafen.zzss480.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class PickPhotoUtil implements View.OnClickListener{

	private Activity activity;
	private LayoutInflater inflater;
	private PopupWindow window;
	private View view;
	
	public Uri contentUri;
	/**
	 * Set through setFileCallback; cancelFilePathCallback delivers null to it once and then drops
	 * the reference.
	 */
	public ValueCallback filePathCallback;
	public static final int REQUEST_CODE_TAKE_PHOTO = 8851;
	public static final int REQUEST_CODE_PICK_PHOTO = 8852;
	public static final int REQUEST_FILE_PICKER = 8854;
	private ColorDrawable dw;
	/**
	 * True while the popup is open and no choice has been made; the dismiss listener reads it to
	 * decide whether to cancel filePathCallback.
	 */
	public boolean isCancel = false;
	
	public PickPhotoUtil(Activity ac) {
		activity = ac;
	}
	
	/**
	 * Requires initPopwindow to have run first, otherwise window is null. The dismiss listener
	 * undoes the 0.5 dimming.
	 */
	public void showPopwindow(View v){
		isCancel = true;
		window.showAtLocation(v, Gravity.BOTTOM, 0, 0);
		backgroundAlpha(activity, 0.5f);
	}
	
	public void initPopwindow() { 
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  		view = inflater.inflate(R.layout.view_pick_photo, null);
		window = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		window.setFocusable(true);
		window.setAnimationStyle(R.style.mypopwindow_anim_style);
		// An alpha byte of 0x00 makes the popup background fully transparent, so only the inflated
		// layout shows.
		dw = new ColorDrawable(0x00000000);
	    window.setBackgroundDrawable(dw);
	    view.findViewById(R.id.photoupload).setOnClickListener(this);
	    view.findViewById(R.id.albumupload).setOnClickListener(this);
	    view.findViewById(R.id.cancel).setOnClickListener(this);
	    // Runs on every dismissal, including those from the three buttons, so the activity window
	    // always returns to full opacity here.
	    window.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(activity, 1f);
                if(isCancel)
                cancelFilePathCallback();
            }
        });
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.photoupload:
                // The dismiss below runs right after the permission request, which may finish later,
                // so isCancel is cleared first to keep the callback for the photo result.
                isCancel = false;
                requestPermission();
			window.dismiss();
			break;
		case R.id.albumupload:
		    goForPicFile();
			window.dismiss();
			break;
		// cancelFilePathCallback nulls filePathCallback after delivering null, so calling it again
		// after the dismiss listener has no further effect.
		case R.id.cancel:
			window.dismiss();
		    backgroundAlpha(activity, 1f);
		    cancelFilePathCallback();
			break;
			default:
		}
	}
	
	/**
	 * Changes the alpha of the whole activity window: 0.5 dims it while the popup is up, and 1
	 * restores it.
	 */
	public void backgroundAlpha(Activity mActivity,float bgAlpha){
		   WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
	       lp.alpha = bgAlpha;
	       mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
	       mActivity.getWindow().setAttributes(lp);
	   }

    /**
     * Only request code 4 starts the camera, the same code requestPermission sends, so the photo
     * is taken only after the permission is granted.
     */
    private PermissionUtils.PermissionGrant grant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                    goToTakePhoto();
                    break;
                default:
                    break;
            }
        }
    };

    public void requestPermission(){
        PermissionUtils.requestPermission(activity,4,grant);
    }
	
	/**
	 * Every shot goes to the same images/default_image.jpg under external storage, overwriting the
	 * previous one. On API 21 and later the Uri comes from a FileProvider whose authority is the
	 * package name plus ".FileProvider", which must match the provider the app declares, and the
	 * camera gets write access to it. Older versions pass a plain file Uri. contentUri is kept for
	 * getBitmapByUri and getUri.
	 */
	public void goToTakePhoto(){
		isCancel =false;
		File dir = new File(Environment.getExternalStorageDirectory(), "images");

        if (!dir.exists()) {
            dir.mkdirs();
        }

        File file = new File(dir, "default_image.jpg");
		Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= 21) {
            contentUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".FileProvider", file);
            openCameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            contentUri = Uri.fromFile(file);
            openCameraIntent.addCategory(Intent.CATEGORY_DEFAULT);
        }
		openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
		activity.startActivityForResult(openCameraIntent, REQUEST_CODE_TAKE_PHOTO);

	}
	
	/**
	 * Deletes the same fixed file that goToTakePhoto writes to.
	 */
	public void deleteDefaultImage(){
		File file = new File(Environment.getExternalStorageDirectory()+"/images/default_image.jpg");
		if(file != null && file.exists()){
			file.delete();
		}
	}

	/**
	 * Clears isCancel before the popup is dismissed, so the callback survives until the picked
	 * image comes back under REQUEST_CODE_PICK_PHOTO.
	 */
	public void goForPicFile(){
		isCancel = false;
		Intent intent = new Intent(Intent.ACTION_PICK, null);  
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");  
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		activity.startActivityForResult(intent, REQUEST_CODE_PICK_PHOTO);
	}
	
	
	/**
	 * Accepts any MIME type through a system chooser; the result comes back under
	 * REQUEST_FILE_PICKER.
	 */
	public void openFileManager() {
		isCancel = false;
	      Intent intent = new Intent(Intent.ACTION_GET_CONTENT);  
	      intent.addCategory(Intent.CATEGORY_OPENABLE);  
	      intent.setType("*/*");  
	      activity.startActivityForResult(Intent.createChooser(intent, "选择文件"), REQUEST_FILE_PICKER);  
    }

	/**
	 * Decodes the image behind contentUri, normally the camera output. Returns null when the Uri
	 * cannot be opened or the data does not decode. The descriptor is closed in finally either
	 * way.
	 */
	public Bitmap getBitmapByUri() {
		ContentResolver cr = activity.getContentResolver();
		Bitmap bitmap = null;
		try {
			ParcelFileDescriptor pfd = cr.openFileDescriptor(contentUri,"r");
			try {
				bitmap = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor());
			} finally {
				try {
					pfd.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return bitmap;
	}
	
	public Uri getUri(){
		return contentUri;
	}
	
	 public void setFileCallback(ValueCallback valueCallback){
		 this.filePathCallback = valueCallback;
	 }

	 /**
	  * Delivers null at most once, then drops the reference so later calls do nothing.
	  */
	 public void  cancelFilePathCallback(){
			if (filePathCallback != null) {
	            filePathCallback.onReceiveValue(null);
	            filePathCallback = null;
	        }
	 }
}
