package org.andengine.audio.music;

/**
 * Stand-in for AndEngine: the engine's music; there is no audio device here, so it holds none.
 */
public class MusicManager {
}
