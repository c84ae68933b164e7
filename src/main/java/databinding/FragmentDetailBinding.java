/*
 * Holds the detail screen's views: a DiscreteScrollView that pages through the wallpapers, three
 * action buttons and an ad container, all looked up once by id in bind. The root must be a
 * LinearLayout, as the cast requires, or bind throws ClassCastException.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.renvato.barcelona.spain.barca.laliga.fcbarcelona.campnou.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

/** View binding of layout fragment_detail. */
public final class FragmentDetailBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final DiscreteScrollView scrollView;
    public final Button downloadButton;
    public final Button setButton;
    public final Button shareButton;
    public final LinearLayout adContainer;

    private FragmentDetailBinding(LinearLayout rootView, DiscreteScrollView scrollView, Button downloadButton,
            Button setButton, Button shareButton, LinearLayout adContainer) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.downloadButton = downloadButton;
        this.setButton = setButton;
        this.shareButton = shareButton;
        this.adContainer = adContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentDetailBinding bind(View rootView) {
        // The field names differ from the ids: downloadButton reads R.id.download, setButton reads
        // R.id.setWallpaper, and shareButton reads R.id.share. A missing id leaves its field null.
        return new FragmentDetailBinding((LinearLayout) rootView, rootView.findViewById(R.id.scrollView),
                rootView.findViewById(R.id.download), rootView.findViewById(R.id.setWallpaper),
                rootView.findViewById(R.id.share), rootView.findViewById(R.id.adContainer));
    }
}
