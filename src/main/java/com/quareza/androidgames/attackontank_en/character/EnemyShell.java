package com.quareza.androidgames.attackontank_en.character;

import com.quareza.androidgames.attackontank_en.Constant;
import com.quareza.androidgames.attackontank_en.MultiSceneActivity;
import com.quareza.androidgames.attackontank_en.character.model.Enemy;
import com.quareza.androidgames.attackontank_en.character.model.Shell;

public class EnemyShell extends Shell {
        
	private Enemy enemy;
    
    //コンストラクタ呼び出し
    public EnemyShell(MultiSceneActivity activity,Enemy enemy) {
    	        
        //変数初期化
    	setEnemy(enemy);
        
        // The enemy must be set before initSetup, which reads its angle, position, offence and
        // shell speed.
        initSetup(activity);
 
    }
    
  //変数などの初期化 - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    @Override
	public void initSetup(MultiSceneActivity activity) {

        //Spriteを取得
        setShellSprite(activity.getResourceUtil().getSprite("shell_04.png"));

        //ShellのZ-Indexを設定
        getShellSprite().setZIndex(Constant.Z_INDEX_SHELL);
        
        //ObjectのTAGを設定
        getShellSprite().setTag(Constant.TAG_SHELL_ENEMY);
               
        // The angle is captured once, so the shell flies straight even if the enemy keeps turning.
        setTargetAngle(getEnemy().getCurrentAngle());
        
        //ShellSpriteの初期位置をセット
        float[] initCenterXY = {(float) (getEnemy().getCurrentCenterXY()[0] + getEnemy().getTurretSprite().getHeight()/2 *Math.cos(getTargetAngle() * Math.PI /180)),(float) (getEnemy().getCurrentCenterXY()[1] + getEnemy().getTurretSprite().getHeight()/2 * Math.sin(getTargetAngle() * Math.PI /180))};
        // The spawn center is half the turret height out from the enemy center along the firing
        // angle. Example: turret height 60 at 0 degrees puts it 30 px right of center. Half the
        // shell size is then subtracted for the top-left corner.
        getShellSprite().setPosition(initCenterXY[0] - getShellSprite().getWidth() /2 , initCenterXY[1] - getShellSprite().getHeight() / 2);

        // The sprite rotation is the travel angle plus 90, the same offset the enemies use for
        // their own sprites.
        getShellSprite().setRotation(getTargetAngle()+90);
        
        setOffense(getEnemy().getOffence());
        
        setSpeedShell(getEnemy().getShellSpeed());
	}

	
   @Override
	public void updatePosition() {
	 
	   // Velocity is in pixels per update, not scaled by frame time. Speed 18 at 0 degrees moves
	   // 18 px along X each call.
	   float shellVx = (float) (getSpeedShell() * Math.cos(getTargetAngle() * Math.PI /180));
       float shellVy = (float) (getSpeedShell() * Math.sin(getTargetAngle() * Math.PI /180));
       
       //弾の位置を直接変更
       getShellSprite().setPosition(getShellSprite().getX() + shellVx, getShellSprite().getY() + shellVy);
       
       // Offense drops by speed times 0.1, truncated, each update. Speed 18 loses 1 per call, and
       // any speed under 10 loses nothing. There is no floor at zero.
       int offenseLoss = (int) (getSpeedShell() * 0.1f);
       setOffense(getOffense() - offenseLoss);
   }


    public Enemy getEnemy() {
		return enemy;
	}

	public void setEnemy(Enemy enemy) {
		this.enemy = enemy;
	}

	@Override
	public float[] getCurrentCenterXY() {
		float[] currentCenterXY = {getShellSprite().getX() + getShellSprite().getWidth() / 2 , getShellSprite().getY() + getShellSprite().getHeight() / 2};
		return currentCenterXY;
	}

}
