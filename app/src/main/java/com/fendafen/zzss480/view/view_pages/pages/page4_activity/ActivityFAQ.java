/*
 * Builds an FAQ screen as a two-level expandable list from the parallel string arrays FAQ_Q and
 * FAQ_A. addItemByValue fills QGroup and QChild so that they stay index-aligned, and
 * ExpandInfoAdapter then reads both lists directly. Any question string that equals an entry of
 * FAQ_TYPE becomes a section header with no children; every other entry becomes a question with
 * one answer child. QType must be loaded before addItemByValue runs, and both lists must be filled
 * before the adapter is attached.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityFAQ extends ViewPageActivity implements C {
    public static final String tag = "ActivityFAQ";

    public List<String> QGroup;
    public List<List<String>> QChild;
    public String[] QType;
    public ExpandInfoAdapter QAdapter;
    private ExpandableListView QListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_page_4_faq);

        QListView = (ExpandableListView) findViewById(R.id.expandable_list_view);

        QGroup = new ArrayList<String>();
        QChild = new ArrayList<List<String>>();
        // This must be assigned before addItemByValue is called, because that loop iterates QType
        // and would fail on null.
        QType = getResources().getStringArray(R.array.FAQ_TYPE);

        // Answers are matched to questions by index, so FAQ_A must be at least as long as the last
        // non-header index in FAQ_Q. Answers at header positions are never read.
        addItemByValue(
                getResources().getStringArray(R.array.FAQ_Q),
                getResources().getStringArray(R.array.FAQ_A)
        );

        QAdapter = new ExpandInfoAdapter(this);
        QListView.setAdapter(QAdapter);
        // Removing the default indicator leaves the arrow icon drawn in getGroupView as the only
        // expand marker.
        QListView.setGroupIndicator(null);
        QListView.setDivider(null);
    }

    /**
     * Adds exactly one child list per question, so QGroup.size() always equals QChild.size(). For
     * example, with Q = ["Account", "How to log in?"] and QType = ["Account"], the result is
     * QGroup = ["Account", "How to log in?"] and QChild = [[], [A[1]]].
     */
    public void addItemByValue(String[] contentQ, String[] contentA) {
        final int unitLength = contentQ.length;
        for (int i = 0; i < unitLength; i++) {
            QGroup.add(contentQ[i]);

            List<String> Answer = new ArrayList<String>();
            boolean isTypeTitle = false;
            for (String type : QType) {
                if (contentQ[i].equals(type)) {
                    // A header gets an empty list, so getChildrenCount returns 0 and expanding it
                    // shows nothing.
                    QChild.add(Answer);
                    isTypeTitle = true;
                    break;
                }
            }

            if (!isTypeTitle) {
                Answer.add(contentA[i]);
                QChild.add(Answer);
            }
        }
    }

    public class ExpandInfoAdapter extends BaseExpandableListAdapter {
        LayoutInflater mInflater;
        Activity activity;

        public ExpandInfoAdapter(Activity activity) {
            super();

            this.activity = activity;
            this.mInflater = LayoutInflater.from(this.activity);
        }

        /*子元素*/
        @Override
        public Object getChild(int i, int j) {
            return QChild.get(i).get(j);
        }

        @Override
        public long getChildId(int i, int j) {
            // The id is unique only within its group; hasStableIds returning false tells the list
            // not to rely on it.
            return j;
        }

        @Override
        public int getChildrenCount(int i) {
            return QChild.get(i).size();
        }

        @Override
        public View getChildView(int i, int j, boolean b1, View v, ViewGroup vg) {
            View view = null;

            ViewHolder holder;
            // A recycled child view already carries its ViewHolder, which saves a findViewById
            // call on each bind.
            if (v == null) {
                v = mInflater.inflate(R.layout.view_page_4_faq_item, null);
                holder = new ViewHolder();
                holder.subText = (TextView) v.findViewById(R.id.text);
                v.setTag(holder);
            } else {
                holder = (ViewHolder) v.getTag();
            }

            String txt = QChild.get(i).get(j);
            holder.subText.setText(txt);
            view = v;

            return view;
        }

        /*组元素*/
        @Override
        public Object getGroup(int i) {
            return QGroup.get(i);
        }

        @Override
        public int getGroupCount() {
            return QGroup.size();
        }

        @Override
        public long getGroupId(int i) {
            return i;
        }

        @Override  /*组元素视图*/
        public View getGroupView(int i, boolean b, View v, ViewGroup vg) {
            View view = null;

            // The header test is repeated here by string equality, the same way addItemByValue
            // decides it. Any question whose text matches a type string is therefore drawn as a
            // header.
            boolean isTypeTitle = false;
            for (String type : QType) {
                if (type.equals(QGroup.get(i))) {
                    isTypeTitle = true;
                    break;
                }
            }

            // A new view is inflated on every call instead of reusing v, so a recycled view from
            // the other layout can never be shown for the wrong kind of row.
            if (!isTypeTitle) {
                v = mInflater.inflate(R.layout.view_page_4_faq_item_title, null);

                TextView titleText = (TextView) v.findViewById(R.id.titleText);
                ImageView titleIcon = (ImageView) v.findViewById(R.id.titleIcon);

                // b is the expanded state: the down arrow shows when the group is open, and the
                // right arrow when it is closed.
                if (b) {
                    titleIcon.setImageResource(R.mipmap.arrow_down_gray);
                } else {
                    titleIcon.setImageResource(R.mipmap.arrow_right_gray);
                }

                String qText = getGroup(i).toString();
                titleText.setText(qText);

                view = v;
            } else {
                v = mInflater.inflate(R.layout.view_page_4_faq_type_title, null);
                TextView qType = (TextView) v.findViewById(R.id.questionTitle);
                qType.setText(QGroup.get(i));

                view = v;
            }

            return view;
        }

        @Override
        public boolean isChildSelectable(int i, int j) {
            return true;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }
    }

    private int dp(float dp) {
        return Util.Dp2Px(ActivityFAQ.this, dp);
    }

    /**
     * Only subText is filled by the code here; the group views look up their widgets directly.
     */
    static class ViewHolder {
        TextView subText;
        ImageView titleIcon;
        TextView titleText;
    }
}
