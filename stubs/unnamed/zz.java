package unnamed;

/** Stand-in for the ad SDK's rewarded video listener, under its obfuscated name (stubs/, see README). */
public interface zz {
    /** Loaded. */
    void a();

    /** Opened. */
    void b();

    /** Started. */
    void c();

    /** Closed. */
    void d();

    /** Rewarded. */
    void a(zx reward);

    /** Left the app. */
    void e();

    /** Failed to load, with an error code. */
    void a(int errorCode);
}
