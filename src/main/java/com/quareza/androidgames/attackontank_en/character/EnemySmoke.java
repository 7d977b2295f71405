package com.quareza.androidgames.attackontank_en.character;

import com.quareza.androidgames.attackontank_en.Constant;
import com.quareza.androidgames.attackontank_en.MultiSceneActivity;
import com.quareza.androidgames.attackontank_en.character.model.Enemy;
import com.quareza.androidgames.attackontank_en.character.model.Smoke;

import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;

public class EnemySmoke extends Smoke {

	private Enemy enemy;
	
	public EnemySmoke(MultiSceneActivity activity, Enemy enemy){
		// The enemy must be set before initSetup, which reads its angle and position.
		setEnemy(enemy);
		initSetup(activity);
	}
	
	@Override
	public void initSetup(MultiSceneActivity activity){
        //Spriteを取得
        setSmokeSprite(activity.getResourceUtil().getSprite("fire_smoke_02.png"));
        getSmokeSprite().setZIndex(Constant.Z_INDEX_FIRE_SMOKE);
        getSmokeSprite().setTag(Constant.TAG_FIRE_SMOKE);
        
        //SmokeSpriteの初期位置をセット
        float[] initCenterXY = new float[2];
        

		// The angle is read once at creation. The smoke center is placed at half the turret height
		// plus half the smoke height from the enemy center. Example: turret 60 and smoke 40 gives
		// 50 px, so the smoke's near edge sits at the muzzle.
		setTargetAngle(getEnemy().getCurrentAngle());
	        
			//Smokeを戦車の角度にセットする
	        initCenterXY[0] = (float) (getEnemy().getCurrentCenterXY()[0] + (getEnemy().getTurretSprite().getHeight()/2 + getSmokeSprite().getHeight()/2)* Math.cos(getTargetAngle() * Math.PI /180));
	        initCenterXY[1] = (float) (getEnemy().getCurrentCenterXY()[1] + (getEnemy().getTurretSprite().getHeight()/2 + getSmokeSprite().getHeight()/2)* Math.sin(getTargetAngle() * Math.PI /180));
        
	      //SmokeSpriteの初期位置をセット
	        getSmokeSprite().setPosition(initCenterXY[0] - getSmokeSprite().getWidth() /2 , initCenterXY[1] - getSmokeSprite().getHeight() / 2);
	        // Rotation follows the firing angle with the same +90 offset as the shells.
	        getSmokeSprite().setRotation(getTargetAngle()+90);
	        //スケーリングとフェードアウトを連続してかける
	        getSmokeSprite().registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.1f, 0.1f, 1f),new FadeOutModifier(2f)));
        
        
	}

	@Override
	public void updatePosition(float scrollSpeed) {
		 //煙の位置を直接変更
        float[] updatePosition = {getSmokeSprite().getX(),getSmokeSprite().getY()};
        
        // Only Y moves, by scrollSpeed, keeping the smoke fixed to the scrolling ground.
        getSmokeSprite().setPosition(updatePosition[0],updatePosition[1] + scrollSpeed);
	}

	public Enemy getEnemy() {
		return enemy;
	}

	public void setEnemy(Enemy enemy) {
		this.enemy = enemy;
	}

 }
