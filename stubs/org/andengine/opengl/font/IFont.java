package org.andengine.opengl.font;

/**
 * Stand-in for AndEngine: what a Text asks of its font.
 */
public interface IFont {

	public float getLineHeight();

	public float measureText(final String pLine);
}
