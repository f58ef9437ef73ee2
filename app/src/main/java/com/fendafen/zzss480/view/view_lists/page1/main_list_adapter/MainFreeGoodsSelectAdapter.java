/*
 * Adapts a list of SPUs to item views, binding each SPU to the item layout and loading its thumb
 * into the image view. Views are recycled through the binding stored in each view's tag.
 */
package com.fendafen.zzss480.view.view_lists.page1.main_list_adapter;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityMainListFreeGoodsSelectItemBinding;
import com.fendafen.zzss480.object.json_struct.brand.SPU;

import java.util.List;

public class MainFreeGoodsSelectAdapter extends BaseAdapter
{
    private List<SPU> spus;
    private Context mContext;
    private LayoutInflater layoutInflater;
    private int selectItemPosition;

    public MainFreeGoodsSelectAdapter(Context context, List<SPU> list)
    {
        mContext = context;
        spus = list;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Reads the list size on every call, so changes to the list show up after
     * notifyDataSetChanged.
     */
    @Override
    public int getCount()
    {
        return spus.size();
    }

    @Override
    public Object getItem(int position)
    {
        return position;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    public void setSelectItemPosition(int _selectItemPosition)
    {
        selectItemPosition = _selectItemPosition;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ActivityMainListFreeGoodsSelectItemBinding dataBinding;

        // A new view stores its binding as its tag, so a recycled convertView can reuse the
        // binding without another inflate.
        if(convertView == null)
        {
            dataBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.activity_main_list_free_goods_select_item,
                parent,
                false
            );

            convertView = dataBinding.getRoot();
            convertView.setTag(dataBinding);
        } else
       {
            dataBinding = (ActivityMainListFreeGoodsSelectItemBinding)convertView.getTag();
        }

        // Rebinding on every call is needed because a recycled view still holds the previous row's
        // SPU and thumb.
        dataBinding.setData(spus.get(position));
        dataBinding.image.setUrl(spus.get(position).thumb);
        dataBinding.image.setBackgroundColor(Color.alpha(1));

        return dataBinding.getRoot();
    }
}
