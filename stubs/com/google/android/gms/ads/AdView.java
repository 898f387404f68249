// Stand-in for Google Mobile Ads' banner view: a plain view that logs each request it is given. Nothing leaves the machine.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) { super(context, attrs); }

	public void loadAd(AdRequest adRequest) {
		Log.i("AdView", "banner request " + adRequest);
	}
}
