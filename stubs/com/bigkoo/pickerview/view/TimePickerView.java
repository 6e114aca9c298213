// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView: a date/time picker
// with one wheel for each field that setType shows, within the range (default 1900-01-01 to
// 2100-12-31); it starts at setDate's date or today, clamped to the range.
//
// Test hooks: TimePickerView.lastShown() (the picker shown last), setDate(Calendar) (choose a date,
// clamped to the range), getSelectedDate(), submit() (= tapping the confirm button: the listener
// gets the date and the dialog closes), returnData() (the listener only).
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static TimePickerView sLastShown;

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Calendar start;
    private final Calendar end;
    private final Calendar selected;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    public TimePickerView(PickerOptions options) {
        super(options);
        if (options.startDate != null) {
            start = (Calendar) options.startDate.clone();
        } else {
            start = Calendar.getInstance();
            start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        if (options.endDate != null) {
            end = (Calendar) options.endDate.clone();
        } else {
            end = Calendar.getInstance();
            end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        selected = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        clamp();
    }

    public void setDate(Calendar date) {
        selected.setTimeInMillis(date.getTimeInMillis());
        clamp();
        refreshWheels();
    }

    public Date getSelectedDate() {
        return selected.getTime();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(selected.getTime(), clickView);
        }
    }

    @Override
    protected void onShow() {
        sLastShown = this;
        refreshWheels();
    }

    public static TimePickerView lastShown() {
        return sLastShown;
    }

    @Override
    protected void addWheels(LinearLayout row) {
        boolean[] type = mPickerOptions.type;
        for (int i = 0; i < FIELDS.length; i++) {
            if (type != null && i < type.length && type[i]) {
                final int field = FIELDS[i];
                NumberPicker wheel = newWheel(row);
                wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        int value = field == Calendar.MONTH ? newVal - 1 : newVal;
                        if (field == Calendar.YEAR || field == Calendar.MONTH) {
                            // keep the day valid in the new month
                            Calendar probe = (Calendar) selected.clone();
                            probe.set(Calendar.DAY_OF_MONTH, 1);
                            probe.set(field, value);
                            int maxDay = probe.getActualMaximum(Calendar.DAY_OF_MONTH);
                            selected.set(Calendar.DAY_OF_MONTH, Math.min(selected.get(Calendar.DAY_OF_MONTH), maxDay));
                        }
                        selected.set(field, value);
                        clamp();
                        refreshWheels();
                    }
                });
                wheels[i] = wheel;
            }
        }
    }

    private void clamp() {
        if (selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        } else if (selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private void refreshWheels() {
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            int field = FIELDS[i];
            int min;
            int max;
            switch (field) {
                case Calendar.YEAR:
                    min = start.get(Calendar.YEAR);
                    max = end.get(Calendar.YEAR);
                    break;
                case Calendar.MONTH:
                    min = sameUpTo(start, Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
                    max = sameUpTo(end, Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
                    break;
                case Calendar.DAY_OF_MONTH:
                    min = sameUpTo(start, Calendar.MONTH) ? start.get(Calendar.DAY_OF_MONTH) : 1;
                    max = sameUpTo(end, Calendar.MONTH) ? end.get(Calendar.DAY_OF_MONTH)
                            : selected.getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                case Calendar.HOUR_OF_DAY:
                    min = 0;
                    max = 23;
                    break;
                default:
                    min = 0;
                    max = 59;
                    break;
            }
            int value = selected.get(field) + (field == Calendar.MONTH ? 1 : 0);
            setWheel(wheel, min, max, null, value);
        }
    }

    /** Whether the selection equals the bound in every field up to and including the given one. */
    private boolean sameUpTo(Calendar bound, int field) {
        if (selected.get(Calendar.YEAR) != bound.get(Calendar.YEAR)) {
            return false;
        }
        return field == Calendar.YEAR || selected.get(Calendar.MONTH) == bound.get(Calendar.MONTH);
    }
}
