package unnamed;

import android.content.Context;

/** Stand-in for the ad SDK's entry to rewarded video, under its obfuscated name (stubs/, see README). */
public final class sg {
    public static zy a(Context context) {
        return new zy();
    }
}
