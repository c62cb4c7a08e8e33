// Stand-in for Android-PickerView (com.bigkoo.pickerview), which the registry does not serve.
// Shows the options in a Dialog: one list per level (the second follows the first choice) and a
// "确定" button that reports the chosen positions to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener optionsSelectListener;
    private List<T> options1Items = Collections.emptyList();
    private List<List<T>> options2Items;
    private int option1;
    private int option2;
    private Dialog dialog;
    private ArrayAdapter<String> adapter2;
    private ListView list2;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.optionsSelectListener = listener;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    /**
     * Only two levels are taken; the real picker also has a three-level setPicker overload, which
     * this stub lacks.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items == null ? Collections.<T>emptyList() : options1Items;
        this.options2Items = options2Items;
        // The choice always restarts at the first items, since the real picker's setSelectOptions
        // for a preset choice is absent here.
        option1 = 0;
        option2 = 0;
    }

    private static String textOf(Object item) {
        if (item instanceof IPickerViewData) return ((IPickerViewData) item).getPickerViewText();
        return String.valueOf(item);
    }

    private List<String> texts(List<T> items) {
        List<String> out = new ArrayList<>();
        if (items != null) {
            for (T item : items) out.add(textOf(item));
        }
        return out;
    }

    private List<T> secondLevel() {
        if (options2Items == null || option1 >= options2Items.size()) return null;
        return options2Items.get(option1);
    }

    private ListView newList(List<String> texts, int checked) {
        ListView list = new ListView(context);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, texts));
        if (checked < texts.size()) list.setItemChecked(checked, true);
        return list;
    }

    /**
     * Plain single-choice lists stand in for the real picker's scrolling wheels, and the second
     * list is refilled when the first is tapped.
     */
    public void show() {
        if (isShowing()) return;
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextColor(Color.GRAY);
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> dismiss());
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView submit = new TextView(context);
        submit.setText("确定");
        submit.setTextColor(Color.rgb(0x05, 0x7D, 0xFF));
        submit.setGravity(Gravity.END);
        submit.setPadding(pad, pad, pad, pad);
        submit.setOnClickListener(v -> {
            // The third position is always 0 here because this stub has no third level; the real
            // picker reports the third wheel's index.
            if (optionsSelectListener != null) optionsSelectListener.onOptionsSelect(option1, option2, 0, v);
            dismiss();
        });
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(bar);

        LinearLayout lists = new LinearLayout(context);
        lists.setOrientation(LinearLayout.HORIZONTAL);
        ListView list1 = newList(texts(options1Items), option1);
        lists.addView(list1, new LinearLayout.LayoutParams(0, (int) (240 * density), 1f));
        if (options2Items != null) {
            list2 = newList(texts(secondLevel()), option2);
            adapter2 = (ArrayAdapter<String>) list2.getAdapter();
            list2.setOnItemClickListener((parent, view, position, id) -> option2 = position);
            lists.addView(list2, new LinearLayout.LayoutParams(0, (int) (240 * density), 1f));
        }
        list1.setOnItemClickListener((parent, view, position, id) -> {
            option1 = position;
            if (adapter2 != null) {
                option2 = 0;
                adapter2.clear();
                adapter2.addAll(texts(secondLevel()));
                if (!adapter2.isEmpty()) list2.setItemChecked(0, true);
            }
        });
        root.addView(lists);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
        dialog = null;
    }
}
