/*
 * Binds the billing layout's root view through ViewDataBinding with no observable fields to watch.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/abc_slp_activity_billing.xml; the layout has no bound views.
 */
public class AbcSlpActivityBillingBindingImpl extends ViewDataBinding {

  public AbcSlpActivityBillingBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 0 is the count of local observable fields to track.
    super(bindingComponent, root, 0);
  }
}
