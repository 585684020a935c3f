package com.brareno.mvvm.bus.event;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * A MutableLiveData for events: each value set after an observer registered reaches that observer
 * once. A new observer, or one that becomes active again, is not handed a value it was already
 * given or one set before it registered, such as the value given to the constructor; getValue()
 * still reads it.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * Counts setValue calls; an observer is handed a value only when this moved past the count it
     * last saw.
     */
    private int version = 0;

    private final Map<Observer<? super T>, EventObserver> wrappers = new HashMap<>();

    public SingleLiveEvent() {
        super();
    }

    public SingleLiveEvent(T value) {
        super(value);
    }

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer));
    }

    @MainThread
    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrap(observer));
    }

    @MainThread
    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        // Called with the caller's observer, or with the wrapper when LiveData removes an owner's
        // observers itself.
        EventObserver wrapper = wrappers.remove(observer);
        if (wrapper == null && observer instanceof SingleLiveEvent.EventObserver) {
            wrapper = (EventObserver) observer;
            wrappers.remove(wrapper.observer);
        }
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        version++;
        super.setValue(t);
    }

    /**
     * Fires the event without a value, for observers that only need to know it happened.
     */
    @MainThread
    public void call() {
        setValue(null);
    }

    private EventObserver wrap(Observer<? super T> observer) {
        EventObserver wrapper = wrappers.get(observer);
        if (wrapper == null) {
            wrapper = new EventObserver(observer, version);
            wrappers.put(observer, wrapper);
        }
        return wrapper;
    }

    private class EventObserver implements Observer<T> {
        final Observer<? super T> observer;
        int seenVersion;

        EventObserver(Observer<? super T> observer, int seenVersion) {
            this.observer = observer;
            this.seenVersion = seenVersion;
        }

        @Override
        public void onChanged(T t) {
            if (version > seenVersion) {
                seenVersion = version;
                observer.onChanged(t);
            }
        }
    }
}
