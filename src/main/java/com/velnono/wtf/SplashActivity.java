/*
 * Shows the splash image chosen by MyApplication as the whole content view. After three seconds it
 * runs LaunchMainTask to open MainActivity.
 */
package com.velnono.wtf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

public class SplashActivity extends Activity
{	
    private final long delayMillis = 3000;
	Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        View view = new View(this);
        view.setBackgroundResource(MyApplication.splashImage);
        setContentView(view);
        handler.postDelayed(new LaunchMainTask(this), delayMillis);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending task so that a splash closed early does not still open MainActivity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
