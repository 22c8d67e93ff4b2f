// Stand-in for the Android-PickerView library's options picker: up to three linked NumberPickers;
// 确定 passes the three chosen indices on.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.NumberPicker;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView extends BasePickerView {

    private final OnOptionsSelectListener selectListener;
    private final NumberPicker[] pickers = new NumberPicker[3];
    private List<? extends List<?>> options2;
    private List<? extends List<? extends List<?>>> options3;

    /** contentTextSize is in sp. */
    public OptionsPickerView(Context context, String title, int textColorCenter, int contentTextSize, OnOptionsSelectListener selectListener) {
        // This stub always shows the options picker in a Dialog with no cancel listener, whereas
        // the library's builder shows it inside the activity's window unless isDialog(true) is
        // set.
        super(context, true, title, null);
        this.selectListener = selectListener;
        for (int i = 0; i < pickers.length; i++) {
            pickers[i] = new NumberPicker(context);
            pickers[i].setTextColor(textColorCenter);
            pickers[i].setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentTextSize,
                    context.getResources().getDisplayMetrics()));
            pickers[i].setVisibility(View.GONE);
            pickersLayout.addView(pickers[i]);
        }
        pickers[0].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                showLevel2();
            }
        });
        pickers[1].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                showLevel3();
            }
        });
    }

    /**
     * options2.get(i) lists the items under item i of options1, and options3.get(i).get(j) those
     * under item j of that list. options2 and options3 may be null for fewer levels.
     */
    public void setPicker(List<?> options1, List<? extends List<?>> options2,
                        List<? extends List<? extends List<?>>> options3) {
        this.options2 = options2;
        this.options3 = options3;
        showItems(pickers[0], options1);
        showLevel2();
    }

    private void showLevel2() {
        if (options2 != null) {
            showItems(pickers[1], options2.get(pickers[0].getValue()));
            showLevel3();
        }
    }

    private void showLevel3() {
        if (options3 != null) {
            showItems(pickers[2], options3.get(pickers[0].getValue()).get(pickers[1].getValue()));
        }
    }

    /** An empty list shows one blank entry, at index 0. */
    private void showItems(NumberPicker picker, List<?> items) {
        String[] texts = items.isEmpty() ? new String[] {""} : new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(0);
        picker.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onSubmit(View v) {
        selectListener.onOptionsSelect(pickers[0].getValue(), pickers[1].getValue(), pickers[2].getValue(), v);
    }
}
