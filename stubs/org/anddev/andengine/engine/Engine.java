/*
 * Stand-in for AndEngine's Engine, with no renderer: an update loop on the main thread (a Handler
 * that posts itself while started) ticks the scene with the seconds elapsed, and touches on the
 * surface reach the scene in camera coordinates.
 */
package org.anddev.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.FontManager;
import org.anddev.andengine.opengl.texture.TextureManager;

public class Engine {
	private static final long UPDATE_INTERVAL_MILLISECONDS = 20;

	private final Camera mCamera;
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private long mLastUpdateMillis;

	private final Runnable mUpdateRunnable = new Runnable() {
		public void run() {
			final long now = SystemClock.uptimeMillis();
			if (Engine.this.mScene != null) {
				Engine.this.mScene.onUpdate((now - Engine.this.mLastUpdateMillis) / 1000f);
			}
			Engine.this.mLastUpdateMillis = now;
			Engine.this.mHandler.postDelayed(this, UPDATE_INTERVAL_MILLISECONDS);
		}
	};

	/**
	 * Only the camera is read from the options here, while AndEngine's Engine also acts on the
	 * other options, such as whether sound and music are needed.
	 */
	public Engine(final EngineOptions pEngineOptions) {
		this.mCamera = pEngineOptions.getCamera();
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public FontManager getFontManager() {
		return this.mFontManager;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	public void start() {
		this.stop();
		this.mLastUpdateMillis = SystemClock.uptimeMillis();
		this.mHandler.postDelayed(this.mUpdateRunnable, UPDATE_INTERVAL_MILLISECONDS);
	}

	public void stop() {
		this.mHandler.removeCallbacks(this.mUpdateRunnable);
	}

	public boolean onTouch(final View pView, final MotionEvent pEvent) {
		final float x = this.mCamera.getMinX() + pEvent.getX() * this.mCamera.getWidth() / pView.getWidth();
		final float y = this.mCamera.getMinY() + pEvent.getY() * this.mCamera.getHeight() / pView.getHeight();
		return this.mScene.onSceneTouchEvent(new TouchEvent(pEvent.getActionMasked(), x, y));
	}
}
