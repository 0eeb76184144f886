/*
 * Response holding the course type entries under courseTypeArr.
 */
package com.drarorel.wdg.ui.classify.bean;

import java.util.List;

public class CourseTypeListRes {
    public List<CourseType> courseTypeArr;
}
