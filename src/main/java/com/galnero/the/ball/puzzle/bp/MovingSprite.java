/*
 * An animated sprite that glides in a straight line to a point over a given time, as the bowls
 * and the ball move.
 */
package com.galnero.the.ball.puzzle.bp;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public abstract class MovingSprite extends AnimatedSprite {
	private float mFromX, mFromY, mToX, mToY;
	private float mDuration, mSecondsElapsed;
	private boolean mMoving = false;

	public MovingSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion);
	}

	public boolean isMoving() {
		return mMoving;
	}

	protected void moveTo(float pX, float pY, float pDuration) {
		mFromX = getX();
		mFromY = getY();
		mToX = pX;
		mToY = pY;
		mDuration = pDuration;
		mSecondsElapsed = 0;
		mMoving = true;
	}

	/** Ends any movement with the sprite at the given point. */
	protected void stopAt(float pX, float pY) {
		mMoving = false;
		setPosition(pX, pY);
	}

	/** Called when a movement reaches its point. */
	protected void onMoveFinished() {
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		if (mMoving)
		{
			mSecondsElapsed = Math.min(mDuration, mSecondsElapsed + pSecondsElapsed);
			float ratio = mSecondsElapsed / mDuration;
			setPosition(mFromX + (mToX - mFromX) * ratio, mFromY + (mToY - mFromY) * ratio);
			if (ratio >= 1)
			{
				mMoving = false;
				onMoveFinished();
			}
		}
	}
}
