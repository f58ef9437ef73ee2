/*
 * Feeds a grid with one cell per OptionalDivisionStruct.RubbishDTO. Each cell shows the item's
 * thumb image and a count label. Tapping a cell opens the article detail screen for that item's
 * sid, together with the id from G.getRetailFet(). Cells are recycled through a ViewHolder kept in
 * the view's tag, so inflation and findViewById happen only when a new cell is created.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.OptionalDivisionStruct;
import com.fendafen.zzss480.widget.imageview.NetImageView;

import java.util.ArrayList;

public class ActivityPackageGiftAdapter extends BaseAdapter {
    private ArrayList<OptionalDivisionStruct.RubbishDTO> rubbishDTOList;
    /**
     * Used both to inflate cells and, cast to Activity, to start the detail screen, so it must be
     * an Activity.
     */
    private Context mContext;

    public ActivityPackageGiftAdapter(ArrayList<OptionalDivisionStruct.RubbishDTO> rubbishDTOList, Context mContext) {
        this.rubbishDTOList = rubbishDTOList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return rubbishDTOList.size();
    }

    @Override
    public Object getItem(int position) {
        return rubbishDTOList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays with its slot and not with the item if
        // the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_article_detail_gift, parent, false);
            holder.imageView = (NetImageView) convertView.findViewById(R.id.image);
            holder.tvCount = (TextView) convertView.findViewById(R.id.tv_count);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Final so the anonymous listener can capture it. The listener is replaced on every bind,
        // so a recycled cell opens the item it currently shows.
        final OptionalDivisionStruct.RubbishDTO rubbishDTO = rubbishDTOList.get(position);
        holder.imageView.setUrl(rubbishDTO.thumb);
        // For am = 3 the label reads "x3".
        String c = "x" + rubbishDTO.am;
        holder.tvCount.setText(c);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpActivity.jumpToArticleDetailSrp((Activity) mContext, rubbishDTO.sid, G.getRetailFet().id);
            }
        });
        return convertView;
    }

    private class ViewHolder {
        private NetImageView imageView;
        private TextView tvCount;
    }
}
