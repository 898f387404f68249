// Stand-in for Google Mobile Ads' AdRequest: the ads service can't be had here. Nothing leaves the machine.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() { return new AdRequest(); }
	}
}
