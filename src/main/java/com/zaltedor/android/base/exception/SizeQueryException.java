package com.zaltedor.android.base.exception;

/**
 * The free size of a storage location could not be read.
 */
public class SizeQueryException extends Exception {

    /**
     * Checked, so every caller must handle an unreadable size; the cause keeps the first failure.
     */
    public SizeQueryException(String message, Throwable cause) {
        super(message, cause);
    }
}
