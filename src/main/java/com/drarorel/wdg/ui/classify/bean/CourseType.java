package com.drarorel.wdg.ui.classify.bean;

/**
 * One course type entry. isSelect drives the highlight in CourseTypeTextAdapter.
 */
public class CourseType {

    public int typeId;
    public String name;
    public boolean isSelect;
    public boolean reset;
    public boolean isHasChild;
    public int classifyType;
}
