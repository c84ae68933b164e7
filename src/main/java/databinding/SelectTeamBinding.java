/*
 * Gives typed access to the team selection layout: the list of teams, the confirm button and the
 * ad container. The static bind casts the root to LinearLayout and looks up the three children by
 * id. It then passes them to the private constructor in parameter order.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvato.barcelona.spain.barca.laliga.fcbarcelona.campnou.R;

/** View binding of layout fragment_select_team. */
public final class SelectTeamBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final Button confirmButton;
    public final LinearLayout adContainer;

    private SelectTeamBinding(LinearLayout rootView, RecyclerView recyclerView, Button confirmButton, LinearLayout adContainer) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.confirmButton = confirmButton;
        this.adContainer = adContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * findViewById takes each result's type from the constructor parameter it fills, so an id
     * whose view has another type fails with ClassCastException here. A missing id gives null.
     */
    public static SelectTeamBinding bind(View rootView) {
        return new SelectTeamBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.recyclerView),
                rootView.findViewById(R.id.confirmButton),
                rootView.findViewById(R.id.adContainer));
    }
}
