/*
 * Same cell logic as the package gift grid, but for ArticleDetailSprStruct.RubbishDTO items. Each
 * cell shows thumb and an "x"-prefixed am count, and a tap opens the article detail screen for sid
 * with the id from G.getRetailFet(). A ViewHolder stored in the view's tag lets recycled cells
 * skip inflation and view lookups.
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
import com.fendafen.zzss480.object.json_struct.ArticleDetailSprStruct;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.widget.imageview.NetImageView;

import java.util.ArrayList;

public class ArticleDetailGiftAdapter extends BaseAdapter {
    private ArrayList<ArticleDetailSprStruct.RubbishDTO> rubbishDTOList;

    /**
     * Must be an Activity: getView inflates with it and the click handler casts it to Activity.
     */
    private Context mContext;

    public ArticleDetailGiftAdapter(ArrayList<ArticleDetailSprStruct.RubbishDTO> rubbishDTOList, Context mContext) {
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
        // Position is returned as the id, so ids are not tied to items.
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
        // Captured as final for the listener. Because a fresh listener is set on each bind, a
        // reused cell never opens the previous item.
        final ArticleDetailSprStruct.RubbishDTO rubbishDTO = rubbishDTOList.get(position);
        holder.imageView.setUrl(rubbishDTO.thumb);
        // An am of 12 is shown as "x12".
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
