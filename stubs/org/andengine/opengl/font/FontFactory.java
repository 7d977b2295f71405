package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.TextureManager;

/**
 * Stand-in for AndEngine: makes fonts.
 */
public class FontFactory {

	/**
	 * The texture manager and texture size are ignored, and no font texture is made.
	 */
	public static Font create(final FontManager pFontManager, final TextureManager pTextureManager, final int pTextureWidth, final int pTextureHeight, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor) {
		return new Font(pFontManager, pTypeface, pSize, pAntiAlias, pColor);
	}
}
