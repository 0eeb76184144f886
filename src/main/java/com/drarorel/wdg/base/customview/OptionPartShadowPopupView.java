/*
 * Holds a flat list of CourseType rows in a popup and reports the clicked row. The caller fills
 * the rows through one of two loaders, which also set the type tag. The click handler writes that
 * tag into the row before posting it, and that is the only way subscribers learn which list it
 * came from.
 */
package com.drarorel.wdg.base.customview;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.wdg.R;
import com.drarorel.wdg.base.bus.RxBus;
import com.drarorel.wdg.ui.classify.CourseTypeTextAdapter;
import com.drarorel.wdg.ui.classify.bean.CourseType;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-level picker whose rows are filled by loadCourseKinds or loadSortOrders. Clicking a row
 * posts it on RxBus and closes the popup at once, with no confirm step.
 */
public class OptionPartShadowPopupView extends PartShadowPopupView {
    public OptionPartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    private RecyclerView mRecyclerView;
    private CourseTypeTextAdapter mAdapter;
    private List<CourseType> mData;
    /**
     * Copied into the clicked item's classifyType so subscribers can tell the lists apart. It
     * stays 1 until loadCourseKinds or loadSortOrders runs.
     */
    private int type = 1;

    /**
     * Can run before onCreate: the list is created if needed and the adapter is notified only once
     * it exists. Calling it again first clears the rows, so it never adds duplicates.
     */
    public void loadCourseKinds() {
        type = 2;
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.clear();
        CourseType all = new CourseType();
        all.name = "全部课程";
        all.typeId = 0;
        mData.add(all);
        CourseType plain = new CourseType();
        plain.name = "普通课程";
        plain.typeId = 1;
        mData.add(plain);
        CourseType live = new CourseType();
        live.name = "直播课程";
        live.typeId = 2;
        mData.add(live);
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the rows with the second fixed set and sets type to 3. The same before-onCreate
     * rules as loadCourseKinds apply.
     */
    public void loadSortOrders() {
        type = 3;
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.clear();
        CourseType newest = new CourseType();
        newest.name = "最新";
        newest.typeId = 1;
        mData.add(newest);
        CourseType hottest = new CourseType();
        hottest.name = "最热";
        hottest.typeId = 2;
        mData.add(hottest);
        CourseType recommended = new CourseType();
        recommended.name = "推荐";
        recommended.typeId = 3;
        mData.add(recommended);
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // A list already filled by a loader is kept, so rows loaded before the first show appear
        // when the adapter is built.
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mRecyclerView = findViewById(R.id.swipe_target);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mAdapter = new CourseTypeTextAdapter(getContext(), mData);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnCustomItemClickListener((item, position) -> {
            // The tag is read at click time, so a loader call made after onCreate changes the tag
            // on later clicks.
            item.classifyType = type;
            item.isSelect = true;
            for (int i = 0; i < mData.size(); i++) {
                mData.get(i).isSelect = i == position;
            }
            // Only the clicked row keeps isSelect true, so the highlight stays in place the next
            // time the same instance is shown.
            mAdapter.setData(mData);
            RxBus.getDefault().post(item);
            dismiss();
        });
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();

        Log.e("tag", "CustomPartShadowPopupView onDismiss");
    }

    @Override
    protected void onShow() {
        super.onShow();
        Log.e("tag", "CustomPartShadowPopupView onShow");
    }


    @Override
    protected int getImplLayoutId() {
        // The layout must contain swipe_target, because onCreate looks it up.
        return R.layout.custom_part_shadow_popup2;
    }
}
