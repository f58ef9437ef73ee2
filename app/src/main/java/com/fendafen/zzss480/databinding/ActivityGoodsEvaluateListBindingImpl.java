/*
 * Creates the binding for the goods evaluation list screen by mapping eight named views, among
 * them a recycler list, a header, a star rating view and a tab label, into the parent's fields.
 * mapBindings walks the inflated tree once and fills a nine-slot array by id. The private
 * constructor casts each slot to its field type, keeps the root LinearLayout for itself and
 * schedules a first rebind. After that, the dirty flag is the only mutable state.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.gridview.CrabGradeView;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

/**
 * The layout declares no variables, so binding here only wires view references.
 */
public class ActivityGoodsEvaluateListBindingImpl extends ActivityGoodsEvaluateListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots follow the alphabetical order of the field names, not the position of each
        // view in the layout. So slot 1 is baseRecyclerView and slot 8 is tvContentTab.
        sViewsWithIds.put(R.id.baseRecyclerView, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.ivShare, 4);
        sViewsWithIds.put(R.id.parentView, 5);
        sViewsWithIds.put(R.id.starView, 6);
        sViewsWithIds.put(R.id.top, 7);
        sViewsWithIds.put(R.id.tvContentTab, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityGoodsEvaluateListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the root slot plus the eight ids above. The array size must cover the highest
        // slot number, or the casts below would go past its end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsEvaluateListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, tells the base class that no observable fields are watched. That
        // is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (BaseRecyclerView) bindings[1]
            , (ActivityHeader) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[5]
            , (CrabGradeView) bindings[6]
            , (View) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root LinearLayout is kept privately and untagged. The public fields exist only for
        // the eight id-mapped views.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so that every field is set before a rebind can be scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check reads the flag under the same lock that invalidateAll and executeBindings
            // take when they write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag, and no views are set. A caller that waits on hasPendingBindings
            // sees false after this.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
