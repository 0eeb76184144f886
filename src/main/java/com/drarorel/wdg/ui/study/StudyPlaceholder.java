/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.drarorel.wdg.ui.study;

public class StudyPlaceholder {
}
