/*
 * Stand-in for the Flurry analytics SDK's FlurryAgent (not served): the builder the app calls;
 * build only logs that analytics is off, nothing is collected or sent.
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public class FlurryAgent {

    public static class Builder {

        private int logLevel = Log.WARN;

        public Builder withDataSaleOptOut(boolean optOut) {
            return this;
        }

        public Builder withCaptureUncaughtExceptions(boolean capture) {
            return this;
        }

        public Builder withIncludeBackgroundSessionsInMetrics(boolean include) {
            return this;
        }

        public Builder withLogLevel(int level) {
            logLevel = level;
            return this;
        }

        public Builder withPerformanceMetrics(int metrics) {
            return this;
        }

        public void build(Context context, String apiKey) {
            Log.println(logLevel, "FlurryAgent", "analytics stand-in: nothing is sent");
        }
    }
}
