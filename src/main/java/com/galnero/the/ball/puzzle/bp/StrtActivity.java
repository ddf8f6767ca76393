/*
 * The start screen. New Game opens FindBallActivity with the extra "Function" 0 and Continue with
 * 1, which resumes at the saved level. Interstitial ads are shown on this activity, and it
 * remembers in its preferences whether the app has run before.
 */
package com.galnero.the.ball.puzzle.bp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class StrtActivity extends Activity {
	public static Activity activity;
	private static boolean firstTime = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		
		// The first run is the one that finds no mark in the preferences; a recreated screen
		// keeps the answer.
		if (savedInstanceState == null)
		{
			SharedPreferences prefs = getPreferences(MODE_PRIVATE);
			firstTime = prefs.getBoolean("FirstTime", true);
			prefs.edit().putBoolean("FirstTime", false).commit();
		}
		
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER);
		addButton(layout, R.string.strNewGame, 0);
		addButton(layout, R.string.strContinue, 1);
		setContentView(layout);
		
		AtEveryFiveActivity.call(this);
	}
	
	private void addButton(LinearLayout layout, int textId, final int function)
	{
		Button button = new Button(this);
		button.setText(textId);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(StrtActivity.this, FindBallActivity.class).putExtra("Function", function));
			}
		});
		layout.addView(button);
	}

	static boolean isFirstTime() {
		return firstTime;
	}

	static boolean checkInternetConnection(Activity activity) {
		ConnectivityManager manager = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
