package unnamed;

/** Stand-in for the ad SDK's rewarded video reward, under its obfuscated name (stubs/, see README). */
public class zx {
}
