/*
 * In one pass it builds the label list and finds the index of the item whose value matches. It
 * replaces the adapter only when there is none or the item count changes, and it reinstalls the
 * selection listener on every call.
 */
package com.drarorel.wdg.base.binding.adapter.spinner;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.drarorel.wdg.base.command.RelayCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills a spinner with the labels of its items, selects the item whose value is given and hands
 * every selection to the command.
 */
public class SpinnerBindingAdapter {

    public static void onItemSelectedCommand(final Spinner spinner, final List<GradeItem> items,
                                             String value, final RelayCommand<GradeItem> command) {
        // A null list leaves the spinner's adapter, selection and listener as they were.
        if (items == null) {
            return;
        }
        List<String> labels = new ArrayList<>();
        // Stays -1 when value is null or matches no item, which leaves the current selection
        // alone. If several items share the value, the last one wins.
        int selected = -1;
        for (int i = 0; i < items.size(); i++) {
            labels.add(items.get(i).getLabel());
            if (value != null && value.equals(items.get(i).getValue())) {
                selected = i;
            }
        }
        // Only the count is compared, so a new list with the same number of items keeps the labels
        // already shown.
        if (spinner.getAdapter() == null || spinner.getAdapter().getCount() != labels.size()) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(),
                    android.R.layout.simple_spinner_item, labels);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);
        }
        // Skipping an unchanged position avoids a redundant setSelection call.
        if (selected >= 0 && spinner.getSelectedItemPosition() != selected) {
            spinner.setSelection(selected);
        }
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (command != null) {
                    // The listener captures this call's items list, and position indexes it. That
                    // lines up with the shown labels as long as the counts agree.
                    command.execute(items.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
