/*
 * Runnable posted by SplashActivity: when run, it starts MainActivity and finishes the splash so
 * Back does not return to it.
 */
package com.velnono.wtf;

import android.content.Intent;

class LaunchMainTask implements Runnable {
	final SplashActivity activity;
	
	LaunchMainTask(SplashActivity activity)
	{
		this.activity = activity;
	}
	
	// Runs when the timer expires
	@Override
	public void run() {
		Intent intent = new Intent(activity, MainActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
