/*
 * Configures Glide when it first starts: a memory cache sized from the calculator and a disk cache
 * in the app's internal cache directory.
 */
package com.zaltedor.android.extra.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;

public class HCustomGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        super.applyOptions(context, builder);
        // The memory cache holds two screens of pixels.
        MemorySizeCalculator.Builder calculatorBuilder = new MemorySizeCalculator.Builder(context);

        calculatorBuilder.setMemoryCacheScreens(2);

        MemorySizeCalculator calculator = calculatorBuilder.build();

        builder.setMemoryCache(new LruResourceCache(calculator.getMemoryCacheSize()));
        // 100 * 1024 * 1024 = 104,857,600 bytes is the disk cache's upper size limit.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 100 * 1024 * 1024)); //100 MB.
    }
}
