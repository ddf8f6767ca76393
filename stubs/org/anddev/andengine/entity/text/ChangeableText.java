/* Stand-in for AndEngine's ChangeableText: a text shape as wide as its font measures the text. */
package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.opengl.font.Font;

public class ChangeableText extends Shape {
	private final Font mFont;
	private String mText;

	public ChangeableText(final float pX, final float pY, final Font pFont, final String pText, final int pCharactersMaximum) {
		super(pX, pY, 0, pFont.getLineHeight());
		this.mFont = pFont;
		this.setText(pText);
	}

	public void setText(final String pText) {
		this.mText = pText;
		this.mWidth = this.mFont.getStringWidth(pText);
	}
}
