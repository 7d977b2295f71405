/*
 * Abstract base for a smoke effect that only stores its sprite and a target angle, with setup and
 * time-driven position updates supplied by subclasses.
 */
package com.quareza.androidgames.attackontank_en.character.model;

import com.quareza.androidgames.attackontank_en.MultiSceneActivity;

import org.andengine.entity.sprite.Sprite;

public abstract class Smoke {

	// ===========================================================
	// Var
	// ===========================================================
	
	private Sprite smokeSprite;
	
	/**
	 * Only stored and returned here; how it is used is left to subclasses and callers.
	 */
	private float targetAngle;
	
	// ===========================================================
	// Method
	// ===========================================================
	
	public abstract void initSetup(MultiSceneActivity activity);
	
	public abstract void updatePosition(float pSecondsElapsed);

	// ===========================================================
	// Get and Set
	// ===========================================================
	
	public Sprite getSmokeSprite() {
		return smokeSprite;
	}

	public void setSmokeSprite(Sprite smokeSprite) {
		this.smokeSprite = smokeSprite;
	}

	public float getTargetAngle() {
		return targetAngle;
	}

	public void setTargetAngle(float targetAngle) {
		this.targetAngle = targetAngle;
	}
	
}
