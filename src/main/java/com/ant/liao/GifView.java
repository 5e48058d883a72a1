/*
 * Loads the GIF once when the view is built. Each onDraw picks a frame from the time since the
 * first draw and posts a delayed message; the handler's redraw then invalidates the view, so
 * onDraw runs again and the loop continues while a movie exists.
 */
package com.ant.liao;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plays the animated GIF that android:src names, decoded with android.graphics.Movie.
 * Each drawn frame asks handler for the next redraw.
 */
public class GifView extends View {
	final GifViewHandler handler = new GifViewHandler(this);
	private Movie movie;
	private long start;

	public GifView(Context context, AttributeSet attrs) {
		super(context, attrs);
		int id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "src", 0);
		if (id != 0) {
			movie = Movie.decodeStream(getResources().openRawResource(id));
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (movie == null) {
			return;
		}
		long now = SystemClock.uptimeMillis();
		// Zero marks "not started", so the first drawn frame sets the clock.
		if (start == 0) {
			start = now;
		}
		int duration = movie.duration();
		// Elapsed time wraps by the duration, so 2500 ms into a 1000 ms GIF shows the frame at
		// 500. A zero duration pins frame 0 instead of dividing by zero.
		movie.setTime(duration > 0 ? (int) ((now - start) % duration) : 0);
		movie.draw(canvas, 0, 0);
		// About ten redraws a second, each scheduled by the previous draw.
		handler.sendEmptyMessageDelayed(0, 100);
	}

	void redraw() {
		invalidate();
	}
}
