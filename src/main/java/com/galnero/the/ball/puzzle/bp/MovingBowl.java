/*
 * One of the three bowls. It swaps places with another bowl, carrying the ball when the ball is
 * under it, and lifts to show what is under it when the player opens it.
 */
package com.galnero.the.ball.puzzle.bp;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class MovingBowl extends MovingSprite {
	private static final float SWAP_SECONDS = 0.4f;
	private static final float OPEN_SECONDS = 0.3f;
	private static final float OPEN_HEIGHT = 50;

	public boolean mOpen = false;
	public boolean mOpeningBowl = false;

	private final float mHomeX, mHomeY;
	private MovingBall mChild;

	public MovingBowl(float pX, float pY, TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion);
		mHomeX = pX;
		mHomeY = pY;
	}

	/** The ball while it is under this bowl, else null. */
	public MovingBall child() {
		return mChild;
	}

	void setChild(MovingBall ball) {
		mChild = ball;
	}

	/** Lifts the bowl to show what is under it. */
	public void openBowlCartoon() {
		mOpen = true;
		mOpeningBowl = true;
		moveTo(getX(), mHomeY - OPEN_HEIGHT, OPEN_SECONDS);
	}

	/** Starts this bowl and the other one moving to each other's place. */
	void swapWith(MovingBowl other) {
		float x = getX();
		moveTo(other.getX(), getY(), SWAP_SECONDS);
		other.moveTo(x, other.getY(), SWAP_SECONDS);
	}

	/** Closes the bowl and puts it back at its place, empty. */
	void reset() {
		mOpen = false;
		mOpeningBowl = false;
		mChild = null;
		stopAt(mHomeX, mHomeY);
	}

	/** The ball under the bowl follows its sideways moves. */
	@Override
	public void setPosition(float pX, float pY) {
		if (mChild != null)
			mChild.setPosition(mChild.getX() + pX - getX(), mChild.getY());
		super.setPosition(pX, pY);
	}
}
