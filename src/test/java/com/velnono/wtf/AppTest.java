/*
 * Robolectric tests that start the app's activities and check the splash timing, the drawable
 * fallback, the WebView's first URL, and load errors routed through NoConnActivity and back. The
 * helpers reach the WebView by id 100 and drive its client directly. Some state is static,
 * MyApplication.loadUrl and the plugin's firstShow, so a test sets it itself rather than relying
 * on run order.
 */
package com.velnono.wtf;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnono.wtf.newhouse.R;

import java.lang.reflect.Field;

import org.apache.cordova.splashscreen.SplashScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The app as Android starts it, MyApplication from the manifest first. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * Returns the URL most recently passed to loadUrl on that WebView.
	 */
	static String loaded(MainActivity activity) {
		return shadowOf((WebView) activity.findViewById(100)).getLastLoadedUrl();
	}

	/**
	 * Plays a page start followed by error -6 for url and returns the intent MainActivity then
	 * started for a result.
	 */
	static Intent fail(MainActivity activity, String url) {
		WebView webView = activity.findViewById(100);
		WebViewClient client = shadowOf(webView).getWebViewClient();
		client.onPageStarted(webView, url, null);
		client.onReceivedError(webView, -6, "timeout", url);
		return shadowOf(activity).getNextStartedActivityForResult().intent;
	}

	/**
	 * Runs setup in full so the activity's views exist before they are read.
	 */
	static NoConnActivity noConn(Intent intent) {
		return Robolectric.buildActivity(NoConnActivity.class, intent).setup().get();
	}

	/**
	 * Each call builds a fresh NoConnActivity, so extras changed on the intent show in the next
	 * call.
	 */
	static String message(Intent intent) {
		return ((TextView) noConn(intent).findViewById(R.id.message)).getText().toString();
	}

	@Test
	public void launch() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
		ViewGroup content = splash.findViewById(android.R.id.content);
		assertEquals(R.drawable.screen1, shadowOf(content.getChildAt(0).getBackground()).getCreatedFromResId());
		// The splash waits 3000 ms: after 2999 nothing has started, and one more millisecond
		// launches MainActivity.
		ShadowLooper.idleMainLooper(2999, MILLISECONDS);
		assertNull(shadowOf(splash).getNextStartedActivity());
		ShadowLooper.idleMainLooper(1, MILLISECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		// Starting MainActivity from that intent must not throw.
		Robolectric.buildActivity(MainActivity.class, next).setup();
	}

	@Test
	public void unknownSplashNameFallsBackToScreen() {
		MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
		// A name with no matching drawable resolves to the screen drawable's id.
		assertEquals(R.drawable.screen, app.getDrawableId("no_such_drawable"));
	}

	@Test
	public void loadsManifestUrlBehindLoadingsSplash() throws Exception {
		// The plugin shows its splash once a process, and the tests share one.
		Field firstShow = SplashScreen.class.getDeclaredField("firstShow");
		firstShow.setAccessible(true);
		// Resets the flag so the splash shows here whichever test ran first.
		firstShow.set(null, true);
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		assertEquals("http://localhost:8080/", loaded(activity));
		WebView webView = activity.findViewById(100);
		// Null means the client supplies no response of its own, so the WebView loads the page
		// normally.
		assertNull(shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, "http://localhost:8080/"));
		Dialog splash = ShadowDialog.getShownDialogs().get(0);
		assertTrue(splash.isShowing());
		ImageView image = (ImageView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(R.drawable.loadings, shadowOf(image.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void emptyManifestUrlKeepsCordovaLaunchUrl() {
		// An empty value leaves the URL that Cordova launches with unchanged.
		MyApplication.loadUrl = "";
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		assertEquals("file:///android_asset/www/index.html", loaded(activity));
	}

	@Test
	public void loadErrorOpensNoConnWithItsMessage() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		Intent intent = fail(activity, "http://localhost:8080/page");
		assertEquals(NoConnActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(activity.getString(R.string.load_error), message(intent));
		// The intent as fail returned it shows load_error. ErrCode -5 shows net_error, and with no
		// ErrCode the message is unkown_error.
		intent.putExtra("ErrCode", -5);
		assertEquals(activity.getString(R.string.net_error), message(intent));
		intent.removeExtra("ErrCode");
		assertEquals(activity.getString(R.string.unkown_error), message(intent));
	}

	@Test
	public void retryReloadsFailedUrlAndBackDoesNot() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		Intent intent = fail(activity, "http://localhost:8080/page");
		// A canceled result reloads the base URL, not the page that failed.
		shadowOf(activity).receiveResult(intent, Activity.RESULT_CANCELED, null);
		assertEquals("http://localhost:8080/", loaded(activity));
		NoConnActivity noConn = noConn(intent);
		// Retry finishes NoConnActivity, and its result code, passed back, reloads the failed
		// page.
		noConn.findViewById(R.id.retry).performClick();
		assertTrue(noConn.isFinishing());
		shadowOf(activity).receiveResult(intent, shadowOf(noConn).getResultCode(), null);
		assertEquals("http://localhost:8080/page", loaded(activity));
	}
}
