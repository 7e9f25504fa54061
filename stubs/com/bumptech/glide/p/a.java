/*
 * Stands in for Glide's request options base (com.bumptech.glide.request.BaseRequestOptions) under
 * its obfuscated name: the real one, with the members the app overrides handed on to it.
 */
package com.bumptech.glide.p;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.h;
import com.bumptech.glide.load.m;
import com.bumptech.glide.load.q.d.l;
import com.bumptech.glide.request.BaseRequestOptions;

public abstract class a<T extends a<T>> extends BaseRequestOptions<T> {

    public T a(a<?> options) { return apply(options); }

    public T b() { return autoClone(); }

    public T d(Class<?> resourceClass) { return decode(resourceClass); }

    public T e(com.bumptech.glide.load.o.j strategy) { return diskCacheStrategy(strategy); }

    public T g(l strategy) { return downsample(strategy); }

    public T J() { return lock(); }

    public T K() { return optionalCenterCrop(); }

    public T L() { return optionalCenterInside(); }

    public T M() { return optionalFitCenter(); }

    public T P(int width, int height) { return override(width, height); }

    public T Q(int resourceId) { return placeholder(resourceId); }

    public T R(com.bumptech.glide.g priority) { return priority(Priority.valueOf(priority.name())); }

    public <Y> T V(h<Y> option, Y value) { return set(option.a, value); }

    public T W(com.bumptech.glide.load.g key) { return signature(key); }

    public T X(float sizeMultiplier) { return sizeMultiplier(sizeMultiplier); }

    public T Y(boolean skip) { return skipMemoryCache(skip); }

    public T Z(m<Bitmap> transformation) { return transform(transformation); }

    public T d0(boolean flag) { return useAnimationPool(flag); }
}
