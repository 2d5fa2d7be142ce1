/*
 * Binds the portrait download-item layout's root view through ViewDataBinding with no observable
 * fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/abc_slp_game_download_list_item.xml; the layout has no bound views.
 */
public class AbcSlpGameDownloadListItemBindingImpl extends ViewDataBinding {

  public AbcSlpGameDownloadListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 0 tells ViewDataBinding there are no local observable fields.
    super(bindingComponent, root, 0);
  }
}
