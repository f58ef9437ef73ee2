/*
 * Lets each list item own its view creation, data filling and selection state, so the list only
 * asks the item for a view and then calls setViewData on it. The reflected holder is cached in the
 * view's tag and reused while the tag matches the holder class. Selection changes go to one
 * OnStateChangeListener, with the item's index taken from the bound list, and then refresh that
 * list.
 */
package com.fendafen.zzss480.widget.recyclelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * One item of a ZZSSRecycleList (ZZSSListView / ZZSSGridView). The item creates its own view
 * (createConvertView) and fills it (setViewData). getViewHolder builds the class given by
 * getViewHolderClass once per view and keeps it in the view's tag: each View field of the holder
 * is looked up by the id with the field's name.
 */
public abstract class ClassBean {

    /**
     * changeType passed to OnStateChangeListener when the selection changes
     */
    public static final int STATE_SELECTED = 1;

    /**
     * context and mContext are set to the same Context.
     */
    protected Context context;

    protected Context mContext;

    private boolean isSelected = false;

    private View bindView;

    private ZZSSRecycleList zzssRecycleList;

    private OnStateChangeListener onStateChangeListener;

    public interface OnStateChangeListener {
        void onStateChanged(int changeType, ClassBean classBean, int position);
    }

    public ClassBean(Context context) {
        this.context = context;
        this.mContext = context;
    }

    public abstract View createConvertView();

    public abstract void setViewData(View convertView, ZZSSRecycleList zzssRecycleList);

    public abstract Class getViewHolderClass();

    /**
     * Called by the list when it stops scrolling, for items that load their images only then.
     */
    public void onListIdel(ZZSSRecycleList zzssRecycleList) {
    }

    /**
     * Inflates with a null parent, so the layout root's own layout params are not applied.
     */
    protected View createViewFromResId(int resId) {
        return LayoutInflater.from(context).inflate(resId, null);
    }

    /**
     * A tag that is an instance of the holder class is returned as is; otherwise a new holder
     * replaces the tag. With a null holder class, the tag is set to null and null is returned.
     */
    protected Object getViewHolder(View convertView) {
        Object holder = convertView.getTag();
        Class holderClass = getViewHolderClass();
        if (holder != null && holderClass != null && holderClass.isInstance(holder)) {
            return holder;
        }
        holder = createViewHolder(convertView, holderClass);
        convertView.setTag(holder);
        return holder;
    }

    private Object createViewHolder(View convertView, Class<?> holderClass) {
        if (holderClass == null) {
            return null;
        }
        try {
            Object holder;
            // A non-static inner holder needs its enclosing instance as a hidden constructor
            // argument; this bean is passed, so such a holder must be nested in this bean's class
            // or in a class it extends.
            Class<?> outer = holderClass.getEnclosingClass();
            if (outer != null && !Modifier.isStatic(holderClass.getModifiers())) {
                Constructor<?> constructor = holderClass.getDeclaredConstructor(outer);
                constructor.setAccessible(true);
                holder = constructor.newInstance(this);
            } else {
                Constructor<?> constructor = holderClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                holder = constructor.newInstance();
            }
            String packageName = convertView.getContext().getPackageName();
            for (Field field : holderClass.getDeclaredFields()) {
                // Skips synthetic fields, such as an inner class's reference to its enclosing
                // instance, and non-View fields; only fields declared on the holder class itself
                // are scanned, not inherited ones.
                if (field.isSynthetic() || !View.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                int id = convertView.getResources().getIdentifier(field.getName(), "id", packageName);
                // getIdentifier returns 0 when no id with that name exists; the field then keeps
                // its default.
                if (id == 0) {
                    continue;
                }
                View view = convertView.findViewById(id);
                // A missing view, or one of another type, also leaves the field unset instead of
                // failing.
                if (view != null && field.getType().isInstance(view)) {
                    field.setAccessible(true);
                    field.set(holder, view);
                }
            }
            return holder;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create view holder " + holderClass.getName(), e);
        }
    }

    public void setBindView(View bindView) {
        this.bindView = bindView;
    }

    public View getBindView() {
        return bindView;
    }

    public void bindZZSSListView(ZZSSRecycleList zzssRecycleList) {
        this.zzssRecycleList = zzssRecycleList;
    }

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean selected) {
        setIsSelected(selected, true);
    }

    /**
     * @param notify true: report the change and refresh the bound list
     */
    public void setIsSelected(boolean selected, boolean notify) {
        // With notify false, only the flag is stored. With notify true, the listener hears only a
        // real change, with position -1 when no list is bound, but the bound list is refreshed
        // even when the value did not change.
        boolean changed = isSelected != selected;
        isSelected = selected;
        if (!notify) {
            return;
        }
        if (changed && onStateChangeListener != null) {
            int position = zzssRecycleList != null ? zzssRecycleList.getDataIndex(this) : -1;
            onStateChangeListener.onStateChanged(STATE_SELECTED, this, position);
        }
        if (zzssRecycleList != null) {
            zzssRecycleList.notifyDataSetChanged();
        }
    }
}
