/*
 * Application subclass whose only start-up work is initializing FiksuTrackingManager with the
 * application context, before any activity is created.
 */
package com.galnero.the.ball.puzzle.bp;

import android.app.Application;

import com.fiksu.asotracking.FiksuTrackingManager;

public class FindBallApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();

//	 Starts Fiksu initialization.
	FiksuTrackingManager.initialize(this);

	}

}
