/*
 * Attribute ids grouped per view; each name_attribute constant is that attribute's index in its
 * array.
 */
package pl.droidsonroids.gif;

public final class R$styleable {
  public static int[] GifTextureView;

  public static int GifTextureView_gifSource;

  public static int GifTextureView_isOpaque;

  public static int[] GifView;

  public static int GifView_freezesAnimation;

  public static int GifView_loopCount;
  static {
    R$styleable.GifTextureView_gifSource = 0;
    R$styleable.GifTextureView_isOpaque = 1;
    R$styleable.GifView_freezesAnimation = 0;
    R$styleable.GifView_loopCount = 1;
    // Index 0 holds the gifSource id and index 1 the isOpaque id, matching the constants 0 and 1
    // above.
    R$styleable.GifTextureView = new int[] { 2130969304, 2130969365 };
    R$styleable.GifView = new int[] { 2130969301, 2130969509 };
  }

  private R$styleable() {
    super();
  }
}
