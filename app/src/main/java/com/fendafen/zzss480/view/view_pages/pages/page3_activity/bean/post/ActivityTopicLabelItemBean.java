/*
 * List item for a topic label that reports a choice and closes the screen. It binds once, showing
 * the topic's name and its selected state. On click it posts an EventSelectTopicLabel on RxBus
 * carrying the topic and a flag, then finishes the activity.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.post;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.TopicLabelItemBeanBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.viewpage5.EventSelectTopicLabel;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.struct.ActivityPostListBeanStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class ActivityTopicLabelItemBean extends BaseRecyclerViewBean implements NetKey {

    private final Activity activity;
    private final ActivityPostListBeanStruct.ActivityPostsListTag topic;
    private TopicLabelItemBeanBinding binding;

    public ActivityTopicLabelItemBean(Activity activity, ActivityPostListBeanStruct.ActivityPostsListTag topic) {
        this.activity = activity;
        this.topic = topic;
    }

    @Override
    public int getViewType() {
        return R.layout.topic_label_item_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        // Returns early on a second binding or on a binding of another layout, so the first view
        // stays the one that is held.
        if (this.binding != null || !(dataBinding instanceof TopicLabelItemBeanBinding)) {
            return;
        }
        this.binding = (TopicLabelItemBeanBinding) dataBinding;

        this.binding.tvTopicName.setText(this.topic.name);
        this.binding.tvTopicName.setTag(this.topic.id);
        this.binding.selectBtn.setSelect(this.topic.select);

        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.track(v);

                // A selected topic has select cleared on the shared object and is posted with
                // false. An unselected topic is posted with true, and its select field is not
                // touched here. Both paths finish the activity, so any tap ends the screen.
                if (topic.select) {
                    topic.select = false;
                    RxBus.getInstance().post(new EventSelectTopicLabel(topic, false));
                    activity.finish();
                } else {
                    RxBus.getInstance().post(new EventSelectTopicLabel(topic, true));
                    activity.finish();
                }
            }
        });
    }

}
