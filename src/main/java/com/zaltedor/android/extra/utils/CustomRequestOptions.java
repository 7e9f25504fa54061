/*
 * Narrows the return type of Glide's RequestOptions builder methods to CustomRequestOptions, so
 * chained calls keep the subclass type. Each override calls the superclass method and casts the
 * result. The cast relies on the base methods returning this same object, or a clone of it when
 * auto-clone is on. Object.clone keeps the runtime class, so such a clone is still a
 * CustomRequestOptions. The class is final, so no further subclass can break that cast.
 */
package com.zaltedor.android.extra.utils;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class CustomRequestOptions extends RequestOptions implements Cloneable {

	@Override
	@CheckResult
	@NonNull
	public CustomRequestOptions apply(@NonNull BaseRequestOptions<?> options) {

		// Merges the given options into this object, with values set in options taking effect over
		// these.
		return (CustomRequestOptions) super.apply(options);
	}

	@Override
	@NonNull
	public CustomRequestOptions autoClone() {

		// After this, changes made to the locked options go to a fresh clone instead of throwing,
		// and the clone is returned.
		return (CustomRequestOptions) super.autoClone();
	}

	@Override
	@CheckResult
	public CustomRequestOptions clone() {

		// Gives an unlocked copy that can be changed without touching the original.
		return (CustomRequestOptions) super.clone();
	}

	@Override
	@CheckResult
	@NonNull
	public CustomRequestOptions decode(@NonNull Class<?> resourceClass) {

		return (CustomRequestOptions) super.decode(resourceClass);
	}

	@Override
	@CheckResult
	@NonNull
	public CustomRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy cacheStrategy) {

		return (CustomRequestOptions) super.diskCacheStrategy(cacheStrategy);
	}

	@Override
	@CheckResult
	@NonNull
	public CustomRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {

		return (CustomRequestOptions) super.downsample(downsampleStrategy);
	}

	@Override
	@NonNull
	public CustomRequestOptions lock() {

		// The superclass result is not cast; this is returned directly. After locking, further
		// changes fail unless auto-clone is on.
		super.lock();
		return this;
	}

	@Override
	@CheckResult
	@NonNull
	public CustomRequestOptions optionalCenterCrop() {

		return (CustomRequestOptions) super.optionalCenterCrop();
	}

	@Override
	@CheckResult
	@NonNull
	public CustomRequestOptions optionalCenterInside() {

		return (CustomRequestOptions) super.optionalCenterInside();
	}

	@Override
	@CheckResult
	@NonNull
	public CustomRequestOptions optionalFitCenter() {

		return (CustomRequestOptions) super.optionalFitCenter();
	}

	@Override
	@CheckResult
	@NonNull
	public CustomRequestOptions override(int width, int height) {

		// Fixes the decode size in pixels instead of taking it from the target view.
		return (CustomRequestOptions) super.override(width, height);
	}

	@Override
	@CheckResult
	@NonNull
	public CustomRequestOptions placeholder(@DrawableRes int resourceId) {

		// The drawable resource id is shown while the request loads.
		return (CustomRequestOptions) super.placeholder(resourceId);
	}

	@Override
	@CheckResult
	@NonNull
	public CustomRequestOptions priority(@NonNull Priority priority) {

		return (CustomRequestOptions) super.priority(priority);
	}

	@Override
	@CheckResult
	@NonNull
	public <Y> CustomRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {

		// Stores one typed option; a later call with the same option replaces the value.
		return (CustomRequestOptions) super.set(option, value);
	}

	@Override
	@CheckResult
	@NonNull
	public CustomRequestOptions signature(@NonNull Key key) {

		// The key becomes part of the cache key, so a different signature misses earlier cached
		// results.
		return (CustomRequestOptions) super.signature(key);
	}

	@Override
	@CheckResult
	@NonNull
	public CustomRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float multiplier) {

		// Scales the target size, and values outside 0 to 1 are rejected by Glide. For example,
		// 0.5 on a 200 by 100 target loads at 100 by 50.
		return (CustomRequestOptions) super.sizeMultiplier(multiplier);
	}

	@Override
	@CheckResult
	@NonNull
	public CustomRequestOptions skipMemoryCache(boolean enabled) {

		// With true, results are neither read from nor written to the memory cache.
		return (CustomRequestOptions) super.skipMemoryCache(enabled);
	}

	@Override
	@CheckResult
	@NonNull
	public CustomRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {

		return (CustomRequestOptions) super.transform(transformation);
	}

	@Override
	@CheckResult
	@NonNull
	public CustomRequestOptions useAnimationPool(boolean enabled) {

		return (CustomRequestOptions) super.useAnimationPool(enabled);
	}
}
