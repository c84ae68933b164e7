package com.google.android.ump;

/** Stand-in for com.google.android.ump.FormError: an error code and its message. */
public final class FormError {
    final int code;
    final String message;

    FormError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
