/*
 * Round state shared by FindBallActivity, the bowls and the ball: the level, kept in the
 * activity's preferences; the three bowls and the ball; the list of swaps that shuffles the bowls,
 * played one at a time; and the result of the round.
 */
package com.galnero.the.ball.puzzle.bp;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Random;

public class Singleton {
	private static Singleton instance;

	public Activity mActivity;
	public int mLevel = 1;
	/** 0 while no bowl is judged, 1 when the opened bowl was empty, 2 when it held the ball. */
	public int mSelectResult = 0;
	public MovingBowl[] mBowls = new MovingBowl[3];
	public MovingBall mBall;

	private boolean mStartCartoonFinished = false;
	/** Each move swaps the two bowls of mBowls at these indices. */
	private final ArrayList<int[]> mMoveList = new ArrayList<int[]>();
	private int mMovesStarted = 0;
	private final Random mRandom = new Random();

	public static synchronized Singleton getInstance() {
		if (instance == null)
			instance = new Singleton();
		return instance;
	}

	private SharedPreferences preferences() {
		return mActivity.getSharedPreferences("FindBall", Context.MODE_PRIVATE);
	}

	public void readLevel() {
		mLevel = preferences().getInt("Level", 1);
	}

	public void saveLevel() {
		preferences().edit().putInt("Level", mLevel).commit();
	}

	public String getLevelString() {
		return "Level " + mLevel;
	}

	public void setFinishedStartCartoon(boolean bFinished) {
		mStartCartoonFinished = bFinished;
	}

	public boolean isStartCartoonFinished() {
		return mStartCartoonFinished;
	}

	/** Random swaps of two different bowls, two more than the level. */
	public void generateMoveList() {
		mMoveList.clear();
		mMovesStarted = 0;
		for (int i = 0; i < mLevel + 2; i++)
		{
			int first = mRandom.nextInt(3);
			mMoveList.add(new int[] { first, (first + 1 + mRandom.nextInt(2)) % 3 });
		}
	}

	public int getMoveListCount() {
		return mMoveList.size();
	}

	/** Starts the next swap. */
	public void addMoveCartoon() {
		int[] move = mMoveList.get(mMovesStarted++);
		mBowls[move[0]].swapWith(mBowls[move[1]]);
	}

	private boolean isBowlMoving() {
		for (MovingBowl bowl : mBowls)
		{
			if (bowl.isMoving())
				return true;
		}
		return false;
	}

	public boolean isNeedToAddCartoon() {
		return !isBowlMoving() && mMovesStarted < mMoveList.size();
	}

	/** Every swap of the move list has been played. */
	public boolean isFinished() {
		return !mMoveList.isEmpty() && mMovesStarted == mMoveList.size() && !isBowlMoving();
	}

	public boolean canSelectBowl() {
		return mStartCartoonFinished && isFinished() && mSelectResult == 0;
	}

	public void nextLevel() {
		mLevel++;
	}

	public void previousLevel() {
		if (mLevel > 1)
			mLevel--;
	}

	/**
	 * Closes the bowls and puts them and the ball back, with no result and no moves. With bStart
	 * the ball's start cartoon begins.
	 */
	public void reset(boolean bStart) {
		mSelectResult = 0;
		mMoveList.clear();
		mMovesStarted = 0;
		mStartCartoonFinished = false;
		for (MovingBowl bowl : mBowls)
			bowl.reset();
		mBall.reset();
		if (bStart)
			mBall.startCartoon();
	}
}
