/*
 * Checks that a message posted to the view's handler ends in invalidate once the main looper runs
 * it. The attribute set has no src, so movie stays null and drawing is skipped.
 */
package com.ant.liao;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GifViewTest {
	@Test
	public void handlerMessageRedrawsView() {
		GifView view = new GifView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
		// Drops any earlier invalidation, so the assertion counts only the handler's call.
		shadowOf(view).clearWasInvalidated();
		view.handler.sendEmptyMessage(0);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shadowOf(view).wasInvalidated());
	}
}
