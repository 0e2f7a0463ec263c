package unnamed;

/** Stand-in for the ad SDK's sizes under their obfuscated names (stubs/, see README). */
public final class sd {
    /** The smart banner. */
    public static final AdSize2 g = AdSize2.SMART_BANNER;
}
