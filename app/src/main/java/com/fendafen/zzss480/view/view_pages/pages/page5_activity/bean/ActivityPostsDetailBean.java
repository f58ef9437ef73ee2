/*
 * Renders one entry of a posts list: the author's avatar, name, level badge, like count and time,
 * the text, an optional quoted reply and up to three thumbnails. setViewData copies everything
 * from listStructs into the ViewHolder and attaches the click handlers. A row tap posts the entry
 * on RxBus, and an avatar tap opens the user centre with the author's uid. A like tap runs Praise,
 * which asks the server and then updates both listStructs and the views. A thumbnail tap runs
 * setImageClick's handler, which opens an image preview of the visible thumbnails.
 */
package com.fendafen.zzss480.view.view_pages.pages.page5_activity.bean;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.struct.ActivityPostsDetailListStruct;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.RoundNetworkImageView;
import com.fendafen.zzss480.widget.recyclelist.ClassBean;
import com.fendafen.zzss480.widget.recyclelist.ZZSSRecycleList;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityPostsDetailBean extends ClassBean {
    /**
     * Entry being shown; every bind reads it and Praise changes it in place, so a later bind shows
     * the updated like state.
     */
    private ActivityPostsDetailListStruct listStructs;
    private Context mContext;

    /**
     * The context must be an Activity, because the avatar and image click handlers cast it to one
     * before jumping.
     */
    public ActivityPostsDetailBean(Context context, ActivityPostsDetailListStruct ActivityPostsDetailListStruct) {
        super(context);
        listStructs = ActivityPostsDetailListStruct;
        mContext = context;
    }

    @Override
    public View createConvertView() {
        return createViewFromResId(R.layout.activity_posts_detail_bean);
    }

    /**
     * Sets every view from listStructs on each call, so values left from an earlier bind of the
     * same view are overwritten, and then attaches the click handlers.
     */
    @Override
    public void setViewData(View convertView, final ZZSSRecycleList parent) {
        final ViewHolder viewHolder = (ViewHolder) getViewHolder(convertView);
        viewHolder.user_icon.setUrl(listStructs.usr.icon);
        viewHolder.user_name.setText(MatcherUtil.filterMobile(listStructs.usr.name));
        // Levels 1 to 4 get a badge; any other value clears the image so that no badge from an
        // earlier bind stays.
        switch (listStructs.usr.level) {
            case 1:
                viewHolder.level.setImageResource(R.mipmap.lv1_big);
                break;
            case 2:
                viewHolder.level.setImageResource(R.mipmap.lv2_big);
                break;
            case 3:
                viewHolder.level.setImageResource(R.mipmap.lv3_big);
                break;
            case 4:
                viewHolder.level.setImageResource(R.mipmap.lv4_big);
                break;
            default:
                viewHolder.level.setImageBitmap(null);
                break;
        }
        viewHolder.user_praise_number.setText(listStructs.like + "");
        viewHolder.user_create_time.setText(Util.getTimeStr(listStructs.ct));
        viewHolder.contene.setText(listStructs.con);
        // A non-null rField means this entry replies to another one; the quoted block shows that
        // entry's name and content and is hidden otherwise.
        if (listStructs.rField != null) {
            viewHolder.bereviewed_layout.setVisibility(View.VISIBLE);
            viewHolder.bereviewed.setText("回复(" + listStructs.rField.name + ")发表的:");
            viewHolder.bereviewed_content.setText(listStructs.rField.con);
        } else {
            viewHolder.bereviewed_layout.setVisibility(View.GONE);
        }
        if (listStructs.liked) {
            viewHolder.user_praise.setImageResource(R.mipmap.like_yesnoe);
        } else {
            viewHolder.user_praise.setImageResource(R.mipmap.like_no);
        }
        // Replaces the text set a few lines above, so this check alone decides the final count
        // label.
        if (listStructs.like > 0) {
            viewHolder.user_praise_number.setText(listStructs.like + "");
        } else {
            viewHolder.user_praise_number.setText("赞");//点赞数小于1 显示赞字
        }
        // Only the first three images are shown. An unused slot is INVISIBLE rather than GONE, so
        // it keeps its place in the row. Example: two images fill image1 and image2 and hide
        // image3.
        int imageSize = listStructs.img.size();
        if (imageSize <= 0) {
            viewHolder.image_layout.setVisibility(View.GONE);
        } else if (imageSize == 1) {
            viewHolder.image_layout.setVisibility(View.VISIBLE);
            viewHolder.image1.setVisibility(View.VISIBLE);
            viewHolder.image1.setUrl(listStructs.img.get(0).thumb);
            viewHolder.image2.setVisibility(View.INVISIBLE);
            viewHolder.image3.setVisibility(View.INVISIBLE);
        } else if (imageSize == 2) {
            viewHolder.image_layout.setVisibility(View.VISIBLE);
            viewHolder.image1.setVisibility(View.VISIBLE);
            viewHolder.image1.setUrl(listStructs.img.get(0).thumb);
            viewHolder.image2.setVisibility(View.VISIBLE);
            viewHolder.image2.setUrl(listStructs.img.get(1).thumb);
            viewHolder.image3.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.image_layout.setVisibility(View.VISIBLE);
            viewHolder.image1.setVisibility(View.VISIBLE);
            viewHolder.image1.setUrl(listStructs.img.get(0).thumb);
            viewHolder.image2.setVisibility(View.VISIBLE);
            viewHolder.image2.setUrl(listStructs.img.get(1).thumb);
            viewHolder.image3.setVisibility(View.VISIBLE);
            viewHolder.image3.setUrl(listStructs.img.get(2).thumb);
        }

        // Tapping the row hands the whole struct to whatever RxBus subscriber handles it.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxBus.getInstance().post(listStructs);
            }
        });
        viewHolder.user_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The author's uid is the only parameter passed to the screen opened through this
                // intent action.
                JumpPara jp = new JumpPara();
                jp.put("uid", listStructs.usr.uid);
                JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.USERCENTERZZSS", jp);

            }
        });
        viewHolder.user_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Praise(listStructs.id, viewHolder);
            }
        });
        // The indexes 0 to 2 follow the slots' order in image_layout, which the preview relies on
        // to pick its starting image.
        setImageClick(viewHolder.image1, 0, viewHolder);
        setImageClick(viewHolder.image2, 1, viewHolder);
        setImageClick(viewHolder.image3, 2, viewHolder);
    }

    /**
     * Sends a POST whose URL is built by appending the post id and G.getId(). The reply, not the
     * tap, decides whether the entry ends up liked. The icon and count change only after a JSON
     * object reply arrives, so repeated taps before a reply send repeated requests.
     */
    public void Praise(String id, final ViewHolder viewHolder) {
        GetData.getDataPost(false,
                U.BBS_TOPIC_REWARD_LIKE
                        .append(id)
                        .append(G.getId()),
                null,
                null,
                new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse response) {
                        if (response.typeIsJsonObject()) {
                            JSONObject retAll = (JSONObject) response.getResponseObject();
                            try {
                                // True counts as a new like and false as a removed one. Example:
                                // like 3 with false gives 2, and like 1 with false gives 0, which
                                // shows the label text instead of a number.
                                if (retAll.getBoolean("msg")) {
                                    listStructs.like++;
                                    listStructs.liked = true;
                                    viewHolder.user_praise.setImageResource(R.mipmap.like_yesnoe);
                                    viewHolder.user_praise_number.setText(listStructs.like + "");
                                    Toast.makeText(mContext,"点赞成功",Toast.LENGTH_SHORT).show();
                                } else {
                                    listStructs.liked = false;
                                    listStructs.like--;
                                    viewHolder.user_praise.setImageResource(R.mipmap.like_no);
                                    if (listStructs.like > 0) {
                                        viewHolder.user_praise_number.setText(listStructs.like + "");
                                    } else {
                                        viewHolder.user_praise_number.setText("赞");//点赞数小于1 显示赞字
                                    }
                                    Toast.makeText(mContext,"取消点赞",Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                ,
                new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception e) {
                    }
                });
    }

    /**
     * Registers a handler that, on tap, gathers the URLs of the visible slots at that moment and
     * opens the preview at index j.
     */
    public void setImageClick(View view, final int j, final ViewHolder viewHolder) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> imgUrls = new ArrayList<>();
                int childCount = viewHolder.image_layout.getChildCount();

                for (int i = 0; i < childCount; i++) {
                    // Every child of image_layout must be a NetImageView, or this cast throws.
                    NetImageView it = (NetImageView) viewHolder.image_layout.getChildAt(i);
                    // The visible slots always start at image1, so the tapped slot's j is also its
                    // position in imgUrls. Example: with three images, tapping image2 previews
                    // three URLs starting at index 1.
                    if (it.getVisibility() == View.VISIBLE) {
                        imgUrls.add(it.getUrl());
                    }
                }
                JumpActivity.jumpToPreviewImage((Activity) mContext, imgUrls, j);
            }
        });
    }

    /**
     * Holds the view references used by setViewData, Praise and setImageClick; getViewHolderClass
     * hands this type to the ClassBean base.
     */
    public class ViewHolder {
        public RoundNetworkImageView user_icon;
        public TextView user_create_time, user_name, contene, user_praise_number;
        public ImageView user_praise, level;
        public NetImageView image1, image2, image3;
        public RelativeLayout bereviewed_layout;
        public TextView bereviewed, bereviewed_content;
        public LinearLayout image_layout;
    }

    @Override
    public Class getViewHolderClass() {
        return ViewHolder.class;
    }

}
