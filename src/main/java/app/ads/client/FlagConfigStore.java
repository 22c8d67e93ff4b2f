/*
 * Registry of configuration keys kept in three lists, general flags, string flags and deferred
 * string flags, each filled through its own add method. saveFlags persists the registered general
 * flags whose source is 1, reading each value from a JSON object, and also stores that JSON as a
 * single string. The two list methods read the current string values from SdkConfig's store and
 * skip nulls.
 */
package app.ads.client;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONObject;

@Keep
public final class FlagConfigStore {
    public final Collection<ConfigKey<?>> flags = new ArrayList<>();
    public final Collection<ConfigKey<String>> stringFlags = new ArrayList<>();
    public final Collection<ConfigKey<String>> deferredStringFlags = new ArrayList<>();

    /**
     * Writes each source-1 flag's value into the editor, then stores the whole JSON under
     * "flag_configuration". The editor is neither committed nor applied here, so the caller has to
     * do that. With null JSON the raw string is not stored and a warning is logged instead.
     */
    public final void saveFlags(SharedPreferences.Editor editor, int mode, JSONObject flagJson) {
        for (ConfigKey<?> flag : flags) {
            if (flag.getSource() == 1) {
                ((ConfigKey) flag).write(editor, flag.read(flagJson));
            }
        }
        if (flagJson != null) {
            editor.putString("flag_configuration", flagJson.toString());
        } else {
            ErrorLog.warning("Flag Json is null.");
        }
    }

    public final void addFlag(ConfigKey flag) {
        flags.add(flag);
    }

    public final void addStringFlag(ConfigKey<String> flag) {
        stringFlags.add(flag);
    }

    public final void addDeferredStringFlag(ConfigKey<String> flag) {
        deferredStringFlags.add(flag);
    }

    /**
     * Returns string flag values first, in the order they were added, followed by deferred ones;
     * appending to the fresh list from getStringFlags avoids a second copy.
     */
    public final List<String> getAllStringFlags() {
        List<String> flags = getStringFlags();
        for (ConfigKey<String> flag : deferredStringFlags) {
            String e = SdkConfig.getStore().get(flag);
            if (e != null) {
                flags.add(e);
            }
        }
        return flags;
    }

    public final List<String> getStringFlags() {
        List<String> flags = new ArrayList<>();
        for (ConfigKey<String> flag : stringFlags) {
            String e = SdkConfig.getStore().get(flag);
            if (e != null) {
                flags.add(e);
            }
        }
        return flags;
    }
}
