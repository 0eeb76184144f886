// Stand-in for the data-binding runtime, which no registry serves: an ArrayList that tells its
// list-change callbacks (e.g. a RecyclerView binding adapter) of every insert, change and removal.
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;

public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {

    /**
     * Used with no null check anywhere here; the library's list recreates its registry when a
     * callback is added and skips notices while the registry is null.
     */
    private transient ListChangeRegistry changeCallbacks = new ListChangeRegistry();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        changeCallbacks.add(callback);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        changeCallbacks.remove(callback);
    }

    @Override
    public boolean add(T object) {
        super.add(object);
        changeCallbacks.notifyInserted(this, size() - 1, 1);
        return true;
    }

    @Override
    public void add(int index, T object) {
        super.add(index, object);
        changeCallbacks.notifyInserted(this, index, 1);
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        int start = size();
        boolean added = super.addAll(collection);
        if (added) {
            changeCallbacks.notifyInserted(this, start, size() - start);
        }
        return added;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> collection) {
        boolean added = super.addAll(index, collection);
        if (added) {
            changeCallbacks.notifyInserted(this, index, collection.size());
        }
        return added;
    }

    @Override
    public void clear() {
        int count = size();
        super.clear();
        if (count != 0) {
            changeCallbacks.notifyRemoved(this, 0, count);
        }
    }

    @Override
    public T remove(int index) {
        T removed = super.remove(index);
        changeCallbacks.notifyRemoved(this, index, 1);
        return removed;
    }

    @Override
    public boolean remove(Object object) {
        int index = indexOf(object);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public T set(int index, T object) {
        T old = super.set(index, object);
        changeCallbacks.notifyChanged(this, index, 1);
        return old;
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
        changeCallbacks.notifyRemoved(this, fromIndex, toIndex - fromIndex);
    }
}
