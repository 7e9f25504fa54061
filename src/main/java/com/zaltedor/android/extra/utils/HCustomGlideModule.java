package com.zaltedor.android.extra.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.d_2;
import com.bumptech.glide.load.o.b0.f_2;
import com.bumptech.glide.load.o.b0.h;
import com.bumptech.glide.load.o.b0.j;

public class HCustomGlideModule extends com.bumptech.glide.n.a {

    @Override
    public void b(@NonNull Context context, @NonNull d_2 builder) {
        super.b(context, builder);
        // Builds a value from the context; calculator.d() is wrapped in h and handed to the
        // builder.
        j.a calculatorBuilder = new j.a(context);

        calculatorBuilder.b(2);

        j calculator = calculatorBuilder.a();

        builder.c(new h(calculator.d()));
        // 100 * 1024 * 1024 = 104,857,600 bytes, passed to f_2 with the context.
        builder.b(new f_2(context, 100 * 1024 * 1024)); //100 MB.
    }
}
