package com.quareza.androidgames.attackontank_en.character;

import com.quareza.androidgames.attackontank_en.Constant;
import com.quareza.androidgames.attackontank_en.MultiSceneActivity;
import com.quareza.androidgames.attackontank_en.character.model.Shell;
import com.quareza.androidgames.attackontank_en.character.model.Smoke;

import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;

public class HitSmoke extends Smoke {

	private Shell shell;
	
	public HitSmoke(MultiSceneActivity activity,Shell shell){
		// The shell must be set before initSetup, which reads its current center.
		setShell(shell);
		initSetup(activity);
	}
	
	@Override
	public void initSetup(MultiSceneActivity activity){
        //Spriteを取得
        setSmokeSprite(activity.getResourceUtil().getSprite("impact_01.png"));
        getSmokeSprite().setZIndex(Constant.Z_INDEX_IMPACT);
        getSmokeSprite().setTag(Constant.TAG_ENEMY_IMPACT);
        
        //SmokeSpriteの初期位置をセット
        float[] initCenterXY = {getShell().getCurrentCenterXY()[0],getShell().getCurrentCenterXY()[1]};
        // Centered on the shell's center at the moment of creation. It grows from 0.1 to 1 over
        // 0.3 s, then fades over 3 s.
        getSmokeSprite().setPosition(initCenterXY[0] - getSmokeSprite().getWidth() /2 , initCenterXY[1] - getSmokeSprite().getHeight() / 2);
        
        //スケーリングとフェードアウトを連続してかける
        getSmokeSprite().registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.3f, 0.1f, 1f),new FadeOutModifier(3f)));
        
        
	}

	@Override
	public void updatePosition(float scrollSpeed) {
		 //煙の位置を直接変更
        float[] updatePosition = {getSmokeSprite().getX(),getSmokeSprite().getY()};
        
        // Only Y moves, by scrollSpeed, so the impact mark stays on the ground.
        getSmokeSprite().setPosition(updatePosition[0],updatePosition[1] + scrollSpeed);
	}

	public Shell getShell() {
		return shell;
	}

	public void setShell(Shell shell) {
		this.shell = shell;
	}

 }
