/*
 * Opening screen of the face-information flow. onCreate records an event, wires the button to
 * initFaceInfo and asks for camera, audio and storage permissions. A successful initFaceInfo call
 * opens the face scan through JumpFaceScanUtil. This screen closes only when a result for REQ_CODE
 * comes back with result code 200 and a non-null Intent.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.face_info;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.permisson_util.PermissionUtils;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;

import v1.ClickTracker;

public class ActivityFaceDetection extends ViewPageActivity implements GlobalConstants {

    /**
     * onActivityResult compares incoming request codes against this value.
     */
    private static final int REQ_CODE = 100;
    /**
     * Its grant callback does nothing, so granting a permission changes no state here. It is still
     * passed to PermissionUtils for both the request and the result.
     */
    private PermissionUtils.PermissionGrant grant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent returns here, before the code checks, so such a result never
        // closes the screen even with code 200.
        if (data == null) {
            return;
        }
        if (requestCode == REQ_CODE && resultCode == 200) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_page_4_face_dectetion);
        S.record.rec101("19052180", "", G.getId());

        // 在需要的时候调用初始化功能
        Button btnGetFaceInfo = findViewById(R.id.btn_get_face_info);
        btnGetFaceInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                ActivityFaceDetection.this.initFaceInfo();
            }
        });
        requestPermission();
    }

    /**
     * The four permissions are checked one by one. At the first missing one, all four are
     * requested together with request code 101 and the method returns, so
     * PermissionUtils.requestPermission is then skipped. Below API 23, or when all four are held,
     * the PermissionUtils request with code 4 runs instead.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = { // 缺少这4个权限中的任何一个都进行授权
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
            for (int i = 0; i < permissions.length; i++) {
                int hasPermission = this.checkSelfPermission(permissions[i]);
                if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                    this.requestPermissions(permissions, 101);
                    return;
                }
            }
        }
        PermissionUtils.requestPermission(this, 4, grant);
    }

    /**
     * Sends empty phone and code values. A failure is silently dropped, and only onSuccess moves
     * on to the face scan.
     */
    private void initFaceInfo() {
        GetQuna.initFaceInfo("", "", new GetQuna.InitFaceInfoCallback() {
            @Override
            public void onFailure(String errMsg) {

            }

            @Override
            public void onSuccess(String displayMsg) {
                JumpFaceScanUtil.jumpFaceScan(ActivityFaceDetection.this, true);
            }
        });
    }

    /**
     * Every permission result, including the one for request code 101 above, goes to
     * PermissionUtils with the same empty grant callback.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionUtils.requestPermissionsResult(this, requestCode, permissions, grantResults, grant);
    }
}
