package com.quareza.androidgames.attackontank_en.character;

import com.quareza.androidgames.attackontank_en.Constant;
import com.quareza.androidgames.attackontank_en.MultiSceneActivity;
import com.quareza.androidgames.attackontank_en.Tool;
import com.quareza.androidgames.attackontank_en.character.model.Enemy;

import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;

public class PaK40 extends Enemy {


	public PaK40(MultiSceneActivity activity){
 
	    initSetup(activity);
	}
	
	@Override
	public void initSetup(MultiSceneActivity activity) {
		float maxWidth = activity.getEngine().getCamera().getWidth();
		float maxHeight = activity.getEngine().getCamera().getHeight();
	
		setBodySprite(activity.getResourceUtil().getSprite("pak40_02.png"));
		// The body doubles as the turret, so shells use the body height for the muzzle offset, and
		// rotating the body aims the gun.
		setTurretSprite(getBodySprite());
		setDestroyedSprite(activity.getResourceUtil().getSprite("destruction_01.png"));
		
		
		getBodySprite().setTag(Constant.TAG_PAK40);
		getDestroyedSprite().setTag(Constant.TAG_DESTROYED);
		getBodySprite().setZIndex(3);
		getDestroyedSprite().setZIndex(Constant.Z_INDEX_DESTROYED);
		// The wreck sprite starts invisible. destroyed() fades it in.
		getDestroyedSprite().setAlpha(0f);
		
		//PaK40の位置の決定
		float[] initCenterXY = {(float) (getBodySprite().getWidth()/2 + (maxWidth - getBodySprite().getWidth())*Math.random() ), (float) (-maxHeight + (maxHeight - getBodySprite().getHeight()  /2)*Math.random()) };
		// X keeps the gun fully on screen: with camera width 480 and sprite width 64, the center X
		// falls in [32, 448). Y falls between -maxHeight and -height/2, so the gun spawns above
		// the view and scrolls in.
		getBodySprite().setPosition(initCenterXY[0] - getBodySprite().getWidth() /2 , initCenterXY[1] - getBodySprite().getHeight());
		getDestroyedSprite().setPosition(initCenterXY[0] - getDestroyedSprite().getWidth() /2 , initCenterXY[1] - getDestroyedSprite().getHeight() * 1.5f);
		
		// Facing down at spawn: updateAngle reads rotation minus 90, which gives 90 degrees,
		// pointing toward +Y.
		getBodySprite().setRotation(180f);
		
	
		setLife(Constant.MAX_LIFE_PAK40);
        setOffence(Constant.OFFENSE_PAK40);
        setDefence(Constant.DEFENSE_PAK40);
        setShellSpeed(Constant.SPEED_SHELL_PAK40);
        setRotationSpeed(Constant.SPEED_ROTATION_PAK40);
        setLoadingTime(Constant.LOADING_TIME_ENEMY_GUN);
        setAllowance(Constant.ALLOWANCE_PAK40);
        setScore(Constant.SCORE_PAK40);
        setElapsedTime(0f);
		
	}

	@Override
	public void attack() {
		
	}

	@Override
	public void updatePosition(float scrollSpeed) {
	
		
        // Body and wreck move together so the wreck stays aligned with the gun.
        getBodySprite().setY(getBodySprite().getY() + scrollSpeed);
        getDestroyedSprite().setY(getDestroyedSprite().getY() + scrollSpeed);
	
       
	}
	
	
	
	@Override
	public void updateAngle(float scrollSpeed,float[] targetCenterXY) {
		
		float[] currentCenterXY = {getBodySprite().getX() + getBodySprite().getWidth() / 2, getBodySprite().getY() + getBodySprite().getHeight() / 2};
		
		 // Aim jitter is uniform within plus or minus 5 times scrollSpeed degrees and is redrawn
		 // every call. A scroll speed of 0 means exact aim.
		 float errorAngle = (float) ((0.5 - Math.random()) * 10 * scrollSpeed) ;

		float targetAngle = Tool.getAngleByTwoPosition(currentCenterXY, targetCenterXY) + errorAngle;
		// The sprite rotation is the source of the current angle each call.
		setCurrentAngle(getBodySprite().getRotation() - 90);
		//差が0.3度異なる場合だけ（誤差修正）
		if((targetAngle - 0.3f) > getCurrentAngle()){
			setCurrentAngle((getCurrentAngle() + getRotationSpeed() /60f));
		}else if((targetAngle + 0.3f) <getCurrentAngle()){
			setCurrentAngle((getCurrentAngle() - getRotationSpeed() /60f));
		}
		getBodySprite().setRotation(getCurrentAngle() + 90);
		

}
	
	
	@Override
	public void destroyed() {
        
	    // Fades in over 0.5 s, then pulses from scale 1 to 1.05 every 0.5 s, 100 times, about 50
	    // s.
	    getDestroyedSprite().registerEntityModifier(new SequenceEntityModifier(new FadeInModifier(0.5f), new LoopEntityModifier(new ScaleModifier(0.5f, 1f, 1.05f),100)));
		
	}


	@Override
	public float[] getCurrentCenterXY() {
		float[] currentCenterXY = {getBodySprite().getX() + getBodySprite().getWidth() / 2 , getBodySprite().getY() + getBodySprite().getHeight() / 2};
		return currentCenterXY;
	}
	
}
