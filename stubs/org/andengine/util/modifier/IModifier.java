package org.andengine.util.modifier;

/**
 * Stand-in for AndEngine: a change that runs over time on an item.
 */
public interface IModifier<T> {

	/**
	 * Advances the modifier and returns the seconds it used, less than given once it has finished.
	 */
	public float onUpdate(final float pSecondsElapsed, final T pItem);

	public boolean isFinished();

	public void reset();
}
