/*
 * Stands in for Glide's request manager (com.bumptech.glide.RequestManager) under the obfuscated
 * name the app's GlideRequests extends: the real RequestManager, with the members the app calls or
 * overrides handed on to it.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.h;
import com.bumptech.glide.manager.m;
import com.bumptech.glide.p.f_2;
import com.bumptech.glide.request.RequestOptions;

public class j extends RequestManager {

    protected final c_2 a;
    protected final Context b;

    public j(c_2 glide, h lifecycle, m treeNode, Context context) {
        super(glide.a, lifecycle, treeNode, context);
        a = glide;
        b = context;
    }

    /** Every builder Glide makes here comes from i(Class), so it is of the app's builder type. */
    @Override
    public <R> RequestBuilder<R> as(Class<R> resourceClass) {
        return i(resourceClass);
    }

    public <R> i<R> i(Class<R> resourceClass) {
        return new i<>(a, this, resourceClass, b);
    }

    public i<Bitmap> j() {
        return (i<Bitmap>) asBitmap();
    }

    public i<Drawable> k() {
        return (i<Drawable>) asDrawable();
    }

    public i<Drawable> p(Object model) {
        return k().r0(model);
    }

    /** Sets the default options of this manager's requests. */
    protected void u(f_2 options) {
        super.setRequestOptions(new RequestOptions().apply(options));
    }

    @Override
    protected void setRequestOptions(RequestOptions options) {
        u(new f_2().apply(options));
    }
}
