/*
 * Part of the AndEngine stand-in: a shape modifier that moves one value in a straight line from
 * its start to its end over its duration. AlphaModifier and ScaleModifier say which value.
 */
package org.anddev.andengine.entity.shape.modifier;

import org.anddev.andengine.entity.shape.IShape;

public abstract class ShapeModifier implements IShapeModifier {
	private final float mDuration;
	private final float mFromValue;
	private final float mToValue;
	private float mSecondsElapsed = 0;

	protected ShapeModifier(final float pDuration, final float pFromValue, final float pToValue) {
		this.mDuration = pDuration;
		this.mFromValue = pFromValue;
		this.mToValue = pToValue;
	}

	public void onUpdate(final float pSecondsElapsed, final IShape pShape) {
		this.mSecondsElapsed = Math.min(this.mDuration, this.mSecondsElapsed + pSecondsElapsed);
		this.onSetValue(pShape, this.mFromValue + (this.mToValue - this.mFromValue) * this.mSecondsElapsed / this.mDuration);
	}

	public boolean isFinished() {
		return this.mSecondsElapsed >= this.mDuration;
	}

	protected abstract void onSetValue(IShape pShape, float pValue);
}
