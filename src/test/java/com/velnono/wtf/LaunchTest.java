package com.velnono.wtf;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.velnono.wtf.newhouse.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The app as Android starts it: MyApplication, the splash, then MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void splashShowsManifestImageThenOpensMain() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
		ViewGroup content = splash.findViewById(android.R.id.content);
		assertEquals(R.drawable.screen1, shadowOf(content.getChildAt(0).getBackground()).getCreatedFromResId());

		ShadowLooper.idleMainLooper(2999, MILLISECONDS);
		assertNull(shadowOf(splash).getNextStartedActivity());
		ShadowLooper.idleMainLooper(1, MILLISECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		Robolectric.buildActivity(MainActivity.class, next).setup();
	}

	@Test
	public void unknownSplashNameFallsBackToScreen() {
		MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
		assertEquals(R.drawable.screen, app.getDrawableId("no_such_drawable"));
	}
}
