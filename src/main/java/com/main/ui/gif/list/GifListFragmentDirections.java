/*
 * Builds the navigation action from the GIF list screen to the GIF detail screen, carrying a title
 * and a url as strings. The factory rejects nulls and stores both values in a map. getArguments
 * copies them into a Bundle together with showToolbar, which nothing here sets, so it goes out as
 * false. equals, hashCode and toString work over the same arguments plus the action id.
 */
package com.main.ui.gif.list;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.resources.ViewIds;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public class GifListFragmentDirections {
  @NonNull
  public static ActionGifListFragmentToGifDetailFragment actionGifListFragmentToGifDetailFragment(
      @NonNull String title, @NonNull String url) {
    return new ActionGifListFragmentToGifDetailFragment(title, url);
  }

  public static class ActionGifListFragmentToGifDetailFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. Key presence decides what getArguments writes and what
     * equals compares.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGifListFragmentToGifDetailFragment(@NonNull String title, @NonNull String url) {
      // A null title or url fails here instead of producing a Bundle with a missing string.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) this.arguments.get("title");
        // Strings go straight into the Bundle, so no Parcelable or Serializable choice is needed.
        __result.putString("title", title);
      }
      if (arguments.containsKey("url")) {
        String url = (String) this.arguments.get("url");
        __result.putString("url", url);
      }
      if (arguments.containsKey("showToolbar")) {
        boolean showToolbar = (boolean) this.arguments.get("showToolbar");
        __result.putBoolean("showToolbar", showToolbar);
      } else {
        // Destination reads false when showToolbar was never stored.
        __result.putBoolean("showToolbar", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Navigation action id from the graph; it is part of equality and the hash.
      return ViewIds.actionGifListFragmentToGifDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) this.arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      return (String) this.arguments.get("url");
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
      ActionGifListFragmentToGifDetailFragment that = (ActionGifListFragmentToGifDetailFragment) object;
      // Compares key presence first and then the value for each argument, using String.equals for
      // title and url.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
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
      // If the title's hashCode is h, this step gives 31 + h, and each later field multiplies the
      // running result by 31 again.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + (getShowToolbar() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGifListFragmentToGifDetailFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", url=" + getUrl()
          + ", showToolbar=" + getShowToolbar()
          + "}";
    }
  }
}
