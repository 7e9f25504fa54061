package com.zaltedor.android;

public final class BuildConfig {
}
