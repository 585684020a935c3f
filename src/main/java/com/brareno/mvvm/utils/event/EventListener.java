package com.brareno.mvvm.utils.event;

/**
 * Receives the PostData that XEventBus posts while this listener is registered.
 */
public interface EventListener {

    void postMessage(PostData postData);
}
