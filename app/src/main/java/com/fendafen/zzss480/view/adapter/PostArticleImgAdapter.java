/*
 * Lists selected image paths in a RecyclerView, with a trailing add tile while there are fewer
 * than maxCount paths. Counting and view types follow the same rule as GoodsCommentAdapter but
 * read the instance field maxCount, which starts at MAX_COUNT. Bound cells load their path with
 * rounded corners through GlideUtils. Taps on a cell or on the add tile go to PicClickListener,
 * and taps on the delete icon go to a listener of type
 * GoodsCommentAdapter.ClickDeleteIconListener. mDatas is shared by reference through the
 * constructor, setList and getList, and is edited in place by addItem and removeItemFromDrag.
 */
package com.fendafen.zzss480.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import v1.ClickTracker;

public class PostArticleImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private static final int TYPE_PIC = 101;

    private static final int TYPE_PIC_ADD = 102;
    private ArrayList<String> mDatas;
    private final Context mContext;
    private PicClickListener mPicClickListener;
    /**
     * Typed with GoodsCommentAdapter's interface, so one implementation can serve both adapters.
     */
    private GoodsCommentAdapter.ClickDeleteIconListener clickDeleteIconListener;

    private static final int MAX_COUNT = 9;
    /**
     * Cap for getItemCount and getItemViewType; nothing in this class reassigns it.
     */
    private int maxCount = MAX_COUNT;
    private final LayoutInflater mLayoutInflater;


    public PostArticleImgAdapter(Context context, ArrayList<String> list) {
        super();
        this.mDatas = list;
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Appends without checking maxCount; paths beyond the cap stay in the list but are never
     * shown, because getItemCount stops at maxCount.
     */
    public void addItem(String str) {
        if (mDatas == null) {
            return;
        }
        mDatas.add(str);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (mDatas == null) {
            return 1;
        }
        int listSize = mDatas.size();
        // Example with maxCount 9: no images give a single add tile, 8 give 9 cells with the add
        // tile last, and 9 give 9 image cells.
        if (listSize < maxCount){
            return listSize + 1;
        } else {
            return maxCount;
        }
    }



    @Override
    public int getItemViewType(int position) {
        if (mDatas == null) {
            return TYPE_PIC_ADD;
        }
        int listSize = mDatas.size();
        // At or above the cap, every position is an image cell.
        if (listSize >= maxCount){
            return TYPE_PIC;
        }

        // The add tile sits right after the last image.
        if (position == listSize){
            return TYPE_PIC_ADD;
        } else {
            return TYPE_PIC;
        }
    }

    public ArrayList<String> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // A payload bind only re-shows an image cell and keeps the picture already loaded, while
        // the add tile gets a full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            int type = holder.getItemViewType();
            if (type == TYPE_PIC) {
                ((PicViewHolder) holder).itemView.setVisibility(View.VISIBLE);
            } else if (type == TYPE_PIC_ADD) {
                onBindViewHolder(holder, position);
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        if (viewType == TYPE_PIC) {
            View view = mLayoutInflater.inflate(R.layout.activity_publish_post_select_img_bean, parent, false);
            return new PicViewHolder(view);
        } else if (viewType == TYPE_PIC_ADD) {
            View view = mLayoutInflater.inflate(R.layout.activity_publish_post_select_img_add_bean, parent, false);
            return new PicAddViewHolder(view);
        }

        return null;
    }



    /**
     * 删除拖拽中的 PicTypeBean 或者 addTypeBean
     *
     * @param sourcePosition
     */
    public void removeItemFromDrag(int sourcePosition) {
        if (mDatas == null) {
            return;
        }
        // Only image indexes are accepted; the add tile's index and anything out of range is
        // ignored.
        if (sourcePosition < 0 || sourcePosition >= mDatas.size()) {
            return;
        }

        mDatas.remove(sourcePosition);
        notifyItemRemoved(sourcePosition);
        // getItemCount already reflects the removal. Example: 3 images, remove index 0, leaving 2
        // images plus the add tile, so positions 0 to 2 are rebound with the payload.
        notifyItemRangeChanged(sourcePosition, getItemCount() - sourcePosition, "payload");
    }

    public void setClickDeleteIconListener(GoodsCommentAdapter.ClickDeleteIconListener clickDeleteIconListener) {
        this.clickDeleteIconListener = clickDeleteIconListener;
    }

    /**
     * Replaces the list by reference; null collapses the grid to a single add tile.
     */
    public void setList(ArrayList<String> list) {
        this.mDatas = list;
        notifyDataSetChanged();
    }

    public void setPicClickListener(PicClickListener picClickListener) {
        mPicClickListener = picClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type == TYPE_PIC) {
            PicViewHolder picViewHolder = (PicViewHolder) holder;
            picViewHolder.itemView.setVisibility(View.VISIBLE);
            // Image cells come first, so the adapter position is also the index into mDatas.
            GlideUtils.loadRoundImage(mContext, mDatas.get(position), picViewHolder.pic, R.mipmap.img_empt_default,4);

        } else if (type == TYPE_PIC_ADD) {
            PicAddViewHolder addViewHolder = (PicAddViewHolder) holder;
            addViewHolder.itemView.setVisibility(View.VISIBLE);
        }

    }

    public class PicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView pic;
        ImageView ivDelete;

        PicViewHolder(View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.ivPic);
            ivDelete = itemView.findViewById(R.id.ivDelete);
            itemView.setOnClickListener(this);
            ivDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            ClickTracker.trackViewClick(v);
            int position = getAdapterPosition();
            if (v == itemView) {
                if (mPicClickListener != null) {
                    mPicClickListener.onPicClick(v, position);
                }

            }
            // Unlike the cell check above, the delete icon is recognised by its view id, not by
            // reference.
            if (v.getId() == R.id.ivDelete) {
                if (clickDeleteIconListener != null) {
                    clickDeleteIconListener.onDelete(v, position);
                }
            }
        }
    }

    public class PicAddViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        PicAddViewHolder(View itemView) {
            super(itemView);
            // Only the whole add cell takes taps, and no width sizing is applied here.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            ClickTracker.trackViewClick(v);
            int position = getAdapterPosition();
            if (mPicClickListener != null) {
                // Reports the add tile's position, which equals the image count when a list is
                // set.
                mPicClickListener.onAddClick(v, position);
            }
        }
    }

    //接口
    public interface PicClickListener {
        /**
         * Positions passed here index straight into getList() for image cells.
         */
        void onPicClick(View v, int position);

        void onAddClick(View v, int position);
    }

    public interface ClickDeleteIconListener {
        void onDelete(View v, int position);
    }
}
