/* Stand-in for AndEngine's TextureManager: without a renderer, loading a texture has nothing to do. */
package org.anddev.andengine.opengl.texture;

public class TextureManager {
	public void loadTexture(final Texture pTexture) {
	}
}
