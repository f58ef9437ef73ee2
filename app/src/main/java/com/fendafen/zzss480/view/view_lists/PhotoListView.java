/*
 * Keeps two parallel lists, folder names and their file lists, that initAdapter fills together
 * from LocalImageHelper's folder map, so the same position in each always refers to the same
 * folder. FolderAdapter and the row-click handler both index those lists by row position. Until
 * initAdapter has run, no adapter is attached and the list has no rows.
 */
package com.fendafen.zzss480.view.view_lists;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fendafen.zzss480.utility.LocalImageHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Folder list of the photo picker: one row per local image folder with its image count. It is
 * hidden until showOrHide; tapping a folder reports it (the camera cell is shown only for the
 * all-images folder) and hides the list. The arrow view points down while the list is open.
 */
public class PhotoListView extends ListView {

    public interface OnItemClickListener {
        void onClick(String folderName, List<LocalImageHelper.LocalFile> fileList, boolean isGridViewStart);
    }

    private final List<String> folderNames = new ArrayList<>();
    private final List<List<LocalImageHelper.LocalFile>> folders = new ArrayList<>();
    private ImageView arrowView;
    private OnItemClickListener onItemClickListener;
    private FolderAdapter adapter;

    public PhotoListView(Context context) {
        this(context, null);
    }

    public PhotoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        setBackgroundColor(Color.WHITE);
        // The four-argument lambda matches ListView's own row listener, not the three-argument
        // callback stored by the setter below.
        setOnItemClickListener((parent, view, position, id) -> {
            if (onItemClickListener != null) {
                // Reading both lists at one position is valid because initAdapter always appends a
                // name and its file list in the same step.
                String name = folderNames.get(position);
                // The last argument is true only when the tapped row is the all-images folder.
                onItemClickListener.onClick(name, folders.get(position), LocalImageHelper.ALL_FOLDER.equals(name));
            }
            // Runs even without a callback, so every tap closes the list.
            showOrHide();
        });
    }

    public void setArrowView(ImageView arrowView) {
        this.arrowView = arrowView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Reads the folders found by LocalImageHelper, all-images first.
     */
    public void initAdapter() {
        // Clearing first lets repeated calls rebuild the lists instead of appending duplicate
        // rows.
        folderNames.clear();
        folders.clear();
        Map<String, List<LocalImageHelper.LocalFile>> map = LocalImageHelper.getInstance().getFolderMap();
        // With a null map both lists stay empty and the adapter shows zero rows.
        if (map != null) {
            // Adding the all-images entry first puts it at position 0. The loop below skips that
            // key so it is not listed twice. The other folders follow the map's own iteration
            // order.
            if (map.containsKey(LocalImageHelper.ALL_FOLDER)) {
                folderNames.add(LocalImageHelper.ALL_FOLDER);
                folders.add(map.get(LocalImageHelper.ALL_FOLDER));
            }
            for (Map.Entry<String, List<LocalImageHelper.LocalFile>> entry : map.entrySet()) {
                if (!LocalImageHelper.ALL_FOLDER.equals(entry.getKey())) {
                    folderNames.add(entry.getKey());
                    folders.add(entry.getValue());
                }
            }
        }
        // The adapter reads the lists directly, so later calls only need to notify it of the
        // change.
        if (adapter == null) {
            adapter = new FolderAdapter();
            setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public void showOrHide() {
        // Any state other than VISIBLE counts as hidden. For example, GONE gives show = true, the
        // list becomes VISIBLE and the arrow turns to 180.
        boolean show = getVisibility() != VISIBLE;
        setVisibility(show ? VISIBLE : GONE);
        if (arrowView != null) {
            arrowView.setRotation(show ? 180 : 0);
        }
    }

    private class FolderAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return folderNames.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the folder's file list, not its name.
            return folders.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row may still carry another folder's text, so every property is set again
            // below.
            TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
            // Converts 15 dp to pixels. At a density of 2.0 this gives 30 px.
            int padding = (int) (15 * getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding, padding, padding);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setTextColor(Color.BLACK);
            List<LocalImageHelper.LocalFile> files = folders.get(position);
            // A folder holding 12 files is shown as its name followed by （12）. A null list counts
            // as 0.
            textView.setText(folderNames.get(position) + "（" + (files == null ? 0 : files.size()) + "）");
            return textView;
        }
    }
}
