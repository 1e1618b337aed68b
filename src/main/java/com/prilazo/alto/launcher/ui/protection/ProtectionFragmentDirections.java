/*
 * Supplies the navigation action from the protection screen to the settings screen, as a direction
 * with no arguments built from its action id.
 */
package com.prilazo.alto.launcher.ui.protection;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.prilazo.alto.launcher.R;

public class ProtectionFragmentDirections {
  private ProtectionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionProtectionFragmentToSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_protectionFragment_to_settingsFragment);
  }
}
