/*
 * Wraps an AdSize2 and passes width, height, equality, hashing and text to it, with six preset
 * sizes as constants.
 */
package unnamed;

@Deprecated
public final class AdSize {
    /**
     * FLUID is built from width -1 and height -2 rather than pixel sizes.
     */
    public static final AdSize FLUID = new AdSize(-1, -2, "mb");
    public static final AdSize BANNER = new AdSize(320, 50, "mb");
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250, "as");
    public static final AdSize FULL_BANNER = new AdSize(468, 60, "as");
    public static final AdSize LEADERBOARD = new AdSize(728, 90, "as");
    public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600, "as");
    private final AdSize2 size;

    /**
     * The third argument is ignored.
     */
    private AdSize(int width, int height, String unused) {
        size = new AdSize2(width, height);
    }

    public AdSize(AdSize2 size) {
        this.size = size;
    }

    public final int getHeight() {
        return size.getHeight();
    }

    public final int getWidth() {
        return size.getWidth();
    }

    /**
     * Two AdSize objects are equal when their wrapped AdSize2 values are equal, so a preset equals
     * a size built from an equal AdSize2; null or any other type gives false, and hashCode uses
     * the same wrapped object.
     */
    public final boolean equals(Object other) {
        if (!(other instanceof AdSize)) {
            return false;
        }
        AdSize that = (AdSize) other;
        return this.size.equals(that.size);
    }

    public final int hashCode() {
        return size.hashCode();
    }

    public final String toString() {
        return size.toString();
    }
}
