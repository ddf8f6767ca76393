/* Stand-in for AndEngine's IShape: what shape modifiers change on a shape. */
package org.anddev.andengine.entity.shape;

public interface IShape {
	void setAlpha(float pAlpha);

	void setScale(float pScale);
}
