/*
 * Gives typed access to the story layout's text view and ad container. bind casts the root to
 * LinearLayout, finds both children by id once and hands them to the private constructor. getRoot
 * returns that same root.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.renvato.barcelona.spain.barca.laliga.fcbarcelona.campnou.R;

/** View binding of layout fragment_story. */
public final class StoryBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView storyText;
    public final LinearLayout adContainer;

    private StoryBinding(LinearLayout rootView, TextView storyText, LinearLayout adContainer) {
        this.rootView = rootView;
        this.storyText = storyText;
        this.adContainer = adContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static StoryBinding bind(View rootView) {
        return new StoryBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.storyText),
                rootView.findViewById(R.id.adContainer));
    }
}
