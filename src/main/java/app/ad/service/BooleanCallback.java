/*
 * Single-method callback that hands a caller one boolean success flag.
 */
package app.ad.service;

public interface BooleanCallback {
        void onResult(boolean success);
    }
