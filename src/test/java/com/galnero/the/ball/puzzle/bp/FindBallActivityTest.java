/*
 * Plays FindBallActivity end to end under Robolectric. Each test opens the game by clicking a
 * button on a real StrtActivity and building the game from the Intent that click started. It then
 * idles the main looper, where the engine's update loop posts itself, so idled time becomes game
 * time. Taps go to the surface, scaled from camera coordinates, and private state is read by
 * reflection.
 */
package com.galnero.the.ball.puzzle.bp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.Shape;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Plays FindBallActivity as StrtActivity starts it: the engine loop runs as the main looper idles. */
@RunWith(RobolectricTestRunner.class)
public class FindBallActivityTest {
	/**
	 * This is the same object the game uses, since getInstance hands out one shared instance, so
	 * tests read and set round state on it directly.
	 */
	private final Singleton singleton = Singleton.getInstance();
	private ActivityController<FindBallActivity> controller;
	private FindBallActivity game;
	private View surface;

	/** Opens the game through the start screen's New Game (0) or Continue (1) button. */
	private void open(int button) {
		StrtActivity start = Robolectric.buildActivity(StrtActivity.class).setup().get();
		((ViewGroup)((ViewGroup)start.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(button).performClick();
		// The game is built from the started Intent, so its "Function" extra arrives just as it
		// would in the app.
		controller = Robolectric.buildActivity(FindBallActivity.class, shadowOf(start).getNextStartedActivity()).setup();
		game = controller.get();
		surface = ((ViewGroup)((ViewGroup)game.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
	}

	private static void idle(double seconds) {
		// The paused looper clock moves on by the given time and runs every update the engine
		// posts on the way; for example, 1.1 seconds becomes 1100 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long)(seconds * 1000)));
	}

	/** Touches the surface at a point of the 480x320 camera. */
	private void tap(float x, float y) {
		// This is the inverse of Engine.onTouch's mapping. On a 960x640 surface, (240, 120) is
		// sent as (480, 240), which the engine maps back to (240, 120). Only ACTION_DOWN is sent.
		surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x * surface.getWidth() / 480, y * surface.getHeight() / 320, 0));
	}

	private static Object field(Object object, String name) throws Exception {
		// The loop walks up the superclasses until one declares the field. A name that no class
		// declares runs past Object, whose superclass is null, and fails with a
		// NullPointerException.
		for (Class<?> type = object.getClass(); ; type = type.getSuperclass())
		{
			try
			{
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return field.get(object);
			}
			catch (NoSuchFieldException e)
			{
			}
		}
	}

	private boolean visible(String sprite) throws Exception {
		return ((Shape)field(game, sprite)).isVisible();
	}

	private boolean played(int sound) throws Exception {
		// The check uses the raw resource id, such as R.raw.found, and not SoundManager's sound
		// numbers 1 to 3.
		return shadowOf((SoundPool)field(SoundManager.getInstance(), "mSoundPool")).wasResourcePlayed(sound);
	}

	/** Waits out the intro and taps to start a round. */
	private void startRound() {
		// The intro test sees the tap prompt appear between 2.5 and 3.1 seconds, so the tap at
		// (240, 120) lands once the prompt is up.
		idle(3.1);
		tap(240, 120);
	}

	/** Waits for the find-ball prompt, then opens the bowl that has the ball, or one that hasn't. */
	private void openBowl(boolean withBall) throws Exception {
		// This polls at most 100 times 0.5 seconds, which is 50 game seconds, and goes on even if
		// the prompt never shows.
		for (int i = 0; i < 100 && !visible("mFindBallSprite"); i++)
			idle(0.5);
		for (MovingBowl bowl : singleton.mBowls)
		{
			// With true this picks the bowl that carries the ball; with false it picks the first
			// bowl that carries nothing. The tap lands 10 units inside the bowl's top-left corner.
			if ((bowl.child() != null) == withBall)
			{
				tap(bowl.getX() + 10, bowl.getY() + 10);
				break;
			}
		}
		// 0.9 seconds covers the 0.3-second lift of openBowlCartoon.
		idle(0.9);
	}

	@Test
	public void newGameAsksBeforeDroppingTheSavedLevelAndContinueDoesNot() throws Exception {
		// Level 3 is saved first, so New Game must ask. The negative answer keeps 3, and the
		// positive one leaves 1 in the preferences.
		RuntimeEnvironment.getApplication().getSharedPreferences("FindBall", 0).edit().putInt("Level", 3).commit();
		open(0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(game.getString(R.string.strWarningNewGame), shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertEquals(3, singleton.mLevel);

		open(0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// A zero idle runs work that is already due without moving the clock.
		idle(0);
		singleton.readLevel();
		assertEquals(1, singleton.mLevel);
		assertEquals("Level 1", field(field(game, "mLevelText"), "mText"));

		RuntimeEnvironment.getApplication().getSharedPreferences("FindBall", 0).edit().putInt("Level", 3).commit();
		// Dialogs from the earlier opens are forgotten, so a null here can only mean Continue
		// showed none.
		ShadowAlertDialog.reset();
		open(1);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(3, singleton.mLevel);
	}

	@Test
	public void introGrowsTheStartGraphicThenShowsTheTapPrompt() throws Exception {
		open(1);
		Scene scene = (Scene)field(field(game, "mEngine"), "mScene");
		List<?> texts = (List<?>)field(scene.getLayer(0), "mEntities");
		// The start graphic is the last entity of layer 0. Its scale is near 0.5 at 1 second and
		// exactly 1 at 2.5 seconds, and it is gone by 3.1 seconds.
		Object startGraphic = texts.get(texts.size() - 1);
		idle(1);
		assertEquals(0.5f, (Float)field(startGraphic, "mScale"), 0.05f);
		idle(1.5);
		assertEquals(1f, (Float)field(startGraphic, "mScale"), 0f);
		assertFalse(visible("mTapToContinueSprite"));
		idle(0.6);
		assertFalse(texts.contains(startGraphic));
		assertTrue(visible("mTapToContinueSprite"));
	}

	@Test
	public void aTapRollsTheBallUnderTheFirstBowlAndTheShuffleCarriesIt() throws Exception {
		open(1);
		startRound();
		assertTrue(played(R.raw.start));
		// No time has passed since the tap, so the ball is still at its start point. The next 1.1
		// seconds outlast START_CARTOON_SECONDS, so onMoveFinished has handed the ball to bowl 0.
		assertEquals(73, singleton.mBall.getX(), 0);
		assertEquals(209, singleton.mBall.getY(), 0);
		idle(1.1);
		assertSame(singleton.mBall, singleton.mBowls[0].child());
		assertFalse(singleton.canSelectBowl());
		for (int i = 0; i < 100 && !singleton.canSelectBowl(); i++)
		{
			idle(0.1);
			for (MovingBowl bowl : singleton.mBowls)
			{
				if (bowl.child() != null)
					assertEquals(singleton.mBall.getX() - bowl.getX(), 35, 0.01);
			}
		}
		assertTrue(singleton.canSelectBowl());
	}

	@Test
	public void theOpenedBowlScoresTheRoundAndMovesTheLevel() throws Exception {
		open(1);
		startRound();
		openBowl(true);
		assertTrue(played(R.raw.found));
		// Tile 0 marks a found ball and tile 1 a missed one.
		assertEquals(0, field(field(game, "mCorrectWrongSprite"), "mCurrentTileIndex"));
		assertFalse(singleton.canSelectBowl());
		// After 2.5 seconds the result has been applied: level 2 after the find, then back to 1
		// after the miss.
		idle(2.5);
		assertEquals(2, singleton.mLevel);
		assertTrue(visible("mTapToContinueSprite"));

		tap(240, 120);
		assertEquals("Level 2", field(field(game, "mLevelText"), "mText"));
		openBowl(false);
		assertTrue(played(R.raw.missed));
		assertEquals(1, field(field(game, "mCorrectWrongSprite"), "mCurrentTileIndex"));
		idle(2.5);
		assertEquals(1, singleton.mLevel);
	}

	@Test
	public void replayCutsTheRoundShortWithoutChangingTheLevel() throws Exception {
		open(1);
		startRound();
		openBowl(true);
		// A tap at (335, 290) while the result shows leaves the level at 1 and the result cleared.
		tap(335, 290);
		idle(2.5);
		assertEquals(1, singleton.mLevel);
		assertEquals(0, singleton.mSelectResult);
		assertFalse(visible("mTapToContinueSprite"));
	}

	@Test
	public void everyFourthResultShowsAnInterstitialAndTheBannerOnlyBetweenRounds() throws Exception {
		// The counter starts at 0, so only the fourth result brings the stub interstitial's toast.
		AtEveryFiveActivity.count = 0;
		open(1);
		startRound();
		for (int round = 1; round <= 4; round++)
		{
			idle(0.6);
			assertEquals(View.INVISIBLE, game.getAdView().getVisibility());
			openBowl(false);
			idle(2.5);
			assertEquals(round == 4 ? 1 : 0, ShadowToast.shownToastCount());
			idle(0.6);
			assertEquals(View.VISIBLE, game.getAdView().getVisibility());
			tap(240, 120);
		}
	}

	@Test
	public void noInterstitialWhileOffline() {
		open(1);
		// With no active network info, StrtActivity.checkInternetConnection reports no connection,
		// so this call at count 3 shows no toast.
		shadowOf(game.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		AtEveryFiveActivity.count = 3;
		AtEveryFiveActivity.call();
		idle(0);
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void pauseSavesTheLevelAndTheRoundWaitsForATap() throws Exception {
		open(1);
		startRound();
		singleton.mLevel = 4;
		// Pausing and stopping writes level 4. After the restart, the ball waits at its start
		// point until a tap, and its cartoon ends within 1.1 seconds.
		controller.pause().stop();
		assertEquals(4, RuntimeEnvironment.getApplication().getSharedPreferences("FindBall", 0).getInt("Level", 0));
		controller.restart().resume();
		idle(5);
		assertEquals(73, singleton.mBall.getX(), 0);
		assertFalse(singleton.isStartCartoonFinished());
		tap(240, 120);
		idle(1.1);
		assertTrue(singleton.isStartCartoonFinished());
	}

	@Test
	public void levelsStopAtOneAndHigherLevelsShuffleMore() {
		singleton.mLevel = 1;
		// previousLevel stops at 1. generateMoveList makes level + 2 swaps, which is 3 at level 1
		// and 4 at level 2.
		singleton.previousLevel();
		assertEquals(1, singleton.mLevel);
		singleton.generateMoveList();
		int movesAtOne = singleton.getMoveListCount();
		singleton.nextLevel();
		singleton.generateMoveList();
		assertTrue(singleton.getMoveListCount() > movesAtOne);
	}
}
