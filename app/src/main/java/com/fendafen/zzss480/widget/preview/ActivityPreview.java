/*
 * Shows a full-screen, swipeable preview of the images passed in the launching intent, with a page
 * counter and a download button. onCreate reads the start position and the PreviewData list from
 * the intent, binds the views, then hands the list to PreviewViewPager and keeps the counter in
 * step with page changes. Tapping an image closes the screen with a fade. Tapping download takes
 * the current page's image URL, asks for storage permission if write access is missing, and saves
 * through savePic, either at once or from the permission callback, which reuses the URL kept in
 * imgUrl.
 */
package com.fendafen.zzss480.widget.preview;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.glide.IGlideDownLoadListener;
import com.fendafen.zzss480.utils.file_util.FileUtil;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;

import java.util.ArrayList;

import v1.ClickTracker;

public class ActivityPreview extends ViewPageActivity {

    private PreviewViewPager previewViewPager;
    private ArrayList<PreviewData> datas;
    private TextView positions;
    /**
     * Zero-based page to open first, taken from the "position" extra, and 0 when the extra is
     * absent.
     */
    private int position;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * URL from the last download tap, kept so the permission callback can save the same image once
     * the dialog returns.
     */
    private String imgUrl;
    /**
     * Both storage permissions are requested together, though only the write permission is checked
     * before asking.
     */
    private static String[] PERMISSIONS_STORAGE = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * Network URLs are downloaded through Glide and announced to the media scanner. Any other
     * value only shows the failure toast, with no download.
     */
    private void savePic(String url) {
        if (FileUtil.isNetPic(url)) {
            GlideUtils.loadImageForSave(getApplicationContext(), url, new IGlideDownLoadListener() {
                @Override
                public void glideLoadSuccess(Object obj) {
                    // The listener reports the saved file path as a String, and any other object
                    // type produces no toast at all.
                    if(obj instanceof String){
                        final String path = (String) obj;
                        // The toast and the media-scan broadcast are run on the UI thread, since
                        // the thread of this callback is set by GlideUtils.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // An empty path counts as a failed save.
                                if(!TextUtils.isEmpty(path)){
                                    toast("图片已保存至:" + path);
                                    // 最后通知图库更新
                                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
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
        } else {
            toast("保存失败！");
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The fade animations replace the default exit transition, and they must be set right
        // after finish to take effect.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public void initData() {
        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);
        // The list must be present, because setPreviewView hands it to setImageData, which reads
        // its size.
        datas = intent.getParcelableArrayListExtra("datas");
    }

    public void initView() {
        previewViewPager = (PreviewViewPager) findViewById(R.id.preview);
        positions = (TextView) findViewById(R.id.position);
        ImageView downloadView = (ImageView) findViewById(R.id.download);
        downloadView.setOnClickListener(downloadListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_preview);
        // Order matters here: the intent data must be read and the views bound before
        // setPreviewView uses both.
        initData();
        initView();
        setPreviewView();
    }

    /**
     * 获取权限后回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, and it belongs to the write permission, the first
        // entry in PERMISSIONS_STORAGE.
        if (requestCode == REQUEST_EXTERNAL_STORAGE && grantResults.length >= 1) {
            boolean isOk = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (isOk) {
                // 授权后直接进行保存操作
                savePic(imgUrl);
            } else {
                toast("请打开读写权限");
            }
        }
    }

    public void setPreviewView() {
        // Build creates the adapter, so it must follow setImageData and come before
        // setCurrentItem.
        previewViewPager.setImageData(datas).Build();
        previewViewPager.setCurrentItem(position);
        // The counter is one-based: starting at position 2 of 5 images shows "3/5".
        String positionText = (position + 1) + "/" + previewViewPager.getViewCount();
        positions.setText(positionText);
        previewViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // This local name shadows the position field, which keeps the starting page.
                String position = (arg0 + 1) + "/" + previewViewPager.getViewCount();
                positions.setText(position);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        previewViewPager.setOnItemClickListener(new PreviewViewPager.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // Tapping the image on any page closes the preview.
                ActivityPreview.this.finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
    }

    View.OnClickListener downloadListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.trackClick(v);
            // Reads the URL of the page now showing, not the starting position.
            String url = previewViewPager.getUrl(previewViewPager.getCurrentItem());
            imgUrl = url;
            // Only a non-empty URL goes through the permission check, and an empty one goes
            // straight to savePic without asking.
            if (!TextUtils.isEmpty(url)) {
                try {
                    if (ContextCompat.checkSelfPermission(ActivityPreview.this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                        // 没有写的权限，去申请写的权限，会弹出对话框
                        ActivityCompat.requestPermissions(ActivityPreview.this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                    } else {
                        savePic(url);
                    }
                } catch (Exception ignored) {
                }
            } else {
                savePic(url);
            }
        }
    };
}
