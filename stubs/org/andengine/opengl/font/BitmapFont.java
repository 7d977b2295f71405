package org.andengine.opengl.font;

import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

import org.andengine.opengl.texture.TextureManager;

/**
 * Stand-in for AndEngine: a font read from an AngelCode BMFont text file (.fnt). Its line height
 * and each character's advance come from the file; its page images are not drawn.
 */
public class BitmapFont implements IFont {

	private final HashMap<Character, Float> mAdvances = new HashMap<Character, Float>();
	private float mLineHeight;

	public BitmapFont(final TextureManager pTextureManager, final AssetManager pAssetManager, final String pAssetPath) {
		try {
			final BufferedReader reader = new BufferedReader(new InputStreamReader(pAssetManager.open(pAssetPath), "UTF-8"));
			try {
				String line;
				while ((line = reader.readLine()) != null) {
					final HashMap<String, String> values = new HashMap<String, String>();
					for (final String pair : line.trim().split("\\s+")) {
						final int equals = pair.indexOf('=');
						if (equals > 0) {
							values.put(pair.substring(0, equals), pair.substring(equals + 1));
						}
					}
					if (line.startsWith("common ")) {
						this.mLineHeight = Float.parseFloat(values.get("lineHeight"));
					} else if (line.startsWith("char ")) {
						this.mAdvances.put((char) Integer.parseInt(values.get("id")), Float.parseFloat(values.get("xadvance")));
					}
				}
			} finally {
				reader.close();
			}
		} catch (final IOException e) {
			throw new IllegalStateException("Failed to load BitmapFont: " + pAssetPath, e);
		}
	}

	public void load() {
	}

	@Override
	public float getLineHeight() {
		return this.mLineHeight;
	}

	@Override
	public float measureText(final String pLine) {
		// Sums each character's xadvance only; kerning pairs in the file are not read, though
		// AndEngine applies them when measuring.
		float width = 0;
		for (int i = 0; i < pLine.length(); i++) {
			final Float advance = this.mAdvances.get(pLine.charAt(i));
			if (advance == null) {
				throw new IllegalArgumentException("Letter not found: '" + pLine.charAt(i) + "'");
			}
			width += advance;
		}
		return width;
	}
}
