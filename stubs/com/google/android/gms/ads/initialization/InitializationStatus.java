// Stand-in for Google Mobile Ads' InitializationStatus: the ads service can't be had here.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
