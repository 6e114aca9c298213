// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.OnOptionsSelectListener: gets the
// positions confirmed in an OptionsPickerView (one per level; 0 for unused levels).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
