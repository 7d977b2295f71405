/*
 * Runs the game as one AndEngine activity with a fixed 720 by 1280 portrait camera, builds the
 * ResourceUtil that scenes load from, and opens the title scene first. sceneArray works as a stack
 * whose last entry is the running scene, and appendScene, backToInitial and refreshRunningScene
 * keep it in step with the scene the engine draws. Key events go to that top scene first, and the
 * accelerometer's long-axis reading is kept for getSlopeX.
 */
package com.quareza.androidgames.attackontank_en;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.KeyEvent;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * The game's activity, which Android starts. It keeps the scenes that the game opens, hands key
 * events to the running one and reads the tilt of the phone.
 */
public class MultiSceneActivity extends SimpleBaseGameActivity implements SensorEventListener {

	// カメラの大きさ (縦画面)
	private static final int CAMERA_WIDTH = 720;
	private static final int CAMERA_HEIGHT = 1280;

	private ResourceUtil resourceUtil;
	// 開いたシーン、最後が実行中のシーン
	private ArrayList<KeyListenScene> sceneArray = new ArrayList<KeyListenScene>();
	/**
	 * Last long-axis acceleration seen; 0 before the first sensor event, and it keeps its last
	 * value while paused or when there is no accelerometer.
	 */
	private float slopeX;

	@Override
	public EngineOptions onCreateEngineOptions() {
		Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
		// Without these flags the engine has no music or sound manager, and ResourceUtil's
		// getMusic and getSound use them.
		engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
		return engineOptions;
	}

	@Override
	protected void onCreateResources() {
		this.setResourceUtil(new ResourceUtil(this));
	}

	@Override
	protected Scene onCreateScene() {
		KeyListenScene scene = new InitialScene(this);
		// Pushed so that the stack holds the running scene; AndEngine calls onCreateResources
		// before this, so the scene's prepareSoundAndMusic can already use ResourceUtil.
		this.appendScene(scene);
		return scene;
	}

	@Override
	protected void onResume() {
		super.onResume();
		SensorManager sensorManager = (SensorManager) this.getSystemService(SENSOR_SERVICE);
		Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// getDefaultSensor gives null on a device without an accelerometer; then no listener is
		// registered and slopeX keeps its value.
		if (accelerometer != null) {
			sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		((SensorManager) this.getSystemService(SENSOR_SERVICE)).unregisterListener(this);
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// 縦画面の Y 軸の加速度: 立てると約 9.8、上端を奥へ倒すと下がる
		this.slopeX = event.values[1];
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		KeyListenScene scene = this.getSceneArray().get(this.getSceneArray().size() - 1);
		if (scene.dispatchKeyEvent(event)) {
			return true;
		}
		// ゲーム中の戻るキーでポーズメニュー
		if (scene instanceof MainScene && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			// Both the press and the release of Back are consumed, so the default handling never
			// closes the activity mid-game, but only the press opens the menu, so one press opens
			// it once.
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				((MainScene) scene).showPauseMenu();
			}
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	public void appendScene(KeyListenScene scene) {
		this.getSceneArray().add(scene);
	}

	// 新しい初期画面に戻り、他のシーンを捨てる
	public void backToInitial() {
		// Clearing first leaves the fresh title scene as the only entry, so [title, game] becomes
		// [new title].
		this.getSceneArray().clear();
		KeyListenScene scene = new InitialScene(this);
		this.getEngine().setScene(scene);
		this.appendScene(scene);
	}

	// 実行中のシーンを置き換える
	public void refreshRunningScene(KeyListenScene scene) {
		// Only the top entry is swapped and the stack keeps its size, so [title, game] becomes
		// [title, new game].
		this.getSceneArray().remove(this.getSceneArray().size() - 1);
		this.getEngine().setScene(scene);
		this.appendScene(scene);
	}

	public ResourceUtil getResourceUtil() {
		return this.resourceUtil;
	}

	public void setResourceUtil(ResourceUtil resourceUtil) {
		this.resourceUtil = resourceUtil;
	}

	public ArrayList<KeyListenScene> getSceneArray() {
		return this.sceneArray;
	}

	public float getSlopeX() {
		return this.slopeX;
	}
}
