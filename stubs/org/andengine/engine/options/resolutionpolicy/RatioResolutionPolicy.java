package org.andengine.engine.options.resolutionpolicy;

/**
 * Stand-in for AndEngine: keeps the camera's ratio on a real screen. Nothing is drawn here, so the
 * view fills the window and touches are scaled to the camera.
 */
public class RatioResolutionPolicy {

	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}
