package res;

import com.torvonor.abc02.R;

/**
 * The app's colour resources, by their names in res/values/colors.xml.
 */
public final class Colors {
  public static final int colorPrimary = R.color.colorPrimary;
}
