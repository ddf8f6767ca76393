/*
 * Builds StrtActivity with Robolectric and checks that the application is FindBallApplication and
 * that the tracking stub logged. It then clicks Continue and New Game in turn and checks that each
 * started Intent names FindBallActivity and carries the button's "Function". A game built from
 * that Intent must register itself as Singleton's activity.
 */
package com.galnero.the.ball.puzzle.bp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as its launcher does; New Game then opens FindBallActivity with its scene. */
@RunWith(RobolectricTestRunner.class)
public class StrtActivityTest {
	@Test
	public void startsTrackedAndOpensTheGameWithItsFunction() {
		StrtActivity start = Robolectric.buildActivity(StrtActivity.class).setup().get();
		assertTrue(RuntimeEnvironment.getApplication() instanceof FindBallApplication);
		assertFalse(ShadowLog.getLogsForTag("FiksuTrackingManager").isEmpty());

		ViewGroup buttons = (ViewGroup)((ViewGroup)start.findViewById(android.R.id.content)).getChildAt(0);
		for (int function = 1; function >= 0; function--)
		{
			buttons.getChildAt(function).performClick();
			Intent intent = shadowOf(start).getNextStartedActivity();
			assertEquals(FindBallActivity.class.getName(), intent.getComponent().getClassName());
			// The default of -1 makes a missing extra fail, since the functions are 0 and 1.
			assertEquals(function, intent.getExtras().getInt("Function", -1));
			FindBallActivity game = Robolectric.buildActivity(FindBallActivity.class, intent).setup().get();
			assertSame(game, Singleton.getInstance().mActivity);
		}
	}
}
