package com.zaltedor.android.extra.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.m;
import com.bumptech.glide.load.q.d.l;

/**
 * Typed wrapper over the Glide request builder whose overrides only narrow return types so chained
 * calls keep the GlideRequest type.
 */
public class GlideRequest<TranscodeType> extends com.bumptech.glide.i<TranscodeType> implements Cloneable {
    GlideRequest(@NonNull com.bumptech.glide.c_2 glide, @NonNull com.bumptech.glide.j requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> g(@NonNull l transformation) {
        // The cast holds only because the superclass builder methods return this same instance.
        return (GlideRequest<TranscodeType>) super.g(transformation);
    }
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> r0(@Nullable Object model) {
        // Returns this rather than casting the super result, so the chain stays on this exact
        // builder.
        super.r0(model);
        return this;
    }
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> K() {
        return (GlideRequest<TranscodeType>) super.K();
    }
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> L() {
        return (GlideRequest<TranscodeType>) super.L();
    }
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> M() {
        return (GlideRequest<TranscodeType>) super.M();
    }
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> P(int width, int height) {
        // Width and height are passed to the superclass unchanged, with no range check here.
        return (GlideRequest<TranscodeType>) super.P(width, height);
    }
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> Q(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.Q(resourceId);
    }
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> R(@NonNull com.bumptech.glide.g priority) {
        return (GlideRequest<TranscodeType>) super.R(priority);
    }
    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> V(@NonNull com.bumptech.glide.load.h<Y> option, @NonNull Y value) {
        return (GlideRequest<TranscodeType>) super.V(option, value);
    }
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> W(@NonNull com.bumptech.glide.load.g key) {
        return (GlideRequest<TranscodeType>) super.W(key);
    }
    /**
     * The multiplier is documented as a fraction from 0 to 1 and is passed through unchecked.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> X(@FloatRange(from = 0, to = 1) float sizeMultiplier) { return (GlideRequest<TranscodeType>) super.X(sizeMultiplier); }
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> Y(boolean skipMemoryCache) {
        return (GlideRequest<TranscodeType>) super.Y(skipMemoryCache);
    }
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> Z(@NonNull m<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.Z(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> d0(boolean isRequired) {
        return (GlideRequest<TranscodeType>) super.d0(isRequired);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> e0(@Nullable com.bumptech.glide.p.e_2<TranscodeType> requestListener) {
        // Listener may be null; this builder is returned whatever the superclass does with it.
        super.e0(requestListener);
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> a(@NonNull com.bumptech.glide.p.a<?> requestOptions) {
        return (GlideRequest<TranscodeType>) super.a(requestOptions);
    }

    /**
     * The cast is valid because cloning keeps the runtime class, so a copy of a GlideRequest is a
     * GlideRequest.
     */
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> d(@NonNull Class<?> resourceClass) {
        return (GlideRequest<TranscodeType>) super.d(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> e(@NonNull com.bumptech.glide.load.o.j strategy) {
        return (GlideRequest<TranscodeType>) super.e(strategy);
    }

    /**
     * Named wrapper for super.f(); ImageLoader calls it to turn off the load transition.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> withoutTransition() {
        return (GlideRequest<TranscodeType>) super.f();
    }
}
