/*
 * Walks the teacher list and teacher details pages, each entered from MainActivity's home tab with
 * the seeded server behind it. The list test covers loading, an offline pull, searching, an empty
 * result, clearing and opening a teacher. The details test checks the shown teacher and one of
 * their courses. rows and text are shared with ClassifyTest.
 */
package com.drarorel.wdg.ui.classify;

import static com.drarorel.wdg.testing.Views.find;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.wdg.MainActivity;
import com.drarorel.wdg.R;
import com.drarorel.wdg.testing.Idle;
import com.drarorel.wdg.testing.ServerRule;
import com.drarorel.wdg.ui.classify.details.ClassifyDetailsActivity;
import com.drarorel.wdg.ui.classify.details.TeacherDetailsActivity;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TeacherTest {

    @Rule
    public ServerRule server = new ServerRule();


    @Test
    public void teacherListSearchesClearsAndOpensATeacher() {
        // The home page's teacher section's "more" starts the list.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = home(main);
        ((ViewGroup) home.getChildAt(rows(home).indexOf("名师推荐"))).getChildAt(3).performClick();
        // The intent that main started is replayed to build the list page, as the system would.
        TeacherListActivity activity = Robolectric.buildActivity(TeacherListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        View root = activity.findViewById(android.R.id.content);
        RecyclerView rv = find(root, RecyclerView.class);
        Idle.until(() -> rows(rv).equals(Arrays.asList("王老师", "李老师", "张老师")));
        server.pullOffline(find(root, TwinklingRefreshLayout.class), "getTeacherList");

        EditText edit = find(root, EditText.class);
        edit.setText("李");
        // Firing the search action sends the typed name, which matches one seeded teacher.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Idle.until(() -> rows(rv).equals(Arrays.asList("李老师")));

        edit.setText("赵");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A name with no teacher empties the list and shows the no-data state.
        Idle.until(() -> rows(rv).isEmpty()
                && ((View) root.findViewById(R.id.no_data_image).getParent()).getVisibility() == View.VISIBLE);

        // The search view's third child is its clear button, which is shown while there is text.
        View clear = ((ViewGroup) root.findViewById(R.id.cp_search_view)).getChildAt(2);
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        // Clearing empties the field, hides the button and reloads all three teachers.
        Idle.until(() -> rows(rv).size() == 3 && edit.getText().length() == 0 && clear.getVisibility() == View.GONE);

        rv.getChildAt(0).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeacherDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The first teacher's id t1 goes to the details page under the key data.
        assertEquals("t1", details.getStringExtra("data"));
    }

    @Test
    public void teacherDetailsShowsTheTeacherAndOpensACourse() {
        // A teacher card on the home page opens it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = home(main);
        // Home rows pair teacher cards, and the parent of the row's first TextView is the card for
        // that teacher.
        ViewGroup pair = (ViewGroup) home.getChildAt(rows(home).indexOf("张老师"));
        ((View) find(pair, TextView.class).getParent()).performClick();
        Activity activity = Robolectric.buildActivity(TeacherDetailsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        RecyclerView rv = find(root, RecyclerView.class);
        Idle.until(() -> rows(rv).equals(Arrays.asList("英语语法直播公开课", "物理力学回放课")));
        assertEquals("张老师", text(root.findViewById(R.id.ll_name)));
        // Child 2 of the page root is the teacher's description text.
        assertEquals("初中英语与物理", ((TextView) root.getChildAt(2)).getText().toString());

        rv.getChildAt(1).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassifyDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("c5", details.getStringExtra("id"));
        // The second course is c5, passed with type 3.
        assertEquals("3", details.getStringExtra("type"));

        // Child 0 of the root closes the page.
        root.getChildAt(0).performClick();
        Idle.until(activity::isFinishing);
    }

    /** The home tab's list once its teachers section has loaded. */
    private static RecyclerView home(MainActivity main) {
        RecyclerView home = find(main.findViewById(android.R.id.content), RecyclerView.class);
        // The home list loads in steps, so this waits until the teacher section appears.
        Idle.until(() -> rows(home).contains("名师推荐"));
        return home;
    }

    /** The first text of each row the list shows. */
    static List<String> rows(RecyclerView rv) {
        // Under Robolectric a RecyclerView has no children until it is measured and laid out. The
        // fixed 1080 by 4000 pixel box decides how many rows get created, so rows past that height
        // are left out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(text(rv.getChildAt(i)));
        }
        return out;
    }

    static String text(View view) {
        TextView first = find(view, TextView.class);
        // Returns null when the view holds no TextView at all.
        return first == null ? null : first.getText().toString();
    }

}
