package org.andengine.opengl.texture;

/**
 * Stand-in for AndEngine: the engine's textures; nothing is drawn here, so it holds none.
 */
public class TextureManager {
}
