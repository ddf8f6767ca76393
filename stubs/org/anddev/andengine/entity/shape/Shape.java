/*
 * Stand-in for AndEngine's shape: a rectangle with a position, size, alpha, scale, visibility and
 * shape modifiers, which is also a touch area. Each update runs the modifiers, dropping those that
 * have ended, then onManagedUpdate. Blending has nothing to do without a renderer.
 */
package org.anddev.andengine.entity.shape;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.modifier.IShapeModifier;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Keeps position, size, alpha, scale and modifiers without drawing anything; contains ignores
 * scale, unlike AndEngine, whose hit test uses the scaled corners.
 */
public abstract class Shape implements IShape, Scene.ITouchArea {
	private float mX;
	private float mY;
	protected float mWidth;
	protected float mHeight;
	private float mAlpha = 1;
	private float mScale = 1;
	private boolean mVisible = true;
	private final ArrayList<IShapeModifier> mShapeModifiers = new ArrayList<IShapeModifier>();

	public Shape(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mX = pX;
		this.mY = pY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public boolean isVisible() {
		return this.mVisible;
	}

	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	public void setAlpha(final float pAlpha) {
		this.mAlpha = pAlpha;
	}

	public void setScale(final float pScale) {
		this.mScale = pScale;
	}

	/**
	 * Empty here, unlike AndEngine, which stores both blend functions for drawing.
	 */
	public void setBlendFunction(final int pSourceBlendFunction, final int pDestinationBlendFunction) {
	}

	public void addShapeModifier(final IShapeModifier pShapeModifier) {
		this.mShapeModifiers.add(pShapeModifier);
	}

	public void clearShapeModifiers() {
		this.mShapeModifiers.clear();
	}

	public boolean contains(final float pX, final float pY) {
		return pX >= this.mX && pX <= this.mX + this.mWidth && pY >= this.mY && pY <= this.mY + this.mHeight;
	}

	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}

	public void onUpdate(final float pSecondsElapsed) {
		for (final IShapeModifier modifier : new ArrayList<IShapeModifier>(this.mShapeModifiers)) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished()) {
				this.mShapeModifiers.remove(modifier);
			}
		}
		this.onManagedUpdate(pSecondsElapsed);
	}

	protected void onManagedUpdate(final float pSecondsElapsed) {
	}
}
