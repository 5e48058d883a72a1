/*
 * Interface with a single method that reports a count of frames as an int.
 */
package com.ant.liao;

public interface FrameCounter {
	public int getFrameCount();
}
