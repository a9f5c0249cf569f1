/* Stand-in for Google Play services' precondition checks: i() refuses a null object. */
package com.google.android.gms.common.internal;

public class d_2 {
    public static <T> T i(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
