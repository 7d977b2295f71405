package org.andengine.entity;

import org.andengine.entity.modifier.IEntityModifier;

/**
 * Stand-in for AndEngine: the part of an entity that a parent and a modifier reach it through.
 */
public interface IEntity {

	public int getTag();

	public int getZIndex();

	public IEntity getParent();

	public void setParent(final IEntity pEntity);

	public boolean detachChild(final IEntity pEntity);

	public void setAlpha(final float pAlpha);

	public void setScale(final float pScale);

	public void registerEntityModifier(final IEntityModifier pEntityModifier);

	public void onUpdate(final float pSecondsElapsed);
}
