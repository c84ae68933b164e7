/*
 * Gives typed access to the GIF detail layout: a scrolling title, the image, download and share
 * buttons, and an ad container. bind passes the inflated root to the private constructor. The
 * constructor casts it to LinearLayout and resolves each child by id once, and the fields stay
 * fixed afterwards.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.wallpaper.R;
import com.main.view.ScrollingTextView;

/** View binding of layout/fragment_gif_detail. */
public final class GifDetailBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ScrollingTextView titleView;
  public final ImageView imageView;
  public final Button downloadButton;
  public final Button shareButton;
  public final LinearLayout adContainer;

  /**
   * An id missing from the layout leaves its field null, and a root of another type fails the cast
   * with ClassCastException.
   */
  private GifDetailBinding(View root) {
    rootView = (LinearLayout) root;
    titleView = root.findViewById(R.id.titleView);
    imageView = root.findViewById(R.id.imageView);
    downloadButton = root.findViewById(R.id.downloadButton);
    shareButton = root.findViewById(R.id.shareButton);
    adContainer = root.findViewById(R.id.adContainer);
  }

  @NonNull
  public static GifDetailBinding bind(@NonNull View view) {
    return new GifDetailBinding(view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
