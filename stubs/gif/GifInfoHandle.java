// Stand-in for the GIF decoder's native part (GifInfoHandle of android-gif-drawable): it keeps an
// animation's frame timing (frame delays, loop count) and steps through the frames as the decoder
// does, without decoding or drawing pixels.
package pl.droidsonroids.gif;

import android.graphics.Bitmap;

public final class GifInfoHandle {
  private final int width;
  private final int height;
  private final int[] delays;
  private final int loopCount;
  private int frame = -1;
  private int loop;

  /** Frame delays in milliseconds; a loop count of 0 loops for ever. */
  public GifInfoHandle(final int width, final int height, final int[] delays, final int loopCount) {
    this.width = width;
    this.height = height;
    this.delays = delays.clone();
    this.loopCount = loopCount;
  }

  /** Renders the next frame; returns the delay before the one after it, or -1 once the last loop ends. */
  long l(final Bitmap buffer) {
    frame = (frame + 1) % delays.length;
    if (frame == delays.length - 1 && ++loop == loopCount) {
      return -1;
    }
    return delays[frame];
  }

  /** The index of the frame last rendered. */
  int a() {
    return frame;
  }

  /** The number of frames. */
  int h() {
    return delays.length;
  }

  /** The number of loops completed. */
  int b() {
    return loop;
  }

  /** The loop count, 0 for ever. */
  int f() {
    return loopCount;
  }

  int getWidth() {
    return width;
  }

  int getHeight() {
    return height;
  }
}
