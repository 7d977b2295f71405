package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.bitmap.BitmapTexture;

/**
 * Stand-in for AndEngine: makes texture regions.
 */
public class TextureRegionFactory {

	/**
	 * A region of the whole texture.
	 */
	public static ITextureRegion extractFromTexture(final BitmapTexture pTexture) {
		return new ITextureRegion() {
			@Override
			public float getWidth() {
				return pTexture.getWidth();
			}

			@Override
			public float getHeight() {
				return pTexture.getHeight();
			}
		};
	}
}
