/*
 * Stand-in for XPopup, which no registry here serves: only the members the app calls, showing a
 * plain android Dialog.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/** The popup. */
public class a_2 {
  protected final Dialog dialog;

  public a_2(Context context, View content, boolean dismissOnBackPressed, boolean dismissOnTouchOutside) {
    dialog = new Dialog(context);
    dialog.setContentView(content);
    dialog.setCancelable(dismissOnBackPressed);
    dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
  }

  public a_2 show() {
    dialog.show();
    return this;
  }

  public void dismiss() {
    dialog.dismiss();
  }
}
