package sellefen.futuror;

/** What the Android plugin would generate: the app's package id. */
public final class BuildConfig {
    public static final String APPLICATION_ID = "sellefen.futuror";
}
