/*
 * Lists the cities of one province and marks the one picked, keeping the selection in each bean's
 * isSelect flag. The constructor clears every flag, and a row click clears them again, sets the
 * clicked city, refreshes all rows so only it shows the F5F5F5 background, and then hands the city
 * bean and its name to the listener, which decides whether an area list follows.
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

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {
    private List<AddressBean.CitysDTO> items;
    private OnItemClickListener onItemClickListener;

    public CityAdapter(List<AddressBean.CitysDTO> items, OnItemClickListener onItemClickListener) {
        // The caller's list is kept, not copied, so the flags reset below change the shared beans.
        this.items = items;
        this.onItemClickListener = onItemClickListener;
        for (AddressBean.CitysDTO it : items) {
            it.setSelect(false);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.city_picker_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textView.setText(items.get(position).city);
        holder.textView.setTextColor(Color.BLACK);
        // Both branches set a background because recycled rows keep the colour of their previous
        // item.
        if (items.get(position).isSelect) {
            holder.itemView.setBackgroundColor(Color.parseColor("#F5F5F5"));
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE);
        }

        // The bind-time position stays valid since each change calls notifyDataSetChanged and
        // every row is rebound.
        holder.itemView.setOnClickListener(v -> {
            ClickTracker.trackClick(v);

            // Clearing every flag before setting one keeps a single city selected.
            for (AddressBean.CitysDTO it : items) {
                it.setSelect(false);
            }
            items.get(position).setSelect(true);
            notifyDataSetChanged();
            onItemClickListener.onItemClick(items.get(position), items.get(position).city);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(AddressBean.CitysDTO item, String item1);
    }
}
