package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.zaltedor.android.extra.utils.GlideRequests;
import com.zaltedor.android.extra.utils.HCustomGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor would generate (Glide loads it by this name): applies the app's
 * HCustomGlideModule and makes GlideRequests the request manager Glide hands out.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    /**
     * The app's own module, kept for the whole life of this object; only its options are applied
     * here.
     */
    private final HCustomGlideModule appGlideModule = new HCustomGlideModule();

    /**
     * Glide builds this class by reflection with a Context, so this constructor must keep its
     * signature; nothing is kept from the context.
     */
    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Options from HCustomGlideModule set up the GlideBuilder before Glide is built.
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set excludes no modules.
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // Every request manager Glide creates is a GlideRequests, so code that casts what Glide
        // hands out to GlideRequests relies on this factory.
        return (glide, lifecycle, treeNode, context) ->
                new GlideRequests(glide, lifecycle, treeNode, context);
    }
}
