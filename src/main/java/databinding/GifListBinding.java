/*
 * Gives typed access to the GIF list layout: its RecyclerView, a progress bar, the trending and
 * stickers tab labels, and an ad container. bind hands the root to the private constructor, which
 * casts it to LinearLayout and finds each child by id once.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.wallpaper.R;

/** View binding of layout/fragment_gif_list. */
public final class GifListBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final RecyclerView recyclerView;
  public final ProgressBar progressBar;
  public final TextView trendingTab;
  public final TextView stickersTab;
  public final LinearLayout adContainer;

  /**
   * A root that is not a LinearLayout throws ClassCastException, and an id absent from the layout
   * leaves its field null.
   */
  private GifListBinding(View root) {
    rootView = (LinearLayout) root;
    recyclerView = root.findViewById(R.id.recyclerView);
    progressBar = root.findViewById(R.id.progressBar);
    trendingTab = root.findViewById(R.id.trendingTab);
    stickersTab = root.findViewById(R.id.stickersTab);
    adContainer = root.findViewById(R.id.adContainer);
  }

  @NonNull
  public static GifListBinding bind(@NonNull View view) {
    return new GifListBinding(view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
