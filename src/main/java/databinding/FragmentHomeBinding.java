/*
 * Gives typed access to the home layout's views. The static bind casts the given root to
 * LinearLayout and looks up the menu list and ad container beneath it once. It hands all three to
 * the private constructor, so the fields stay fixed for the binding's life.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvato.barcelona.spain.barca.laliga.fcbarcelona.campnou.R;

/** View binding of layout fragment_home. */
public final class FragmentHomeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView menuList;
    public final LinearLayout adContainer;

    private FragmentHomeBinding(LinearLayout rootView, RecyclerView menuList, LinearLayout adContainer) {
        this.rootView = rootView;
        this.menuList = menuList;
        this.adContainer = adContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A root that is not a LinearLayout throws ClassCastException here, and an id absent from the
     * layout leaves its field null.
     */
    public static FragmentHomeBinding bind(View rootView) {
        return new FragmentHomeBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.menuList),
                rootView.findViewById(R.id.adContainer));
    }
}
