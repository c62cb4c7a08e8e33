// Stand-in for XPopup (com.lxj.xpopup), which the registry does not serve.
// The content of the list popups: an optional title over a ListView of the items; a tap hands
// the position and text to the OnSelectListener and closes the popup.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

final class ListContent {
    private ListContent() {
    }

    static ListView build(final BasePopupView popup, CharSequence title, final String[] data,
                          final int[] iconIds, int checkedPosition, final OnSelectListener listener) {
        Context context = popup.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = new TextView(context);
            tvTitle.setText(title);
            tvTitle.setTextColor(Color.BLACK);
            tvTitle.setTextSize(17);
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            tvTitle.setGravity(Gravity.CENTER);
            tvTitle.setPadding(pad, pad, pad, pad);
            root.addView(tvTitle);
        }
        final String[] items = data == null ? new String[0] : data;
        // The rows are a plain ListView built in code; the real list popups use a RecyclerView and
        // a layout.
        ListView listView = new ListView(context);
        int rowLayout = checkedPosition >= 0
                ? android.R.layout.simple_list_item_single_choice : android.R.layout.simple_list_item_1;
        listView.setAdapter(new ArrayAdapter<String>(context, rowLayout, android.R.id.text1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                TextView text = row.findViewById(android.R.id.text1);
                text.setTextColor(Color.BLACK);
                int icon = iconIds != null && position < iconIds.length ? iconIds[position] : 0;
                text.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
                return row;
            }
        });
        if (checkedPosition >= 0 && checkedPosition < items.length) {
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            listView.setItemChecked(checkedPosition, true);
        }
        // Each tap closes the popup; the real list popups close only when autoDismiss is on, and
        // with a checked position they first move the check to the tapped row.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) listener.onSelect(position, items[position]);
            popup.dismiss();
        });
        root.addView(listView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        popup.addView(root, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return listView;
    }
}
