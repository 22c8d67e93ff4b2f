/*
 * Field map that, when frozen, replaces the list value of every entry whose key reports isValid()
 * with an unmodifiable view, in both the array and overflow entries, before the base class marks
 * the map immutable.
 */
package app.ads.client;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ReadOnlyFieldMap extends FieldMapBase {

  public ReadOnlyFieldMap(int capacity) {
    super(capacity, null);
  }

  @Override
  public final void makeImmutable() {
    if (!isImmutable()) {
      // Lists of repeated fields become unmodifiable
      for (int i = 0; i < getArrayEntryCount(); i++) {
        Map.Entry entry = getEntryAt(i);
        if (((Combinable) entry.getKey()).isValid()) {
          entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
        }
      }
      for (Map.Entry entry : getOverflowEntries()) {
        if (((Combinable) entry.getKey()).isValid()) {
          entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
        }
      }
    }
    // Runs even when already immutable; the wrapping above happens first, while the map is still
    // mutable.
    super.makeImmutable();
  }
}
