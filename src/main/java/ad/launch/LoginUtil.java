/*
 * Reads the boolean login from the private preferences file user, and gives false when that key is
 * absent.
 */
package ad.launch;

import android.content.Context;

/**
 * The app has no sign-in screen, so this reads false unless "login" was stored in "user".
 */
public class LoginUtil {

    public static boolean isLoggedIn(Context context) {
        return context.getSharedPreferences("user", Context.MODE_PRIVATE).getBoolean("login", false);
    }
}
