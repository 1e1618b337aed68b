/*
 * Supplies the navigation action from the home screen to the protection screen, as a direction
 * with no arguments built from its action id.
 */
package com.prilazo.alto.launcher.ui.home;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.prilazo.alto.launcher.R;

public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionHomeFragmentToProtectionFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_protectionFragment);
  }
}
