// Stand-in for the data-binding runtime, which no registry serves: what the app's mapper
// (com.drarorel.wdg.DataBinderMapperImpl) answers: the binding for an inflated layout.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    /** The binding for {@code view}, inflated from layout {@code layoutId}; null if none is known. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The name of a BR id, or null. */
    public abstract String convertBrIdToString(int id);
}
