/*
 * Abstract base for an enemy unit. It keeps the unit's sprites, combat numbers, angle and a time
 * accumulator behind plain getters and setters. Subclasses supply setup, turning, movement,
 * attacking, destruction and their own center point. The one shared rule it implements is damage
 * intake in beShot, which reads defence and life through the getters and writes life back through
 * setLife, so a subclass that overrides those accessors changes how hits resolve.
 */
package com.quareza.androidgames.attackontank_en.character.model;

import com.quareza.androidgames.attackontank_en.MultiSceneActivity;

import org.andengine.entity.sprite.Sprite;

public abstract class Enemy {

	// ===========================================================
	// Var
	// ===========================================================
	
	private MultiSceneActivity mSceneActivity;
	
	private Sprite bodySprite;
	private Sprite turretSprite;
	private Sprite destroyedSprite;
	
	private int life;
	private int offence;
	private int defence;
	private int shellSpeed;
	private int rotationSpeed;
	private int loadingTime;
	private int allowance;
	private int score;
	
	/**
	 * These are only read and written through the accessors below; subclasses decide how the angle
	 * and the elapsed time advance between updates.
	 */
	private float currentAngle;
	private float elapsedTime;
	
	// ===========================================================
	// Method
	// ===========================================================
	
	public abstract void initSetup(MultiSceneActivity activity);
	
	/**
	 * Applies a hit: damage is offence minus defence, floored at zero, and life drops by that
	 * amount but never below zero. For offence 30, defence 10 and life 15, damage is 20, life
	 * becomes 0 and 20 is returned, so the return value is the computed damage, not the life
	 * actually lost. With offence 5 against defence 10, damage is 0 and life is unchanged.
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
	
	public abstract void updateAngle(float timePass, float[] centerFront);
	
	public abstract void updatePosition(float pSecondsElapsed);
	
	public abstract void attack();
	
	public abstract void destroyed();
	
	public abstract float[] getCurrentCenterXY();
	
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

	public int getRotationSpeed() {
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

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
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
	
}
