/*
 * Response payload holding the list of collected courses shown on the collection screen.
 */
package com.drarorel.wdg.ui.mine.bean;

import com.drarorel.wdg.ui.home.bean.CourseBean;

import java.util.ArrayList;

public class CollectListRes {
    //课程列表
    public ArrayList<CourseBean> courseList;
}
