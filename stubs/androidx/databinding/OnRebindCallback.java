// Stand-in for the data-binding runtime, which no registry serves: hooks around a binding's pending
// rebind. onPreBind returning false stops the rebind and onCanceled is told.
package androidx.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {

    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
