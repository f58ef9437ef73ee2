/*
 * Holds an ordered member list plus a current and a previous selection index, both -1 when nothing
 * is selected. Each add, remove or clear first notifies the per-member listener, then changes the
 * list, then resets both indices and fires the members-changed listener. Subclasses move the
 * selection with changeIndex, which reports (previous, current) only when the index really
 * changes.
 */
package com.fendafen.zzss480.view.view_lists.list_title;

import java.util.ArrayList;
import java.util.List;

public class IndexIndicator<T> {
    private final static int INDEX_INIT_VAL = -1;
    private int preIndex = INDEX_INIT_VAL;
    private int nowIndex = INDEX_INIT_VAL;
    protected List<T> indexMemberList = new ArrayList<>();

    //==index_change==

    private OnIndexChangedListener onIndexChangedListener = null;

    public interface OnIndexChangedListener {
        void onIndexChanged(int preIndex, int nowIndex);
    }

    public void setOnIndexChangedListener(OnIndexChangedListener onIndexChangedListener) {
        this.onIndexChangedListener = onIndexChangedListener;
    }

    //==member_change==

    private OnMembersChangeListener<T> onMembersChangeListener = null;

    public interface OnMembersChangeListener<T> {
        void onMemberAdd(T t);

        void onMemberRemove(int index, T t);

        void onMembersClear();
    }

    public void setOnMembersChangListener(OnMembersChangeListener<T> onMembersChangeListener) {
        this.onMembersChangeListener = onMembersChangeListener;
    }

    private OnMembersChangedListener onMembersChangedListener = null;

    public interface OnMembersChangedListener {
        void onMemberChanged();
    }

    public void setOnMembersChangedListener(OnMembersChangedListener onMembersChangedListener) {
        this.onMembersChangedListener = onMembersChangedListener;
    }

    //==

    protected void onMembersChanged() {
        // Any change to the members makes old positions meaningless, so both indices fall back to
        // -1 without firing the index listener, and callers must select again afterwards.
        preIndex = INDEX_INIT_VAL;
        nowIndex = INDEX_INIT_VAL;

        if (onMembersChangedListener != null) {
            onMembersChangedListener.onMemberChanged();
        }
    }

    protected void changeIndex(int now) {
        // A repeated selection is ignored: with nowIndex 2, changeIndex(2) does nothing, while
        // changeIndex(0) sets preIndex 2 and nowIndex 0 and reports (2, 0).
        if (now != nowIndex) {
            preIndex = nowIndex;
            nowIndex = now;

            if (onIndexChangedListener != null) {
                onIndexChangedListener.onIndexChanged(preIndex, nowIndex);
            }
        }
    }

    public int getNowIndex() {
        return nowIndex;
    }

    public int getPreIndex() {
        return preIndex;
    }

    /**
     * Returns the live list, so edits made through it skip both listeners and the index reset.
     */
    public List<T> getIndexMemberList() {
        return indexMemberList;
    }

    public void addIndexMember(T t) {

        // The listener runs before the add, so it still sees the list without the new member.
        if (onMembersChangeListener != null) {
            onMembersChangeListener.onMemberAdd(t);
        }

        indexMemberList.add(t);
        onMembersChanged();
    }

    public void removeIndexMember(T t) {
        // A member that is not in the list gives index -1, and the removal below then throws an
        // IndexOutOfBoundsException.
        removeIndexMember(indexMemberList.indexOf(t));
    }

    public void removeIndexMember(int index) {

        if (onMembersChangeListener != null) {
            T t = indexMemberList.get(index);
            onMembersChangeListener.onMemberRemove(index, t);
        }

        indexMemberList.remove(index);
        onMembersChanged();
    }

    public void clearIndexMember() {

        if (onMembersChangeListener != null) {
            onMembersChangeListener.onMembersClear();
        }

        indexMemberList.clear();
        onMembersChanged();
    }

    public T getIndexMember(int index) {
        // Negative indices, including the -1 start value, give null, but an index at or past the
        // size still throws.
        return index < 0 ? null : indexMemberList.get(index);
    }

    public int getMembersSize() {
        return indexMemberList.size();
    }
}
