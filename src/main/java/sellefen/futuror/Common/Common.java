package sellefen.futuror.Common;

/** State shared by the screens. */
public class Common {
    // Online mode as chosen in the settings dialog; stored by Paper as "ONLINE_MODE".
    public static boolean isOnlineMode = false;
}
