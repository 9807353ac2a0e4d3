/*
 * Single-method contract met by the app component; MakerApplicationBase calls it once during
 * onCreate.
 */
package app.injection;

public interface ApplicationInitializer {
  void initialize();
}
