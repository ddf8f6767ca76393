/*
 * Stand-in for Fiksu's install tracking (a tracking service, not rebuilt here): it only logs that
 * it was initialized.
 */
package com.fiksu.asotracking;

import android.app.Application;
import android.util.Log;

public class FiksuTrackingManager {
	public static void initialize(final Application pApplication) {
		Log.i("FiksuTrackingManager", "initialize " + pApplication.getPackageName());
	}
}
