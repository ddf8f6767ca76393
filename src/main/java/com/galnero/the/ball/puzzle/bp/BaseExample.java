/*
 * Abstract AndEngine game activity that replaces the default content view with a RelativeLayout
 * holding the render surface. It also gives subclasses a way to request ad visibility changes. Its
 * engine and scene hooks return null or do nothing, so a concrete subclass must supply the engine
 * and the scene. setAdViewVisible turns a boolean into a message code and posts it to myHandler.
 * Callers on the engine's update thread therefore hand the request to the handler's thread instead
 * of touching views themselves.
 */
package com.galnero.the.ball.puzzle.bp;

import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.ads.AdView;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public abstract class BaseExample extends BaseGameActivity {
	// ===========================================================
	// Fields
	// ===========================================================

	private AdView m_adView;
	
	// ===========================================================
	// Getter & Setter
	// ===========================================================

	public AdView getAdView() {
		return m_adView;
	}
	
	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	protected void onSetContentView() {
		
		final RelativeLayout relativeLayout = new RelativeLayout(this);

		final FrameLayout.LayoutParams relativeLayoutLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);

		this.mRenderSurfaceView = new RenderSurfaceView(this);
		// Passing false asks for an EGL config without a depth buffer.
		this.mRenderSurfaceView.setEGLConfigChooser(false);
		// The engine acts as the renderer and draws each frame onto this surface.
		this.mRenderSurfaceView.setRenderer(this.mEngine);


		// The size comes from the superclass according to the engine's resolution policy.
		// CENTER_IN_PARENT keeps the surface in the middle when that size is smaller than the
		// screen.
		final RelativeLayout.LayoutParams surfaceViewLayoutParams = new RelativeLayout.LayoutParams(super.createSurfaceViewLayoutParams());
		surfaceViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		relativeLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);

		final RelativeLayout.LayoutParams adViewLayoutParams = new RelativeLayout.LayoutParams(super.createSurfaceViewLayoutParams());
		adViewLayoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
		adViewLayoutParams.width = RelativeLayout.LayoutParams.FILL_PARENT;
		adViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		this.m_adView = new AdView(this);
		relativeLayout.addView(this.m_adView, adViewLayoutParams);
	
		this.setContentView(relativeLayout, relativeLayoutLayoutParams);
	}
	
	@Override
	public Engine onLoadEngine() {
		return null;
	}

	@Override
	public void onLoadResources() {
		
	}

	@Override
	public Scene onLoadScene() {
		return null;
	}

	@Override
	public void onLoadComplete() {
		
	}
	// ===========================================================
	// Methods
	// ===========================================================

	@Override
	public boolean onCreateOptionsMenu(Menu pMenu) {
		return super.onCreateOptionsMenu(pMenu);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu pMenu) {
		return super.onPrepareOptionsMenu(pMenu);
	}

	@Override
	public boolean onMenuItemSelected(int pFeatureId, MenuItem pItem) {
		return super.onMenuItemSelected(pFeatureId, pItem);
	}

		
	
	// ===========================================================
	// AdMob
	// ===========================================================
	
	public final static int REFRESH_ADVIEW_VISIBLE = 1;
	public final static int REFRESH_ADVIEW_INVISIBLE = 2;

	
    /**
     * The handler is created during construction with no Looper argument, so it is bound to the
     * main thread's looper and handleMessage runs there.
     */
    Handler myHandler = new Handler(){
        public void handleMessage(Message msg){
                switch(msg.what){
                case REFRESH_ADVIEW_VISIBLE:
                        m_adView.setVisibility(View.VISIBLE);
                        break;
                case REFRESH_ADVIEW_INVISIBLE:
                        m_adView.setVisibility(View.INVISIBLE);
                        break;
                }super.handleMessage(msg);
        }
};
	
	/**
	 * This may be called from any thread: only the message crosses over, and it is handled on
	 * myHandler's thread.
	 */
	public void setAdViewVisible(boolean bVisible)
	{
	    Message message= new Message();
	    if (bVisible)
	    	message.what = REFRESH_ADVIEW_VISIBLE;
	    else
	    	message.what = REFRESH_ADVIEW_INVISIBLE;
	
	    myHandler.sendMessage(message);
	}
}
