/* Stand-in for AndEngine's Texture: an atlas that regions are placed in; nothing is uploaded. */
package org.anddev.andengine.opengl.texture;

public class Texture {
	public Texture(final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
	}
}
