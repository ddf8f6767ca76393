/*
 * Stand-in for AndEngine's SequenceShapeModifier: plays its modifiers in turn and calls its
 * listener when the last one ends.
 */
package org.anddev.andengine.entity.shape.modifier;

import org.anddev.andengine.entity.shape.IShape;

/**
 * Updates only the current modifier each frame; seconds past its end are not passed to the next
 * one.
 */
public class SequenceShapeModifier implements IShapeModifier {
	private final IShapeModifierListener mShapeModifierListener;
	private final IShapeModifier[] mShapeModifiers;
	private int mCurrentIndex = 0;

	public SequenceShapeModifier(final IShapeModifierListener pShapeModifierListener, final IShapeModifier... pShapeModifiers) {
		this.mShapeModifierListener = pShapeModifierListener;
		this.mShapeModifiers = pShapeModifiers;
	}

	public void onUpdate(final float pSecondsElapsed, final IShape pShape) {
		if (this.isFinished()) {
			return;
		}
		final IShapeModifier current = this.mShapeModifiers[this.mCurrentIndex];
		current.onUpdate(pSecondsElapsed, pShape);
		if (current.isFinished() && ++this.mCurrentIndex == this.mShapeModifiers.length && this.mShapeModifierListener != null) {
			this.mShapeModifierListener.onModifierFinished(this, pShape);
		}
	}

	public boolean isFinished() {
		return this.mCurrentIndex == this.mShapeModifiers.length;
	}
}
