/*
 * Lists the areas of one city and marks the one picked: a click clears every area's isSelect flag,
 * sets the clicked one, refreshes all rows so it alone gets the F5F5F5 background, then passes the
 * area bean and its name to the listener. The list arrives through setData, which has to run
 * before the adapter is attached because getItemCount reads it.
 */
package com.fendafen.zzss480.citypicker.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.citypicker.bean.AddressBean;

import java.util.List;

import v1.ClickTracker;

public class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.ViewHolder> {
    /**
     * Null until setData; the caller's list is kept as given, so isSelect changes land on those
     * beans.
     */
    private List<AddressBean.CitysDTO.AreasDTO> items;
    private OnItemClickListener onItemClickListener;

    public AreaAdapter(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.city_picker_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textView.setText(items.get(position).area);
        holder.textView.setTextColor(Color.BLACK);
        // Both branches set a background because recycled rows carry the colour of their previous
        // item.
        if (items.get(position).isSelect) {
            holder.itemView.setBackgroundColor(Color.parseColor("#F5F5F5"));
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE);
        }
        // The position captured at bind time stays correct because every selection change calls
        // notifyDataSetChanged, which rebinds all rows.
        holder.itemView.setOnClickListener(v -> {
            ClickTracker.trackClick(v);

            // Clearing all flags first leaves exactly one selected area after the click.
            for (AddressBean.CitysDTO.AreasDTO it : items) {
                it.setSelect(false);
            }
            items.get(position).setSelect(true);
            notifyDataSetChanged();
            onItemClickListener.onItemClick(items.get(position), items.get(position).area);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Clears flags left from an earlier visit to the same city before the rows are drawn.
     */
    public void setData(List<AddressBean.CitysDTO.AreasDTO> items) {
        this.items = items;
        for (AddressBean.CitysDTO.AreasDTO it : items) {
            it.setSelect(false);
        }
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(AddressBean.CitysDTO.AreasDTO item, String item1);
    }
}
