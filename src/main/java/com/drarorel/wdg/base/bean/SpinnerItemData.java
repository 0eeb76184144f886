package com.drarorel.wdg.base.bean;

import com.drarorel.wdg.base.binding.adapter.spinner.GradeItem;

/**
 * A spinner entry built from a label and its value.
 */
public class SpinnerItemData implements GradeItem {

    private final String label;
    private final String value;

    public SpinnerItemData(String label, String value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String getValue() {
        return value;
    }
}
