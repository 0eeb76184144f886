package com.drarorel.wdg.base.binding.adapter.spinner;

/**
 * One entry of a spinner: the label it shows and the value it stands for.
 */
public interface GradeItem {

    String getLabel();

    String getValue();
}
