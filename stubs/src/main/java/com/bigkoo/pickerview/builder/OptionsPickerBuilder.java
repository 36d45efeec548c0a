// Stand-in for Android-PickerView's OptionsPickerBuilder: collects the settings of a one-column picker.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final PickerOptions o = new PickerOptions();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        o.context = context;
        o.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        o.textContentTitle = text;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int size) {
        o.textSizeContent = size;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        o.dividerColor = color;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1) {
        o.option1 = option1;
        return this;
    }

    public OptionsPickerBuilder setBgColor(int color) {
        o.bgColorWheel = color;
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int color) {
        o.bgColorTitle = color;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int color) {
        o.textColorTitle = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        o.textColorCancel = color;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        o.textColorConfirm = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        o.textColorCenter = color;
        return this;
    }

    public OptionsPickerBuilder setOutSideColor(int color) {
        o.outSideColor = color;
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        o.cancelable = cancelable;
        return this;
    }

    public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        o.optionsSelectChangeListener = listener;
        return this;
    }

    public OptionsPickerView<Object> build() {
        return new OptionsPickerView<>(o);
    }
}
