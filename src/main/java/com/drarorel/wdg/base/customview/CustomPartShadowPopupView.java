/*
 * Shows a three-level course-type picker under an anchor view and reports the chosen item on
 * RxBus. When it is first shown, or shown again after a reset, it loads the root level over the
 * network. Each click marks one row in its level, empties the levels below it and, if the row has
 * children, fetches them into the next list. The last clicked row at any level is kept in mItem.
 * Confirm posts mItem and reset posts a reset marker; both close the popup.
 */
package com.drarorel.wdg.base.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.wdg.R;
import com.drarorel.wdg.base.App;
import com.drarorel.wdg.base.bus.RxBus;
import com.drarorel.wdg.base.bean.ReqBaseBean;
import com.drarorel.wdg.base.bean.ResBaseBean;
import com.drarorel.wdg.base.http.CallbackImple;
import com.drarorel.wdg.base.http.HttpUtil;
import com.drarorel.wdg.base.http.NetworkUtil;
import com.drarorel.wdg.base.ui.UserSessionManager;
import com.drarorel.wdg.base.utils.CollectionUtils;
import com.drarorel.wdg.base.utils.DebouncedClickListener;
import com.drarorel.wdg.base.utils.ToastUtils;
import com.drarorel.wdg.ui.classify.CourseTypeTextAdapter;
import com.drarorel.wdg.ui.classify.CourseTypeCheckAdapter;
import com.drarorel.wdg.ui.classify.bean.ClassifyTitleReq;
import com.drarorel.wdg.ui.classify.bean.CourseType;
import com.drarorel.wdg.ui.classify.bean.CourseTypeListRes;
import com.drarorel.wdg.ui.classify.details.CourseTypeAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class CustomPartShadowPopupView extends PartShadowPopupView {
    public CustomPartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * Backing lists for levels 1 to 3. Each one is handed to its adapter in onCreate, and the
     * click handlers, reset and getData all rewrite them.
     */
    private RecyclerView mRecyclerView;
    private CourseTypeAdapter mAdapter;
    private List<CourseType> mData;

    private RecyclerView mRecyclerView2;
    private CourseTypeTextAdapter mAdapter2;
    private List<CourseType> mData2;

    private RecyclerView mRecyclerView3;
    private CourseTypeCheckAdapter mAdapter3;
    private List<CourseType> mData3;


    private TextView mConfirm;
    /**
     * The most recently clicked row at any level, so confirm can post a parent that still has
     * children. It is null before the first pick and after reset.
     */
    private CourseType mItem;

    @Override
    protected void onCreate() {
        super.onCreate();

        mConfirm = findViewById(R.id.result_ok);

        // The lists must exist before the adapters below are built, since each adapter is
        // constructed with its list.
        mData = new ArrayList<>();
        mData2 = new ArrayList<>();
        mData3 = new ArrayList<>();

        mRecyclerView = findViewById(R.id.swipe_target);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new CourseTypeAdapter(getContext(), mData);
        mRecyclerView.setAdapter(mAdapter);
        // Selection is exclusive within a level: only the row at position keeps isSelect true, so
        // picking row 2 of 4 clears rows 0, 1 and 3.
        mAdapter.setOnCustomItemClickListener((item, position) -> {
            item.isSelect = true;
            for (int i = 0; i < mData.size(); i++) {
                mData.get(i).isSelect = i == position;
            }
            mAdapter.setData(mData);
            if (mData2 == null) {
                mData2 = new ArrayList<>();
            }
            // Level-2 and level-3 data are emptied first, and level 2 is refilled only when the
            // item has children, so no entries of the old branch stay behind.
            mData2.clear();
            mData3.clear();
            mAdapter2.setData(mData2);
            mAdapter3.setData(mData3);
            // A leaf at level 1 leaves levels 2 and 3 empty, and it still becomes the confirmable
            // result.
            if (item.isHasChild)
                getData("" + item.typeId, 2);
            mItem = item;

            mConfirm.setBackgroundResource(R.drawable.btn_bg_ff9822_5);
        });

        //二级
        mRecyclerView2 = findViewById(R.id.swipe_target2);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView2.setLayoutManager(layoutManager2);
        mAdapter2 = new CourseTypeTextAdapter(getContext(), mData2);
        mRecyclerView2.setAdapter(mAdapter2);
        // Same as level 1, one step down: only level 3 is emptied, and the next level is requested
        // only when the row has children.
        mAdapter2.setOnCustomItemClickListener((item, position) -> {
            item.isSelect = true;
            for (int i = 0; i < mData2.size(); i++) {
                mData2.get(i).isSelect = i == position;
            }
            mAdapter2.setData(mData2);
            if (mData3 == null) {
                mData3 = new ArrayList<>();
            }
            mData3.clear();
            mAdapter3.setData(mData3);
            if (item.isHasChild)
                getData("" + item.typeId, 3);
            mItem = item;
            mConfirm.setBackgroundResource(R.drawable.btn_bg_ff9822_5);
        });

        //三级
        mRecyclerView3 = findViewById(R.id.swipe_target3);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(getContext());
        layoutManager3.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView3.setLayoutManager(layoutManager3);
        mAdapter3 = new CourseTypeCheckAdapter(getContext(), mData3);
        mRecyclerView3.setAdapter(mAdapter3);
        // Level 3 is the last level, so a click here only marks the row and records the result;
        // nothing more is fetched.
        mAdapter3.setOnCustomItemClickListener((item, position) -> {
            item.isSelect = true;
            for (int i = 0; i < mData3.size(); i++) {
                mData3.get(i).isSelect = i == position;
            }
            mAdapter3.setData(mData3);
            mItem = item;
            mConfirm.setBackgroundResource(R.drawable.btn_bg_ff9822_5);
        });

        // 重置点击
        findViewById(R.id.reset).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onNodoubleClick(View view) {
                // Reset clears every flag in level 1, gives levels 2 and 3 new empty lists, and
                // posts a marker so subscribers can drop the current filter.
                if (mData != null)
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).isSelect = false;
                    }
                else
                    mData = new ArrayList<>();
                mAdapter.setData(mData);
                mData2 = new ArrayList<>();
                mData3 = new ArrayList<>();
                mAdapter2.setData(mData2);
                mAdapter3.setData(mData3);
                // The marker is a blank CourseType whose only set field is reset = true.
                CourseType courseType = new CourseType();
                courseType.reset = true;
                RxBus.getDefault().post(courseType);
                mItem = null;
                // Emptying level 1 makes the isEmpty check in onShow pass again, so the next show
                // fetches the root list afresh.
                mData.clear();
                mConfirm.setBackgroundResource(R.drawable.btn_bg_cfcfcf_5);
                dismiss();
            }
        });
        // 确定
        mConfirm.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onNodoubleClick(View view) {
                // With nothing picked, confirm does nothing and the popup stays open.
                if (mItem == null) {
                    return;
                }
                // classifyType 1 marks the event as coming from this picker.
                // OptionPartShadowPopupView posts 2 or 3 instead.
                mItem.classifyType = 1;
                RxBus.getDefault().post(mItem);
                dismiss();
            }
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
        // 防止每次弹出都加载新数据
        if (CollectionUtils.isEmpty(mData)) {
            // "0" is the parent id sent for the root level, which fills list 1.
            getData("0", 1);
        }

        Log.e("tag", "CustomPartShadowPopupView onShow");
    }

    /**
     * Fetches the children of parentTypeId into list level 1, 2 or 3; any other level is ignored.
     * Without a network only a toast is shown and no request is sent.
     */
    private void getData(String parentTypeId, int level) {
        if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {
            ToastUtils.shortToast(App.getInstance(), "当前网络不可用，请检查网络连接");
            return;
        }
        String token = UserSessionManager.getInstance().getToken();
        // The body carries the session token and parentTypeId as type1Id, and setBodyAndSgn wraps
        // it into the signed request. The reply arrives in the callback below.
        HttpUtil.getInstance().getApiInterface().geCourseType(new ReqBaseBean<ClassifyTitleReq>().setBodyAndSgn(new ClassifyTitleReq().setToken(token)
                .setType1Id(parentTypeId))).enqueue(new CallbackImple<ResBaseBean<CourseTypeListRes>>() {
            @Override
            public void onSuccess(Call<ResBaseBean<CourseTypeListRes>> call, ResBaseBean<CourseTypeListRes> response) {
                // Only a non-null body with data and code "0" changes a list. Any other reply is
                // dropped without a message.
                if (response != null && response.getData() != null) {
                    if (TextUtils.equals(response.getCode(), "0")) {
                        if (level == 1) {
                            //一级
                            if (mData == null) {
                                mData = new ArrayList<>();
                            }
                            mData.clear();
                            // The target list is cleared and refilled in place rather than
                            // replaced, so the adapter built on it in onCreate keeps pointing at
                            // the same object.
                            mData.addAll(response.getData().courseTypeArr);
                            mAdapter.notifyDataSetChanged();
                        } else if (level == 2) {
                            if (mData2 == null) {
                                mData2 = new ArrayList<>();
                            }
                            mData2.clear();
                            mData2.addAll(response.getData().courseTypeArr);
                            mAdapter2.setData(mData2);
                        } else if (level == 3) {
                            if (mData3 == null) {
                                mData3 = new ArrayList<>();
                            }
                            mData3.clear();
                            mData3.addAll(response.getData().courseTypeArr);
                            mAdapter3.setData(mData3);
                        }
                    }
                }
            }

            // A failure leaves the lists as they were and says so.
            @Override
            public void onError(Call<ResBaseBean<CourseTypeListRes>> call, Throwable throwable) {
                ToastUtils.shortToast(App.getInstance(), "服务器异常");
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain result_ok, reset and swipe_target, swipe_target2 and
        // swipe_target3, because onCreate looks each one up.
        return R.layout.custom_part_shadow_popup;
    }
}
