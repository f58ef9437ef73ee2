/*
 * Shows a swipeable preview of the image paths passed in the intent, starts at the given position,
 * and keeps a "current/total" counter up to date. Tapping any image closes the activity with a
 * fade animation. The download button saves the current image. On API 23 and up, with a non-empty
 * URL, it first checks write-storage permission and asks for it if missing, and
 * onRequestPermissionsResult continues the save with the URL kept in imgPath. savePic downloads
 * network images through Glide, shows where the file was saved and broadcasts a media scan for it.
 */
package com.fendafen.zzss480.view.view_pages.pages.page5_activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.glide.IGlideDownLoadListener;
import com.fendafen.zzss480.utils.file_util.FileUtil;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.view.PreviewImageView;

import java.util.List;

/**
 * 预览图片控件
 */

public class ActivityPreViewImage  extends ViewPageActivity {

    private PreviewImageView preview_view;
    private TextView positions;
    private ImageView download;
    /**
     * Read from the "position" extra, defaulting to 0, and used as the first page shown.
     */
    private int position;// 第几条
    private List<String> bitmaps;// 集合
    /**
     * Keeps the URL from the last download click so the save can continue after the permission
     * dialog returns.
     */
    private String imgPath;
    /**
     * Set to the page the user last swiped to; it stays 0 until a page change happens.
     */
    public int index = 0;
    /**
     * All three are requested together, but the result handler checks only the first one, write
     * access.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_SETTINGS"};

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * 拿到图片
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_page5_preview_image);
        // initData must run before setPreviewView, which reads bitmaps and position; initView must
        // run before it too, because it binds the preview and counter views.
        initData();
        initView();
        setPreviewView();
    }

    /**
     * 请求存储权限
     * 23以下版本不用处理
     * @param requestCode 请求码
     * @param permissions 动态请求的权限
     * @param grantResults 授权结果
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            // An empty result, as when the request is interrupted, does nothing; a denial shows
            // the toast instead of saving.
            if (grantResults.length >= 1) {
                boolean writeAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (writeAccepted) {
                    savePic(imgPath);
                } else {
                    toast("请打开读写权限");
                }
            }
        }
    }


    public void initView() {
        preview_view = (PreviewImageView) findViewById(R.id.preview_view);
        positions = (TextView) findViewById(R.id.position);
        download = (ImageView) findViewById(R.id.download);
        download.setOnClickListener(downloadListener);

    }

    /*
     * 保存图片到手机资源
     */
    View.OnClickListener downloadListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Uses the page currently on screen, not the index field.
            int currentIndex = preview_view.getCurrentItem();
            String url = preview_view.getUrl(currentIndex);
            imgPath = url;
            // Below API 23 the permission is granted at install, so the image is saved directly. An
            // empty url skips the permission check.
            if (Build.VERSION.SDK_INT >= 23) {
                if (!TextUtils.isEmpty(url)){
                    try {
                        int permission = ActivityCompat.checkSelfPermission(ActivityPreViewImage.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (permission != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(ActivityPreViewImage.this,
                                    PERMISSIONS_STORAGE,
                                    REQUEST_EXTERNAL_STORAGE);
                        } else {
                            savePic(url);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else {
                    savePic(url);
                }
            }else {
                savePic(url);
            }
        }
    };
    public static final int SUCCESS = 1;// 保存成功
    public static final int FAILED = 0;// 保存失败
    /**
     * 使用 Glide 保存图片
     * @param url img url
     */
    private void savePic(String url) {
        // Only URLs that FileUtil.isNetPic accepts are downloaded through Glide. Any other path
        // shows the failure toast, and nothing is written here.
        if(FileUtil.isNetPic(url)){
            // Only URLs that isNetPic accepts reach Glide; any other URL shows the failure toast
            // here.
            GlideUtils.loadImageForSave(getApplicationContext(), url, new IGlideDownLoadListener() {
                @Override
                public void glideLoadSuccess(Object object) {
                    // A success result that is not a String gives no toast at all; an empty string
                    // counts as a failure.
                    if(object instanceof String){
                        String result = (String) object;
                        // The toast and the broadcast are posted to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!TextUtils.isEmpty(result)) {
                                    toast("图片已保存至:" + result);
                                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + result)));
                                } else {
                                    toast("保存失败！");
                                }

                            }
                        });

                    }
                }

                @Override
                public void glideLoadFail() {
                    toast("保存失败！");
                }
            });
        }else {
            toast("保存失败！");
        }

    }

    /**
     * 获得数据
     */
    public void initData() {
        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);
        bitmaps = intent.getStringArrayListExtra("image");
    }

    public void setPreviewView() {
        preview_view.setImageData(bitmaps).Build();
        preview_view.setCurrentItem(position);
        // The counter is 1-based: starting at position 2 with 5 images shows "3/5".
        positions.setText((position + 1) + "/" + preview_view.getViewCount());
        preview_view.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                positions.setText((position + 1) + "/" + preview_view.getViewCount());
                index = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        preview_view.setOnItemClickListener(new PreviewImageView.OnItemClickListener(){
            @Override
            public void click(int position) {
                finish();
            }

        });

    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so the fade-in and fade-out animations replace the default
        // exit transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);// 动画
    }

}
