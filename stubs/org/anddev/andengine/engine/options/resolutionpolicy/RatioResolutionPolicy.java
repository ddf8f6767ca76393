/*
 * Stand-in for AndEngine's RatioResolutionPolicy. With nothing drawn, the surface simply fills its
 * parent, and touches are scaled from its size to the camera.
 */
package org.anddev.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}
