/*
 * Serializable teaching plan inside a course, with its own id, name, price, bought flag and lesson
 * list.
 */
package com.drarorel.wdg.ui.home.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TeachPlan implements Serializable{
    public String planId;

    public ArrayList<CourseItemBean> itemList;

    public boolean isBuy;

    public String name;

    public String price;
}
