/*
 * Stand-in for XPopup, which no registry here serves: only the members the app calls, showing a
 * plain android Dialog.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

/** The loading popup. */
public class a_2 extends com.lxj.xpopup.core.a_2 {

  public enum b_2 { Spinner }

  public a_2(Context context, int layoutId, CharSequence title, boolean dismissOnBackPressed, boolean dismissOnTouchOutside) {
    super(context, LayoutInflater.from(context).inflate(layoutId, null), dismissOnBackPressed, dismissOnTouchOutside);
    ((TextView) dialog.findViewById(android.R.id.message)).setText(title);
  }
}
