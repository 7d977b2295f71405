/*
 * Gives each test a fresh game, started through Robolectric with an accelerometer and a high score
 * of zero, and then acts as a player. tilt sends sensor readings, touch and tap turn camera
 * coordinates into touches on the view, and play advances the main looper's clock. scene, shows
 * and countTag read what the engine currently draws.
 */
package com.quareza.androidgames.attackontank_en;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.andengine.entity.IEntity;
import org.andengine.entity.Entity;
import org.andengine.entity.shape.RectangularShape;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * Starts the launcher activity with an accelerometer, and plays it as a person would: tilting,
 * touching at camera coordinates and letting time pass.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

	protected MultiSceneActivity activity;
	private SensorManager sensorManager;
	private Sensor accelerometer;

	@Before
	public void launch() {
		Context context = org.robolectric.RuntimeEnvironment.getApplication();
		this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		this.accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// Added before the activity is built, so its onResume finds an accelerometer and registers
		// for it; without this, tilt would reach no listener.
		shadowOf(this.sensorManager).addSensor(this.accelerometer);
		this.activity = Robolectric.buildActivity(MultiSceneActivity.class).setup().get();
		// Each test starts at high score 0 and with the phone upright, so the tank stands still.
		SPUtil.getInstance(this.activity).setIntValue(0, "high_score");
		this.tilt(9.8f);
	}

	/** An accelerometer reading along the phone's long side: 9.8 upright, lower leaning away. */
	protected void tilt(float slope) {
		shadowOf(this.sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(this.accelerometer).setValues(new float[] { 0, slope, 0 })
				.setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
	}

	protected void touch(int action, float cameraX, float cameraY) {
		View view = ((ViewGroup) this.activity.findViewById(android.R.id.content)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		// Scales camera units to view pixels: in a 1080 by 1920 view, camera point (360, 840)
		// becomes (540, 1260).
		MotionEvent event = MotionEvent.obtain(now, now, action, cameraX * view.getWidth() / 720f,
				cameraY * view.getHeight() / 1280f, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	protected void tap(float cameraX, float cameraY) {
		this.touch(MotionEvent.ACTION_DOWN, cameraX, cameraY);
		this.touch(MotionEvent.ACTION_UP, cameraX, cameraY);
	}

	protected void tap(RectangularShape shape) {
		this.tap(shape.getX() + shape.getWidth() / 2, shape.getY() + shape.getHeight() / 2);
	}

	protected void play(float seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** Plays in steps of a tenth of a second until the condition holds, at most the given time. */
	protected boolean playUntil(BooleanSupplier condition, float maxSeconds) {
		// The condition is checked before each step, so one that already holds costs no time; with
		// 20 seconds it plays at most about 200 steps.
		for (float played = 0; played < maxSeconds && !condition.getAsBoolean(); played += 0.1f) {
			this.play(0.1f);
		}
		return condition.getAsBoolean();
	}

	protected Entity scene() {
		return this.activity.getEngine().getScene();
	}

	protected MainScene startGame() {
		// 1280 * 5 / 8 is 800, the top of the first title button, so a point 40 lower lands inside
		// it.
		this.tap(360, 1280 * 5 / 8f + 40);
		return (MainScene) this.scene();
	}

	protected boolean shows(IEntity entity) {
		// True only for direct children of the running scene; an entity attached under another
		// entity does not count.
		return entity.getParent() == this.scene();
	}

	protected int countTag(int tag) {
		int count = 0;
		for (int i = 0; i < this.scene().getChildCount(); i++) {
			if (this.scene().getChildByIndex(i).getTag() == tag) {
				count++;
			}
		}
		return count;
	}
}
