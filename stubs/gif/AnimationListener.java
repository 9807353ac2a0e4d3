// Stand-in for the outside GIF library's animation listener (pl.droidsonroids.gif).
package pl.droidsonroids.gif;

/**
 * Told each time the animation completes a loop.
 */
public interface AnimationListener {
  void onAnimationCompleted(int loopNumber);
}
