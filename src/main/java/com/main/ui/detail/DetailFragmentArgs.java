/*
 * Unpacks the detail screen's navigation bundle into three fields. fromBundle reads them once, and
 * the getters only return them.
 */
package com.main.ui.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.main.model.WallpaperListModel;
import com.main.model.WallpaperModel;

/**
 * The detail screen's arguments, read from the keys the list, favourites and history Directions
 * write: position, model, and the list shown under "list".
 */
public class DetailFragmentArgs implements NavArgs {
  private final int position;
  private final WallpaperModel model;
  private final WallpaperListModel wallpapers;

  private DetailFragmentArgs(int position, WallpaperModel model, WallpaperListModel wallpapers) {
    this.position = position;
    this.model = model;
    this.wallpapers = wallpapers;
  }

  @NonNull
  public static DetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // The class loader is set first so that the Parcelable model and list can be rebuilt from
    // their classes.
    bundle.setClassLoader(DetailFragmentArgs.class.getClassLoader());
    // No key is checked here. A missing position reads as 0, and a missing model or list reads as
    // null.
    return new DetailFragmentArgs(bundle.getInt("position"),
        bundle.<WallpaperModel>getParcelable("model"),
        bundle.<WallpaperListModel>getParcelable("list"));
  }

  public int getPosition() {
    return position;
  }

  @NonNull
  public WallpaperModel getModel() {
    return model;
  }

  @NonNull
  public WallpaperListModel getWallpapers() {
    return wallpapers;
  }
}
