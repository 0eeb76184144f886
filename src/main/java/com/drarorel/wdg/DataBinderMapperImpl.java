/*
 * Turns a layout id into a binding object through a fixed name table and reflection. getDataBinder
 * takes the layout's resource entry name and looks up a simple class name in IMPLS. It loads that
 * class from the databinding package and calls its two-argument constructor whose second parameter
 * is View. convertBrIdToString goes the other way for variable ids by scanning BR's public int
 * fields. Renaming a layout, a binding class or a BR field means updating the matching string
 * here.
 */
package com.drarorel.wdg;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps each layout to the binding class that binds it (the data-binding runtime in stubs/ loads
 * this class by name) and makes the binding through its (component, root view) constructor.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The prefix is joined to each IMPLS value to form the name given to Class.forName, so it must
     * end with a dot. For example, "ActivityLoginBindingImpl" becomes
     * "com.drarorel.wdg.databinding.ActivityLoginBindingImpl".
     */
    private static final String PACKAGE = "com.drarorel.wdg.databinding.";
    /**
     * Keys are layout entry names, the part after R.layout.; values are simple class names. It is
     * filled once in the static block and only read afterwards.
     */
    private static final Map<String, String> IMPLS = new HashMap<>();

    static {
        IMPLS.put("activity_class_hour", "ClassHourBinding");
        IMPLS.put("activity_classify_details", "ClassifyDetailsBindingImpl");
        IMPLS.put("activity_collect", "CollectBindingImpl");
        IMPLS.put("activity_edit_personal_data", "EditInfoBinding");
        IMPLS.put("activity_forget_password", "ForgetPasswordBindingImpl");
        IMPLS.put("activity_list", "SearchListBinding");
        IMPLS.put("activity_login", "ActivityLoginBindingImpl");
        IMPLS.put("activity_main", "ActivityMainBindingImpl");
        IMPLS.put("activity_message", "ActivityMessageBindingImpl");
        IMPLS.put("activity_order_confirm", "ActivityOrderConfirmBindingImpl");
        IMPLS.put("activity_order_list", "ActivityOrderListBindingImpl");
        IMPLS.put("activity_order_reound", "RefundOrderBinding");
        IMPLS.put("activity_register", "RegisterBinding");
        IMPLS.put("activity_search", "ActivitySearchBindingImpl");
        IMPLS.put("activity_setting", "ActivitySetUpBindingImpl");
        IMPLS.put("activity_teacher", "TeacherSearchBindingImpl");
        IMPLS.put("activity_teacher_details", "TeacherDetailsBinding");
        IMPLS.put("activity_webview", "WebViewBindingImpl");
        IMPLS.put("classify_catalogue_item", "ClassifyCatalogueItemBindingImpl");
        IMPLS.put("classify_catalogue_item1", "PlanPriceItemBinding");
        IMPLS.put("classify_item", "ClassifyItemBindingImpl");
        IMPLS.put("classify_teacher_details_item", "ClassifyTeacherDetailsItemBindingImpl");
        IMPLS.put("classify_teacher_item", "TeacherItemBinding");
        IMPLS.put("collect_list_item", "ItemCollectBindingImpl");
        IMPLS.put("common_title", "TitleBarBinding");
        IMPLS.put("fragment_classify", "ClassifyBinding");
        IMPLS.put("fragment_classify_catalogue", "ClassifyCatalogueBinding");
        IMPLS.put("fragment_classify_intro", "ClassifyIntroBindingImpl");
        IMPLS.put("fragment_home", "HomeBindingImpl");
        IMPLS.put("fragment_mine", "FragmentMineBindingImpl");
        IMPLS.put("fragment_study", "StudyTabBinding");
        IMPLS.put("fragment_study_item", "StudyListBinding");
        IMPLS.put("home_banner_item", "HomeBannerBindingImpl");
        IMPLS.put("home_notice_item", "HomeNoticeBindingImpl");
        IMPLS.put("home_title_item", "ItemStateBindingImpl");
        IMPLS.put("home_two_figure", "HomeTwoFigureBindingImpl");
        IMPLS.put("home_two_figure_item", "HomeCourseSectionBindingImpl");
        IMPLS.put("home_two_figure_teacher", "HomeTwoFigureTeacherBindingImpl");
        IMPLS.put("home_two_figure_teacher_item", "HomeTeacherPairBinding");
        IMPLS.put("list_item", "CourseItemBinding");
        IMPLS.put("message_list_item", "MessageListItemBindingImpl");
        IMPLS.put("no_data_layout", "NoDataBindingImpl");
        IMPLS.put("order_list_item", "OrderListItemBindingImpl");
        IMPLS.put("search_item", "SearchItemBindingImpl");
        IMPLS.put("study_list_item", "StudyListItemBindingImpl");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The key is the entry name, not the numeric id; R.layout.activity_login gives
        // "activity_login". An id that names no resource makes getResourceEntryName throw
        // Resources.NotFoundException.
        String impl = IMPLS.get(view.getResources().getResourceEntryName(layoutId));
        if (impl == null) {
            // A layout missing from the table yields null rather than an exception.
            return null;
        }
        // This check runs before any reflection, so an untagged root view fails before a class is
        // loaded.
        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        try {
            // Constructors are scanned rather than fetched by exact signature, so the first
            // parameter may be declared with any type. The first constructor with exactly two
            // parameters, whose second is exactly View, is used.
            for (Constructor<?> ctor : Class.forName(PACKAGE + impl).getDeclaredConstructors()) {
                Class<?>[] params = ctor.getParameterTypes();
                if (params.length == 2 && params[1] == View.class) {
                    // This lets a constructor that is not public be called too.
                    ctor.setAccessible(true);
                    return (ViewDataBinding) ctor.newInstance(bindingComponent, view);
                }
            }
            throw new IllegalStateException(impl + " has no (component, view) constructor");
        } catch (InvocationTargetException e) {
            // Unwraps the constructor's own failure, so a RuntimeException thrown while building
            // the binding reaches the caller unchanged. A checked cause is wrapped instead.
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            // A misspelled table entry ends here as ClassNotFoundException, wrapped in a
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        try {
            // Only public fields are scanned, and the first int field whose value equals id is
            // returned. For example, 14 gives "viewModel" and 5 gives null. If two fields shared a
            // value, the winner would depend on getFields order, which Java leaves unspecified.
            for (Field field : Class.forName("com.drarorel.wdg.BR").getFields()) {
                if (field.getType() == int.class && field.getInt(null) == id) {
                    return field.getName();
                }
            }
        } catch (ReflectiveOperationException e) {
            // Any reflection failure is reported the same way as an unknown id.
            return null;
        }
        return null;
    }
}
