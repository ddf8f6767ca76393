/*
 * The ball. Its start cartoon rolls it from its start point to its end point under the first
 * bowl, which then carries it, and marks the start cartoon finished.
 */
package com.galnero.the.ball.puzzle.bp;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class MovingBall extends MovingSprite {
	private static final float START_CARTOON_SECONDS = 1.0f;

	private final float mStartX, mStartY;
	private float mEndX, mEndY;

	public MovingBall(float pX, float pY, TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion);
		mStartX = pX;
		mStartY = pY;
	}

	public void setEndXY(float pX, float pY) {
		mEndX = pX;
		mEndY = pY;
	}

	void startCartoon() {
		moveTo(mEndX, mEndY, START_CARTOON_SECONDS);
	}

	void reset() {
		stopAt(mStartX, mStartY);
	}

	@Override
	protected void onMoveFinished() {
		Singleton.getInstance().mBowls[0].setChild(this);
		Singleton.getInstance().setFinishedStartCartoon(true);
	}
}
