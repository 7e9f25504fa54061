/*
 * Stands in for Glide's request builder (com.bumptech.glide.RequestBuilder) under the obfuscated
 * name the app's GlideRequest extends: the real RequestBuilder, with the members the app calls or
 * overrides handed on to it.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.h;
import com.bumptech.glide.load.m;
import com.bumptech.glide.load.q.d.l;
import com.bumptech.glide.p.e_2;
import com.bumptech.glide.request.target.ViewTarget;

public class i<T> extends RequestBuilder<T> {

    protected i(c_2 glide, j requestManager, Class<T> transcodeClass, Context context) {
        super(glide.a, requestManager, transcodeClass, context);
    }

    public i<T> a(com.bumptech.glide.p.a<?> options) { return (i<T>) apply(options); }

    public i<T> d(Class<?> resourceClass) { return (i<T>) decode(resourceClass); }

    public i<T> e(com.bumptech.glide.load.o.j strategy) { return (i<T>) diskCacheStrategy(strategy); }

    /** Turns off the transition from the placeholder to the loaded image. */
    public i<T> f() { return (i<T>) transition(GenericTransitionOptions.withNoTransition()); }

    public i<T> g(l strategy) { return (i<T>) downsample(strategy); }

    public i<T> K() { return (i<T>) optionalCenterCrop(); }

    public i<T> L() { return (i<T>) optionalCenterInside(); }

    public i<T> M() { return (i<T>) optionalFitCenter(); }

    public i<T> P(int width, int height) { return (i<T>) override(width, height); }

    public i<T> Q(int resourceId) { return (i<T>) placeholder(resourceId); }

    public i<T> R(g priority) { return (i<T>) priority(Priority.valueOf(priority.name())); }

    public <Y> i<T> V(h<Y> option, Y value) { return (i<T>) set(option.a, value); }

    public i<T> W(com.bumptech.glide.load.g key) { return (i<T>) signature(key); }

    public i<T> X(float sizeMultiplier) { return (i<T>) sizeMultiplier(sizeMultiplier); }

    public i<T> Y(boolean skip) { return (i<T>) skipMemoryCache(skip); }

    public i<T> Z(m<Bitmap> transformation) { return (i<T>) transform(transformation); }

    public i<T> d0(boolean flag) { return (i<T>) useAnimationPool(flag); }

    public i<T> e0(e_2<T> listener) { return (i<T>) listener(listener); }

    public ViewTarget<ImageView, T> p0(ImageView view) { return into(view); }

    public i<T> r0(Object model) { return (i<T>) load(model); }
}
