/*
 * Abstract base for a player-side unit that carries the same stats and damage rule as the enemy
 * base. It adds a running-smoke sprite, a shell count, a stored center point, and running and fire
 * flags. running and stop drive the smoke effect through the engine's entity modifiers and flip
 * the running flag, so the flag and the smoke animation change together. Subclasses provide setup,
 * movement that also takes a touch area, turning, attacking and destruction.
 */
package com.quareza.androidgames.attackontank_en.character.model;

import com.quareza.androidgames.attackontank_en.MultiSceneActivity;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

public abstract class Friend {

	// ===========================================================
	// Var
	// ===========================================================
	
	private MultiSceneActivity mSceneActivity;
	
	private Sprite bodySprite;
	private Sprite turretSprite;
	private Sprite destroyedSprite;
	private Sprite runningSmokeSprite;
	
	private int life;
	private int offence;
	private int defence;
	private int shellSpeed;
	private int rotationSpeed;
	private int loadingTime;
	private int allowance;
	
	private int shellNum;
	
	private float currentAngle;
	private float elapsedTime;
	
	/**
	 * Holds the array reference passed to setCenterXY, not a copy, so later changes to that array
	 * show up here.
	 */
	private float[] centerXY;
	
	/**
	 * Apart from its setter, this class changes it only in running and stop.
	 */
	private boolean isRunning;
	private boolean enablefire;

	// ===========================================================
	// Method
	// ===========================================================
	
	public abstract void initSetup(MultiSceneActivity activity);
	
	/**
	 * Marks the unit as running and starts the smoke animation. The smoke sprite must already be
	 * set through setRunningSmokeSprite, otherwise the call fails with a NullPointerException.
	 */
	public void running() {
		setRunning(true);
		
		// fade the smoke in, then pulse its scale forever
		SequenceEntityModifier smoke_modifier = new SequenceEntityModifier(new FadeInModifier(1.0f), new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.2f, 1.0f, 1.05f), new ScaleModifier(0.2f, 1.05f, 1.0f))));
		
		// The loop has no end count, so each 0.4 second pulse repeats until stop removes it.
		// Calling running twice registers a second sequence on the same sprite.
		getRunningSmokeSprite().registerEntityModifier(smoke_modifier);
	}
	
	/**
	 * Clears the running flag and fades the smoke out over one second.
	 */
	public void stop() {
		setRunning(false);
		
		// The matcher accepts every modifier, so the endless pulse and any other modifier on the
		// smoke sprite are removed. This must happen before the fade-out is registered, or the
		// fade-out would be removed along with them.
		getRunningSmokeSprite().unregisterEntityModifiers(new IEntityModifier.IEntityModifierMatcher(){

			@Override
			public boolean matches(IModifier<IEntity> pObject) {
				return true;
			}
			
		});
		
		FadeOutModifier smoke_modifier = new FadeOutModifier(1.0f);
		
		getRunningSmokeSprite().registerEntityModifier(smoke_modifier);
	}
	
	/**
	 * Uses the same rule as the enemy side: damage is offence minus defence floored at zero, life
	 * is floored at zero, and the computed damage is returned. Offence 12 against defence 20 gives
	 * 0 damage and leaves life unchanged.
	 */
	public int beShot(int offence) {
		int real_damage = offence - getDefence();
		if(real_damage < 0) {
			real_damage = 0;
		}
		
		int new_life = getLife() - real_damage;
		if(new_life < 0) {
			new_life = 0;
		}
		setLife(new_life);
		
		return real_damage;
	}
	
	/**
	 * Unlike the enemy side, movement also receives a touch area array, whose layout is set by the
	 * subclasses and their callers.
	 */
	public abstract void updatePosition(float pSecondsElapsed, float[] touchArea);
	
	public abstract void updateAngle(float timePass, float[] centerFront);
	
	public abstract void attack();
	
	public abstract void destroyed();
	
	// ===========================================================
	// Get and Set
	// ===========================================================
	
	public MultiSceneActivity getmSceneActivity() {
		return mSceneActivity;
	}

	public void setmSceneActivity(MultiSceneActivity mSceneActivity) {
		this.mSceneActivity = mSceneActivity;
	}

	public Sprite getBodySprite() {
		return bodySprite;
	}

	public void setBodySprite(Sprite bodySprite) {
		this.bodySprite = bodySprite;
	}

	public Sprite getTurretSprite() {
		return turretSprite;
	}

	public void setTurretSprite(Sprite turretSprite) {
		this.turretSprite = turretSprite;
	}

	public Sprite getDestroyedSprite() {
		return destroyedSprite;
	}

	public void setDestroyedSprite(Sprite destroyedSprite) {
		this.destroyedSprite = destroyedSprite;
	}

	public Sprite getRunningSmokeSprite() {
		return runningSmokeSprite;
	}

	public void setRunningSmokeSprite(Sprite runningSmokeSprite) {
		this.runningSmokeSprite = runningSmokeSprite;
	}

	public int getLife() {
		return life;
	}

	public void setLife(int life) {
		this.life = life;
	}

	public int getOffence() {
		return offence;
	}

	public void setOffence(int offence) {
		this.offence = offence;
	}

	public int getDefence() {
		return defence;
	}

	public void setDefence(int defence) {
		this.defence = defence;
	}

	public int getShellSpeed() {
		return shellSpeed;
	}

	public void setShellSpeed(int shellSpeed) {
		this.shellSpeed = shellSpeed;
	}

	public float getRotationSpeed() {
		return rotationSpeed;
	}

	public void setRotationSpeed(int rotationSpeed) {
		this.rotationSpeed = rotationSpeed;
	}

	public int getLoadingTime() {
		return loadingTime;
	}

	public void setLoadingTime(int loadingTime) {
		this.loadingTime = loadingTime;
	}

	public int getAllowance() {
		return allowance;
	}

	public void setAllowance(int allowance) {
		this.allowance = allowance;
	}

	public float getCurrentAngle() {
		return currentAngle;
	}

	public void setCurrentAngle(float currentAngle) {
		this.currentAngle = currentAngle;
	}
	
	public float getElapsedTime() {
		return elapsedTime;
	}

	public void setElapsedTime(float elapsedTime) {
		this.elapsedTime = elapsedTime;
	}

	public int getShellNum() {
		return shellNum;
	}

	public void setShellNum(int shellNum) {
		this.shellNum = shellNum;
	}

	public float[] getCenterXY() {
		return centerXY;
	}

	public void setCenterXY(float[] centerXY) {
		this.centerXY = centerXY;
	}

	public boolean isRunning() {
		return isRunning;
	}

	public void setRunning(boolean isRunning) {
		this.isRunning = isRunning;
	}

	public boolean isEnablefire() {
		return enablefire;
	}

	public void setEnablefire(boolean enablefire) {
		this.enablefire = enablefire;
	}
	
}
