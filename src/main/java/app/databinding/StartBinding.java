/*
 * Holds the intro screen's views, looked up once by id in bind so that callers reach them as
 * fields: the page image and title, the next arrow and its label, and an ad container. The root
 * must be a LinearLayout, as the cast in bind requires, or bind throws ClassCastException.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.renvato.barcelona.spain.barca.laliga.fcbarcelona.campnou.R;

/** View binding of layout fragment_start. */
public final class StartBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView pageImage;
    public final TextView pageTitle;
    public final ImageView imageNext;
    public final TextView textNext;
    public final LinearLayout adContainer;

    private StartBinding(LinearLayout rootView, ImageView pageImage, TextView pageTitle, ImageView imageNext,
            TextView textNext, LinearLayout adContainer) {
        this.rootView = rootView;
        this.pageImage = pageImage;
        this.pageTitle = pageTitle;
        this.imageNext = imageNext;
        this.textNext = textNext;
        this.adContainer = adContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static StartBinding bind(View rootView) {
        // Constructor arguments follow the field order. An id missing from the layout leaves that
        // field null rather than failing here.
        return new StartBinding((LinearLayout) rootView, rootView.findViewById(R.id.pageImage),
                rootView.findViewById(R.id.pageTitle), rootView.findViewById(R.id.imageNext),
                rootView.findViewById(R.id.textNext), rootView.findViewById(R.id.adContainer));
    }
}
