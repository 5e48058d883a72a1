package com.velnono.wtf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.velnono.wtf.newhouse.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	static String loaded(MainActivity activity) {
		return shadowOf((WebView) activity.findViewById(100)).getLastLoadedUrl();
	}

	@SuppressWarnings("deprecation")
	static boolean blocked(MainActivity activity, String url) {
		WebView webView = activity.findViewById(100);
		return shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, url) != null;
	}

	@Test
	public void loadsManifestUrlBehindLoadingsSplash() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		assertEquals("http://localhost:8080/", loaded(activity));
		assertFalse(blocked(activity, "http://localhost:8080/"));
		Dialog splash = ShadowDialog.getShownDialogs().get(0);
		assertTrue(splash.isShowing());
		ImageView image = (ImageView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(R.drawable.loadings, shadowOf(image.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void emptyManifestUrlKeepsCordovaLaunchUrl() {
		MyApplication.loadUrl = "";
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		assertEquals("file:///android_asset/www/index.html", loaded(activity));
	}
}
