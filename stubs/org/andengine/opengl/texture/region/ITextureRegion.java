package org.andengine.opengl.texture.region;

/**
 * Stand-in for AndEngine: a part of a texture that a sprite shows.
 */
public interface ITextureRegion {

	public float getWidth();

	public float getHeight();
}
