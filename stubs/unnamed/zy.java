package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's rewarded video, under its obfuscated name (stubs/, see README): a load
 * reports "loaded" on the main looper; a video that is shown opens, starts, reports its reward
 * and closes. Nothing is fetched or paid by it.
 */
public class zy {
    private zz listener;

    /** Loads a video for the unit id. */
    public void a(String adUnitId, AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a();
                }
            }
        });
    }

    /** Sets the listener. */
    public void a(zz listener) {
        this.listener = listener;
    }

    /** Shows the loaded video. */
    public void a() {
        listener.b();
        listener.c();
        listener.a(new zx());
        listener.d();
    }
}
