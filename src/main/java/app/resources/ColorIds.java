/*
 * Holds one int constant, a hex literal not read from R.
 */
package app.resources;

public final class ColorIds {

    public static final int colorIdA = 0x7f0e0002;
}
