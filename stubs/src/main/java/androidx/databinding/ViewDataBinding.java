// Stands in for androidx.databinding.ViewDataBinding of the androidx data-binding runtime, which no
// registry here serves. Base of every binding class in com.fendafen.zzss480.databinding (the generated
// XxxBinding/XxxBindingImpl pairs and the older concrete XxxBinding classes): it finds the views of an
// inflated layout for them (mapBindings), keeps the binding on its root, binds included layouts, and
// runs executeBindings when a rebind is requested.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding extends BaseObservable {

    private static final String BINDING_TAG_PREFIX = "binding_";

    private static Handler sMainHandler;

    private final View mRoot;

    /** Set on a binding of an included layout: rebinding then goes through the including binding. */
    private ViewDataBinding mContainingBinding;

    private boolean mPendingRebind;

    private boolean mIsExecutingPendingBindings;

    private LifecycleOwner mLifecycleOwner;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    // ------------------------------------------------------------------ the generated classes' contract

    /** Marks every expression of the layout dirty and requests a rebind. */
    public abstract void invalidateAll();

    /** True while some change has not been pushed to the views by executeBindings. */
    public abstract boolean hasPendingBindings();

    /** Sets a layout variable by its BR id; false when the layout has no such variable. */
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /** Called when an observed local field changes; true when that dirties the binding. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Pushes the dirty expressions to the views. */
    protected abstract void executeBindings();

    // ------------------------------------------------------------------ public API

    /** The outermost view of the layout (the first root for a merge layout). */
    public View getRoot() {
        return mRoot;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    /** Runs the pending bindings now, on the calling thread. */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    // ------------------------------------------------------------------ for the binding classes

    /** Runs the pending bindings of a binding of an included layout (from its parent's executeBindings). */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /**
     * Schedules executePendingBindings on the main looper (once, however often it is asked). An
     * included binding asks the binding that contains it.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mainHandler().post(mRebindRunnable);
    }

    private static synchronized Handler mainHandler() {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        return sMainHandler;
    }

    /** Ties the binding of an included layout to this one (see requestRebind). */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** Keeps this binding on the root view, where DataBindingUtil.getBinding finds it. */
    protected void setRootTag(View view) {
        DataBindingUtil.putBinding(view, this);
    }

    /** The same for each root of a merge layout. */
    protected void setRootTag(View[] views) {
        for (View view : views) {
            DataBindingUtil.putBinding(view, this);
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(android.view.LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.<T>bind(bindingComponent, view, layoutId);
    }

    /**
     * Collects the views of an inflated layout into an array of numBindings slots: slot 0 (or the
     * number in the root's "layout/<name>_N" tag) is the root, views tagged "binding_N" go to slot
     * N, views whose id is in viewsWithIds go to the slot mapped there, and each included layout
     * listed in includes is bound through DataBindingUtil and its binding put in its slot.
     */
    protected static Object[] mapBindings(Object bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        collect(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /** The same for a merge layout: every top-level view is a root. */
    protected static Object[] mapBindings(Object bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            collect(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void collect(Object bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (DataBindingUtil.getBinding(view) != null) {
            // already bound: a view of another binding
            return;
        }
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        int slot = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            slot = numberAfter(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            slot = numberAfter(tag, BINDING_TAG_PREFIX.length());
        }
        if (slot >= 0) {
            if (bindings[slot] == null) {
                bindings[slot] = view;
            }
        } else {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedNames = slot >= 0 && includes != null ? includes.layouts[slot] : null;
        int nextInclude = 0;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            int k = includedNames == null ? -1 : includeIndex(child, includedNames, nextInclude);
            if (k < 0) {
                collect(bindingComponent, child, bindings, includes, viewsWithIds, false);
                continue;
            }
            nextInclude = k + 1;
            int target = includes.indexes[slot][k];
            int layoutId = includes.layoutIds[slot][k];
            // an included merge layout leaves several top-level views: "layout/<name>_0", "_1", ...
            String prefix = ((String) child.getTag()).substring(0, ((String) child.getTag()).length() - 1);
            int last = i;
            while (last + 1 < count
                    && (prefix + (last + 1 - i)).equals(group.getChildAt(last + 1).getTag())) {
                last++;
            }
            if (last == i) {
                bindings[target] = DataBindingUtil.bind(bindingComponent, child, layoutId);
            } else {
                View[] roots = new View[last - i + 1];
                for (int j = 0; j < roots.length; j++) {
                    roots[j] = group.getChildAt(i + j);
                }
                bindings[target] = DataBindingUtil.bind(bindingComponent, roots, layoutId);
                i = last;
            }
        }
    }

    /** Index in names (from start on) of the layout whose root the child is, -1 when none. */
    private static int includeIndex(View child, String[] names, int start) {
        if (!(child.getTag() instanceof String)) {
            return -1;
        }
        String tag = (String) child.getTag();
        int slash = tag.indexOf('/');
        if (!tag.startsWith("layout") || slash < 0 || !tag.endsWith("_0")) {
            return -1;
        }
        String name = tag.substring(slash + 1, tag.length() - 2);
        for (int k = start; k < names.length; k++) {
            if (name.equals(names[k])) {
                return k;
            }
        }
        return -1;
    }

    private static int numberAfter(String tag, int from) {
        if (from <= 0 || from >= tag.length()) {
            return -1;
        }
        int n = 0;
        for (int i = from; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            n = n * 10 + (c - '0');
        }
        return n;
    }

    /**
     * The included layouts of a binding: for each slot of a view that holds includes, the layout
     * names in child order, the slots their bindings go to, and their R.layout ids.
     */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
