// Stand-in for Android-PickerView's OptionsPickerView: a one-column chooser (ListView) in a bottom dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final PickerOptions o;
    private final List<String> texts = new ArrayList<>();
    private int selected;

    public OptionsPickerView(PickerOptions options) {
        o = options;
        selected = options.option1;
    }

    public void setPicker(List<T> items) {
        texts.clear();
        for (T item : items) {
            String text;
            try {
                text = String.valueOf(item.getClass().getMethod("getPickerViewText").invoke(item));
            } catch (Exception e) {
                text = String.valueOf(item);
            }
            texts.add(text);
        }
        if (selected < 0 || selected >= texts.size()) selected = 0;
    }

    public void show() {
        final Dialog dialog = new Dialog(o.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(o.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(o.bgColorWheel);
        LinearLayout bar = new LinearLayout(o.context);
        bar.setBackgroundColor(o.bgColorTitle);
        TextView cancel = text("取消", o.textColorCancel);
        TextView title = text(o.textContentTitle, o.textColorTitle);
        title.setGravity(Gravity.CENTER);
        TextView submit = text("确定", o.textColorConfirm);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        ListView list = new ListView(o.context);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setDivider(new ColorDrawable(o.dividerColor));
        list.setDividerHeight(1);
        list.setAdapter(new ArrayAdapter<String>(o.context, android.R.layout.simple_list_item_single_choice, texts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setTextSize(o.textSizeContent);
                row.setTextColor(o.textColorCenter);
                return row;
            }
        });
        if (!texts.isEmpty()) list.setItemChecked(selected, true);
        list.setOnItemClickListener((parent, view, position, id) -> {
            selected = position;
            // Fires on a tap, as there is no wheel to scroll, and the second and third indexes are
            // always 0 because only one column exists.
            if (o.optionsSelectChangeListener != null) o.optionsSelectChangeListener.onOptionsSelectChanged(position, 0, 0);
        });
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            if (o.optionsSelectListener != null) o.optionsSelectListener.onOptionsSelect(selected, 0, 0, v);
        });
        root.addView(bar);
        root.addView(list);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(o.cancelable);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the alpha of the outside colour is used, as the window's dim amount; by default the
        // real picker fills the area around it with the whole colour.
        window.setDimAmount(Color.alpha(o.outSideColor) / 255f);
        dialog.show();
    }

    private TextView text(String s, int color) {
        TextView tv = new TextView(o.context);
        tv.setText(s);
        tv.setTextColor(color);
        tv.setTextSize(17);
        int pad = (int) (12 * o.context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }
}
