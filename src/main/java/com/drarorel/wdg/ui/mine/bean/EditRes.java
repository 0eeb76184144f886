/*
 * Response payload for a profile edit, holding the member's data.
 */
package com.drarorel.wdg.ui.mine.bean;

/**
 * 编辑资料
 */
public class EditRes {
    public EditBean member;
}
