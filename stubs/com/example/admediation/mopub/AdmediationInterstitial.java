/*
 * Stand-in for the ad mediation's interstitial (an ad service, not rebuilt here): a Toast shows
 * that a full-screen ad would stand there.
 */
package com.example.admediation.mopub;

import android.app.Activity;
import android.widget.Toast;

public class AdmediationInterstitial {
	public void showInterstitial(final Activity pActivity) {
		Toast.makeText(pActivity, "Interstitial ad", Toast.LENGTH_SHORT).show();
	}
}
