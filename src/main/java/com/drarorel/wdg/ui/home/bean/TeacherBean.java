/*
 * Serializable holder for a teacher's id, name, images, description text and link, and course
 * list.
 */
package com.drarorel.wdg.ui.home.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TeacherBean implements Serializable {
    public String teacherId;
    public String name;
    public String showImageUrl;
    public String avatarUrl;
    public String descStr;
    public String descUrl;
    public ArrayList<CourseBean> courseList;
}
