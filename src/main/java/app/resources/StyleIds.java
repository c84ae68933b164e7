/*
 * Holds six style ids as ints: toolbarTitle is read from the generated R.style class, and five are
 * hex literals, among them the mbridge_ ones running from 0x7f14047a to 0x7f14047d.
 */
package app.resources;

import com.renvato.barcelona.spain.barca.laliga.fcbarcelona.campnou.R;

public final class StyleIds {

    public static final int styleIdA = 0x7f140303;
    public static final int mbridge_transparent_theme = 0x7f14047d;
    public static final int mbridge_transparent_common_activity_style = 0x7f14047c;
    public static final int mbridge_reward_theme = 0x7f14047b;
    public static final int mbridge_common_activity_style = 0x7f14047a;
    /** The toolbar title's text appearance. */
    public static final int toolbarTitle = R.style.toolbarTitle;
}
