// Stand-in for Android-PickerView's OnOptionsSelectChangeListener: called when another row is chosen.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
