package org.andengine.audio.music;

/**
 * Stand-in for AndEngine: a piece of music. There is no audio device here, so it keeps its state
 * without sound. Like a
 * media player, once stopped it does not start again.
 */
public class Music {

	private boolean mPlaying;
	private boolean mLooping;
	private boolean mStopped;

	Music(final MusicManager pMusicManager) {
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}

	public void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
	}

	public void resume() {
		this.mPlaying = !this.mStopped;
	}

	public void pause() {
		this.mPlaying = false;
	}

	public void stop() {
		this.mPlaying = false;
		this.mStopped = true;
	}
}
