package org.andengine.engine.handler;

/**
 * Stand-in for AndEngine: something that runs on each update of the entity it is registered on.
 */
public interface IUpdateHandler {

	public void onUpdate(final float pSecondsElapsed);

	public interface IUpdateHandlerMatcher {
		public boolean matches(final IUpdateHandler pObject);
	}
}
