/*
 * Stand-in for AndEngine's Scene: layers of shapes drawn in index order (here only updated), timer
 * update handlers, touch areas and touch listeners. Each update ticks the handlers first, then
 * every layer's shapes. A touch goes first to the touch area under the point, then to the area
 * touch listener, and only when neither takes it to the scene touch listener.
 */
package org.anddev.andengine.entity.scene;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.input.touch.TouchEvent;

public class Scene {
	public interface ITouchArea {
		boolean contains(float pX, float pY);

		float getX();

		float getY();

		boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY);
	}

	public interface IOnAreaTouchListener {
		boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY);
	}

	public interface IOnSceneTouchListener {
		boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent);
	}

	public static class Layer {
		private final ArrayList<Shape> mEntities = new ArrayList<Shape>();

		public void addEntity(final Shape pEntity) {
			this.mEntities.add(pEntity);
		}

		public boolean removeEntity(final Shape pEntity) {
			return this.mEntities.remove(pEntity);
		}
	}

	private final Layer[] mLayers;
	private final ArrayList<TimerHandler> mUpdateHandlers = new ArrayList<TimerHandler>();
	private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
	private IOnAreaTouchListener mOnAreaTouchListener;
	private IOnSceneTouchListener mOnSceneTouchListener;

	public Scene(final int pLayerCount) {
		this.mLayers = new Layer[pLayerCount];
		for (int i = 0; i < pLayerCount; i++) {
			this.mLayers[i] = new Layer();
		}
	}

	public Layer getLayer(final int pLayerIndex) {
		return this.mLayers[pLayerIndex];
	}

	/** Nothing draws here, so the background is not kept. */
	public void setBackground(final SpriteBackground pBackground) {
	}

	public void registerUpdateHandler(final TimerHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(final TimerHandler pUpdateHandler) {
		this.mUpdateHandlers.remove(pUpdateHandler);
	}

	public void registerTouchArea(final ITouchArea pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	public void setOnAreaTouchListener(final IOnAreaTouchListener pOnAreaTouchListener) {
		this.mOnAreaTouchListener = pOnAreaTouchListener;
	}

	public void setOnSceneTouchListener(final IOnSceneTouchListener pOnSceneTouchListener) {
		this.mOnSceneTouchListener = pOnSceneTouchListener;
	}

	/** Copies of the lists are walked, so that a handler may unregister itself when called. */
	public void onUpdate(final float pSecondsElapsed) {
		for (final TimerHandler handler : new ArrayList<TimerHandler>(this.mUpdateHandlers)) {
			handler.onUpdate(pSecondsElapsed);
		}
		for (final Layer layer : this.mLayers) {
			for (final Shape entity : new ArrayList<Shape>(layer.mEntities)) {
				entity.onUpdate(pSecondsElapsed);
			}
		}
	}

	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final float x = pSceneTouchEvent.getX();
		final float y = pSceneTouchEvent.getY();
		for (final ITouchArea area : this.mTouchAreas) {
			if (area.contains(x, y)) {
				final float localX = x - area.getX();
				final float localY = y - area.getY();
				if (area.onAreaTouched(pSceneTouchEvent, localX, localY)
						|| (this.mOnAreaTouchListener != null && this.mOnAreaTouchListener.onAreaTouched(pSceneTouchEvent, area, localX, localY))) {
					return true;
				}
			}
		}
		return this.mOnSceneTouchListener != null && this.mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
	}
}
