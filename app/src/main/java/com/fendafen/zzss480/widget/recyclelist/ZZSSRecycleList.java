/*
 * Operations a list view offers its ClassBean items: index lookup, removal, bit-set state, count
 * and refresh.
 */
package com.fendafen.zzss480.widget.recyclelist;

public interface ZZSSRecycleList {
    int getDataIndex(ClassBean classBean);

    void changeState(int changedState, boolean add);

    void removeBeanData(int index);

    void removeBeanData(ClassBean classBean);

    int getListState();

    int getCount();

    void notifyDataSetChanged();
}
