package com.zaltedor.android.extra.utils;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.m;
import com.bumptech.glide.load.q.d.l;

/**
 * Overrides each options method to return CustomRequestOptions, so chained calls keep this type
 * without casts at the call site. Each cast holds only while the superclass returns an instance of
 * this class.
 */
public final class CustomRequestOptions extends com.bumptech.glide.p.f_2 implements Cloneable {

	@Override
	@CheckResult
	@NonNull
	public CustomRequestOptions a(@NonNull com.bumptech.glide.p.a<?> options) {

		return (CustomRequestOptions) super.a(options);
	}

	@Override
	@NonNull
	public CustomRequestOptions b() {

		return (CustomRequestOptions) super.b();
	}

	@Override
	@CheckResult
	public CustomRequestOptions clone() {

		// The cast relies on the superclass clone keeping the runtime class.
		return (CustomRequestOptions) super.clone();
	}

	@Override
	@CheckResult
	@NonNull
	public CustomRequestOptions d(@NonNull Class<?> resourceClass) {

		return (CustomRequestOptions) super.d(resourceClass);
	}

	@Override
	@CheckResult
	@NonNull
	public CustomRequestOptions e(@NonNull com.bumptech.glide.load.o.j cacheStrategy) {

		return (CustomRequestOptions) super.e(cacheStrategy);
	}

	@Override
	@CheckResult
	@NonNull
	public CustomRequestOptions g(@NonNull l downsampleStrategy) {

		return (CustomRequestOptions) super.g(downsampleStrategy);
	}

	@Override
	@NonNull
	public CustomRequestOptions J() {

		// The superclass result is ignored and this object is returned, so the caller keeps the
		// same instance.
		super.J();
		return this;
	}

	@Override
	@CheckResult
	@NonNull
	public CustomRequestOptions K() {

		return (CustomRequestOptions) super.K();
	}

	@Override
	@CheckResult
	@NonNull
	public CustomRequestOptions L() {

		return (CustomRequestOptions) super.L();
	}

	@Override
	@CheckResult
	@NonNull
	public CustomRequestOptions M() {

		return (CustomRequestOptions) super.M();
	}

	@Override
	@CheckResult
	@NonNull
	public CustomRequestOptions P(int width, int height) {

		return (CustomRequestOptions) super.P(width, height);
	}

	@Override
	@CheckResult
	@NonNull
	public CustomRequestOptions Q(@DrawableRes int resourceId) {

		return (CustomRequestOptions) super.Q(resourceId);
	}

	@Override
	@CheckResult
	@NonNull
	public CustomRequestOptions R(@NonNull com.bumptech.glide.g priority) {

		return (CustomRequestOptions) super.R(priority);
	}

	@Override
	@CheckResult
	@NonNull
	public <Y> CustomRequestOptions V(@NonNull com.bumptech.glide.load.h<Y> option, @NonNull Y value) {

		return (CustomRequestOptions) super.V(option, value);
	}

	@Override
	@CheckResult
	@NonNull
	public CustomRequestOptions W(@NonNull com.bumptech.glide.load.g key) {

		return (CustomRequestOptions) super.W(key);
	}

	@Override
	@CheckResult
	@NonNull
	public CustomRequestOptions X(@FloatRange(from = 0.0, to = 1.0) float multiplier) {

		return (CustomRequestOptions) super.X(multiplier);
	}

	@Override
	@CheckResult
	@NonNull
	public CustomRequestOptions Y(boolean enabled) {

		return (CustomRequestOptions) super.Y(enabled);
	}

	@Override
	@CheckResult
	@NonNull
	public CustomRequestOptions Z(@NonNull m<Bitmap> transformation) {

		return (CustomRequestOptions) super.Z(transformation);
	}

	@Override
	@CheckResult
	@NonNull
	public CustomRequestOptions d0(boolean enabled) {

		return (CustomRequestOptions) super.d0(enabled);
	}
}
