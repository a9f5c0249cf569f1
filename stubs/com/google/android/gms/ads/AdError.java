/* Stand-in for the Google Mobile Ads AdError: an ad that cannot show. */
package com.google.android.gms.ads;

public class AdError {
}
