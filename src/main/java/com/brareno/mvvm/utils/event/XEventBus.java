package com.brareno.mvvm.utils.event;

import java.util.ArrayList;
import java.util.List;

/**
 * A small in-process bus: post hands the data to every listener registered at that moment, on
 * the caller's thread, in the order they registered.
 */
public class XEventBus {

    private static final XEventBus DEFAULT = new XEventBus();

    private final List<EventListener> listeners = new ArrayList<>();

    public static XEventBus getDefault() {
        return DEFAULT;
    }

    /**
     * Registering the same listener twice keeps one entry, so it still gets each post once.
     */
    public synchronized void register(EventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void unregister(EventListener listener) {
        listeners.remove(listener);
    }

    public void post(PostData postData) {
        // A copy, so a listener may unregister (or register another) while it handles the post.
        List<EventListener> targets;
        synchronized (this) {
            targets = new ArrayList<>(listeners);
        }
        for (EventListener listener : targets) {
            listener.postMessage(postData);
        }
    }
}
