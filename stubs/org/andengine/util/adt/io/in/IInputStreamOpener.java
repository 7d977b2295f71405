package org.andengine.util.adt.io.in;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for AndEngine: opens the stream that a texture is read from.
 */
public interface IInputStreamOpener {

	public InputStream open() throws IOException;
}
