package org.andengine.audio.music;

/**
 * Stand-in for AndEngine: a piece of music. There is no audio device here, so it keeps its state
 * without sound.
 */
public class Music {

	private boolean mPlaying;
	private boolean mLooping;

	Music(final MusicManager pMusicManager) {
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}

	public void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
	}

	public void resume() {
		this.mPlaying = true;
	}

	public void pause() {
		this.mPlaying = false;
	}
}
