/*
 * Stores one static colour; getPrimaryColor returns 0 until setPrimaryColor is first called.
 */
package theme;

/**
 * The app's theme colours, set once the resources are known.
 */
public final class ThemeColors {

  private static int primaryColor;

  public static void setPrimaryColor(int color) {
    primaryColor = color;
  }

  public static int getPrimaryColor() {
    return primaryColor;
  }
}
