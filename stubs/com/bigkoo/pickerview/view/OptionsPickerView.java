// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView: one or two linked
// option wheels (the second shows the list that belongs to the first wheel's choice). Items that
// implement IPickerViewData show getPickerViewText(), others toString().
//
// Test hooks: OptionsPickerView.lastShown() (the picker shown last), setSelectOptions(o1[, o2])
// (choose positions), getSelectedOptions(), submit() (= tapping the confirm button: the listener
// gets the positions and the dialog closes), returnData() (the listener only).
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private static OptionsPickerView<?> sLastShown;

    private List<T> options1Items = new ArrayList<>();
    private List<List<T>> options2Items;
    private int option1;
    private int option2;
    private NumberPicker wheel1;
    private NumberPicker wheel2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items == null ? new ArrayList<T>() : options1Items;
        this.options2Items = options2Items;
        option1 = 0;
        option2 = 0;
        refreshWheels();
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        this.option1 = clampIndex(option1, options1Items.size());
        this.option2 = clampIndex(option2, second().size());
        refreshWheels();
    }

    public int[] getSelectedOptions() {
        return new int[]{option1, option2, 0};
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(option1, option2, 0, clickView);
        }
    }

    @Override
    protected void onShow() {
        sLastShown = this;
        refreshWheels();
    }

    public static OptionsPickerView<?> lastShown() {
        return sLastShown;
    }

    @Override
    protected void addWheels(LinearLayout row) {
        wheel1 = newWheel(row);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                option1 = newVal;
                option2 = 0;
                refreshWheels();
            }
        });
        if (options2Items != null) {
            wheel2 = newWheel(row);
            wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    option2 = newVal;
                }
            });
        }
    }

    private List<T> second() {
        if (options2Items == null || option1 >= options2Items.size() || options2Items.get(option1) == null) {
            return new ArrayList<>();
        }
        return options2Items.get(option1);
    }

    private void refreshWheels() {
        if (wheel1 != null) {
            fill(wheel1, options1Items, option1);
        }
        if (wheel2 != null) {
            fill(wheel2, second(), option2);
        }
    }

    private static <E> void fill(NumberPicker wheel, List<E> items, int value) {
        if (items.isEmpty()) {
            setWheel(wheel, 0, 0, new String[]{""}, 0);
            return;
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            E item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : String.valueOf(item);
        }
        setWheel(wheel, 0, labels.length - 1, labels, value);
    }

    private static int clampIndex(int index, int size) {
        return size == 0 ? 0 : Math.max(0, Math.min(size - 1, index));
    }
}
