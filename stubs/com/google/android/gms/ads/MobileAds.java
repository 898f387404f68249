// Stand-in for Google Mobile Ads' MobileAds: logs the initialisation and reports it complete at once. Nothing leaves the machine.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

	public static void initialize(Context context, OnInitializationCompleteListener listener) {
		Log.i("MobileAds", "initialize " + context.getPackageName());
		listener.onInitializationComplete(new InitializationStatus() { });
	}
}
