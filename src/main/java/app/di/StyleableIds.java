/*
 * Holds fixed attribute id arrays for styleable lookups.
 */
package app.di;

// Styleable attribute id arrays.
public final class StyleableIds {

    /**
     * Only the array references are final. Any code can still overwrite elements, and every reader
     * of the array would then see the change.
     */
    public static final int[] PRIMARY_ATTRS = new int[]{
            16843050,
            16844093,
            16844094
    };

    public static final int[] SECONDARY_ATTRS = new int[]{
            2130969429,
            2130969431,
            2130969432,
            2130969433,
            2130969434
    };

    public static final int[] LAYOUT_ATTRS = new int[]{
            16842997,
            16843033
    };

    public static final int[] SINGLE_ATTR = new int[]{
            2130969351
    };
}
