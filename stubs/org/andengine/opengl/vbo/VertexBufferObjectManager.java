package org.andengine.opengl.vbo;

/**
 * Stand-in for AndEngine: the engine's vertex buffers; nothing is drawn here, so it holds none.
 */
public class VertexBufferObjectManager {
}
