/*
 * Binds the landscape game-detail layout's root view through ViewDataBinding with no observable
 * fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout-land/abc_slp_activity_game_detail.xml; the layout has no bound views.
 */
public class AbcSlpActivityGameDetailBindingLandImpl extends ViewDataBinding {

  public AbcSlpActivityGameDetailBindingLandImpl(DataBindingComponent bindingComponent, View root) {
    // The 0 tells ViewDataBinding there are no local observable fields.
    super(bindingComponent, root, 0);
  }
}
