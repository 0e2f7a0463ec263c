package unnamed;

/** Stand-in for the ad SDK's error object (stubs/, see README). */
public class AdError {
}
