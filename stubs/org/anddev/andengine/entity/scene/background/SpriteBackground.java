/* Stand-in for AndEngine's SpriteBackground: a scene's background sprite; with no renderer, nothing keeps it. */
package org.anddev.andengine.entity.scene.background;

import org.anddev.andengine.entity.sprite.Sprite;

public class SpriteBackground {
	public SpriteBackground(final Sprite pSprite) {
	}
}
