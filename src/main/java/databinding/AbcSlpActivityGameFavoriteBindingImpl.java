/*
 * Binds the favourite-games layout's root view through ViewDataBinding with no observable fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/abc_slp_activity_game_favorite.xml; the layout has no bound views.
 */
public class AbcSlpActivityGameFavoriteBindingImpl extends ViewDataBinding {

  public AbcSlpActivityGameFavoriteBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 0 tells ViewDataBinding there are no local observable fields.
    super(bindingComponent, root, 0);
  }
}
