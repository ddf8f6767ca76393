/*
 * Stand-in for the AdMob banner (an ad service, not rebuilt here): a plain grey band where the
 * banner would stand.
 */
package com.google.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
	public AdView(final Context pContext) {
		super(pContext);
		this.setMinimumHeight(50);
		this.setBackgroundColor(Color.GRAY);
	}
}
