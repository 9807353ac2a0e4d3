// Stand-in for the outside GIF library's base of the drawable's background tasks (pl.droidsonroids.gif).
package pl.droidsonroids.gif;

/**
 * A unit of the drawable's background work, run on its executor.
 */
abstract class j_2 implements Runnable {
  final c_2 d;

  j_2(final c_2 drawable) {
    this.d = drawable;
  }

  @Override
  public final void run() {
    a();
  }

  public abstract void a();
}
