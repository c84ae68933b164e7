package args;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * The GIF detail screen's arguments: the title and URL that the list's action puts in its bundle.
 */
public class DetailArgs implements NavArgs {
  private final String title;
  private final String url;

  private DetailArgs(String title, String url) {
    this.title = title;
    this.url = url;
  }

  @NonNull
  public static DetailArgs fromBundle(@NonNull Bundle bundle) {
    bundle.setClassLoader(DetailArgs.class.getClassLoader());
    if (!bundle.containsKey("title") || !bundle.containsKey("url")) {
      throw new IllegalArgumentException("Required arguments \"title\" and \"url\" are missing.");
    }
    return new DetailArgs(bundle.getString("title"), bundle.getString("url"));
  }

  @NonNull
  public String getTitle() {
    return title;
  }

  @NonNull
  public String getUrl() {
    return url;
  }
}
