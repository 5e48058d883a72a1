/*
 * Cordova host activity that loads a start URL, using MyApplication.loadUrl when that is
 * non-empty, and forces an animated splash named loadings. On a web view error it remembers the
 * failing URL and shows NoConnActivity, then reloads that URL if the user taps Retry.
 */
package com.velnono.wtf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity
{ 
	private String splashScreen = "loadings";
	private String splashScreenType = "anim";

	@Override
	protected void loadConfig() {
		super.loadConfig();
		// Set after super.loadConfig so these values replace any SplashScreen settings already
		// loaded from the config.
		preferences.set("SplashScreen", this.splashScreen);
		preferences.set("SplashScreenType", this.splashScreenType);
	}
	
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		if (resultCode == Activity.RESULT_OK) { // reload the page that failed
			appView.loadUrl(pendingUrl);
		}
    }
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (!TextUtils.isEmpty(MyApplication.loadUrl)) {
        	launchUrl = MyApplication.loadUrl;
        }
        loadUrl(launchUrl);        
    }
    
    @Override
    public void onReceivedError (int errorCode, String description, String failingUrl) {
    	pendingUrl = failingUrl;
    	Intent intent = new Intent(this, NoConnActivity.class);
        intent.putExtra("ErrCode", errorCode);
        startActivityForResult(intent, 1);
    }
    
    protected String pendingUrl;
}
