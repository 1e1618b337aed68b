/*
 * Empty handlers tied by annotation to destroy, pause and stop events; adding it to a Lifecycle
 * produces those calls with no effect.
 */
package com.prilazo.alto.launcher.util.ext.keyboard;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Lifecycle observer whose destroy, pause and stop callbacks do nothing.
 */
public final class NoOpLifecycleObserver implements LifecycleObserver {
    /**
     * The annotation, not the method name, selects which event calls this method.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroyed() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
    }
}
