/*
 * Shows a full-screen front-camera preview whose lifetime is decided by two signals together: the
 * camera opens only once the surface exists and the fragment is resumed, whichever comes second,
 * and is released on pause or when the surface is destroyed. startRecord hands the open camera to
 * a MediaRecorder that writes a low-quality profile to one fixed file in the cache directory.
 * stopRecord and every teardown path stop the recorder, delete the file if stopping fails and lock
 * the camera again. A preview callback set before or after opening is applied to the camera.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.face_info;

import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.IOException;

/**
 * Front-camera preview that can record a short video: the preview runs while the fragment is
 * resumed; startRecord records to getVideoPath() until stopRecord.
 */
@SuppressWarnings("deprecation")
public class CameraOverlapFragment extends Fragment implements SurfaceHolder.Callback {

    /**
     * Non-null only between a successful Camera.open and releaseCamera.
     */
    private Camera camera;
    private MediaRecorder mediaRecorder;
    private SurfaceHolder surfaceHolder;
    /**
     * Kept so a callback set before the camera opens is applied by openCamera.
     */
    private Camera.PreviewCallback previewCallback;
    /**
     * True only after MediaRecorder.start succeeded.
     */
    private boolean recording = false;
    /**
     * Null until onCreateView runs.
     */
    private String videoPath;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SurfaceView surfaceView = new SurfaceView(inflater.getContext());
        surfaceView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(this);
        videoPath = new File(inflater.getContext().getCacheDir(), "face_record.mp4").getAbsolutePath();
        return surfaceView;
    }

    public void setPreviewCallback(Camera.PreviewCallback previewCallback) {
        this.previewCallback = previewCallback;
        if (camera != null) {
            camera.setPreviewCallback(previewCallback);
        }
    }

    public String getVideoPath() {
        return videoPath;
    }

    private void openCamera() {
        // Prevents a second open and waits for the surface, since the preview needs a display.
        if (camera != null || surfaceHolder == null) {
            return;
        }
        try {
            // Stays 0 when no front camera is found; the loop stops at the first front-facing one,
            // so with a back camera at 0 and a front camera at 1 it picks 1.
            int cameraId = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    cameraId = i;
                    break;
                }
            }
            camera = Camera.open(cameraId);
            if (camera == null) {
                return;
            }
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceHolder);
            camera.setPreviewCallback(previewCallback);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            releaseCamera();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            // The callback is cleared before stopping so no frame reaches it after release.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void startRecord() {
        if (recording || camera == null) {
            return;
        }
        try {
            // The camera must be unlocked before MediaRecorder.setCamera; releaseRecorder locks it
            // again.
            camera.unlock();
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setCamera(camera);
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            // setProfile has to follow the audio and video sources, as MediaRecorder requires.
            mediaRecorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_LOW));
            // Rotation metadata in degrees written into the output file.
            mediaRecorder.setOrientationHint(270);
            mediaRecorder.setOutputFile(videoPath);
            mediaRecorder.setPreviewDisplay(surfaceHolder.getSurface());
            mediaRecorder.prepare();
            mediaRecorder.start();
            recording = true;
        } catch (IOException | RuntimeException e) {
            // Deletes any partial file and frees the recorder, which also locks the camera again.
            new File(videoPath).delete();
            releaseRecorder();
        }
    }

    public void stopRecord() {
        if (recording && mediaRecorder != null) {
            try {
                // MediaRecorder.stop throws RuntimeException when no usable data was recorded, and
                // the file is then deleted.
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                new File(videoPath).delete();
            }
        }
        // Reset even when nothing was recording, so stopRecord can be called at any time.
        recording = false;
        releaseRecorder();
    }

    private void releaseRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
            // The camera was unlocked only when a recorder was created, so it is locked again only
            // in that case.
            if (camera != null) {
                camera.lock();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        openCamera();
    }

    @Override
    public void onPause() {
        // Recording stops before the camera is released because the recorder is still using it.
        stopRecord();
        releaseCamera();
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        // surfaceCreated can arrive before or after onResume; this check covers the case where it
        // comes second.
        if (isResumed()) {
            openCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared first so openCamera will not bind to a destroyed surface.
        surfaceHolder = null;
        stopRecord();
        releaseCamera();
    }
}
