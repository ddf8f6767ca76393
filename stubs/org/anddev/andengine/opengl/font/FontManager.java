/* Stand-in for AndEngine's FontManager: without a renderer, loading a font has nothing to do. */
package org.anddev.andengine.opengl.font;

public class FontManager {
	public void loadFont(final Font pFont) {
	}
}
