// A small working replacement for androidx.databinding.DataBinderMapper (data-binding runtime,
// androidx.databinding:databinding-runtime), which no registry here serves: it turns an inflated
// layout's root view(s) into the binding class of that layout.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Unlike the library's class, this declares no getLayoutId or convertBrIdToString.
 */
public abstract class DataBinderMapper {

    /** The binding for a layout with a single root view, or null if this mapper does not know the layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a layout whose root is a merge tag, i.e. several root views. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** Mappers of the libraries this one depends on; they are asked when this mapper knows nothing. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
