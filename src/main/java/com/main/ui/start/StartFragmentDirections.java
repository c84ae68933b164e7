/*
 * Describes the navigation action from the start screen to home, carrying one optional argument,
 * showToolbar. getArguments turns the argument map into a Bundle, and equals, hashCode and
 * toString use the same default, so they agree with that Bundle.
 */
package com.main.ui.start;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import app.resources.ViewIds;

public class StartFragmentDirections {
  @NonNull
  public static ActionStartFragmentToHomeFragment actionStartFragmentToHomeFragment() {
    return new ActionStartFragmentToHomeFragment();
  }

  public static class ActionStartFragmentToHomeFragment implements NavDirections {
    /**
     * Keyed by argument name; a missing key means the default applies.
     */
    private final HashMap arguments = new HashMap();

    private ActionStartFragmentToHomeFragment() {
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("showToolbar")) {
        boolean showToolbar = (boolean)arguments.get("showToolbar");
        __result.putBoolean("showToolbar", showToolbar);
      } else {
        // When the argument is absent, the Bundle still carries showToolbar, with the default
        // value true.
        __result.putBoolean("showToolbar", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return ViewIds.action_startFragment_to_homeFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowToolbar() {
      // Falls back to the same default as the bundle when the argument was never set
      if (!arguments.containsKey("showToolbar")) {
        return true;
      }
      return (boolean) arguments.get("showToolbar");
    }

    



    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionStartFragmentToHomeFragment that = (ActionStartFragmentToHomeFragment) object;
      // An explicitly set value and an absent one count as different, even if both read as true.
      if (arguments.containsKey("showToolbar") != that.arguments.containsKey("showToolbar")) {
        return false;
      }
      if (getShowToolbar() != that.getShowToolbar()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With showToolbar true the hash is 31 * 32 + actionId, i.e. 992 + actionId; equal objects
      // share both inputs, so they hash alike.
      result = 31 * result + (getShowToolbar() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionStartFragmentToHomeFragment(actionId=" + getActionId() + "){"
          + "showToolbar=" + getShowToolbar()
          +
          "}";
    }
  }
}
