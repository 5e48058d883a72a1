/*
 * Handler that redraws the held GifView for every message, ignoring message contents; exceptions
 * are logged under the tag GifView, not rethrown.
 */
package com.ant.liao;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class GifViewHandler extends Handler{
	final GifView gifView;
	
	 GifViewHandler(GifView gv)
	  {
	    this.gifView = gv;
	  }

	  public void handleMessage(Message msg)
	  {
	    try
	    {
	      this.gifView.redraw();
	    }
	    catch (Exception e)
	    {
	      Log.e("GifView", e.toString());
	    }
	  }
}
