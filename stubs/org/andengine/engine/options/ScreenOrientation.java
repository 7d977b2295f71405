package org.andengine.engine.options;

/**
 * Stand-in for AndEngine: the orientation of the game's screen.
 */
public enum ScreenOrientation {
	PORTRAIT_FIXED
}
