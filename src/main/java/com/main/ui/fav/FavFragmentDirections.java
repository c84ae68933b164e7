/*
 * Builds the navigation action from the favourites screen to the detail screen, carrying the
 * tapped position, its model and the whole list. The factory rejects a null model or list and
 * stores all three values in a map. getArguments turns that map into a Bundle, which the
 * navigation component uses together with getActionId. Nothing in this class stores showToolbar,
 * so the Bundle carries false for it.
 */
package com.main.ui.fav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.resources.ViewIds;

import com.main.model.WallpaperListModel;
import com.main.model.WallpaperModel;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public class FavFragmentDirections {
  @NonNull
  public static ActionFavFragmentToDetailFragment actionFavFragmentToDetailFragment(int position,
      @NonNull WallpaperModel model, @NonNull WallpaperListModel list) {
    return new ActionFavFragmentToDetailFragment(position, model, list);
  }

  public static class ActionFavFragmentToDetailFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. Whether a key is present is what getArguments and equals
     * test.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFavFragmentToDetailFragment(int position, @NonNull WallpaperModel model,
        @NonNull WallpaperListModel list) {
      // position is a primitive, so it needs no null check and is boxed into the map.
      this.arguments.put("position", position);
      // These checks catch Java callers that ignore @NonNull, so a null argument fails here rather
      // than later when the Bundle is built.
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("model", model);
      if (list == null) {
        throw new IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("list", list);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("position")) {
        int position = (int) this.arguments.get("position");
        __result.putInt("position", position);
      }
      if (arguments.containsKey("model")) {
        WallpaperModel model = (WallpaperModel) this.arguments.get("model");
        // Parcelable is tried first, then Serializable. The test is on the declared class, so each
        // call takes the same branch. A null model takes the Parcelable branch because casting
        // null succeeds. A type that is neither makes every call throw.
        if (Parcelable.class.isAssignableFrom(WallpaperModel.class) || model == null) {
          __result.putParcelable("model", Parcelable.class.cast(model));
        } else if (Serializable.class.isAssignableFrom(WallpaperModel.class)) {
          __result.putSerializable("model", Serializable.class.cast(model));
        } else {
          throw new UnsupportedOperationException(WallpaperModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("list")) {
        WallpaperListModel list = (WallpaperListModel) this.arguments.get("list");
        // The list is stored in the Bundle by the same rule as the model.
        if (Parcelable.class.isAssignableFrom(WallpaperListModel.class) || list == null) {
          __result.putParcelable("list", Parcelable.class.cast(list));
        } else if (Serializable.class.isAssignableFrom(WallpaperListModel.class)) {
          __result.putSerializable("list", Serializable.class.cast(list));
        } else {
          throw new UnsupportedOperationException(WallpaperListModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("showToolbar")) {
        boolean showToolbar = (boolean) this.arguments.get("showToolbar");
        __result.putBoolean("showToolbar", showToolbar);
      } else {
        // The receiving screen reads false when showToolbar was never set.
        __result.putBoolean("showToolbar", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Navigation action id from the graph; equals and hashCode include it.
      return ViewIds.actionFavFragmentToDetailFragment;
    }

    @SuppressWarnings("unchecked")
    public int getPosition() {
      // Unboxing would throw NullPointerException if position were absent, but the constructor
      // always stores it.
      return (int) this.arguments.get("position");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WallpaperModel getModel() {
      return (WallpaperModel) this.arguments.get("model");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WallpaperListModel getList() {
      return (WallpaperListModel) this.arguments.get("list");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowToolbar() {
      // Defaults to false when the argument was never set
      return arguments.containsKey("showToolbar") && (boolean) this.arguments.get("showToolbar");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFavFragmentToDetailFragment that = (ActionFavFragmentToDetailFragment) object;
      // For each argument, key presence is compared first and then the value. Two actions are
      // equal only with the same position, equal model and list, the same showToolbar and the same
      // action id.
      if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
        return false;
      }
      if (getPosition() != that.getPosition()) {
        return false;
      }
      if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
        return false;
      }
      // Null-safe comparison that relies on the model's own equals.
      if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
        return false;
      }
      if (arguments.containsKey("list") != that.arguments.containsKey("list")) {
        return false;
      }
      if (getList() != null ? !getList().equals(that.getList()) : that.getList() != null) {
        return false;
      }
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
      // Hashes the same fields equals compares, so equal actions get equal hashes. For example,
      // with position 2 this first step gives 31 * 1 + 2 = 33.
      result = 31 * result + getPosition();
      result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
      result = 31 * result + (getList() != null ? getList().hashCode() : 0);
      result = 31 * result + (getShowToolbar() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFavFragmentToDetailFragment(actionId=" + getActionId() + "){"
          + "position=" + getPosition()
          + ", model=" + getModel()
          + ", list=" + getList()
          + ", showToolbar=" + getShowToolbar()
          + "}";
    }
  }
}
