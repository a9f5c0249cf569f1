/* Stand-in for the Google Mobile Ads LoadAdError: an ad that cannot load. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
