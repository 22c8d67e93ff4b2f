/*
 * Fixed-length Parcelable array of Item values, built from a List or rebuilt from a Parcel and
 * compared element by element. Its parcel form is the item count followed by each item written
 * with writeParcelable. The Parcel constructor reads that same layout back in order.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public final class ItemArray3 implements Parcelable {
    public static final Parcelable.Creator<ItemArray3> CREATOR = new ParcelCreator2();
    public final Item[] items;

    public interface Item extends Parcelable {
    }

    public ItemArray3(List<? extends Item> items) {
        this.items = new Item[items.size()];
        // The array is pre-sized to the list, so toArray fills it in list order; an empty list
        // gives a zero-length array.
        items.toArray(this.items);
    }

    public final int size() {
        return this.items.length;
    }

    public final Item getItem(int index) {
        return this.items[index];
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ItemArray3.class != obj.getClass()) {
            return false;
        }
        // Equal only for the exact same class with equal items at each index; hashCode hashes the
        // same array, so the two agree.
        return Arrays.equals(this.items, ((ItemArray3) obj).items);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.items);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.items.length);
        for (Item item : this.items) {
            parcel.writeParcelable(item, 0);
        }
    }

    public ItemArray3(Parcel parcel) {
        // The count written first sizes the array; reads must match writeToParcel's order, or
        // items would be misread.
        this.items = new Item[parcel.readInt()];
        int i = 0;
        while (true) {
            Item[] itemArr = this.items;
            if (i < itemArr.length) {
                // Item's class loader is used to resolve each item's concrete class.
                itemArr[i] = (Item) parcel.readParcelable(Item.class.getClassLoader());
                i++;
            } else {
                return;
            }
        }
    }
}
