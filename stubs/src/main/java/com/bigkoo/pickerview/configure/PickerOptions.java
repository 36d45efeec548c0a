// Stand-in for Android-PickerView's PickerOptions: the settings the builder hands to the picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public String textContentTitle = "";
    public int option1;
    public int textSizeContent = 18;
    public int dividerColor = 0xFFd5d5d5;
    public int bgColorWheel = Color.WHITE;
    public int bgColorTitle = 0xFFf5f5f5;
    public int textColorTitle = Color.BLACK;
    public int textColorCancel = 0xFF057dff;
    public int textColorConfirm = 0xFF057dff;
    public int textColorCenter = 0xFF2a2a2a;
    public int outSideColor = 0x60000000;
    public boolean cancelable = true;
}
