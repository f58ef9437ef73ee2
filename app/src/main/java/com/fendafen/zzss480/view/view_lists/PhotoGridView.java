/*
 * Shows local photos in a GridView whose adapter can put a camera tile first, and tracks which
 * photos the user has ticked, up to ActivityPhoto.NOW_MAX_COUNT. setConfig must run before the
 * grid is shown or tapped, because it creates the lists that item clicks and getView read. It also
 * loads the folder with that fixed key, camera tile included. A tap on the camera tile goes to the
 * OnCameraClickListener, and a tap on a photo toggles it in checkedItems and updates the optional
 * count TextView. saveCheckedItems hands the selection back to the caller.
 */
package com.fendafen.zzss480.view.view_lists;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.utils.pic_util.ImageSizeFactory;
import com.fendafen.zzss480.utility.LocalImageHelper;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.ActivityPhoto;

import java.util.ArrayList;
import java.util.List;

public class PhotoGridView extends FrameLayout implements C{
    private GridAdapter listAdapter = null;
    private GridView recordsList = null;
    Context mContext = null;
    private OnCameraClickListener onCameraClickListener;
    private TextView count;
    /**
     * Selection in tap order; contains and remove match entries by LocalFile equality.
     */
    private List<LocalImageHelper.LocalFile> checkedItems;
    /**
     * Each distinct SelectBtn instance the adapter has bound, added once.
     */
    private List<SelectBtn> selectBtns;

    public PhotoGridView(Context context) {
        super(context);
        mContext = context;
        iniView(context);
    }

    public PhotoGridView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        iniView(context);
    }

    void iniView(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_grid_layout, this, true);
        recordsList = (GridView)findViewById(R.id.gridView);

        listAdapter = new GridAdapter(context);
        recordsList.setAdapter(listAdapter);

        //item click
        recordsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
                // The position indexes the adapter's own list, which already holds the camera
                // placeholder at 0 when shown, so no offset is needed.
                LocalImageHelper.LocalFile f = listAdapter.getPaths().get(position);
                if(f.getCamera()){
                    if(onCameraClickListener != null){
                        onCameraClickListener.onClick();
                    }
                }else{
                    SelectBtn s = (SelectBtn) view.findViewById(R.id.selectBtn);
                    if(checkedItems.contains(f)){
                        checkedItems.remove(f);
                        s.setSelect(false);
                    }else{
                        // Example with a limit of 3: with three photos checked, tapping a fourth
                        // shows a toast and returns before the count text is touched. Unchecking
                        // is always allowed.
                        if(checkedItems.size() < ActivityPhoto.NOW_MAX_COUNT){
                            checkedItems.add(f);
                            s.setSelect(true);
                        }else{
                            Util.showToast(mContext,"你最多只能选择"+ActivityPhoto.NOW_MAX_COUNT+"张照片");
                            return;
                        }
                    }
                    setCountText(checkedItems.size());
                }
            }
        });
    }

    /**
     * Does nothing until setCountTextView supplies a view, so the grid works without a counter.
     */
    private void setCountText(int count){
        if(this.count != null){
            this.count.setText("已选(" + count + "张)");
        }
    }

    /**
     * Only the adapter's entries are removed; checkedItems keeps its contents, so earlier choices
     * still come out of saveCheckedItems.
     */
    public void clearDatas(){
        listAdapter.clearPaths();
        notifyDataSetChanged();
    }

    public void setOnCameraClickListener(OnCameraClickListener t){
        onCameraClickListener = t;
    }


    public void scrollToTop(){
        recordsList.smoothScrollToPosition(0);
    }


    public void setCountTextView(TextView v){
        count = v;
    }


    /**
     * Appends to the caller's list without clearing it, in the order the photos were checked.
     */
    public void saveCheckedItems(List<LocalImageHelper.LocalFile> paths) {
        for(LocalImageHelper.LocalFile f:checkedItems){
            paths.add(f);
        }
    }

    /**
     * Recreates both lists, which drops any earlier selection, then fills the adapter with the
     * camera tile first.
     */
    public void setConfig() {
        selectBtns = new ArrayList<>();
        checkedItems = new ArrayList<>();
        listAdapter.setPaths(LocalImageHelper.getInstance().getFolder("所有图片"), true);
        listAdapter.notifyDataSetChanged();
    }

    public void setPaths(List<LocalImageHelper.LocalFile> paths,boolean showCamera){
        listAdapter.setPaths(paths, showCamera);
        listAdapter.notifyDataSetChanged();
    }

    public void notifyDataSetChanged(){
        listAdapter.notifyDataSetChanged();
    }

    public class GridAdapter extends BaseAdapter {
        List<LocalImageHelper.LocalFile> paths;
        private Context context;

        public GridAdapter(Context context){
            this.context = context;
            paths = new ArrayList<>();
        }

        /**
         * Copies the entries into the adapter's own list, so later changes to the caller's list do
         * not reach the grid. With showCamera, a new LocalFile flagged as camera goes to index 0
         * and shifts each photo by one: 5 photos give a count of 6, with photo i at position i +
         * 1.
         */
        public void setPaths(final List<LocalImageHelper.LocalFile> paths,boolean showCamera) {
            this.paths.clear();
            for (LocalImageHelper.LocalFile f:paths){
                this.paths.add(f);
            }
            if (showCamera){
                LocalImageHelper.LocalFile camera = new LocalImageHelper.LocalFile();
                camera.setCamera(true);
                this.paths.add(0,camera);
            }
        }

        public void clearPaths(){
            this.paths.clear();
        }

        /**
         * Returns the live list, not a copy; the click handler reads positions from it.
         */
        public List<LocalImageHelper.LocalFile> getPaths() {
            return this.paths;
        }

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public LocalImageHelper.LocalFile getItem(int position) {
            return paths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if(convertView == null || convertView.getTag() == null){
                holder = new ViewHolder();
                LayoutInflater lif = LayoutInflater.from(this.context);
                convertView = lif.inflate(R.layout.view_page_4_photo_grid_item,null);
                holder.imageView = (ImageView)convertView.findViewById(R.id.imageView);
                holder.selectBtn = (SelectBtn) convertView.findViewById(R.id.selectBtn);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }
            LocalImageHelper.LocalFile f = paths.get(position);
            // The camera tile shows a fixed drawable and hides the select button, and photo cells
            // make it visible again, since a recycled cell may have shown either kind.
            if(f.getCamera()){
                GlideUtils.loadImageByResourceId(mContext, R.mipmap.camera,R.mipmap.img_empt_default,holder.imageView);
                holder.selectBtn.setVisibility(View.GONE);
            }else {
                GlideUtils.showImage(mContext, f.getPath(),
                        holder.imageView, ImageSizeFactory.photoImage,
                        R.mipmap.img_empt_default, R.mipmap.img_empt_default);
                // Selection state is recomputed from checkedItems on every bind because cells are
                // reused for other positions.
                holder.selectBtn.setSelect(checkedItems.contains(f));
                holder.selectBtn.setVisibility(View.VISIBLE);
            }
            if(!selectBtns.contains(holder.selectBtn)){
                selectBtns.add(holder.selectBtn);
            }
            return convertView;
        }

        private class ViewHolder {
            ImageView imageView;
            SelectBtn selectBtn;
        }
    }

    public interface OnCameraClickListener{
        void onClick();
    }
}
