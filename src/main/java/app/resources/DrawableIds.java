/*
 * Exposes three R.drawable ids as constants, so other code can name them through this class.
 */
package app.resources;

import com.renvato.barcelona.spain.barca.laliga.fcbarcelona.campnou.R;

/**
 * Drawable resource IDs.
 */
public final class DrawableIds {

    public static final int dialogBackground = R.drawable.dialog_background;
    public static final int start_page_one = R.drawable.start_page_one;
    public static final int start_page_two = R.drawable.start_page_two;
}
