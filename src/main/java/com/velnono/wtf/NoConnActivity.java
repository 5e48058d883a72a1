/*
 * Error screen that MainActivity opens for result: it picks a message from the ErrCode extra, and
 * its Retry button returns RESULT_OK.
 */
package com.velnono.wtf;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velnono.wtf.newhouse.R;

public class NoConnActivity extends Activity
{
	@InjectView(R.id.message) TextView messageView;
	
	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);        
        setContentView(R.layout.no_conn);
        // Injection needs the inflated layout, so it must come after setContentView.
        ButterKnife.inject(this);
        if (getIntent() != null) {
        	// A missing extra gives 0, which, like every code other than -6 and -5, shows
        	// unkown_error.
        	int errCode = getIntent().getIntExtra("ErrCode", 0);
        	if (errCode == -6) {
        		messageView.setText(R.string.load_error);
        	} else if (errCode == -5) {
        		messageView.setText(R.string.net_error);
        	} else {
        		messageView.setText(R.string.unkown_error);
        	}
        }
    }

    // Retry: MainActivity reloads the page that failed; Back leaves RESULT_CANCELED.
    @OnClick(R.id.retry)
    void retry() {
        setResult(RESULT_OK);
        finish();
    }
}
