package org.andengine.audio.sound;

/**
 * Stand-in for AndEngine: a sound. There is no audio device here, so it keeps its state without
 * sound.
 */
public class Sound {

	private float mVolume = 1;
	private int mPlayCount;

	Sound(final SoundManager pSoundManager) {
	}

	public void play() {
		this.mPlayCount++;
	}

	public void setVolume(final float pVolume) {
		this.mVolume = pVolume;
	}
}
