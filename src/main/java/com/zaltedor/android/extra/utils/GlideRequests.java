/*
 * Request manager whose builders are GlideRequest objects. as is overridden to build one, and
 * asDrawable, asBitmap and loadAny cast the superclass results, which Glide builds through as. It
 * also makes sure the default options it stores are of type CustomRequestOptions.
 */
package com.zaltedor.android.extra.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequests extends RequestManager {

    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> asDrawable() { return (GlideRequest<Drawable>) super.asDrawable(); }

    @CheckResult
    @NonNull
    public GlideRequest<Drawable> loadAny(@Nullable Object object) {
        // Separate from load, it returns the narrowed type; the superclass load starts from
        // asDrawable, so the result is a GlideRequest.
        return (GlideRequest<Drawable>) super.load(object);
    }

    /**
     * Wraps any options that are not CustomRequestOptions so the stored options are always of that type.
     */
    @Override
    protected void setRequestOptions(@NonNull RequestOptions options) {
        if (options instanceof CustomRequestOptions) {
            super.setRequestOptions(options);
        } else {
            // apply merges the given options onto a new CustomRequestOptions.
            super.setRequestOptions(new CustomRequestOptions().apply(options));
        }
    }

    @Override
    @CheckResult
    @NonNull
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // glide and context are protected fields inherited from RequestManager.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Bitmap> asBitmap() {return (GlideRequest<Bitmap>)super.asBitmap();
    }

}
