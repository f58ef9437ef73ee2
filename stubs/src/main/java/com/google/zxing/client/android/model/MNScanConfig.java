// Stand-in for MNZXingCode's MNScanConfig and its Builder: how the scanner page looks. The stand-in
// page (see CaptureActivity) uses the open/exit animations, the hint text, the background and
// status bar colours and the custom view; the camera settings are held only.
package com.google.zxing.client.android.model;

import com.google.zxing.client.android.other.MNCustomViewBindCallback;

public class MNScanConfig {

    /**
     * Only Line exists here; MNZXingCode also offers a Grid style, which the grid settings shape.
     */
    public enum LaserStyle {
        Line
    }

    /**
     * These flags, and the scan colour, laser and grid settings below, are stored but read by
     * nothing here; in MNZXingCode they drive the page's buttons, beep, vibration and scan frame.
     */
    boolean showVibrate;
    boolean showBeep;
    boolean showPhotoAlbum;
    boolean showLightController;
    boolean showZoomController;
    boolean fullScreenScan;
    boolean supportMultiQRCode;
    int activityOpenAnime;
    int activityExitAnime;
    String scanHintText;
    String scanHintTextColor;
    int scanHintTextSize;
    String scanColor;
    LaserStyle laserStyle = LaserStyle.Line;
    String bgColor;
    int gridScanLineColumn;
    int gridScanLineHeight;
    int scanFrameHeightOffsets;
    String statusBarColor;
    boolean statusBarDarkMode;
    int customShadeViewLayoutID;
    MNCustomViewBindCallback customViewBindCallback;

    public int getActivityOpenAnime() {
        return activityOpenAnime;
    }

    public int getActivityExitAnime() {
        return activityExitAnime;
    }

    public String getScanHintText() {
        return scanHintText;
    }

    public String getScanHintTextColor() {
        return scanHintTextColor;
    }

    public int getScanHintTextSize() {
        return scanHintTextSize;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public boolean isStatusBarDarkMode() {
        return statusBarDarkMode;
    }

    public int getCustomShadeViewLayoutID() {
        return customShadeViewLayoutID;
    }

    public MNCustomViewBindCallback getCustomViewBindCallback() {
        return customViewBindCallback;
    }

    public static class Builder {
        private final MNScanConfig config = new MNScanConfig();

        public Builder isShowVibrate(boolean show) {
            config.showVibrate = show;
            return this;
        }

        public Builder isShowBeep(boolean show) {
            config.showBeep = show;
            return this;
        }

        public Builder isShowPhotoAlbum(boolean show) {
            config.showPhotoAlbum = show;
            return this;
        }

        public Builder isShowLightController(boolean show) {
            config.showLightController = show;
            return this;
        }

        public Builder isShowZoomController(boolean show) {
            config.showZoomController = show;
            return this;
        }

        public Builder setActivityOpenAnime(int anim) {
            config.activityOpenAnime = anim;
            return this;
        }

        public Builder setActivityExitAnime(int anim) {
            config.activityExitAnime = anim;
            return this;
        }

        public Builder setScanHintText(String text) {
            config.scanHintText = text;
            return this;
        }

        public Builder setScanHintTextColor(String color) {
            config.scanHintTextColor = color;
            return this;
        }

        public Builder setScanHintTextSize(int sizeSp) {
            config.scanHintTextSize = sizeSp;
            return this;
        }

        public Builder setScanColor(String color) {
            config.scanColor = color;
            return this;
        }

        public Builder setLaserStyle(LaserStyle style) {
            config.laserStyle = style;
            return this;
        }

        public Builder setBgColor(String color) {
            config.bgColor = color;
            return this;
        }

        public Builder setFullScreenScan(boolean fullScreen) {
            config.fullScreenScan = fullScreen;
            return this;
        }

        public Builder setGridScanLineColumn(int column) {
            config.gridScanLineColumn = column;
            return this;
        }

        public Builder setGridScanLineHeight(int height) {
            config.gridScanLineHeight = height;
            return this;
        }

        public Builder setScanFrameHeightOffsets(int offsets) {
            config.scanFrameHeightOffsets = offsets;
            return this;
        }

        public Builder setSupportMultiQRCode(boolean support) {
            config.supportMultiQRCode = support;
            return this;
        }

        /** Look of the marks on found codes (size, stroke, stroke width, colours); held only. */
        public Builder setResultPointConfigs(int size, int strokeSize, int strokeWidth, String strokeColor, String color) {
            // All five arguments are dropped here, though MNZXingCode keeps them to draw the
            // marks.
            return this;
        }

        public Builder setStatusBarConfigs(String color, boolean darkMode) {
            config.statusBarColor = color;
            config.statusBarDarkMode = darkMode;
            return this;
        }

        public Builder setCustomShadeViewLayoutID(int layoutId, MNCustomViewBindCallback callback) {
            config.customShadeViewLayoutID = layoutId;
            config.customViewBindCallback = callback;
            return this;
        }

        public MNScanConfig builder() {
            return config;
        }
    }
}
