/*
 * Response wrapping a single TeacherBean under the teacher field.
 */
package com.drarorel.wdg.ui.classify.bean;

import com.drarorel.wdg.ui.home.bean.TeacherBean;

public class TeacherRes {
    public TeacherBean teacher;
}
