/*
 * Sets up a friendly tank from four sprites and a set of stat constants, then turns its turret
 * toward a given enemy point on each updateAngle call. The constructor runs initSetup, which
 * computes the turret's pivot point once from where the turret sprite was placed and stores it
 * with setCenterXY. Both the explosion placement and every later aiming call reuse that stored
 * point. updateAngle keeps the heading in its own currentAngle value and never reads the sprite
 * back, so the two start in step at -90 degrees, which maps to a sprite rotation of 0.
 */
package com.quareza.androidgames.attackontank_en.character;

import com.quareza.androidgames.attackontank_en.Constant;
import com.quareza.androidgames.attackontank_en.MultiSceneActivity;
import com.quareza.androidgames.attackontank_en.Tool;
import com.quareza.androidgames.attackontank_en.character.model.Friend;

import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;

public class T34_85 extends Friend {
	/**
	 * コンストラクタ
	 * @param activity　メインゲームシーンオブジェクト
	 */
	public T34_85(MultiSceneActivity activity) {
		initSetup(activity);
	}
	/**
	 * 初期化メソッド
	 * シーンにスプライトなど配置する
	 * @param activity　メインゲームシーンオブジェクト
	 */
	@Override
	public void initSetup(MultiSceneActivity activity) {
		float cameraW = activity.getEngine().getCamera().getWidth();
		//戦車本体
		setBodySprite(activity.getResourceUtil().getSprite("t34_85_body_02.png"));
		//砲台
		setTurretSprite(activity.getResourceUtil().getSprite("t34_85_turret_02.png"));
		//爆発シーン
		setDestroyedSprite(activity.getResourceUtil().getSprite("destruction_01.png"));
		//戦車煙
		setRunningSmokeSprite(activity.getResourceUtil().getSprite("t34_85_running_smoke.png"));
		
		//タグ
		getBodySprite().setTag(Constant.TAG_T34_85_BODY);
		getTurretSprite().setTag(Constant.TAG_T34_85_TURRET);
		//爆発
		getDestroyedSprite().setTag(Constant.TAG_DESTROYED);
		//描画順
		getBodySprite().setZIndex(Constant.Z_INDEX_BODY_T34);
		getTurretSprite().setZIndex(Constant.Z_INDEX_TURRET_T34);
		getDestroyedSprite().setZIndex(Constant.Z_INDEX_DESTROYED);
		getRunningSmokeSprite().setZIndex(Constant.Z_INDEX_RUNNING_SMOKE);
		
		// The exhaust smoke starts fully transparent, so it is placed but not seen until something
		// raises its alpha.
		getRunningSmokeSprite().setAlpha(0f);//alpha:0~1.0f
		
		//同じX座標に移動
		Tool.placeToCenterX(getBodySprite(), cameraW, 780);
		// Body, turret and smoke get the same call with the same arguments, so all three share one
		// horizontal placement.
		Tool.placeToCenterX(getTurretSprite(), cameraW, 780);
		Tool.placeToCenterX(getRunningSmokeSprite(), cameraW, 780);
		//基準点（回転）
		float x = getTurretSprite().getX() + getTurretSprite().getWidth()/2;
		float y = getTurretSprite().getY() + getTurretSprite().getHeight()/2;
		// The pivot is stored once here and is not recomputed if the sprites move later.
		setCenterXY(new float[]{x, y});
		//爆発位置
		getDestroyedSprite().setPosition(getCenterXY()[0] - getDestroyedSprite().getWidth()/2f,
				getCenterXY()[1] - getDestroyedSprite().getHeight());
		//体力
		setLife(Constant.MAX_LIFE_T34_85);
		//攻撃力
		setOffence(Constant.OFFENSE_T34_85);
		//防御力
		setDefence(Constant.DEFENSE_T34_85);
		//弾速
		setShellSpeed(Constant.SPEED_SHELL_T34_85);
		//砲台回転速度
		setRotationSpeed(Constant.SPEED_ROTATION_T34_85);
		//装填時間
		setLoadingTime(Constant.LOADING_TIME_T34_85);
		//許容範囲
		setAllowance(Constant.ALLOWANCE_T34);
		//弾数
		setShellNum(Constant.MAX_SHELL_NUM);
		
		setElapsedTime(0f);
		setRunning(false);
		setEnablefire(true);
		//往北
		setCurrentAngle(-90f);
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
	 * @param moveLength 移動の距離
	 * @param direction 進む方向
	 */
	@Override
	public void updatePosition(float moveLength, float[] direction) {
		
	}
	/**
	 * 砲台の向きを変えるメソッド
	 * @param scrollSpeed スクロール速度
	 * @param enemyXY 狙う敵の中心座標
	 */
	@Override
	public void updateAngle(float scrollSpeed, float[] enemyXY) {
		//誤差([-5, 5] × scrollSpeed)
		float offset = (float)(10*(0.5-Math.random())*scrollSpeed);
		// Math.random() lies in [0, 1), so the aiming error falls in (-5, 5] times scrollSpeed;
		// with scrollSpeed 2 and a random value of 0.1, the offset is 10 × 0.4 × 2 = 8 degrees.
		float dir = Tool.getAngleByTwoPosition(getCenterXY(), enemyXY) + offset;
		
		// Target angles strictly between 0 and 90 snap to 0, and those strictly between 90 and 180
		// snap to -180; for example, 45 becomes 0. Exactly 0, 90 and 180 pass through unchanged.
		if (dir > 0 && dir < 90) {
			dir = 0;
		} else if (dir < 180 && dir > 90){
			dir = -180;
		}
		
		// The turret moves at most rotationSpeed/60 degrees per call toward dir, for example 0.5
		// degrees when rotationSpeed is 30. Inside a 0.3 degree band it does not move at all,
		// which stops it stepping back and forth across the target.
		if (dir - 0.3f > getCurrentAngle()) {
			setCurrentAngle(getCurrentAngle() + getRotationSpeed() / 60f);
		} else if(dir + 0.3f < getCurrentAngle()) {
			setCurrentAngle(getCurrentAngle() - getRotationSpeed() / 60f);
		}
		// Adding 90 converts the heading to sprite rotation, so the starting heading of -90 draws
		// the turret at rotation 0.
		getTurretSprite().setRotation(getCurrentAngle() + 90);
	}
	/**
	 * 自分を壊れた場合の処理メソッド
	 */
	@Override
	public void destroyed() {
		// The explosion fades in over 0.5 s, then pulses between 1x and 1.05x scale, 0.5 s per
		// pass for 100 passes, which is about 50 s.
		getDestroyedSprite().registerEntityModifier(new SequenceEntityModifier(
				new FadeInModifier(0.5f),
				new LoopEntityModifier(new ScaleModifier(0.5f, 1, 1.05f), 100)));
	}
}
