package com.zaltedor.android.ui.log;

/**
 * State of the log screen, bound to activity_log.
 */
public class LogViewModel {
    /**
     * Final, so activity_log's bindings keep observing this one instance.
     */
    public final LogMutableParams mutableParams = new LogMutableParams();
}
