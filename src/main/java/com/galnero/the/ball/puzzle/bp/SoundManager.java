/*
 * Plays the game's sounds through one SoundPool: 1 when a round starts, 2 when the ball is found
 * and 3 when the opened bowl is empty.
 */
package com.galnero.the.ball.puzzle.bp;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

public class SoundManager {
	private static SoundManager instance;

	private SoundPool mSoundPool;
	private final int[] mSoundIds = new int[4];

	public static synchronized SoundManager getInstance() {
		if (instance == null)
			instance = new SoundManager();
		return instance;
	}

	public void init(Context context) {
		mSoundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
		mSoundIds[1] = mSoundPool.load(context, R.raw.start, 1);
		mSoundIds[2] = mSoundPool.load(context, R.raw.found, 1);
		mSoundIds[3] = mSoundPool.load(context, R.raw.missed, 1);
	}

	public void playSound(int nSound) {
		mSoundPool.play(mSoundIds[nSound], 1.0f, 1.0f, 1, 0, 1.0f);
	}
}
