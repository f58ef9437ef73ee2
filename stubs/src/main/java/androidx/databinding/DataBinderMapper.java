// Stands in for androidx.databinding.DataBinderMapper of the androidx data-binding runtime, which no
// registry here serves. The app's generated com.fendafen.zzss480.DataBinderMapperImpl extends it; it
// turns an inflated layout root (checked by its "layout/<name>_0" tag) into the binding class of that
// layout.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The binding for the root of layoutId, or null when the layout is not one of this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The same for a merge layout, whose top-level views are the roots. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** R.layout id for a root tag "layout/<name>_0", 0 when unknown. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Mappers of the libraries this module depends on; they are asked after this one. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
