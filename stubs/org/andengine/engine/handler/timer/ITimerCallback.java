package org.andengine.engine.handler.timer;

/**
 * Stand-in for AndEngine: called by a TimerHandler when its interval has passed.
 */
public interface ITimerCallback {

	public void onTimePassed(final TimerHandler pTimerHandler);
}
