/* Stand-in for AndEngine's TextureOptions: how a texture would be filtered. */
package org.anddev.andengine.opengl.texture;

public enum TextureOptions {
	BILINEAR, BILINEAR_PREMULTIPLYALPHA
}
