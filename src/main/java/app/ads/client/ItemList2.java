/*
 * A List that also offers indexed item access, copying and a listener hook.
 */
package app.ads.client;

import java.util.List;

public interface ItemList2 extends List {
    Object getItem(int i);

    List<?> getItems();

    ItemList2 copy();

    void setListener(ByteArrayList byteArrayList);
}
