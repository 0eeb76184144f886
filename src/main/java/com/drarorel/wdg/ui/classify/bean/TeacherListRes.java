/*
 * Response holding the teachers returned by a teacher list request.
 */
package com.drarorel.wdg.ui.classify.bean;

import com.drarorel.wdg.ui.home.bean.TeacherBean;

import java.util.ArrayList;

public class TeacherListRes {
    public ArrayList<TeacherBean> teacherList;
}
