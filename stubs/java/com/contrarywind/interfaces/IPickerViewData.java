// Stand-in for the Android-PickerView library: an item that gives its own text in a picker.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
