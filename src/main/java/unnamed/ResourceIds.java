/*
 * Copies selected string resource ids and the AdsAttrs styleable array into named static
 * constants.
 */
package unnamed;

public final class ResourceIds {
    public static final class StringIds {
        public static final int common_google_play_services_unknown_issue;
        public static final int s1;
        public static final int s2;
        public static final int s3;
        public static final int s4;
        public static final int s5;
        public static final int s6;
        public static final int s7;

        static {
            common_google_play_services_unknown_issue = R.string.common_google_play_services_unknown_issue;
            s1 = R.string.s1;
            s2 = R.string.s2;
            s3 = R.string.s3;
            s4 = R.string.s4;
            s5 = R.string.s5;
            s6 = R.string.s6;
            s7 = R.string.s7;
        }
    }

    public static final class StyleableIds {
        public static final int AdsAttrs_adSize;
        public static final int AdsAttrs_adSizes;
        public static final int AdsAttrs_adUnitId;
        public static final int[] AdsAttrs;

        static {
            // These indexes point into AdsAttrs: 0 is adSize, 1 is adSizes and 2 is adUnitId.
            // Reordering the array means changing them as well.
            AdsAttrs_adSize = 0;
            AdsAttrs_adSizes = 1;
            AdsAttrs_adUnitId = 2;
            // Typed-array reads use this order, so index 2 yields the adUnitId attribute.
            AdsAttrs = new int[]{R.attr.adSize, R.attr.adSizes, R.attr.adUnitId};
        }
    }
}
