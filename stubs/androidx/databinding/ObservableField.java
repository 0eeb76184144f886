// Stand-in for the data-binding runtime, which no registry serves: a value holder that tells its
// callbacks when a different value is set.
package androidx.databinding;

import java.util.Objects;

public class ObservableField<T> extends BaseObservable {

    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (!Objects.equals(value, mValue)) {
            mValue = value;
            notifyChange();
        }
    }
}
