package com.quareza.androidgames.attackontank_en.character;

import com.quareza.androidgames.attackontank_en.Constant;
import com.quareza.androidgames.attackontank_en.MultiSceneActivity;
import com.quareza.androidgames.attackontank_en.Tool;
import com.quareza.androidgames.attackontank_en.character.model.Enemy;

public class Stuka extends Enemy {

    private int currentBombNum;
    
    private float errorAngle;
    private float[] initCenterXY;
	private float[] targetCenterXY;
	private boolean isBombing;
	
    
    //コンストラクタ呼び出し
    public Stuka(MultiSceneActivity activity,boolean isBombing,float[] targetCenterXY) {

    	// Both values must be set before initSetup, which branches on isBombing and aims at the
    	// target.
    	setBombing(isBombing);
    	setTargetCenterXY(targetCenterXY);
 
        initSetup(activity);
 
    }
    

    //変数などの初期化 - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    @Override
    public void initSetup(MultiSceneActivity activity) {
    	
    	float maxWidth = activity.getEngine().getCamera().getWidth();
		float maxHeight = activity.getEngine().getCamera().getHeight();
    	
    	//画像スプライトの設定
        setBodySprite(activity.getResourceUtil().getSprite("stuka_02.png"));
        setTurretSprite(getBodySprite());
        
        getBodySprite().setTag(5);
        getBodySprite().setZIndex(Constant.Z_INDEX_ENEMY_BOMBER);
        

        initCenterXY = new float[2];
       
        if(!isBombing()){
        	
       
	       // Math.random() is below 1, so this yields only 0 or 1 and default is never taken.
	       switch((int)(Math.random() * 2)){
			//左の画面外から入ってくる
			case 0:
				// A quarter screen width off the left edge: width 480 gives X -120 at a random
				// height.
				initCenterXY[0] = -0.25f * maxWidth;
				initCenterXY[1] = (float) (maxHeight * Math.random());
				break;
			//右の画面外から入ってくる
			case 1:
				initCenterXY[0] = 1.25f * maxWidth;
				initCenterXY[1] = (float) (maxHeight * Math.random());
				break;
			default:
				break;
		}
       
       // No error on a pass, so the plane heads straight at the target.
       setErrorAngle(0.0f);
       
       }else{
    	 //上の画面外から入ってくる
    	 initCenterXY[0] = (float) (maxWidth * Math.random());
    	 initCenterXY[1] = -0.25f * maxHeight;
    	 // Bombing runs come from above with heading error uniform in about plus or minus 6.5
    	 // degrees.
    	 setErrorAngle((float) ((0.5 - Math.random()) * Constant.ERROR_FACTOR_BOMBER_ANGLE));
 
       }
       
		// The heading is fixed here. updateAngle is empty, so the plane never turns.
		setCurrentAngle(Tool.getAngleByTwoPosition(initCenterXY, targetCenterXY) + getErrorAngle());

        getBodySprite().setPosition(initCenterXY[0] - getBodySprite().getWidth() /2 , initCenterXY[1] - getBodySprite().getHeight() / 2);
        getBodySprite().setRotation(getCurrentAngle()+90f);
        //各種パラメータの設定
        setOffence(Constant.OFFENSE_STUKA);
        // Each plane starts with one bomb.
        setCurrentBombNum(Constant.MAX_BOMB_NUM);
    }


	@Override
	public void attack() {
		
	}

	@Override
	public void updatePosition(float scrollSpeed) {
		 //機体の位置を直接変更
        float bomberVx = (float) (Constant.SPEED_ENEMY_BOMBER * Math.cos(getCurrentAngle() * Math.PI /180) );
        float bomberVy = (float) (Constant.SPEED_ENEMY_BOMBER * Math.sin(getCurrentAngle() * Math.PI /180) );
        
        getBodySprite().setPosition(getBodySprite().getX() + bomberVx ,getBodySprite().getY() + bomberVy);
	}

	@Override
	public void updateAngle(float scrollSpeed,float[] targetCenterXY) {

		
	}


	@Override
	public void destroyed() {
		
	}

	@Override
	public float[] getCurrentCenterXY() {
		// The turret is the body sprite, so this is the body's center.
		float[] currentCenterXY = {getTurretSprite().getX() + getTurretSprite().getWidth() / 2 , getTurretSprite().getY() + getTurretSprite().getHeight() / 2};
		return currentCenterXY;
	}


	public float getErrorAngle() {
		return errorAngle;
	}


	public void setErrorAngle(float errorAngle) {
		this.errorAngle = errorAngle;
	}


	public float[] getInitCenterXY() {
		return initCenterXY;
	}


	public void setInitCenterXY(float[] initCenterXY) {
		this.initCenterXY = initCenterXY;
	}


	public float[] getTargetCenterXY() {
		return targetCenterXY;
	}


	public void setTargetCenterXY(float[] targetCenterXY) {
		this.targetCenterXY = targetCenterXY;
	}

	public int getCurrentBombNum() {
		return currentBombNum;
	}

	public void setCurrentBombNum(int currentBombNum) {
		this.currentBombNum = currentBombNum;
	}

	public boolean isBombing() {
		return isBombing;
	}

	public void setBombing(boolean isBombing) {
		this.isBombing = isBombing;
	}
		
}
