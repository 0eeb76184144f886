/*
 * Search reply with the matching courses. The list stays null when the reply omits it.
 */
package com.drarorel.wdg.ui.home.bean;

import java.util.ArrayList;

public class SearchListRes {

    public ArrayList<CourseBean> courseArr;

}
