package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Stand-in for AndEngine: a font of a typeface, a size and a colour, measured with a Paint.
 */
public class Font implements IFont {

	private final Paint mPaint = new Paint();

	public Font(final FontManager pFontManager, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor) {
		this.mPaint.setTypeface(pTypeface);
		this.mPaint.setTextSize(pSize);
		this.mPaint.setAntiAlias(pAntiAlias);
		this.mPaint.setColor(pColor);
	}

	public void load() {
	}

	@Override
	public float getLineHeight() {
		return this.mPaint.getFontSpacing();
	}

	@Override
	public float measureText(final String pLine) {
		return this.mPaint.measureText(pLine);
	}
}
