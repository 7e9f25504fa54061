package com.zaltedor.android.extra.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

public final class GlideHelper {

	/**
	 * Get the {@code GlideRequests} for the given context.
	 */
	@NonNull
	public static GlideRequests with(@NonNull Context context) {

		// The result is cast to GlideRequests. Any other runtime type makes the cast throw
		// ClassCastException.
		return (GlideRequests) Glide.with(context);
	}
}
