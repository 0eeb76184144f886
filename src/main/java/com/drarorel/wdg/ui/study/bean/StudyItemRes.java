package com.drarorel.wdg.ui.study.bean;

import com.drarorel.wdg.ui.home.bean.CourseBean;

import java.util.List;

/**
 * The user's bought courses of one study tab; courseArr is null until assigned.
 */
public class StudyItemRes {
    public List<CourseBean> courseArr;
}
