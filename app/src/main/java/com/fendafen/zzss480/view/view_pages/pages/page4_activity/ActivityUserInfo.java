/*
 * Shows and edits the signed-in user's profile screen. It loads sex, birthday and a reward amount
 * from the server, changes sex and birthday through dialog fragments, and jumps to other screens
 * for name, mobile, WeChat and address. The avatar flow runs from the album picker (request 23), a
 * gallery result (8852) or the camera (8851) into resizePicture, which starts a square crop into
 * imgTempUri. The crop result (low 16 bits equal to 6709) reaches receiveFromCorpPicture, which
 * scales, saves and uploads the image on a pool thread. The fields birth, sex and normalLeg are
 * filled by getUserInfo and read by showPrizeDialog to choose between a claim dialog and a reward
 * toast.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import com.soundcloud.android.crop.Crop;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4UserinfoBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.request.GetUser;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.viewpage4.EventRefreshUserCenter;
import com.fendafen.zzss480.thread.PriorityRunnable;
import com.fendafen.zzss480.thread.ThreadFactory;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.dialog_util.DialogUtil;
import com.fendafen.zzss480.utils.file_util.FileUtil;
import com.fendafen.zzss480.utils.file_util.UploadUtil;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.matisse_util.MatisseUtils;
import com.fendafen.zzss480.utils.permisson_util.PermissionUtils;
import com.fendafen.zzss480.utils.pic_util.BitmapUtil;
import com.fendafen.zzss480.utils.pic_util.PickPhotoUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlertNormalDialog;
import com.fendafen.zzss480.view.view_pages.base.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.ActivityTaskCenterNew;
import com.fendafen.zzss480.widget.dialog.userinfo.UpdateBirthdayDialogFragment;
import com.fendafen.zzss480.widget.dialog.userinfo.UpdateUserInfoDialogFragment;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.zhihu.matisse.Matisse;
import v1.ClickTracker;

/**
 * @profile  用户信息
 */
public class ActivityUserInfo extends ViewPageCheckLoginActivity
        implements JumpAction, C, GlobalConstants {
    private static final String TAG = "ActivityUserInfo";

    /**
     * Set to this same instance in onCreate and used wherever an Activity is needed inside lambdas
     * and callbacks.
     */
    private Activity activity;

    private ViewPage4UserinfoBinding binding;

    /**
     * Created on the first birthday tap and reused afterwards, so its callback stays bound to this
     * activity's binding and fields.
     */
    private UpdateBirthdayDialogFragment birthdayDialogFragment;

    /**
     * Created in onCreate. It supplies the camera Uri for the 8851 result, takes the photo once
     * permission request 4 is granted, and deletes its default image after a successful upload.
     */
    private PickPhotoUtil pickPhotoUtil;
    private UpdateUserInfoDialogFragment sexDialog;
    /**
     * onWindowFocusChanged runs each time the window regains focus, so this flag keeps the
     * "selectPhoto" extra from reopening the picker more than once.
     */
    private boolean showed = false;

    /**
     * Filled by getUserInfo, with "" when the server omits a value. A non-empty birth or sex
     * before a change counts as an edit, which suppresses the first-fill reward toast.
     */
    private String normalLeg = "";
    private String sex = "";
    private String birth = "";

    /**
     * Registered in onCreate with a callback fixed to request code 8852, so any result it delivers
     * takes the gallery branch.
     */
    ActivityResultLauncher<Intent> launcher;

    /**
     * 裁剪后图片的临时文件
     */
    Uri imgTempUri = Uri.fromFile(new File(S.getImageCachePath(), "cropTemp"));

    /**
     * Posts the uid and, on a JSON object reply with success true, reads each field in its own
     * try. A missing key keeps the previous value instead of skipping the other fields. Non-object
     * replies and success false leave the screen unchanged.
     */
    private void getUserInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", G.getId());

        GetData.getDataPost(false, U.USER_INFO_CHECK, null, params, parse -> {
            if (!parse.typeIsJsonObject()) return;
            JSONObject object = parse.getJsonObject();
            try {
                if (object.getBoolean("success")) {
                    JSONObject obj = object.getJSONObject("data");

                    try {// 生日
                        birth = obj.getString("birth");
                    } catch (JSONException ignored) {
                    }
                    try {// 蟹腿
                        normalLeg = obj.getString("normalLeg");
                    } catch (JSONException ignored) {
                    }
                    try {// 性别
                        sex = obj.getString("sex");
                    } catch (JSONException ignored) {

                    }
                    // Runs even when some keys were absent, so unset fields show the reward
                    // placeholder.
                    showUserInfo(sex, birth, normalLeg);
                }
            } catch (JSONException ignored) {
            }
        }, null);
    }

    /**
     * @info 还没有地址，先跳添加，有地址到列表
     */
    private void jumpToAddress() {
        // With a stored address the list opens, otherwise the add-address screen opens directly.
        if (Util.hasLocalAddress()) {
            JumpActivity.jump(this, "com.fendafen.intent.action.ADDRESSZZSS");
        } else {
            JumpActivity.jump(activity, "com.fendafen.intent.action.ADDADDRESSZZSS");
        }
    }

    /**
     * 生日
     */
    private void showBirthDayDialog() {
        if (null == birthdayDialogFragment) {
            // The new birthday is sent with field type "1". A failure only shows the server
            // message and keeps the dialog open.
            birthdayDialogFragment = new UpdateBirthdayDialogFragment(this, value -> {
                GetUser.modifyUserInfo("1", value, new GetUser.UserInfoModifyCallback() {
                    @Override
                    public void onFailed(String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(String tip, boolean isPrize, boolean status) {
                        binding.tvBirthday.setText(value);
                        // isEdit is computed from the old birth before the assignment below.
                        // Reversing the two steps would treat a first-time fill as an edit and
                        // drop the reward toast.
                        showPrizeDialog(tip, isPrize, status, !Util.isNullString(birth));
                        birth = value;
                        birthdayDialogFragment.dismiss();
                    }
                });

            });
        }

        birthdayDialogFragment.show(getSupportFragmentManager(), "USER_BIRTH");

        Handler handler = new Handler(Looper.getMainLooper());
        // Waits 500 ms after show() before opening the keyboard on the dialog's edit text. Any
        // exception from that call is swallowed.
        handler.postDelayed(() -> {
            try {
                Util.showKeyboard(ActivityUserInfo.this, birthdayDialogFragment.getEditText());
            } catch (Exception ignored) {
            }
        }, 500);
    }

    /**
     * 性别
     */
    private void showSexDialog() {
        if (null == sexDialog) {
            // Position 0 maps to "male" and every other position to "female". The choice is sent
            // with field type "5".
            sexDialog = new UpdateUserInfoDialogFragment(this, 0, (view, position, _item) -> {
                String tempSex;
                if (position == 0) {
                    tempSex = "male";
                } else {
                    tempSex = "female";
                }

                GetUser.modifyUserInfo("5", tempSex, new GetUser.UserInfoModifyCallback() {
                    @Override
                    public void onFailed(String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(String tip, boolean isPrize, boolean status) {
                        binding.tvUserSex.setText(position == 0 ? "男" : "女");
                        // As with the birthday, the old sex decides isEdit before it is
                        // overwritten with tempSex.
                        showPrizeDialog(tip, isPrize, status, !Util.isNullString(sex));
                        sex = tempSex;
                        sexDialog.dismiss();
                    }
                });
            });
        }

        sexDialog.show(getSupportFragmentManager(), "USER_SEX");
    }

    /**
     * 处理裁剪后的图片并上传头像
     */
    private void receiveFromCorpPicture() {
        // Reads the crop output that resizePicture wrote. If the file is missing or cannot be
        // decoded, the method returns without a message.
        Bitmap bitmap = BitmapFactory.decodeFile(imgTempUri.getEncodedPath());
        if (null == bitmap) return;

        // 缩放图片
        Bitmap compressBmp = BitmapUtil.zoomBitmap(bitmap, 200);
        // 保存图片
        BitmapUtil.savePicture(compressBmp, S.getImageFilePath(), "userPhoto.jpg", 80);

        // Network work runs on the pool thread. Every toast and view update is posted back with
        // runOnUiThread.
        ThreadFactory.getDefaultNormalPool().execute(new PriorityRunnable() {
            @Override
            public void doSth() {
                String postUrl;
                String userId = G.getId();
                HashMap<String, File> picMap = new HashMap<>();
                picMap.put("headFile", new File(S.getImageFilePath(), "userPhoto.jpg"));

                Map<String, String> params = new HashMap<>();
                params.put("userId", userId);
                // The upload URL is HEAD_URL with the user id appended, and the id is also sent as
                // a form field.
                postUrl = U.HEAD_URL.append(userId).getUrl().getFullUrl();

                String response = null;
                try {
                    // An IOException leaves response null, which the next check reports as an
                    // upload failure.
                    response = UploadUtil.post(postUrl, params, picMap);
                } catch (IOException ignored) {
                }
                if (Util.isNullString(response)) {
                    runOnUiThread(() -> toast("上传失败"));
                    return;
                }
                // A non-empty response reaches this point even when the server reports failure. The
                // refresh events below are posted in that case too; a reply that does not parse ends here.
                if (null != response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // On success the returned avatar URL is stored under "headZZSS" only when
                        // non-empty. refreshHeadImg then reloads from that key, so an empty value
                        // keeps the old picture.
                        if (jsonObject.getBoolean("success")) {
                            if (jsonObject.has("data")) {
                                String data = jsonObject.getString("data");
                                if (!Util.isNullString(data)) {
                                    G.setS("headZZSS", data);
                                }
                            }
                            S.record.rec101("13002");
                            refreshHeadImg();
                            pickPhotoUtil.deleteDefaultImage();
                            runOnUiThread(() -> toast("提交成功"));
                        } else {
                            runOnUiThread(() -> {
                                try {
                                    toast(jsonObject.getString("msg"));
                                } catch (JSONException ignored) {
                                }
                            });
                        }
                    } catch (JSONException e) {
                        runOnUiThread(() -> toast("上传失败"));
                        return;
                    }
                }

                // 刷新个人中心
                RxBus.getInstance().post(new EventRefreshUserCenter());

                // 刷新任务中心状态
                ActivityTaskCenterNew.refreshStatus();

                // Logs the URL together with the raw reply, after the refresh events have been
                // posted.
                ZZSSLog.d("上传头像结果:", postUrl + "  " + response);
            }
        });
    }

    private void refreshHeadImg() {
        // Runs on the UI thread so the upload thread can call it. With no stored URL the current
        // image is left as is.
        runOnUiThread(() -> {
            if (!Util.isNullString(G.getS("headZZSS"))) {
                GlideUtils.loadCircleImage(activity, G.getS("headZZSS"), binding.userPhoto, R.mipmap.icon_def_head, 0,
                        R.color.border
                );
            }
        });
    }

    private void resetRedTips() {
        // 用户中心 - 用户信息的小红点
        S.getUserInfoRedTips("2", data -> {
            G.ActionFlag.showRedTipsOfMineWithUserInfo = false;// 重置状态
        });
    }

    private void selectPhoto() {
        // Opens the album limited to images with a maximum of 1 selection. Request code 23 is
        // routed in onActivityResult, which uses only the first Uri.
        MatisseUtils.openAlbumOnlyImage(activity, false, true, 1, 23);
    }

    //用户存在微信昵称，设置昵称不可点
    private void setWxNick(String wxNick) {
        // An empty nick leaves the row clickable so authorization can still start.
        if (!Util.isNullString(wxNick)) {
            binding.userWxAccount.setText(wxNick);
            binding.llArrowOfWx.setVisibility(View.INVISIBLE);
            binding.userWxAccountItem.setOnClickListener(null);
        }
    }

    /**
     * @Info 点击事件
     */
    @Override
    public void onClick(View view) {
        // Tracking and the base class see the click before the id is dispatched.
        ClickTracker.trackClick(view);
        super.onClick(view);
        switch (view.getId()) {
            case R.id.address:
                S.record.rec101("11510");

                // 遵守用户协议
                if (DialogUtil.isAgreedPolicy()) {
                    jumpToAddress();
                } else {
                    // When the server reports no agreement, the policy dialog opens. Confirming
                    // records the agreement without waiting for its result and then jumps.
                    GetQuna.checkPolicyAgreement(isAgreed -> {
                        if (isAgreed) {
                            jumpToAddress();
                        } else {
                            DialogUtil.showPolicyDialog(activity, dialog -> {
                                    GetQuna.recordPolicyAgreement(freeBooleanResult -> {

                                    });

                                    jumpToAddress();

                            });
                        }
                    });
                }
                break;
            case R.id.userPhotoEditItem:
                selectPhoto();
                break;
            case R.id.userNameEditItem:
                S.record.rec101("11504");
                JumpActivity.jump(this, "com.fendafen.intent.action.USERNAMEEDITZZSS");
                break;
            case R.id.userSexEditItem:
                S.record.rec101("11506");
                showSexDialog();
                break;
            case R.id.userMobileEditItem:
                S.record.rec101("11502");
                JumpActivity.jump(this, "com.fendafen.intent.action.JUMP_ACTIVITY_MODIFY_MOBILE_ONE_KEY_VERIFY");
                break;
            case R.id.userWxAccountItem://未授权
                JumpPara jumpPara = new JumpPara();
                jumpPara.put("src", "2");
                JumpActivity.jump(this, "com.fendafen.intent.action.JUMP_ACTIVITY_WX_AUTHORIZE", jumpPara);
                break;
            case R.id.userBirthdayItem:
                showBirthDayDialog();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The binding must exist before the listeners below are attached to its views.
        binding = DataBindingUtil.setContentView(this, R.layout.view_page_4_userinfo);

        binding.userPhotoEditItem.setOnClickListener(this);
        binding.userMobileEditItem.setOnClickListener(this);
        binding.userWxAccountItem.setOnClickListener(this);
        binding.userNameEditItem.setOnClickListener(this);
        binding.userSexEditItem.setOnClickListener(this);
        binding.userBirthdayItem.setOnClickListener(this);
        binding.address.setOnClickListener(this);

        pickPhotoUtil = new PickPhotoUtil(activity);
        pickPhotoUtil.initPopwindow();

        // Registration happens in onCreate, before the activity is started, as the activity-result
        // API requires.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MyActivityResultCallback(8852));

        resetRedTips();

        // The user info is requested once per creation. onResume does not refresh sex or birthday.
        getUserInfo();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to PermissionUtils, which reports granted codes through grant.
        PermissionUtils.requestPermissionsResult(activity, requestCode, permissions, grantResults, grant);
    }

    private final PermissionUtils.PermissionGrant grant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                // Request 4 is tied to the camera: once granted, the photo capture starts.
                case 4:
                    pickPhotoUtil.goToTakePhoto();
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The event is recorded even when the binding check below returns early.
        S.record.rec101("13254", "", G.getId());
        if (null == binding) return;
        refreshHeadImg();
        binding.tvMobile.setText(G.getMobile());
        binding.tvNickName.setText(G.getNickName());


        String wxNick = G.getS("wxNickZZSS");
        // Both branches show the stored nick. The binding flag is only reset here.
        if (G.ActionFlag.isWXBinding) {
            setWxNick(wxNick);
            G.ActionFlag.isWXBinding = false;
        } else {
            setWxNick(wxNick);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {// 获取视图窗口焦点
            // 强制隐藏键盘
            Util.hideKeyboard(this);

            // 带【selectPhoto】参数时，直接拉起选择器
            if (!showed) {
                // Any non-empty value of the "selectPhoto" extra opens the picker, and showed
                // stops it from opening again.
                if (!Util.isNullString(getIntent().getStringExtra("selectPhoto"))) {
                    showed = true;
                    selectPhoto();
                }
            }
        }
    }

    //处理图片
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The mask keeps the low 16 bits, so a request code with upper bits set still matches the
        // crop code. For example, 0x10000 + 6709 = 72245 masks to 6709.
        int low16 = 0xffff & requestCode;
        if (resultCode == RESULT_OK) {
            if (requestCode == 8852) {
                receiveFromPicture(data);
            } else if (requestCode == 8851) {
                // The camera result carries no useful data, so the Uri prepared by pickPhotoUtil
                // is used instead.
                receiveFromCamera(pickPhotoUtil.getUri());
            } else if (low16 == 6709) {
                receiveFromCorpPicture();
            } else if (requestCode == 23) {
                // Only the first selected Uri is cropped, and an empty or null list does nothing.
                List<Uri> uris = Matisse.obtainResult(data);

                if (Util.isListNonEmpty(uris)) {
                    resizePicture(uris.get(0));
                }
            }
        }
    }

    /**
     * 后台延时后裁剪相机取图
     *
     * @param uri 拍照图片的uri
     */
    public void receiveFromCamera(final Uri uri) {
        ThreadFactory.getDefaultNormalPool().execute(new PriorityRunnable() {
            @Override
            public void doSth() {
                // Sleeps 100 ms and then posts the crop, so a normal run takes one pass. The loop
                // repeats only when the sleep is interrupted and gives up after the 201st
                // interruption.
                int count = 0;
                while (true) {
                    try {
                        Thread.sleep(100);
                        runOnUiThread(() -> {
                            resizePicture(uri);
                        });
                        break;
                    } catch (InterruptedException e) {
                        count++;
                        if (count > 200) {
                            ZZSSLog.e(getClass().toString(), "get picture fail");
                            break;
                        }
                    }
                }
            }
        });

    }

    public void receiveFromPicture(Intent data) {
        if (null == data) {
            return;
        }
        Uri uri = data.getData();

        try {
            // The Uri string is URL-decoded first. A null Uri or a null decoded string ends the
            // method without a crop.
            String uriUrl = null == uri ? null : URLDecoder.decode(uri.toString(), "UTF-8");
            Uri theUri = null == uriUrl ? null : Uri.parse(uriUrl);
            if (null != uriUrl) {
                // A ':' after the first character, as in a scheme, is resolved to a file path
                // through FileUtil. Other strings are cropped from the parsed Uri directly.
                if (uriUrl.indexOf(':') > 0) {

                    String path = FileUtil.getPath(this, theUri); //path可为null
                    // When the path cannot be resolved, nothing happens and no message is shown.
                    if (path != null) {
                        resizePicture(Uri.fromFile(new File(path)));//裁剪
                    }
                } else {

                    resizePicture(theUri);//裁剪
                }
            }
        } catch (UnsupportedEncodingException ignored) {
        }
    }

    /**
     * 裁剪照片
     */
    void resizePicture(Uri uri) {
        // Writes a square crop to imgTempUri. Its result comes back through the 6709 branch, which
        // then reads that file.
        if (uri != null) {
            Crop.of(uri, imgTempUri).asSquare().start(this);
        }
    }

    /**
     * Mirrors onActivityResult, but the request code is fixed when the callback is created, so
     * only one branch can ever run.
     */
    private class MyActivityResultCallback implements ActivityResultCallback<ActivityResult> {
        private final int requestCode;

        public MyActivityResultCallback(int requestCode) {
            this.requestCode = requestCode;

        }

        @Override
        public void onActivityResult(ActivityResult result) {
            int resultCode = result.getResultCode();
            // The same low-16-bit mask as in onActivityResult.
            int requestCodeLow16 = 0xffff & this.requestCode;
            if (resultCode == RESULT_OK) {
                if (this.requestCode == 8852) {
                    receiveFromPicture(result.getData());
                } else if (this.requestCode == 8851) {
                    receiveFromCamera(pickPhotoUtil.getUri());
                } else if (requestCodeLow16 == 6709) {
                    receiveFromCorpPicture();
                } else if (this.requestCode == 23) {
                    List<Uri> uris = Matisse.obtainResult(result.getData());

                    if (Util.isListNonEmpty(uris)) {
                        resizePicture(uris.get(0));
                    }
                }
            }
        }
    }

    /**
     * 弹出领取蟹腿
     */
    private void showPrizeDialog(String msg, boolean isPrize, boolean uploadStatus, boolean isEdit) {
        // A pending prize with uploadStatus false shows a claim dialog that names msg as the
        // amount and links to the task center. Otherwise a first-time fill toasts normalLeg. For
        // example, with birth "" and normalLeg "5", isEdit is false and the toast reads "获取5蟹腿".
        if (isPrize && !uploadStatus) {//去领取
            DialogUtil.showNormalDialog(ActivityUserInfo.this,
                    "奖励待领取", "你已完成【完善个人资料】任务，\n快去领取" + msg + "个蟹腿", "先不了", "去领取", 0, false, ZZSSAlertNormalDialog::dismiss,
                    dialog -> JumpActivity.jump(ActivityUserInfo.this, "com.fendafen.intent.action.ACTIVITY_TASK_CENTER_NEW"));
        } else {
            if (!TextUtils.isEmpty(normalLeg) && !isEdit) {
                toast("获取" + normalLeg + "蟹腿");
            }
        }
    }

    private void showUserInfo(String sex, String birth, String normalLeg) {
        // The placeholder for unset fields carries the reward amount. For example, normalLeg "10"
        // gives "额外奖励+10蟹腿 未填写".
        String defaultColor = "额外奖励+" + normalLeg + "蟹腿 " + "未填写";

        if (Util.isNullString(sex)) {
            binding.tvUserSex.setText(defaultColor);
        } else {
            // Any non-empty value other than "male" is shown as 女.
            if ("male".equals(sex)) {
                binding.tvUserSex.setText("男");
            } else {
                binding.tvUserSex.setText("女");
            }
        }

        if (Util.isNullString(birth)) {
            binding.tvBirthday.setText(defaultColor);
        } else {
            binding.tvBirthday.setText(birth);
        }
    }

}
