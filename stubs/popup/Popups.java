/*
 * Stand-in for XPopup, which no registry here serves: only the members the app calls, showing a
 * plain android Dialog.
 */
package popup;

import android.content.Context;

public class Popups {

  public static class Builder {
    private final Context context;
    private boolean dismissOnBackPressed = true;
    private boolean dismissOnTouchOutside = true;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder dismissOnBackPressed(boolean dismiss) {
      dismissOnBackPressed = dismiss;
      return this;
    }

    public Builder dismissOnTouchOutside(boolean dismiss) {
      dismissOnTouchOutside = dismiss;
      return this;
    }

    /** A popup of the given layout, its android:id/message text showing title. */
    public com.lxj.xpopup.impl.a_2 asLoading(CharSequence title, int layoutId, com.lxj.xpopup.impl.a_2.b_2 style) {
      // Ignores style, which XPopup's asLoading uses to choose the loading indicator.
      return new com.lxj.xpopup.impl.a_2(context, layoutId, title, dismissOnBackPressed, dismissOnTouchOutside);
    }
  }
}
