/*
 * Drives long-press drag reordering of the post image grid through ItemTouchHelper.
 * getMovementFlags and onMove let only positions inside the adapter's image list move, and onMove
 * reorders that list in place and notifies the adapter. onSelectedChanged and clearView bracket
 * each drag with the visual effect and the DragListener calls. The moved flag is reset when a drag
 * starts and after it ends, so onDragFinish reports whether this particular drag changed the
 * order.
 */
package com.fendafen.zzss480.listener;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fendafen.zzss480.view.adapter.PostArticleImgAdapter;

import java.util.Collections;
import java.util.List;

/**
 * 发帖图片拖动排序: 长按一张图片拖动, 拖动时图片放大 (scale) 并半透明 (alpha); 图片之间交换位置,
 * "添加" 格不参与拖动也不能被换到.
 */
public class PicDragHelperCallback extends ItemTouchHelper.Callback {

    public interface DragListener {
        void onDragStart();

        /**
         * @param isMove 本次拖动是否改变了图片顺序
         */
        void onDragFinish(boolean isMove);
    }

    private final PostArticleImgAdapter adapter;
    /**
     * Drag-time scale and alpha; at the default of 1 a dragged image looks unchanged until the
     * setters are called.
     */
    private float scale = 1f;
    private float alpha = 1f;
    private DragListener dragListener;
    private boolean moved = false;

    public PicDragHelperCallback(PostArticleImgAdapter adapter) {
        this.adapter = adapter;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    /**
     * Any position at or past the list size, or -1 when no adapter position exists, counts as not
     * an image, so with 3 images only positions 0 to 2 can be dragged or be a drop target.
     */
    private boolean isPic(int position) {
        List<String> list = adapter.getList();
        return list != null && position >= 0 && position < list.size();
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (!isPic(viewHolder.getAdapterPosition())) {
            // No drag and no swipe directions, so ItemTouchHelper never picks up this cell.
            return makeMovementFlags(0, 0);
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (!isPic(from) || !isPic(to)) {
            return false;
        }
        List<String> list = adapter.getList();
        // Adjacent swaps shift the in-between images by one place, matching notifyItemMoved:
        // moving 0 to 2 in [A,B,C] gives [B,A,C] and then [B,C,A].
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
        adapter.notifyItemMoved(from, to);
        moved = true;
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            moved = false;
            viewHolder.itemView.setScaleX(scale);
            viewHolder.itemView.setScaleY(scale);
            viewHolder.itemView.setAlpha(alpha);
            if (dragListener != null) {
                dragListener.onDragStart();
            }
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setScaleX(1f);
        viewHolder.itemView.setScaleY(1f);
        viewHolder.itemView.setAlpha(1f);
        if (dragListener != null) {
            dragListener.onDragFinish(moved);
        }
        moved = false;
    }
}
