/*
 * Concrete binding for the questionnaire detail layout. The public constructor walks the view tree
 * once through mapBindings, using sViewsWithIds to put each view with an id into a fixed slot of a
 * 17-element array. The private constructor then casts those slots into the parent's fields. No
 * variables or observables are bound, so the rebind cycle only toggles mDirtyFlags: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is still set.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.custom_view.QuestionnaireSeekBar;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public class ActivityQuestionnaireDetailBindingImpl extends ActivityQuestionnaireDetailBinding {

    /**
     * Null because the layout has no included layouts that carry their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // maps view ids to their index in the bindings array
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so ids start at 1. The 16 ids plus the root give the
        // array size 17 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topSpace, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.seekBarLayout, 3);
        sViewsWithIds.put(R.id.seekBar, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.all, 6);
        sViewsWithIds.put(R.id.tvFinishedTips, 7);
        sViewsWithIds.put(R.id.btnLayout, 8);
        sViewsWithIds.put(R.id.btn, 9);
        sViewsWithIds.put(R.id.llBottomBtn, 10);
        sViewsWithIds.put(R.id.llBtnLeft, 11);
        sViewsWithIds.put(R.id.ivLeftArrow, 12);
        sViewsWithIds.put(R.id.tvBackText, 13);
        sViewsWithIds.put(R.id.llBtnRight, 14);
        sViewsWithIds.put(R.id.tvNextText, 15);
        sViewsWithIds.put(R.id.ivRightArrow, 16);
    }
    /**
     * The root view, kept only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityQuestionnaireDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the private constructor so the array exists when super
        // receives the cast views. The size 17 must stay larger than the highest index used, which
        // is 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionnaireDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index comes from the map above. For example, R.id.btn maps to 9, so bindings[9] is
        // cast to RoundButton and becomes btn. Changing an index in one place but not the other
        // gives a ClassCastException or the wrong view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (RoundButton) bindings[9]
            , (RelativeLayout) bindings[8]
            , (ActivityHeader) bindings[2]
            , (ImageView) bindings[12]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (ScrollView) bindings[5]
            , (QuestionnaireSeekBar) bindings[4]
            , (LinearLayout) bindings[3]
            , (View) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (BoldTextView) bindings[15]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears whatever tag the root carried, then setRootTag records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit of mDirtyFlags, so the flag becomes
        // 0x1 and a rebind is queued once all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because there is only one dirty condition.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every variableId is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the local field count passed
        // to super is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since there are no expressions to evaluate. Views keep
            // whatever state code elsewhere gives them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
