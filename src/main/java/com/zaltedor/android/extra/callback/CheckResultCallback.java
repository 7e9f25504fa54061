package com.zaltedor.android.extra.callback;

/**
 * Receives the check's status, "no_size", "ok" or "no"; having a single abstract method, it can
 * be implemented with a lambda.
 */
public interface CheckResultCallback {

  void onResult(String status);
}
