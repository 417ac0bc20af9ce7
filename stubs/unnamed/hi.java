package unnamed;

/**
 * Stand-in for the ad network's ad request (there is no ad network here). Built with
 * {@code new hi.a().a()}.
 */
public class hi {

    /**
     * The request's builder.
     */
    public static class a {
        public hi a() {
            return new hi();
        }
    }
}
