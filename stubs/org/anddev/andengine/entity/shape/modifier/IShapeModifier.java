/* Stand-in for AndEngine's IShapeModifier: a modifier of shapes, and its listener for when it ends. */
package org.anddev.andengine.entity.shape.modifier;

import org.anddev.andengine.entity.shape.IShape;
import org.anddev.andengine.util.modifier.IModifier;

public interface IShapeModifier extends IModifier<IShape> {
	public interface IShapeModifierListener {
		void onModifierFinished(IModifier<IShape> pShapeModifier, IShape pShape);
	}
}
