/*
 * Stand-in for AndEngine's RenderSurfaceView: a plain View with no GL drawing that hands its
 * touches to the engine.
 */
package org.anddev.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.engine.Engine;

public class RenderSurfaceView extends View {
	private Engine mEngine;

	public RenderSurfaceView(final Context pContext) {
		super(pContext);
	}

	/** No EGL here: there is no depth buffer to choose. */
	public void setEGLConfigChooser(final boolean pWithDepthBuffer) {
	}

	public void setRenderer(final Engine pEngine) {
		this.mEngine = pEngine;
	}

	@Override
	public boolean onTouchEvent(final MotionEvent pEvent) {
		return this.mEngine.onTouch(this, pEvent);
	}
}
