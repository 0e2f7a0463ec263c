package unnamed;

/** Stand-in for the ad SDK's request (stubs/, see README): carries nothing. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
