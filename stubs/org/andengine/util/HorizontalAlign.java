package org.andengine.util;

/**
 * Stand-in for AndEngine: the alignment of a text's lines.
 */
public enum HorizontalAlign {
	LEFT, RIGHT
}
