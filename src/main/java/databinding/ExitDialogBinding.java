/*
 * Holds the exit dialog's views: the stay and leave buttons and an ad container, looked up once by
 * id in bind. The root must be a LinearLayout, as the cast requires, or bind throws
 * ClassCastException.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.renvato.barcelona.spain.barca.laliga.fcbarcelona.campnou.R;

/** View binding of layout exit_dialog. */
public final class ExitDialogBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button stayButton;
    public final Button leaveButton;
    public final LinearLayout adContainer;

    private ExitDialogBinding(LinearLayout rootView, Button stayButton, Button leaveButton, LinearLayout adContainer) {
        this.rootView = rootView;
        this.stayButton = stayButton;
        this.leaveButton = leaveButton;
        this.adContainer = adContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ExitDialogBinding bind(View rootView) {
        // An id missing from the layout leaves that field null rather than failing here.
        return new ExitDialogBinding((LinearLayout) rootView, rootView.findViewById(R.id.stayButton),
                rootView.findViewById(R.id.leaveButton), rootView.findViewById(R.id.adContainer));
    }
}
