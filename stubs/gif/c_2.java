// Stand-in for the outside GIF library's drawable (pl.droidsonroids.gif): it keeps the frame buffer and
// schedules the render tasks of the app's pl.droidsonroids.gif.i over stubs/gif/GifInfoHandle.java.
package pl.droidsonroids.gif;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * An animated GIF: the frame buffer its decoder renders into and the state of its render task
 * (i). Message -1 on the handler redraws it; any other tells the listeners a loop completed.
 */
public class c_2 extends Drawable {
  final ScheduledThreadPoolExecutor d = e_2.a_2.a;
  volatile boolean e = true;
  volatile long f = Long.MIN_VALUE;
  final Bitmap i;
  final GifInfoHandle j;
  final ConcurrentLinkedQueue<AnimationListener> k = new ConcurrentLinkedQueue<>();
  boolean o;
  final Handler p;
  ScheduledFuture<?> s;
  private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);

  public c_2(final GifInfoHandle handle) {
    this.j = handle;
    this.i = Bitmap.createBitmap(handle.getWidth(), handle.getHeight(), Bitmap.Config.ARGB_8888);
    this.p = new Handler(Looper.getMainLooper()) {
      @Override
      public void handleMessage(final Message message) {
        if (message.what == -1) {
          invalidateSelf();
        } else {
          for (final AnimationListener listener : k) {
            listener.onAnimationCompleted(message.what);
          }
        }
      }
    };
  }

  public void addAnimationListener(final AnimationListener listener) {
    k.add(listener);
  }

  @Override
  public void draw(final Canvas canvas) {
    canvas.drawBitmap(i, null, getBounds(), paint);
  }

  @Override
  public void setAlpha(final int alpha) {
    paint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(final ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
