package com.quareza.androidgames.attackontank_en.character;

import com.quareza.androidgames.attackontank_en.Constant;
import com.quareza.androidgames.attackontank_en.MultiSceneActivity;
import com.quareza.androidgames.attackontank_en.character.model.Friend;
import com.quareza.androidgames.attackontank_en.character.model.Shell;

public class FriendShell extends Shell {
        
	private Friend friend;
    
    //コンストラクタ呼び出し
    public FriendShell(MultiSceneActivity activity,Friend friend) {
    	        
        //変数初期化
    	setFriend(friend);
        
        // The friend must be set before initSetup, which reads its angle, center, offence and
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
        getShellSprite().setTag(Constant.TAG_SHELL_FRIEND);
               
        // The angle is captured once, so the shell keeps its heading after the friend's turret
        // turns.
        setTargetAngle(getFriend().getCurrentAngle());
        
        //ShellSpriteの初期位置をセット
        float[] initCenterXY = {(float) (getFriend().getCenterXY()[0] + getFriend().getTurretSprite().getHeight()/2 *Math.cos(getTargetAngle() * Math.PI /180)),(float) (getFriend().getCenterXY()[1] + getFriend().getTurretSprite().getHeight()/2 * Math.sin(getTargetAngle() * Math.PI /180))};
        // The spawn center is half the turret height out from getCenterXY() along the angle.
        // Example: height 60 at 90 degrees puts it 30 px below the center. Half the shell size
        // then gives the top-left corner.
        getShellSprite().setPosition(initCenterXY[0] - getShellSprite().getWidth() /2 , initCenterXY[1] - getShellSprite().getHeight() / 2);

        // The sprite rotation is the travel angle plus 90, matching the other sprites.
        getShellSprite().setRotation(getTargetAngle()+90);
        
        // Offense starts at the friend's offence and decays in updatePosition.
        setOffense(getFriend().getOffence());
        
        setSpeedShell(getFriend().getShellSpeed());
	}

	
   @Override
	public void updatePosition() {
	 
	   // Pixels per update, not per second. Speed 20 at 0 degrees moves 20 px along X each call.
	   float shellVx = (float) (getSpeedShell() * Math.cos(getTargetAngle() * Math.PI /180));
       float shellVy = (float) (getSpeedShell() * Math.sin(getTargetAngle() * Math.PI /180));
       
       //弾の位置を直接変更
       getShellSprite().setPosition(getShellSprite().getX() + shellVx, getShellSprite().getY() + shellVy);
       // Truncated decay: speed under 10 removes nothing, and speed 20 removes 2 per call. Offense
       // is not clamped and can go negative.
       int offenseLoss = (int) (getSpeedShell() * 0.1f);
       setOffense(getOffense() - offenseLoss);
   }


	public Friend getFriend() {
		return friend;
	}

	public void setFriend(Friend friend) {
		this.friend = friend;
	}

	@Override
	public float[] getCurrentCenterXY() {
		float[] currentCenterXY = {getShellSprite().getX() + getShellSprite().getWidth() / 2 , getShellSprite().getY() + getShellSprite().getHeight() / 2};
		return currentCenterXY;
	}

}
