/*
 * Holds the views of the wallpaper list screen, looked up once by id in bind so that callers reach
 * them as fields. The root must be a LinearLayout, as the cast in bind requires, or bind throws
 * ClassCastException. An id the layout lacks gives null from findViewById, and that null is stored
 * in its field as is.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvato.barcelona.spain.barca.laliga.fcbarcelona.campnou.R;

/** View binding of layout fragment_wallpaper_list. */
public final class FragmentWallpaperListBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final LinearLayout adContainer;
    public final TextView textFav;

    private FragmentWallpaperListBinding(LinearLayout rootView, RecyclerView recyclerView, LinearLayout adContainer, TextView textFav) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.adContainer = adContainer;
        this.textFav = textFav;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentWallpaperListBinding bind(View rootView) {
        return new FragmentWallpaperListBinding((LinearLayout) rootView, rootView.findViewById(R.id.recyclerView),
                rootView.findViewById(R.id.adContainer), rootView.findViewById(R.id.textFav));
    }
}
