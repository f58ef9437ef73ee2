/*
 * Shows up to nine comment images in a RecyclerView, followed by an add tile while fewer than nine
 * are present. getItemCount and getItemViewType work out the layout from the size of mDatas alone.
 * onCreateViewHolder inflates an image or add layout for each type, and onBindViewHolder loads
 * each image path with rounded corners through GlideUtils. Taps go back out with the adapter
 * position: through PicClickListener for an image or the add tile, and through
 * ClickDeleteIconListener for the delete icon. The list is changed through addItem, setList and
 * removeItemFromDrag, and getList returns that same list object.
 */
package com.fendafen.zzss480.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.utils.view_util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import v1.ClickTracker;

/**
 * 评论图片列表适配器
 */
public class GoodsCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View type for an image cell; TYPE_PIC_ADD marks the trailing add tile.
     */
    private static final int TYPE_PIC = 101;

    private static final int TYPE_PIC_ADD = 102;
    private ArrayList<String> mDatas;
    private final Context mContext;
    private PicClickListener mPicClickListener;
    private ClickDeleteIconListener clickDeleteIconListener;

    private final int maxCount = 9;
    /**
     * Image cap read by getItemCount; getItemViewType repeats it as the literal 9.
     */
    private static final int MAX_COUNT = 9;
    private final LayoutInflater mLayoutInflater;


    public GoodsCommentAdapter(Context context, ArrayList<String> list) {
        super();
        this.mDatas = list;
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Does nothing while no list is set. Otherwise it appends and rebinds every cell, with no cap
     * check, so a tenth path is stored while getItemCount still reports nine.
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
        // With no list the grid is a lone add tile, matching the null case of getItemViewType.
        if (mDatas == null) {
            return 1;
        }
        int listSize = mDatas.size();
        // Example: 3 images give 4 cells, the fourth being the add tile; 9 or more images give
        // exactly 9 image cells and no add tile.
        if (listSize < MAX_COUNT){
            return listSize + 1;
        } else {
            return MAX_COUNT;
        }
    }



    @Override
    public int getItemViewType(int position) {
        if (mDatas == null) {
            return TYPE_PIC_ADD;
        }
        int listSize = mDatas.size();
        // Once the cap is reached, every position is an image cell.
        if (listSize >= 9){
            return TYPE_PIC;
        }

        // The add tile is always the cell right after the last image.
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
        // A non-empty payload, as sent by removeItemFromDrag, only re-shows an image cell without
        // reloading its picture, while the add tile gets a full bind.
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
            View view = mLayoutInflater.inflate(R.layout.item_goods_comment_img_bean, parent, false);
            return new PicViewHolder(view);
        } else if (viewType == TYPE_PIC_ADD) {
            View view = mLayoutInflater.inflate(R.layout.item_goods_comment_img_add_bean, parent, false);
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
        // Only image indexes can be removed; the add tile's index (equal to the size) and anything
        // out of range is ignored.
        if (sourcePosition < 0 || sourcePosition >= mDatas.size()) {
            return;
        }

        // The list shrinks before the notifications so that getItemCount below already counts the
        // removal. Example: 5 images, remove index 2, leaving 4 images plus the add tile (5
        // cells), so positions 2 to 4 are rebound with the payload.
        mDatas.remove(sourcePosition);
        notifyItemRemoved(sourcePosition);
        notifyItemRangeChanged(sourcePosition, getItemCount() - sourcePosition, "payload");

    }

    public void setClickDeleteIconListener(ClickDeleteIconListener clickDeleteIconListener) {
        this.clickDeleteIconListener = clickDeleteIconListener;
    }

    public void setList(ArrayList<String> list) {
        // Swaps in the list by reference and redraws all cells; null switches the grid to the lone
        // add tile.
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
            // The position doubles as the list index because image cells always come before the
            // add tile.
            GlideUtils.loadRoundImage(mContext, mDatas.get(position), picViewHolder.pic, R.mipmap.img_empt_default, 6);

        } else if (type == TYPE_PIC_ADD) {
            PicAddViewHolder addViewHolder = (PicAddViewHolder) holder;
            addViewHolder.itemView.setVisibility(View.VISIBLE);
        }

    }

    public class PicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        FrameLayout flPic;
        ImageView pic;
        ImageView ivDelete;

        PicViewHolder(View itemView) {
            super(itemView);
            flPic = itemView.findViewById(R.id.flPic);
            pic = itemView.findViewById(R.id.ivPic);
            ivDelete = itemView.findViewById(R.id.ivDelete);
            ivDelete.setOnClickListener(this);
            itemView.setOnClickListener(this);

            // The cell width is set through ViewUtil once per holder, when it is created, not on
            // each bind.
            flPic.setLayoutParams(ViewUtil.getAdaptableWidthOfRelative(flPic,40,10, 1));
        }

        @Override
        public void onClick(View v) {
            ClickTracker.trackViewClick(v);
            // The position is read at click time, so it reflects removals made since the cell was
            // bound.
            int position = getAdapterPosition();
            // Taps on the cell and on its delete icon share this handler and are told apart by
            // which view was clicked.
            if (v == itemView) {
                if (mPicClickListener != null) {
                    mPicClickListener.onPicClick(v, position);
                }

            }
            if (v == ivDelete) {
                if (clickDeleteIconListener != null) {
                    clickDeleteIconListener.onDelete(v, position);
                }
            }
        }
    }

    public class PicAddViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        PicAddViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            // The add layout's container is a RelativeLayout, not the FrameLayout of the image
            // cell, but it gets the same width sizing.
            RelativeLayout flPic = itemView.findViewById(R.id.flPic);
            flPic.setLayoutParams(ViewUtil.getAdaptableWidthOfRelative(flPic,40,10, 1));
        }

        @Override
        public void onClick(View v) {
            ClickTracker.trackViewClick(v);
            int position = getAdapterPosition();
            if (mPicClickListener != null) {
                // When a list is present, this position equals the current number of images.
                mPicClickListener.onAddClick(v, position);
            }
        }
    }

    //接口
    public interface PicClickListener {
        /**
         * Receives the tapped image's adapter position, which can be used as an index into
         * getList().
         */
        void onPicClick(View v, int position);

        void onAddClick(View v, int position);
    }

    public interface ClickDeleteIconListener {
        /**
         * Gets the image's adapter position; removing the item is left to the listener, for
         * example through removeItemFromDrag.
         */
        void onDelete(View v, int position);
    }
}
