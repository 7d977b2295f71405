/*
 * Abstract base for a projectile that keeps its sprite, a damage value, a speed and a target angle
 * behind getters and setters, leaving setup, movement and reporting of its center point to
 * subclasses.
 */
package com.quareza.androidgames.attackontank_en.character.model;

import com.quareza.androidgames.attackontank_en.MultiSceneActivity;

import org.andengine.entity.sprite.Sprite;

public abstract class Shell {

	// ===========================================================
	// Var
	// ===========================================================
	
	private Sprite shellSprite;
	
	private int offense;
	private int speedShell;
	
	private float targetAngle;

	// ===========================================================
	// Method
	// ===========================================================
	
	public abstract void initSetup(MultiSceneActivity activity);
	
	/**
	 * Takes no elapsed-time argument, unlike the unit classes, so how far each call moves the
	 * shell is up to the subclass.
	 */
	public abstract void updatePosition();
	
	/**
	 * Returns a float array built by the subclass; this base class never reads it.
	 */
	public abstract float[] getCurrentCenterXY();
	
	// ===========================================================
	// Get and Set
	// ===========================================================
	
	public Sprite getShellSprite() {
		return shellSprite;
	}

	public void setShellSprite(Sprite shellSprite) {
		this.shellSprite = shellSprite;
	}

	public int getOffense() {
		return offense;
	}

	public void setOffense(int offense) {
		this.offense = offense;
	}

	public int getSpeedShell() {
		return speedShell;
	}

	public void setSpeedShell(int speedShell) {
		this.speedShell = speedShell;
	}

	public float getTargetAngle() {
		return targetAngle;
	}

	public void setTargetAngle(float targetAngle) {
		this.targetAngle = targetAngle;
	}
	
}
