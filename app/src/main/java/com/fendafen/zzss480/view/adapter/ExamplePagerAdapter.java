/*
 * Pages a ViewPager through a list of strings, showing each as a centred, black, size-24 TextView.
 * instantiateItem builds the TextView, adds it to the container and returns it as the page key.
 * isViewFromObject matches that key by identity, and destroyItem removes it. getItemPosition maps
 * a key back to its string's index, so pages whose text is still in the list survive a data
 * change.
 */
package com.fendafen.zzss480.view.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ExamplePagerAdapter extends PagerAdapter {
    private List<String> mDataList;

    public ExamplePagerAdapter(List<String> mDataList) {
        this.mDataList = mDataList;
    }

    //删除页卡
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    //获得页卡数
    @Override
    public int getCount() {
        // Only getCount treats a null list as empty; the other methods read the list directly.
        return mDataList == null ? 0 : mDataList.size();
    }

    //获得指定页卡下标值
    @Override
    public int getItemPosition(Object object) {
        String text = ((TextView) object).getText().toString();
        // indexOf returns the first match, so all pages with duplicate text map to the first
        // index. Text that is no longer in the list yields POSITION_NONE, and the ViewPager
        // rebuilds that page.
        int index = mDataList.indexOf(text);
        if (index >= 0)
            return index;
        else return POSITION_NONE;
    }

    //获得页卡标题
    @Override
    public CharSequence getPageTitle(int position) {
        return mDataList.get(position);
    }

    //初始化一个页卡（并创建）
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView textView = new TextView(container.getContext());
        textView.setText(mDataList.get(position));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(24);
        container.addView(textView);
        return textView;
    }

    //判断是否由对象生成页卡
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the TextView itself, so comparing by reference is
        // enough.
        return view == object;
    }
}
