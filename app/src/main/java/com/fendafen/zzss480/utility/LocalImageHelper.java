/*
 * Singleton that builds an ordered map of folder name to images from a MediaStore query. It also
 * keeps the picking state shared across album screens: the checked list, the last camera path and
 * a result flag. initImage rebuilds only the folder map and clear resets only the picking state,
 * so either can be redone without touching the other. getFolderMap and getCheckedItems return the
 * live internal collections.
 */
package com.fendafen.zzss480.utility;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.constants.C;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 本地相册：扫描手机里的图片（按文件夹分组），并保存本次已选中的图片和拍照路径。
 * 单例，选中的图片在多次打开相册之间保留，调用 clear() 重新开始。
 */
public class LocalImageHelper implements C {

    /** 全部图片所在的文件夹名 */
    public static final String ALL_FOLDER = "所有图片";

    private static LocalImageHelper instance;

    public static synchronized LocalImageHelper getInstance() {
        if (instance == null) {
            instance = new LocalImageHelper();
        }
        return instance;
    }

    /**
     * Callers add and remove picks directly on this list; LocalFile.equals lets them match entries
     * by path.
     */
    private final List<LocalFile> checkedItems = new ArrayList<>();
    /**
     * LinkedHashMap keeps insertion order, so the all-images folder comes first and the others
     * follow in the order their newest image was met.
     */
    private final Map<String, List<LocalFile>> folders = new LinkedHashMap<>();
    private String cameraImgPath;
    private boolean resultOk = false;

    private LocalImageHelper() {
    }

    /**
     * 扫描系统相册（新的在前），"所有图片"放在第一个文件夹
     */
    public synchronized void initImage() {
        // Cleared before querying, so a failed query leaves just the empty all-images folder.
        folders.clear();
        List<LocalFile> all = new ArrayList<>();
        folders.put(ALL_FOLDER, all);

        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.ORIENTATION};
        Cursor cursor = null;
        try {
            cursor = G.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    columns, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                String path = cursor.getString(1);
                String folder = cursor.getString(2);
                int orientation = cursor.getInt(3);
                // Rows whose file path is missing or no longer exists on disk are skipped.
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                // The content URI is built from the row id, and the same string serves as both the
                // original and the thumbnail.
                String uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id)).toString();
                LocalFile localFile = new LocalFile();
                localFile.setPath(path);
                localFile.setOriginalUri(uri);
                localFile.setThumbnailUri(uri);
                localFile.setOrientation(orientation);

                // The same LocalFile object goes into the all list and its folder list; rows with
                // no folder name appear only under all images.
                all.add(localFile);
                if (folder != null) {
                    List<LocalFile> list = folders.get(folder);
                    if (list == null) {
                        list = new ArrayList<>();
                        folders.put(folder, list);
                    }
                    list.add(localFile);
                }
            }
        } catch (Exception e) {
            // An exception keeps the images read so far.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** 文件夹名 -> 图片，按扫描顺序 */
    public Map<String, List<LocalFile>> getFolderMap() {
        return folders;
    }

    /** 某个文件夹的图片；没有这个文件夹时为空列表 */
    public List<LocalFile> getFolder(String folder) {
        List<LocalFile> list = folders.get(folder);
        // An unknown folder gets a fresh list, so adding to it does not change the map.
        return list == null ? new ArrayList<LocalFile>() : list;
    }

    public List<LocalFile> getCheckedItems() {
        return checkedItems;
    }

    public int getCurrentSize() {
        return checkedItems.size();
    }

    /**
     * 生成一个新的拍照保存路径并记住它
     */
    public String setCameraImgPath() {
        File dir = new File(SDCARD_CAMERA);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The name is IMG_ plus the current time in milliseconds, so calls a millisecond or more
        // apart get different files; each call overwrites the remembered path.
        cameraImgPath = SDCARD_CAMERA + "IMG_" + System.currentTimeMillis() + ".jpg";
        return cameraImgPath;
    }

    public String getCameraImgPath() {
        return cameraImgPath;
    }

    public boolean isResultOk() {
        return resultOk;
    }

    public void setResultOk(boolean resultOk) {
        this.resultOk = resultOk;
    }

    /** 清空已选图片，重新开始选择 */
    public void clear() {
        checkedItems.clear();
        cameraImgPath = null;
        resultOk = false;
    }

    /**
     * 一张本地图片；camera 为 true 时是相册第一格的拍照入口
     */
    public static class LocalFile {
        private String originalUri;
        private String thumbnailUri;
        private String path;
        private int orientation;
        private boolean camera = false;

        public String getOriginalUri() {
            return originalUri;
        }

        public void setOriginalUri(String originalUri) {
            this.originalUri = originalUri;
        }

        public String getThumbnailUri() {
            return thumbnailUri;
        }

        public void setThumbnailUri(String thumbnailUri) {
            this.thumbnailUri = thumbnailUri;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getOrientation() {
            return orientation;
        }

        public void setOrientation(int orientation) {
            this.orientation = orientation;
        }

        public boolean getCamera() {
            return camera;
        }

        public void setCamera(boolean camera) {
            this.camera = camera;
        }

        /** 同一张图片（同一路径）视为相等 */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof LocalFile)) return false;
            LocalFile other = (LocalFile) o;
            // A camera cell equals only another camera cell; ordinary images are equal when both
            // paths are non-null and the same.
            if (camera || other.camera) return camera == other.camera;
            return path != null && path.equals(other.path);
        }

        @Override
        public int hashCode() {
            // The constant 1 for camera cells keeps hashCode consistent with equals.
            return camera ? 1 : (path == null ? 0 : path.hashCode());
        }
    }
}
