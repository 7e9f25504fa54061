/*
 * Typed request builder whose overrides of the RequestBuilder option methods only narrow the
 * return type to GlideRequest. As a result a chain such as
 * loadAny(...).placeholder(...).withoutTransition() can still reach this class's own method.
 * Instances come from GlideRequests.as, which passes the Glide instance, the manager, the resource
 * class and the context. Each override forwards to the superclass: load and listener return this,
 * and the rest cast the superclass result.
 */
package com.zaltedor.android.extra.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Package-private, so only code in this package, such as GlideRequests.as, can create one.
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        // Like the other casts here, this relies on the superclass returning this builder or a
        // clone of it; either way the runtime class stays GlideRequest.
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        // The superclass result is dropped and this is returned, so the model is set on this
        // instance and the chain goes on with it.
        super.load(model);
        return this;
    }
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> override(int width, int height) {
        // Width and height in pixels for the decoded result.
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
        // The drawable resource shown while the load is running.
        return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
    }
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }
    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideRequest<TranscodeType>) super.set(option, value);
    }
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> signature(@NonNull Key key) {
        return (GlideRequest<TranscodeType>) super.signature(key);
    }
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) { return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier); }
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> useAnimationPool(boolean isRequired) {
        return (GlideRequest<TranscodeType>) super.useAnimationPool(isRequired);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        // As with load, the listener is set on this instance and this is returned.
        super.listener(requestListener);
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        return (GlideRequest<TranscodeType>) super.apply(requestOptions);
    }

    @Override
    @CheckResult
    public GlideRequest<TranscodeType> clone() {
        // clone keeps the runtime class, so the copy casts back and can be changed without
        // touching this builder.
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (GlideRequest<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    /**
     * Turns off the transition from the placeholder to the loaded image; ImageLoader calls it.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> withoutTransition() {
        // Not an override: it wraps transition with GenericTransitionOptions.withNoTransition so
        // callers need not build transition options themselves.
        return (GlideRequest<TranscodeType>) super.transition(GenericTransitionOptions.withNoTransition());
    }
}
