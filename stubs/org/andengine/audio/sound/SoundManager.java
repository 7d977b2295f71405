package org.andengine.audio.sound;

/**
 * Stand-in for AndEngine: the engine's sounds; there is no audio device here, so it holds none.
 */
public class SoundManager {
}
