// Stand-in for Google Mobile Ads' InterstitialAd: logs the load and the show, and hands the caller an ad at once. Nothing leaves the machine.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {

	private final String fAdUnitId;

	private InterstitialAd(String adUnitId) { fAdUnitId = adUnitId; }

	public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
		Log.i("InterstitialAd", "load " + adUnitId + " " + adRequest);
		callback.onAdLoaded(new InterstitialAd(adUnitId));
	}

	public void show(Activity activity) {
		Log.i("InterstitialAd", "show " + fAdUnitId + " over " + activity.getClass().getSimpleName());
	}
}
