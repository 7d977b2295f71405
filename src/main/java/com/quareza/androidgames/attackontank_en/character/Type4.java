/*
 * Sets up an enemy tank at a random point above the screen, moves it downward, and turns its
 * turret toward a target one step per call. initSetup, called from the constructor, builds the
 * body, turret and explosion sprites around one shared centre and turns the body and turret to 180
 * degrees. updatePosition shifts all three sprites by the same amount, so they stay aligned.
 * updateAngle and getCurrentCenterXY work out the centre again from the turret sprite each time.
 * The aiming heading is taken from the turret's rotation on every call rather than stored apart
 * from it.
 */
package com.quareza.androidgames.attackontank_en.character;

import com.quareza.androidgames.attackontank_en.Constant;
import com.quareza.androidgames.attackontank_en.MultiSceneActivity;
import com.quareza.androidgames.attackontank_en.Tool;
import com.quareza.androidgames.attackontank_en.character.model.Enemy;

import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;

public class Type4 extends Enemy {
	/**
	 * コンストラクタ
	 * @param activity メインゲームシーンオブジェクト
	 */
	public Type4(MultiSceneActivity activity) {
		initSetup(activity);
	}
	/**
	 * 初期化メソッド
	 * シーンにスプライトなど配置する
	 */
	@Override
	public void initSetup(MultiSceneActivity activity) {
		// The camera width and height are used only to choose the random spawn centre.
		float cameraW = activity.getEngine().getCamera().getWidth();
		float cameraH = activity.getEngine().getCamera().getHeight();
		//戦車本体
		setBodySprite(activity.getResourceUtil().getSprite("type_iv_g_body_02.png"));
		//砲台
		setTurretSprite(activity.getResourceUtil().getSprite("type_iv_g_turret_02.png"));
		//爆発シーン
		setDestroyedSprite(activity.getResourceUtil().getSprite("destruction_01.png"));
		//タグ
		getBodySprite().setTag(Constant.TAG_TYPE4_BODY);
		getTurretSprite().setTag(Constant.TAG_TYPE4_TURRET);
		//爆発
		getDestroyedSprite().setTag(Constant.TAG_DESTROYED);
		//描画順
		getBodySprite().setZIndex(Constant.Z_INDEX_ENEMY_TANK_BODY);
		getTurretSprite().setZIndex(Constant.Z_INDEX_ENEMY_TANK_TURRET);
		getDestroyedSprite().setZIndex(Constant.Z_INDEX_DESTROYED);
		//alpha:0~1.0f
		getDestroyedSprite().setAlpha(0f);
		
		//左右の幅あけり
		float centerX = (float)(getTurretSprite().getWidth()/2 + (cameraW - getTurretSprite().getWidth()) * Math.random());
		//画面の上側に配置する
		float centerY = (float)(-cameraH + (cameraH - getTurretSprite().getHeight()/2) * Math.random());
		// x falls in [w/2, cameraW - w/2), so the turret fits within the screen width. y falls in
		// [-cameraH, -h/2), above the top edge. For example, cameraH 800 and turret height 100
		// give y in [-800, -50).
		float[] points = {centerX, centerY};
		
		// The body shares the turret's centre, then moves down by a constant set for this tank
		// type.
		getBodySprite().setPosition(points[0] - getBodySprite().getWidth()/2f,
				points[1] - getBodySprite().getHeight()/2f + Constant.ADJUSTMENT_Y_TYPE4);
		getTurretSprite().setPosition(points[0] - getTurretSprite().getWidth()/2f,
				points[1] - getTurretSprite().getHeight()/2f);
		// The explosion is centred horizontally, with its bottom edge on the centre y.
		getDestroyedSprite().setPosition(points[0] - getDestroyedSprite().getWidth()/2f,
				points[1] - getDestroyedSprite().getHeight());
		
		// A rotation of 180 gives updateAngle a starting heading of 90 degrees.
		getBodySprite().setRotation(180);
		getTurretSprite().setRotation(180);
		
		setLife(Constant.MAX_LIFE_TYPE4);
		setOffence(Constant.OFFENSE_TYPE4);
		setDefence(Constant.DEFENSE_TYPE4);
		setShellSpeed(Constant.SPEED_SHELL_TYPE4);
		setRotationSpeed(Constant.SPEED_ROTATION_TYPE4);
		setLoadingTime(Constant.LOADING_TIME_ENEMY_TANK);
		setAllowance(Constant.ALLOWANCE_TYPE4);
		setScore(Constant.SCORE_TYPE4);
		
		setElapsedTime(0f);
	}
	/**
	 * 攻撃を処理するメソッド
	 * 弾数などの判断
	 */
	@Override
	public void attack() {
		
	}
	/**
	 * 戦車を動かすメソッド
	 * @param d 移動の距離
	 */
	@Override
	public void updatePosition(float d) {
		// Moving all three sprites by the same d keeps the explosion over the tank; a positive d
		// moves them down.
		getBodySprite().setY(getBodySprite().getY() + d);
		getTurretSprite().setY(getTurretSprite().getY() + d);
		getDestroyedSprite().setY(getDestroyedSprite().getY() + d);
	}
	/**
	 * 砲台の向きを変えるメソッド
	 */
	@Override
	public void updateAngle(float scrollSpeed, float[] targetCenterXY) {
		// Using the turret's current position means the pivot follows each updatePosition call.
		float turretCenterX = getTurretSprite().getX() + getTurretSprite().getWidth()/2;
		float turretCenterY = getTurretSprite().getY() + getTurretSprite().getHeight()/2;
		
		//誤差([-5, 5] × scrollSpeed)
		float offset = (float)(10*(0.5-Math.random())*scrollSpeed);
		// The random offset lies in (-5, 5] times scrollSpeed; with scrollSpeed 2 and a random
		// value of 0.25, it is 10 × 0.25 × 2 = 5 degrees.
		float dir = Tool.getAngleByTwoPosition(new float[]{turretCenterX, turretCenterY}, targetCenterXY) + offset;
		
		// The heading comes from the turret rotation minus 90, the reverse of the line at the end
		// of this method, so the sprite alone holds the angle.
		setCurrentAngle(getTurretSprite().getRotation()-90);
		
		// Each call turns the turret at most rotationSpeed/60 degrees. Within a 0.3 degree band
		// around dir it holds still, which stops it stepping back and forth across the target.
		if (dir - 0.3f > getCurrentAngle()) {
			setCurrentAngle(getCurrentAngle() + getRotationSpeed() / 60f);
		} else if(dir + 0.3f < getCurrentAngle()) {
			setCurrentAngle(getCurrentAngle() - getRotationSpeed() / 60f);
		}
		getTurretSprite().setRotation(getCurrentAngle() + 90);
	}
	/**
	 * 自分を壊れた場合の処理メソッド
	 */
	@Override
	public void destroyed() {
		// The hidden explosion fades in over 0.5 s, then pulses between 1x and 1.05x scale, 0.5 s
		// per pass for 100 passes.
		getDestroyedSprite().registerEntityModifier(new SequenceEntityModifier(
				new FadeInModifier(0.5f),
				new LoopEntityModifier(new ScaleModifier(0.5f, 1, 1.05f), 100)));
	}
	/**
	 * 現在の位置を取得するメソッド
	 */
	@Override
	public float[] getCurrentCenterXY() {
		// The centre is recomputed from the turret on each call and returned in a new array, so it
		// follows the tank's movement.
		float turretCenterX = getTurretSprite().getX() + getTurretSprite().getWidth()/2;
		float turretCenterY = getTurretSprite().getY() + getTurretSprite().getHeight()/2;
		return new float[]{turretCenterX, turretCenterY};
	}

}
