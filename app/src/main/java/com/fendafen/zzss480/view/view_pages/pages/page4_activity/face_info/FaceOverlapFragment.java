/*
 * Runs a timed face-video capture and uploads the result. A countdown ticking once a second on the
 * UI thread starts recording, posts RxBus events that tell the host to show eye and mouth prompts,
 * then stops recording. It sends the file as a multipart Volley request and answers with a success
 * dialog or a retry/quit dialog. The countdown, the progress dialog and the recording share
 * fragment state. initAlert must run before any upload path closes the progress dialog.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.face_info;

import android.annotation.SuppressLint;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.MultipartRequest;
import com.android.volley.toolbox.Volley;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.Config;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.login.EventOnFinishSetFaceInfoVerifyFirstPage;
import com.fendafen.zzss480.rxbus.events.main.EventFaceRecordOpenEyesTips;
import com.fendafen.zzss480.rxbus.events.main.EventFaceRecordOpenMouthTips;
import com.fendafen.zzss480.utils.file_util.FileUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.alert.ZZSSAlertUploadProgressBar;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceOverlapFragment extends CameraOverlapFragment {

    private int tick = 1;
    /**
     * With 9 and a decrement before each check, the ticks read 8 down to 0. Recording starts at 6,
     * about 2 s after start. The mouth prompt comes at 3, about 5 s. Recording stops at 0, about 8
     * s, so a clip runs about 6 s.
     */
    private final int COUNT_TIME = 9;
    int timerCount = COUNT_TIME;
    private ZZSSAlertUploadProgressBar progressBar;

    /**
     * A null value means no countdown is running. startCountTime uses this to refuse a second
     * start, and the tick and onDestroy reset it after shutting the executor down.
     */
    ScheduledExecutorService timer = null;

    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base fragment builds the camera view; the alert and countdown are set up only after
        // it exists.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        initAlert();
        startCountTime();
        // The preview callback only logs each frame and does no face processing.
        setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                Log.d("TICK", "" + tick);
                Log.d("CameraAndRecorder", "onPreviewFrame-----start");
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * If the file does not exist (recording failed, see CameraOverlapFragment.startRecord and
     * stopRecord), no request is sent; the progress dialog is closed and the retry dialog shown.
     */
    private void uploadFaceVideo(String path) {
        File file = new File(path);
        if (file.exists()) {
            lastUploadFaceVideo(file);
        } else {
            dismissProgressBar();
            showUploadTimeOutDialog("录制失败", "视频录制失败，请重新录制");
        }
    }

    private void startCountTime() {

        if (timer != null) return;
        timer = new ScheduledThreadPoolExecutor(1);
        timerCount = COUNT_TIME;

        // The TimerTask is used only as a Runnable for the scheduled executor, not with
        // java.util.Timer.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Every tick hops onto the UI thread, so timerCount, timer, the recording calls
                // and the dialogs are all touched on the main thread only.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if (--timerCount <= 0) {
                            // The executor shuts itself down from inside its own tick, and timer
                            // is cleared so a later startCountTime could run again.
                            if (timer != null && !timer.isShutdown()) {
                                timer.shutdownNow();
                                timer = null;
                            }
                            //拍摄结束
                            stopRecord();
                            Log.d("CameraAndRecorder", "stopRecord");
                            //开始上传视频
                            showProgressBar();
                            // Recording is stopped before getVideoPath is checked, so the upload
                            // sees the finished file. If no file exists, uploadFaceVideo shows the
                            // failure dialog instead.
                            uploadFaceVideo(getVideoPath());
                        } else {
                            // The eye prompt and startRecord fire together at 6, so the recording
                            // begins with the first instruction.
                            if (timerCount == 6) {
                                RxBus.getInstance().post(new EventFaceRecordOpenEyesTips());
                                startRecord();
                            }
                            if (timerCount == 3) {
                                RxBus.getInstance().post(new EventFaceRecordOpenMouthTips());
                            }
                        }
                    }
                });
            }
        };

        // There is no initial delay, so the first decrement runs at once and each later one
        // follows at a 1000 ms fixed rate.
        timer.scheduleAtFixedRate(task, 0, 1000, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onDestroy() {
        // Stops further ticks and ends any recording when the fragment is destroyed mid-countdown.
        if (timer != null) {
            timer.shutdownNow();
            timer = null;
        }
        stopRecord();
        super.onDestroy();
    }

    //初始化上传进度弹窗
    private void initAlert() {
        // The dialog is created at most once per fragment instance.
        if (progressBar == null)
            progressBar = new ZZSSAlertUploadProgressBar(getActivity());
    }

    //显示上传进度弹窗
    private void showProgressBar() {
        if (progressBar != null && !progressBar.isShowing())
            progressBar.show();
    }

    //关闭上传进度弹窗
    private void dismissProgressBar() {
        // This has no null check, unlike showProgressBar, so it depends on initAlert having run in
        // onCreateView.
        if (progressBar.isShowing()) progressBar.dismiss();
    }

    /**
     * 弹出上传成功弹窗
     *
     * @param title   标题
     * @param message 内容
     */
    private void showUploadSuccessDialog(String title, String message) {
        S.record.rec101("19052182", "", G.getId());
        new ZZSSAlert(this.getActivity(), title, message, "确定", new ZZSSAlert.ButtListener() {
            @Override
            public void click(ZZSSAlert alert) {
                dismissProgressBar();
                alert.dismiss();
                // Result code 200 is the only success signal given to the launching activity, and
                // it is set just before finish.
                getActivity().setResult(200);
                getActivity().finish();
            }
        }, false).show();
    }

    //上传人脸视频
    private void lastUploadFaceVideo(File videoFileNews) {
        Map<String, String> uploadVideoParams = new HashMap<>();
        uploadVideoParams.put("city", G.getCityId()); //城市id
        uploadVideoParams.put("uid", G.getId()); //用户id
        uploadVideoParams.put("mobile", G.getMobile()); //用户手机号
        // The rotation is always sent as the fixed value 270, whatever the device reports.
        uploadVideoParams.put("rotate", "270");//视频预览旋转角度

        // The stored face_info_status is sent as flag when it is non-empty; otherwise flag
        // defaults to "1".
        if (!TextUtils.isEmpty(G.getS("face_info_status"))) {
            uploadVideoParams.put("flag", G.getS("face_info_status"));
        } else {
            uploadVideoParams.put("flag", "1");
        }

        // Config.isTest chooses between the test and normal upload endpoints.
        String url = Config.isTest ? U.FACE_VIDEO_UPLOAD_TEST : U.FACE_VIDEO_UPLOAD_NORMAL;
        MultipartRequest request = new MultipartRequest(url,
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dismissProgressBar();
                        // The local file is deleted and the failure dialog shown only for a
                        // non-null error. Passing empty strings makes showUploadTimeOutDialog use
                        // its default title and message.
                        if (error != null) {
                            //上传失败弹窗
                            showUploadTimeOutDialog("", "");
                            //删除本地视频缓存
                            FileUtil.deleteFile(videoFileNews);
                        }
                    }
                },
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONObject dataObject = jsonObject.getJSONObject("data");

                            String title = dataObject.getString("title");
                            String msg = dataObject.getString("msg");
                            // title and msg are read before success, so a reply missing data,
                            // title or msg throws JSONException even when success is present.
                            boolean isUploadSuccess = jsonObject.getBoolean("success");
                            if (isUploadSuccess) {
                                // Blank server texts are replaced by built-in defaults, which
                                // differ between the success and failure branches.
                                if (TextUtils.isEmpty(title)) title = "上传成功";
                                if (TextUtils.isEmpty(msg)) msg = "我们将对您提交的信息进行审核，审核结果会发至您的“消息中心”，请注意查收";

                                dismissProgressBar();
                                //提示上传成功
                                showUploadSuccessDialog(title, msg);
                                //通知人脸信息认证完成
                                RxBus.getInstance().post(new EventOnFinishSetFaceInfoVerifyFirstPage());
                            } else {
                                if (TextUtils.isEmpty(title)) title = "上传超时";
                                if (TextUtils.isEmpty(msg)) msg = "上传失败，请检查您的网络状况";

                                dismissProgressBar();
                                //上传失败弹窗
                                showUploadTimeOutDialog(title, msg);
                            }

                            //删除本地视频缓存
                            FileUtil.deleteFile(videoFileNews);
                        } catch (JSONException e) {
                            //删除本地视频缓存
                            FileUtil.deleteFile(videoFileNews);
                            // A malformed reply only deletes the file and closes the progress
                            // dialog; no dialog is shown and the activity stays open.
                            dismissProgressBar();
                        }
                    }
                }, "video", videoFileNews, uploadVideoParams);

        // Each upload builds a new Volley request queue instead of reusing a shared one.
        Volley.newRequestQueue(getActivity()).add(request);
    }

    /**
     * 弹出上传失败弹窗
     */
    private void showUploadTimeOutDialog(String title, String message) {
        S.record.rec101("19052183", "", G.getId());
        // Blank arguments fall back to the timeout texts, so callers can pass "" to get the
        // generic failure message.
        if (TextUtils.isEmpty(title)) title = "上传超时";
        if (TextUtils.isEmpty(message)) message = "上传失败，请检查您的网络状况";

        // The first listener belongs to the retry button and the second to the quit button.
        new ZZSSAlert(this.getActivity(), title, message, "再试一次", "退出", new ZZSSAlert.ButtListener() {
            @Override
            public void click(ZZSSAlert alert) {
                S.record.rec101("19052185", "", G.getId());
                dismissProgressBar();
                // Retry closes this activity and launches the face tracker screen again by its
                // intent action, restarting the whole countdown.
                getActivity().finish();
                JumpActivity.jump(getActivity(), "com.fendafen.intent.action.ACTIVITY_FACE_TRACKER");
            }
        }, new ZZSSAlert.ButtListener() {
            @Override
            public void click(final ZZSSAlert alert) {
                // Quit does not leave at once. It opens a second confirmation, where continuing
                // relaunches the tracker and closing just finishes.
                S.record.rec101("19052184", "", G.getId());
                new ZZSSAlert(getActivity(), "趣拿提示", getResources().getString(R.string.tips_check_face_quit), "继续认证", "关闭", new ZZSSAlert.ButtListener() {
                    @Override
                    public void click(ZZSSAlert alert) {
                        alert.dismiss();
                        getActivity().finish();
                        JumpActivity.jump(getActivity(), "com.fendafen.intent.action.ACTIVITY_FACE_TRACKER");
                    }
                }, new ZZSSAlert.ButtListener() {
                    @Override
                    public void click(ZZSSAlert alert) {
                        alert.dismiss();
                        getActivity().finish();
                    }
                }, false).show();
            }
        }, false).show();
    }
}
