package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

/**
 * Stand-in for AndEngine: makes sounds from an asset, which must open.
 */
public class SoundFactory {

	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		// Only opens and closes the asset; AndEngine loads it into the SoundManager's SoundPool.
		pContext.getAssets().openFd(sAssetBasePath + pAssetPath).close();
		return new Sound(pSoundManager);
	}
}
