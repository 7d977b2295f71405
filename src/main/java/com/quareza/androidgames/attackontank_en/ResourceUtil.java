/*
 * Loads the game's media from the assets. Images from gfx/ are cached by file name, so repeated
 * sprites share one loaded texture, while fonts are built and loaded anew on each call. Music and
 * sound come from mfx/ through the AndEngine factories. Each getter returns a ready object, and an
 * asset that will not open becomes an IllegalStateException carrying the file name.
 * resetAllTexture unloads every cached image, and the next request for that image reads its file
 * again.
 */
package com.quareza.androidgames.attackontank_en;

import android.graphics.Typeface;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.util.adt.io.in.IInputStreamOpener;
import org.andengine.util.color.Color;

/**
 * Loads the game's images, fonts and sounds from the assets (gfx/, font/ and mfx/). Textures are
 * kept by file name until resetAllTexture drops them.
 */
public class ResourceUtil {

	private MultiSceneActivity multiSceneActivity;
	private HashMap<String, BitmapTexture> texturePool = new HashMap<String, BitmapTexture>();

	public ResourceUtil(MultiSceneActivity multiSceneActivity) {
		this.multiSceneActivity = multiSceneActivity;
		// The factories keep this base path statically, so it holds for every later getMusic and
		// getSound call, and the names passed there are relative to mfx/.
		MusicFactory.setAssetBasePath("mfx/");
		SoundFactory.setAssetBasePath("mfx/");
	}

	public Sprite getSprite(String fileName) {
		return new Sprite(0, 0, this.getTextureRegion(fileName), this.multiSceneActivity.getVertexBufferObjectManager());
	}

	public ButtonSprite getButtonSprite(String normalFileName, String pressedFileName) {
		return new ButtonSprite(0, 0, this.getTextureRegion(normalFileName), this.getTextureRegion(pressedFileName),
				this.multiSceneActivity.getVertexBufferObjectManager());
	}

	public Font getFont(Typeface typeface, float size, Color color) {
		// Builds and loads a new 512 by 512 font texture on each call; it is not pooled, so
		// resetAllTexture does not unload it.
		Font font = FontFactory.create(this.multiSceneActivity.getFontManager(), this.multiSceneActivity.getTextureManager(),
				512, 512, typeface, size, true, color.getARGBPackedInt());
		font.load();
		return font;
	}

	public BitmapFont getBitmapFont(String fileName) {
		BitmapFont bitmapFont = new BitmapFont(this.multiSceneActivity.getTextureManager(), this.multiSceneActivity.getAssets(),
				"font/" + fileName);
		bitmapFont.load();
		return bitmapFont;
	}

	public Music getMusic(String fileName) {
		try {
			return MusicFactory.createMusicFromAsset(this.multiSceneActivity.getMusicManager(), this.multiSceneActivity, fileName);
		} catch (IOException e) {
			throw new IllegalStateException(fileName, e);
		}
	}

	public Sound getSound(String fileName) {
		try {
			return SoundFactory.createSoundFromAsset(this.multiSceneActivity.getSoundManager(), this.multiSceneActivity, fileName);
		} catch (IOException e) {
			throw new IllegalStateException(fileName, e);
		}
	}

	// 全テクスチャの解放
	public void resetAllTexture() {
		for (BitmapTexture texture : this.texturePool.values()) {
			texture.unload();
		}
		// Clearing after unloading makes the next getTextureRegion load the file again instead of
		// handing out an unloaded texture.
		this.texturePool.clear();
	}

	private ITextureRegion getTextureRegion(final String fileName) {
		if (!this.texturePool.containsKey(fileName)) {
			try {
				// The texture reads the asset through this opener, so a missing file shows up here
				// as an IOException.
				BitmapTexture texture = new BitmapTexture(this.multiSceneActivity.getTextureManager(), new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return ResourceUtil.this.multiSceneActivity.getAssets().open("gfx/" + fileName);
					}
				});
				texture.load();
				// Stored only after the load succeeds, so a file that failed is tried again on the
				// next request.
				this.texturePool.put(fileName, texture);
			} catch (IOException e) {
				throw new IllegalStateException(fileName, e);
			}
		}
		// Each call gives a new region covering the whole cached texture.
		return TextureRegionFactory.extractFromTexture(this.texturePool.get(fileName));
	}
}
