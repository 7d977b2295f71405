package com.quareza.androidgames.attackontank_en;

import android.view.KeyEvent;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

/**
 * Base of the game's scenes: each prepares its sounds and music when it is made, and gets the key
 * events of the activity while it runs.
 */
public abstract class KeyListenScene extends Scene {

	private MultiSceneActivity multiSceneActivity;

	public KeyListenScene(MultiSceneActivity multiSceneActivity) {
		this.setMultiSceneActivity(multiSceneActivity);
		this.prepareSoundAndMusic();
	}

	public abstract void init();

	public abstract void prepareSoundAndMusic();

	/**
	 * Returns true when the scene consumed the key event.
	 */
	public abstract boolean dispatchKeyEvent(KeyEvent event);

	// カメラの横方向の中央に配置
	public Sprite placeToCenterX(Sprite sprite, float y) {
		return Tool.placeToCenterX(sprite, this.getMultiSceneActivity().getEngine().getCamera().getWidth(), y);
	}

	public MultiSceneActivity getMultiSceneActivity() {
		return this.multiSceneActivity;
	}

	public void setMultiSceneActivity(MultiSceneActivity multiSceneActivity) {
		this.multiSceneActivity = multiSceneActivity;
	}
}
