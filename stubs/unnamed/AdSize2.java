package unnamed;

/** Stand-in for the ad SDK's banner size (stubs/, see README): a width and a height. */
public final class AdSize2 {
    /** Full width, height chosen by the SDK. */
    public static final AdSize2 SMART_BANNER = new AdSize2(-1, -2);

    private final int width;
    private final int height;

    public AdSize2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AdSize2)) {
            return false;
        }
        AdSize2 that = (AdSize2) other;
        return width == that.width && height == that.height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
