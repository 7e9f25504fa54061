package com.zaltedor.android.extra.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.manager.m;

/**
 * Request manager that hands out GlideRequest builders instead of the plain Glide type.
 */
public class GlideRequests extends com.bumptech.glide.j {

    public GlideRequests(@NonNull com.bumptech.glide.c_2 glide, @NonNull com.bumptech.glide.manager.h lifecycle, @NonNull m treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> k() { return (GlideRequest<Drawable>) super.k(); }

    @CheckResult
    @NonNull
    public GlideRequest<Drawable> loadAny(@Nullable Object object) {
        // Same as the superclass load call, but typed so GlideRequest methods can follow.
        return (GlideRequest<Drawable>) super.p(object);
    }

    /**
     * Wraps any options that are not CustomRequestOptions so the stored options are always of that type.
     */
    @Override
    protected void u(@NonNull com.bumptech.glide.p.f_2 options) {
        if (options instanceof CustomRequestOptions) {
            super.u(options);
        } else {
            super.u(new CustomRequestOptions().a(options));
        }
    }

    @Override
    @CheckResult
    @NonNull
    public <ResourceType> GlideRequest<ResourceType> i(@NonNull Class<ResourceType> resourceClass) {
        // Builds the subclass directly; without this override, callers would get the base builder
        // type and the casts in GlideRequest would fail.
        return new GlideRequest<>(a, this, resourceClass, b);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Bitmap> j() {return (GlideRequest<Bitmap>)super.j();
    }

}
