/*
 * Static helpers that show an interstitial ad through AdmediationInterstitial on an activity's UI
 * thread, and only when StrtActivity.checkInternetConnection passes. The one-argument call skips
 * the ad when StrtActivity.isFirstTime() is true. The no-argument call uses StrtActivity.activity
 * and is throttled by the shared count.
 */
package com.galnero.the.ball.puzzle.bp;

import android.app.Activity;
import android.util.Log;

import com.example.admediation.mopub.AdmediationInterstitial;

public class AtEveryFiveActivity {
	public static Activity activity;
	public static int count=0;
	public static Activity act;
	public static boolean temp=false;
	private static boolean pending=false;
	
	public static void call(Activity activity) {
		act=activity;
		if(!StrtActivity.isFirstTime()){
			activity.runOnUiThread(new Runnable() {
//				show interstitial ad
				public void run() {
					Log.d("TAG","YO YO I am called");
					AdmediationInterstitial obj = new AdmediationInterstitial();
					if (StrtActivity.checkInternetConnection(act)) {
						obj.showInterstitial(act);
					}
				}
			});
		}

	}
	 public static void call() {
		 activity=StrtActivity.activity;
		 // Over the first three calls count goes 0 to 1, 2 and then 3. The fourth call sees 3 > 2,
		 // resets count and shows the ad, so one ad appears per four calls.
		 if(count>2){
			 count=0;	
			activity.runOnUiThread(new Runnable() {
//					show interstitial ad
					public void run() {
						Log.d("TAG","YO YO I am called");
						AdmediationInterstitial obj = new AdmediationInterstitial();
						if (StrtActivity.checkInternetConnection(activity)) {
							obj.showInterstitial(activity);
						}
					}
				});
		 }
		 else{
			 count++;
		 }
	}

}
