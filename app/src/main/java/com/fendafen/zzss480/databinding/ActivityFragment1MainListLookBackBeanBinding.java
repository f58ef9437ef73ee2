/*
 * Wraps the view tree inflated from activity_fragment1_main_list_look_back_bean: a header view, a
 * title row with title and "more" views, and a LineGridView. The views are exposed as typed fields
 * under a private LinearLayout root. The constructor maps the tree once through a six-entry id
 * table into a 7-slot array and requests the first rebind. Because the binding has no variables,
 * setVariable, onFieldChange and executeBindings only satisfy the base class's rebind cycle.
 */
package com.fendafen.zzss480.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.LineGridView;

public class ActivityFragment1MainListLookBackBeanBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Assigns slots 1 to 6, in the order header, titleLayout, title, more, moreBack, gridView. The
     * root takes slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Any non-zero value means a rebind is pending. It is -1L at first, 1L after invalidateAll,
     * and 0 after executeBindings.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final LineGridView gridView;

    @NonNull
    public final View header;

    /**
     * The root LinearLayout, kept private; callers use getRoot() instead.
     */
    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final TextView more;

    @NonNull
    public final ImageView moreBack;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout titleLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.more, 4);
        sViewsWithIds.put(R.id.moreBack, 5);
        sViewsWithIds.put(R.id.gridView, 6);
    }

    public ActivityFragment1MainListLookBackBeanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, because no variable is declared.
        super(bindingComponent, root, 0);
        // 7 = root plus six ids. gridView is entered with 6, so it is cast from views[6], and a
        // type mismatch there throws ClassCastException.
        Object[] views = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.gridView = (LineGridView) views[6];
        this.header = (View) views[1];
        this.mboundView0 = (LinearLayout) views[0];
        // Removes the layout marker tag from the root once mapping is done.
        this.mboundView0.setTag(null);
        this.more = (TextView) views[4];
        this.moreBack = (ImageView) views[5];
        this.title = (TextView) views[3];
        this.titleLayout = (RelativeLayout) views[2];
        setRootTag(root);
        // Called after every field is assigned, so a rebind never sees an unset view field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since nothing in this class marks a partial change.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id while storing nothing, so callers cannot tell an unknown id
        // from a known one.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flag reset only: no view content is set by this binding.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityFragment1MainListLookBackBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFragment1MainListLookBackBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which resolves the binding class by layout id and
        // optionally attaches the tree to root.
        return (ActivityFragment1MainListLookBackBeanBinding) DataBindingUtil.inflate(inflater, R.layout.activity_fragment1_main_list_look_back_bean, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFragment1MainListLookBackBeanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFragment1MainListLookBackBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation followed by the root tag check in bind.
        return bind(inflater.inflate(R.layout.activity_fragment1_main_list_look_back_bean, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFragment1MainListLookBackBeanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFragment1MainListLookBackBeanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_fragment1_main_list_look_back_bean carries this tag. A view
        // from any other layout is rejected.
        if ("layout/activity_fragment1_main_list_look_back_bean_0".equals(view.getTag())) {
            return new ActivityFragment1MainListLookBackBeanBinding(bindingComponent, view);
        }
        // Includes the tag actually found, which is null for an untagged view.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
