/*
 * Stands in for Glide's lifecycle (com.bumptech.glide.manager.Lifecycle) under its obfuscated name:
 * hands the listeners on to the real lifecycle it wraps.
 */
package com.bumptech.glide.manager;

public class h implements Lifecycle {

    private final Lifecycle a;

    public h(Lifecycle lifecycle) {
        a = lifecycle;
    }

    @Override
    public void addListener(LifecycleListener listener) {
        a.addListener(listener);
    }

    @Override
    public void removeListener(LifecycleListener listener) {
        a.removeListener(listener);
    }
}
