/*
 * Maps an ArrayList to a SignalList that wraps it, or to null when the list is empty. Input that
 * is not an ArrayList fails the cast with ClassCastException.
 */
package app.ads.client;

import java.util.ArrayList;

public final class NonEmptyListMapper implements Transformer {

    public static final Transformer INSTANCE = new NonEmptyListMapper();

    @Override
    public final Object apply(Object obj) {

        ArrayList arrayList = (ArrayList) obj;

        if (arrayList.isEmpty()) {
            return null;
        }
        return new SignalList(arrayList);
    }
}
