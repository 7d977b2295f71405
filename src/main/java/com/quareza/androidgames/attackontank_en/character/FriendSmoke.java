package com.quareza.androidgames.attackontank_en.character;

import com.quareza.androidgames.attackontank_en.Constant;
import com.quareza.androidgames.attackontank_en.MultiSceneActivity;
import com.quareza.androidgames.attackontank_en.character.model.Friend;
import com.quareza.androidgames.attackontank_en.character.model.Smoke;

import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;

public class FriendSmoke extends Smoke {

	private Friend friend;
	
	public FriendSmoke(MultiSceneActivity activity, Friend friend){
		// The friend must be set before initSetup, which reads its angle and center.
		setFriend(friend);
		initSetup(activity);
	}
	
	@Override
	public void initSetup(MultiSceneActivity activity){
        //Spriteを取得
        setSmokeSprite(activity.getResourceUtil().getSprite("fire_smoke_02.png"));
        getSmokeSprite().setZIndex(Constant.Z_INDEX_FIRE_SMOKE);
        getSmokeSprite().setTag(Constant.TAG_FIRE_SMOKE);
        
        //SmokeSpriteの初期位置をセット
        setTargetAngle(getFriend().getCurrentAngle());
        
        // The offset is half the turret height plus half the smoke height, so the smoke begins
        // just beyond the muzzle. Example: 60 and 40 give 50 px from center.
        float[] initCenterXY = {(float) (getFriend().getCenterXY()[0] + (getFriend().getTurretSprite().getHeight()/2 + getSmokeSprite().getHeight()/2)* Math.cos(getTargetAngle() * Math.PI /180)) , (float) (getFriend().getCenterXY()[1] + (getFriend().getTurretSprite().getHeight()/2 + getSmokeSprite().getHeight()/2)* Math.sin(getTargetAngle() * Math.PI /180))};
        getSmokeSprite().setPosition(initCenterXY[0] - getSmokeSprite().getWidth() /2 , initCenterXY[1] - getSmokeSprite().getHeight() / 2);
        // Rotation matches the firing direction with the usual +90 offset.
        getSmokeSprite().setRotation(getTargetAngle()+90);
        //スケーリングとフェードアウトを連続してかける
        getSmokeSprite().registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.1f, 0.1f, 1f),new FadeOutModifier(2f)));
        
        
	}

	/**
	 * Intentionally empty: this smoke ignores scrolling and stays at its screen position, unlike
	 * EnemySmoke.
	 */
	@Override
	public void updatePosition(float scrollSpeed) {
	}

	public Friend getFriend() {
		return friend;
	}

	public void setFriend(Friend friend) {
		this.friend = friend;
	}

 }
