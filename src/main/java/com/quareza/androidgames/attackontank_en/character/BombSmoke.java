package com.quareza.androidgames.attackontank_en.character;

import com.quareza.androidgames.attackontank_en.Constant;
import com.quareza.androidgames.attackontank_en.MultiSceneActivity;
import com.quareza.androidgames.attackontank_en.character.model.Enemy;
import com.quareza.androidgames.attackontank_en.character.model.Smoke;

import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;

public class BombSmoke extends Smoke {

	private Enemy enemy;
	private int offence;
	
	public BombSmoke(MultiSceneActivity activity, Enemy enemy){
		// The enemy must be set before initSetup, which reads it for the start position and the
		// offence value.
		setEnemy(enemy);
		initSetup(activity);
	}
	
	@Override
	public void initSetup(MultiSceneActivity activity){
        //Spriteを取得
        setSmokeSprite(activity.getResourceUtil().getSprite("explosion_02.png"));
        getSmokeSprite().setZIndex(Constant.Z_INDEX_EXPLOSION);
        getSmokeSprite().setTag(Constant.TAG_BOMB_STUKA);

        //SmokeSpriteの初期位置をセット
        float[] initCenterXY = {getEnemy().getCurrentCenterXY()[0],getEnemy().getCurrentCenterXY()[1]};
        // setPosition takes the top-left corner, so half the sprite size is subtracted to center
        // the smoke on the enemy's center.
        getSmokeSprite().setPosition(initCenterXY[0] - getSmokeSprite().getWidth() /2 , initCenterXY[1] - getSmokeSprite().getHeight() / 2);
        
        //スケーリングとフェードアウトを連続してかける
        getSmokeSprite().registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.1f, 0.1f, 1f),new FadeOutModifier(2f)));
        
        // Offence is copied once at creation. Later changes to the enemy's offence do not reach
        // this smoke.
        setOffence(getEnemy().getOffence());

	}

	@Override
	public void updatePosition(float scrollSpeed) {
		 //煙の位置を直接変更
        float[] updatePosition = {getSmokeSprite().getX(),getSmokeSprite().getY()};
        
        // Only Y moves, by scrollSpeed per call, so the smoke drifts with the scrolling ground.
        getSmokeSprite().setPosition(updatePosition[0],updatePosition[1] + scrollSpeed);
	}

	public float[] getCurrentCenterXY() {
		float[] currentCenterXY = {getSmokeSprite().getX() + getSmokeSprite().getWidth() / 2 , getSmokeSprite().getY() + getSmokeSprite().getHeight() / 2};
		return currentCenterXY;
	}

	public Enemy getEnemy() {
		return enemy;
	}

	public void setEnemy(Enemy enemy) {
		this.enemy = enemy;
	}

	public int getOffence() {
		return offence;
	}

	public void setOffence(int offence) {
		this.offence = offence;
	}

 }
