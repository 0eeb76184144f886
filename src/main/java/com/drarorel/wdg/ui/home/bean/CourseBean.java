/*
 * Serializable course record with share fields, lessons, teaching plans and a teacher. Its lists
 * hold CourseItemBean and TeachPlan, which are Serializable as well.
 */
package com.drarorel.wdg.ui.home.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CourseBean implements Serializable {

    public boolean isSaved;
    public String name;
    public String price;
    public String type;
    public String shareTitle;
    public boolean isBuy;
    public String shareIntro;
    public String descUrl;
    public String shareUrl;
    public String stuCount;
    public String shareImage;
    public String courseId;
    public String imageUrl;
    /**
     * Starts as an empty string, unlike the other string fields, which start as null.
     */
    public String listImageUrl = "";
    public ArrayList<CourseItemBean> itemList;
    public ArrayList<TeachPlan> teachPlanList;
    public TeacherBean teacher;


}
