/*
 * Task that reads the next delay, may reschedule itself and posts handler messages.
 */
package pl.droidsonroids.gif;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class i extends j_2 {
  public i(final c_2 drawable) {
    super(drawable);
  }

  @Override
  public void a() {
    final long delay = this.d.j.l(this.d.i);
    if (delay >= 0L) {
      this.d.f = SystemClock.uptimeMillis() + delay;
      if (this.d.isVisible() && this.d.e) {
        if (!this.d.o) {
          // Removing this task first keeps only one copy of it queued in d.d.
          this.d.d.remove(this);
          this.d.s = this.d.d.schedule(this, delay, TimeUnit.MILLISECONDS);
        }
      }
      if (!this.d.k.isEmpty() && this.d.j.a() == this.d.j.h() - 1) {
        final GifInfoHandle j = this.d.j;
        final int b = j.b();
        int a;
        // a is b unless b is nonzero and at least j.f(), in which case it is b - 1: with b = 3 and
        // f = 3, the message is 2.
        if (b == 0) {
          a = b;
        }
        else if ((a = b) >= j.f()) {
          a = b - 1;
        }
        this.d.p.sendEmptyMessageAtTime(a, this.d.f);
      }
    }
    else {
      this.d.f = Long.MIN_VALUE;
      this.d.e = false;
    }
    // Keeps at most one -1 message queued; time 0 has already passed, so the message is not
    // delayed.
    if (this.d.isVisible() && !this.d.p.hasMessages(-1)) {
      this.d.p.sendEmptyMessageAtTime(-1, 0L);
    }
  }
}
