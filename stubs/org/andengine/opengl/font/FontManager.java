package org.andengine.opengl.font;

/**
 * Stand-in for AndEngine: the engine's fonts; nothing is drawn here, so it holds none.
 */
public class FontManager {
}
