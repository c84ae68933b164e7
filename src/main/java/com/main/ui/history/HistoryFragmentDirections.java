/*
 * Packs the arguments for the navigation action from the history screen to the detail screen: a
 * position, a wallpaper model and a wallpaper list model. The static factory calls the private
 * constructor, which stores the values in one map keyed by argument name and rejects null objects.
 * The navigation component reads getActionId for the action and getArguments for a Bundle built
 * from that map. The typed getters, equals, hashCode and toString all read back the same map.
 */
package com.main.ui.history;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.main.R;
import com.main.model.WallpaperListModel;
import com.main.model.WallpaperModel;

import java.io.Serializable;
import java.util.HashMap;

public class HistoryFragmentDirections {
  /**
   * Only way to build the action from outside, since the constructor is private; a null model or
   * list fails here with IllegalArgumentException.
   */
  @NonNull
  public static ActionHistoryFragmentToDetailFragment actionHistoryFragmentToDetailFragment(
      int position, @NonNull WallpaperModel model, @NonNull WallpaperListModel list) {
    return new ActionHistoryFragmentToDetailFragment(position, model, list);
  }

  public static class ActionHistoryFragmentToDetailFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value; the constructor fills position, model and list,
     * and every other method reads from it, so the key strings must match across all of them.
     */
    private final HashMap arguments = new HashMap();

    private ActionHistoryFragmentToDetailFragment(int position,
        @NonNull WallpaperModel model, @NonNull WallpaperListModel list) {
      // The null checks run after position is stored but before the object escapes, so a failed
      // check leaves no usable instance.
      this.arguments.put("position", position);
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("model", model);
      if (list == null) {
        throw new IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("list", list);
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // Each key is copied only if present in the map; the three constructor keys always are.
      Bundle __result = new Bundle();
      if (arguments.containsKey("position")) {
        int position = (int) arguments.get("position");
        __result.putInt("position", position);
      }
      if (arguments.containsKey("model")) {
        WallpaperModel model = (WallpaperModel) arguments.get("model");
        // The choice goes by the declared class, not the runtime object: if WallpaperModel
        // implements Parcelable, or the value is null, it goes in as a Parcelable, otherwise as a
        // Serializable, and a type with neither throws when the Bundle is built rather than at
        // construction.
        if (Parcelable.class.isAssignableFrom(WallpaperModel.class) || model == null) {
          __result.putParcelable("model", Parcelable.class.cast(model));
        } else if (Serializable.class.isAssignableFrom(WallpaperModel.class)) {
          __result.putSerializable("model", Serializable.class.cast(model));
        } else {
          throw new UnsupportedOperationException(WallpaperModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("list")) {
        WallpaperListModel list = (WallpaperListModel) arguments.get("list");
        if (Parcelable.class.isAssignableFrom(WallpaperListModel.class) || list == null) {
          __result.putParcelable("list", Parcelable.class.cast(list));
        } else if (Serializable.class.isAssignableFrom(WallpaperListModel.class)) {
          __result.putSerializable("list", Serializable.class.cast(list));
        } else {
          throw new UnsupportedOperationException(WallpaperListModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // An absent showToolbar is written as false, so the receiving side always finds the key in
      // the Bundle.
      if (arguments.containsKey("showToolbar")) {
        boolean showToolbar = (boolean) arguments.get("showToolbar");
        __result.putBoolean("showToolbar", showToolbar);
      } else {
        __result.putBoolean("showToolbar", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_historyFragment_to_detailFragment;
    }

    @SuppressWarnings("unchecked")
    public int getPosition() {
      // The constructor always puts position and nothing removes it, so this cast never unboxes
      // null.
      return (int) arguments.get("position");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WallpaperModel getModel() {
      return (WallpaperModel) arguments.get("model");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WallpaperListModel getList() {
      return (WallpaperListModel) arguments.get("list");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowToolbar() {
      // Defaults to false when the argument was never set
      return arguments.containsKey("showToolbar") && (boolean) arguments.get("showToolbar");
    }

    @SuppressWarnings("rawtypes")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Comparing getClass means an action from another screen is never equal to this one, even
      // with the same arguments.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHistoryFragmentToDetailFragment that = (ActionHistoryFragmentToDetailFragment) object;
      // Each argument is compared by presence first, then by value, in the same order the map is
      // filled.
      if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
        return false;
      }
      if (getPosition() != that.getPosition()) {
        return false;
      }
      if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
        return false;
      }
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
      // Folds with the multiplier 31 over the same fields equals compares, so equal actions hash
      // alike; for example position 2 gives 31 * 1 + 2 = 33 before the model hash is folded in.
      int result = 1;
      result = 31 * result + getPosition();
      result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
      result = 31 * result + (getList() != null ? getList().hashCode() : 0);
      result = 31 * result + (getShowToolbar() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Built from the getters, so model and list appear through their own toString output.
      return "ActionHistoryFragmentToDetailFragment(actionId=" + getActionId() + "){"
          + "position=" + getPosition()
          + ", model=" + getModel()
          + ", list=" + getList()
          + ", showToolbar=" + getShowToolbar()
          + "}";
    }
  }
}
