package unnamed;

/** Stand-in for the ad SDK's request under its obfuscated name (stubs/, see README). */
public class sc extends AdRequest {
    /** The request's builder: a() builds it. */
    public static class a {
        public sc a() {
            return new sc();
        }
    }
}
