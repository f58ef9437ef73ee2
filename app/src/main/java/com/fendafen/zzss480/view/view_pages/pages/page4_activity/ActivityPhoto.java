/*
 * Lets the user pick local photos or take a new one with the camera, within a limit on how many
 * may be selected. A background task scans local images through the shared LocalImageHelper
 * singleton and works out the remaining quota. It then hands control back to the UI thread to bind
 * the folder list and the photo grid. A camera tap first asks for permission, then checks the
 * quota and starts the camera with a target file path kept in the helper. The result handler reads
 * that path back, adds the photo to the helper's checked items and closes the page.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity;

import android.content.Intent;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.thread.PriorityRunnable;
import com.fendafen.zzss480.thread.ThreadFactory;
import com.fendafen.zzss480.utility.LocalImageHelper;
import com.fendafen.zzss480.utils.permisson_util.PermissionUtils;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.view.view_lists.PhotoGridView;
import com.fendafen.zzss480.view.view_lists.PhotoListView;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class ActivityPhoto extends ViewPageActivity implements ActivityCompat.OnRequestPermissionsResultCallback, View.OnClickListener {
    /**
     * Shared LocalImageHelper singleton holding the checked items, the current size and the camera
     * image path, which every step below reads or writes.
     */
    LocalImageHelper helper;

    PhotoGridView photoGridView;
    PhotoListView photoListView;
    TextView folderNameTV;

    /**
     * 拍照
     */
    public final static int REQUEST_CODE_GETIMAGE_BYCAMERA = 0;
    /**
     * Static, so the background task in initView writes it and the permission callback reads it;
     * it equals maxCount minus the items already checked, e.g. 3 - 1 = 2.
     */
    public static int NOW_MAX_COUNT = 0; //当前还能选择的最多照片数
    /**
     * Default limit of 3, replaced in initData when the intent carries a non-empty maxCount
     * string.
     */
    int maxCount = 3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_page_4_photo);
        helper = LocalImageHelper.getInstance();
        // initData must run before initView, because the background task started there computes
        // NOW_MAX_COUNT from maxCount.
        initData();
        initView();
    }

    private void initData(){
        String maxCountStr = getIntent().getStringExtra("maxCount");
        if(!TextUtils.isEmpty(maxCountStr)){
            // The extra arrives as a string, e.g. "5" gives 5; a missing or empty extra keeps the
            // default of 3.
            maxCount = Integer.parseInt(maxCountStr);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs on every exit path, including the header finish button and the delayed finish after
        // a photo is taken.
        photoGridView.clearDatas();//清空图片缓存
    }

    private void initView(){
        ActivityHeader header = (ActivityHeader) findViewById(R.id.header);
        header.setOnClickFinishBtn(new ActivityHeader.OnClickHeaderBtn() {
            @Override
            public void onClick() {
                // Passes the helper's checked list to the grid's save step before the page closes.
                photoGridView.saveCheckedItems(helper.getCheckedItems());
                finish();
            }
        });

        folderNameTV = (TextView) findViewById(R.id.folderName);

        photoListView = (PhotoListView) findViewById(R.id.photoListView);
        photoListView.setArrowView((ImageView) findViewById(R.id.arrow));
        photoListView.setOnItemClickListener(new PhotoListView.OnItemClickListener() {
            @Override
            public void onClick(String folderName, List<LocalImageHelper.LocalFile> fileList, boolean isGridViewStart) {
                // Choosing a folder replaces the grid's contents with that folder's files and
                // resets the scroll position to the top.
                folderNameTV.setText(folderName);
                photoGridView.setPaths(fileList, isGridViewStart);
                photoGridView.scrollToTop();
            }
        });

        findViewById(R.id.photoBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        photoListView.showOrHide();
                    }
                });
            }
        });

        // Scans local images off the main thread, then posts initAdapter back to the UI thread. A
        // post from a worker thread is queued behind the initView call still running, so
        // photoGridView is already assigned when initAdapter runs.
        ThreadFactory.getDefaultNormalPool().execute(new PriorityRunnable() {
            @Override
            public void doSth() {
                //图片
                LocalImageHelper.getInstance().initImage();

                //当前还可以选择的图片个数
                int currentNum = LocalImageHelper.getInstance().getCheckedItems().size();
                NOW_MAX_COUNT = maxCount - currentNum;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initAdapter();
                    }
                });
            }
        });


        photoGridView =(PhotoGridView)findViewById(R.id.photoGridView);
        photoGridView.setCountTextView((TextView) findViewById(R.id.count));
        photoGridView.setOnCameraClickListener(new PhotoGridView.OnCameraClickListener() {
            @Override
            public void onClick() {
                // Request code 4 must match the case in grant; the camera flow only continues in
                // onPermissionGranted.
                PermissionUtils.requestPermission(ActivityPhoto.this, 4, grant);
            }
        });
    } //init view end

    public void initAdapter(){
        // Called only after the background image scan, so both views bind to the loaded images.
        photoGridView.setConfig();
        photoListView.initAdapter();
    }


    /**
     * Callback given to PermissionUtils both when requesting a permission and when forwarding
     * results in onRequestPermissionsResult.
     */
    private PermissionUtils.PermissionGrant grant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:       //调用相机拍照
                    // Blocks the camera once the helper's current size reaches the remaining
                    // quota, e.g. with a quota of 2 and a size of 2 it shows the toast and
                    // returns.
                    if(LocalImageHelper.getInstance().getCurrentSize() >= NOW_MAX_COUNT) {
                        Util.showToast(ActivityPhoto.this, "你最多只能选择" + NOW_MAX_COUNT + "张照片");
                        return;
                    }

                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                    // Stores a new target path in the helper; onActivityResult reads it back with
                    // getCameraImgPath, because the camera writes the photo to the EXTRA_OUTPUT
                    // location.
                    String cameraPath = LocalImageHelper.getInstance().setCameraImgPath();
                    Uri imageUri;
                    File imgFile = new File(cameraPath);

                    // From Lollipop on, the file is shared as a content URI through the
                    // FileProvider whose authority is the package name plus ".FileProvider", and
                    // the write grant lets the camera app save into it. Older versions pass a
                    // plain file URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        imageUri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".FileProvider", imgFile);
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    } else {
                        imageUri = Uri.fromFile(imgFile);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                    }


                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(intent, REQUEST_CODE_GETIMAGE_BYCAMERA);
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK is ignored and the page stays open.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_GETIMAGE_BYCAMERA:     //拍照返回

                    String cameraImgPath = LocalImageHelper.getInstance().getCameraImgPath();
                    if (TextUtils.isEmpty(cameraImgPath)) {
                        toast("图片获取失败");
                        return;
                    }

                    File imgFile = new File(cameraImgPath);
                    if (imgFile.exists()) {
                        // The same file URI serves as both thumbnail and original, so the new
                        // entry points straight at the captured file.
                        Uri cameraUri = Uri.fromFile(imgFile);
                        LocalImageHelper.LocalFile localFile = new LocalImageHelper.LocalFile();
                        localFile.setPath(cameraImgPath);
                        localFile.setThumbnailUri(cameraUri.toString());
                        localFile.setOriginalUri(cameraUri.toString());
                        // Records the EXIF rotation in degrees with the entry.
                        localFile.setOrientation(getBitmapDegree(cameraImgPath));
                        LocalImageHelper.getInstance().getCheckedItems().add(localFile);
                        // Adds the photo straight to the checked items and flags success, then
                        // closes after 1000 ms through a Handler on the main thread.
                        LocalImageHelper.getInstance().setResultOk(true);//设置标志为true
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1000);
                    } else {
                        toast("图片获取失败");
                    }
                    break;
            }
        }

    }

    /**
     * 读取图片属性：旋转的角度
     * @param path 图片绝对路径
     * @return degree旋转的角度
     */
    private int getBitmapDegree(String path)
    {
        // Starts at 0, which is also returned for normal, flipped or unknown orientations and when
        // reading the EXIF data throws; e.g. ORIENTATION_ROTATE_270 yields 270.
        int degree  = 0;
        try
        {
            // 从指定路径下读取图片，并获取其EXIF信息
            ExifInterface exifInterface = new ExifInterface(path);
            // 获取图片的旋转信息
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return degree;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the system's permission results to PermissionUtils together with grant.
        PermissionUtils.requestPermissionsResult(this, requestCode, permissions, grantResults, grant);
    }

}
