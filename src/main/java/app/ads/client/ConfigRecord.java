/*
 * Maps five fields to and from keys 0 to 4: load parses a string with RecordBase.parse and copies
 * each key into its field, using "E" for a missing string and -1 for a missing timestamp, and
 * toMap writes every field back under the same key.
 */
package app.ads.client;

import java.util.HashMap;

public final class ConfigRecord extends RecordBase<Integer, Object> {
    public String firstString = "E";
    public long timestamp = -1;
    public String secondString = "E";
    public String thirdString = "E";
    public String fourthString = "E";

    public ConfigRecord() {
    }

    public ConfigRecord(String data) {
        this();
        load(data);
    }

    @Override
    public final void load(String data) {
        HashMap<Integer, Object> map = RecordBase.parse(data);
        // A null parse result leaves every field as it was, which after the data constructor means
        // the defaults.
        if (map != null) {
            firstString = map.get(0) == null ? "E" : (String) map.get(0);
            timestamp = map.get(1) == null ? -1L : (Long) map.get(1);
            secondString = map.get(2) == null ? "E" : (String) map.get(2);
            thirdString = map.get(3) == null ? "E" : (String) map.get(3);
            fourthString = map.get(4) == null ? "E" : (String) map.get(4);
        }
    }

    @Override
    public final HashMap<Integer, Object> toMap() {
        HashMap<Integer, Object> map = new HashMap<>();
        map.put(0, firstString);
        map.put(4, fourthString);
        map.put(3, thirdString);
        map.put(2, secondString);
        map.put(1, timestamp);
        return map;
    }
}
