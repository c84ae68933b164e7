/*
 * Exposes the list menu's resource id as a single constant.
 */
package app.resources;

import com.renvato.barcelona.spain.barca.laliga.fcbarcelona.campnou.R;

/**
 * Menu resource IDs.
 */
public final class MenuIds {

    public static final int listMenu = R.menu.list_menu;
}
