/*
 * Holds the GIF views' attribute resource ids, set once in the static block.
 */
package pl.droidsonroids.gif;

public final class R$attr {
  public static int freezesAnimation;

  public static int gifSource;

  public static int isOpaque;

  public static int loopCount;
  static {
    R$attr.gifSource = 2130969304;
    R$attr.freezesAnimation = 2130969301;
    R$attr.loopCount = 2130969509;
    R$attr.isOpaque = 2130969365;
  }

  private R$attr() {
    super();
  }
}
