/*
 * Home-page reply with a token and lists of banners, teachers, notices and courses. Any list the
 * reply omits stays null, so readers must check.
 */
package com.drarorel.wdg.ui.home.bean;

import java.util.ArrayList;

public class HomeRes {

    public String token = "";
    public ArrayList<BannerBean> bannerArr;
    public ArrayList<TeacherBean> teacherArr;
    public ArrayList<NoticeBean> noticeArr;
    public ArrayList<CourseBean> courseArr;
    public ArrayList<CourseBean> liveCourseArr;
    public ArrayList<CourseBean> videoCourseArr;

}
