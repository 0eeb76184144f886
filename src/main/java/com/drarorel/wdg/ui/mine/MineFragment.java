/*
 * Sets up the fragment bound to MineViewModel, with all wiring done in initData: a one-time login
 * prompt, the RxPermissions helper, an empty-state view model handed to MineViewModel, the image
 * picker's loader and configuration, and callbacks that turn changes of the view model's
 * photoPickerOpen and playbackOpen flags into activity launches. setHeadUrl is the way back in,
 * turning a picked image path into a File for the view model.
 */
package com.drarorel.wdg.ui.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;
import com.baijiayun.videoplayer.ui.playback.PBRoomUI;
import com.bumptech.glide.Glide;
import com.drarorel.wdg.BR;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.ui.BaseFragment;
import com.drarorel.wdg.base.ui.EmptyStateViewModel;
import com.drarorel.wdg.base.ui.UserSessionManager;
import com.drarorel.wdg.base.utils.ToastUtils;
import com.drarorel.wdg.databinding.FragmentMineBinding;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;

public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> {
    /**
     * Request code the picker is started with; the picker's result must be matched against this
     * value.
     */
    public static final int REQUEST_CODE = 100;


    private RxPermissions rxPermissions;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void initData() {
        // getFirstMine is a stored flag, so the login prompt appears at most once: the flag is
        // saved as true on the first visit even if the user stays logged out, and later visits
        // skip the check entirely.
        if (!UserSessionManager.getInstance().getFirstMine()) {
            UserSessionManager.getInstance().saveFirstMine(true);
            if (!UserSessionManager.getInstance().isUserLogged()) {

                startActivity(LoginActivity.class);
            }


        }
        // Created before the callbacks below are registered, because the photo callback uses it;
        // it is tied to the host activity rather than the fragment.
        rxPermissions = new RxPermissions(getActivity());


        final EmptyStateViewModel noDataVM = createViewModel(this, EmptyStateViewModel.class);
        viewModel.setNoDataVM(noDataVM);

        //初始化本地图片选择器
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                // Glide loads each path the picker shows into its ImageView; the loader is set on
                // the shared ISNav instance, so it serves pickers opened later, and initData sets
                // it again each time it runs.
                Glide.with(context).load(path).into(imageView);
            }
        });
        //自由配置选项
        ISListConfig config = new ISListConfig.Builder()
                // 是否多选
                .multiSelect(false)
                // 是否记住上次选中记录
                .rememberSelected(false)
                // “确定”按钮背景色
                .btnBgColor(Color.GRAY)
                // “确定”按钮文字颜色
                .btnTextColor(Color.BLUE)
                // 状态栏颜色
                .statusBarColor(Color.parseColor("#FFFFFF"))
                // 返回图标ResId
                .backResId(R.mipmap.title_back_icon)
                // 标题
                .title("图片")
                // 标题文字颜色
                .titleColor(Color.parseColor("#333333"))
                // TitleBar背景色
                .titleBgColor(Color.parseColor("#ffffff"))
                // 裁剪大小
                .cropSize(1, 1, 200, 200)
                .needCrop(true)
                // 是否显示相机
                .needCamera(true)
                // 最大选择图片数量
                .maxNum(1)
                .build();

        // Any change of photoPickerOpen, to true or to false, starts the permission request, so the
        // flag acts as an event. granted is true only when both camera and storage are allowed.
        // The picker then allows one image with a square 200 x 200 crop, and the result comes back
        // under REQUEST_CODE.
        viewModel.photoPickerOpen.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                                                           @SuppressLint("CheckResult")
                                                           @Override
                                                           public void onPropertyChanged(Observable sender, int propertyId) {
                                                               // Uses the rxPermissions and config built earlier in
                                                               // initData, and each flag change makes a fresh
                                                               // request.
                                                               rxPermissions
                                                                       .request(Manifest.permission.CAMERA,
                                                                               Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                                       .subscribe(granted -> {
                                                                           // Without both permissions the picker is not opened
                                                                           // and only a toast is shown; the next change of the
                                                                           // flag runs the request again.
                                                                           if (granted) {
                                                                               ISNav.getInstance().toListActivity(getActivity(), config, REQUEST_CODE);
                                                                           } else {
                                                                               ToastUtils.shortToast(getContext(), "权限被拒绝");
                                                                           }
                                                                       });


                                                           }
                                                       }
        );
        // Any change of playbackOpen opens the playback room with the fixed arguments given here.
        viewModel.playbackOpen.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                                                            @SuppressLint("CheckResult")
                                                            @Override
                                                            public void onPropertyChanged(Observable sender, int propertyId) {
                                                                PBRoomUI.enterPBRoom(getActivity(), "123456", "123456", "123456",
                                                                        new VideoPlayerConfig("sample_user", "100000000"), null);
                                                            }
                                                        }
        );


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Whatever the parameter name says, the value is wrapped in a File, so it must be a local file
     * path.
     */
    public void setHeadUrl(String url) {

        viewModel.setHeader(new File(url));
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        // Binds the view model to the layout variable named viewModel.
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
    }


}
