// Stand-in for Google Mobile Ads' LoadAdError: the ads service can't be had here.
package com.google.android.gms.ads;

public class LoadAdError {
}
