/* Stand-in for Google Play services' Preconditions: i() refuses a null object. */
package com.google.android.gms.common.internal;

public class Preconditions {
    public static <T> T i(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
