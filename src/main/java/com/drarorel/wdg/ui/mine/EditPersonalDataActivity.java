/*
 * Hosts the profile editing screen and turns EditViewModel's observable flags into UI actions.
 * initData attaches a title view model, which also starts the first profile load, seeds the avatar
 * from the session, configures the image selector and registers listeners. Toggling
 * photoPickerOpen requests permissions and opens the picker, gender changes rewrite genderText,
 * and toggling genderDialogVisible shows the gender dialog. onActivityResult shows the picked
 * image and hands the file to the view model for upload.
 */
package com.drarorel.wdg.ui.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Observable;

import com.bumptech.glide.Glide;
import com.drarorel.wdg.BR;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.ui.BaseActivity;
import com.drarorel.wdg.base.ui.StatusPageViewModel;
import com.drarorel.wdg.base.ui.UserSessionManager;
import com.drarorel.wdg.base.utils.ToastUtils;
import com.drarorel.wdg.databinding.ActivityEditPersonalDataBinding;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.util.ArrayList;

public class EditPersonalDataActivity extends BaseActivity<ActivityEditPersonalDataBinding, EditViewModel> {

    /**
     * Request code for the image selector; onActivityResult only accepts results that carry it.
     */
    public static final int REQUEST_CODE = 100;
    private RxPermissions rxPermissions;
    private AlertDialog genderDialog; //性别单选框

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_personal_data;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        rxPermissions = new RxPermissions(this);
        StatusPageViewModel titleViewModel = createViewModel(this, StatusPageViewModel.class);
        viewModel.setTitleViewModel(titleViewModel);
        // Shows the cached avatar right away; the server load started by setTitleViewModel replies
        // later and overwrites it when it succeeds.
        viewModel.avatarUrl.set(UserSessionManager.getInstance().getAvatarUrl());

        // The listener body is empty, so toggling nameDialogOpen has no effect on this screen.
        viewModel.nameDialogOpen.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
            }
        });

        // The selector loads its thumbnails through this Glide loader, which is set on the shared
        // ISNav instance before the picker can be opened.
        ISNav.getInstance().init((context, url, imageView) ->
                Glide.with(context).load(url).into(imageView));
        // multiSelect(false) and maxNum(1) limit the result to one image, and cropping is turned
        // on.
        ISListConfig config = new ISListConfig.Builder()
                // 是否多选
                .multiSelect(false)
                // 是否记住上次选中记录
                .rememberSelected(false)
                .btnBgColor(Color.GRAY)
                .btnTextColor(Color.BLUE)
                .statusBarColor(Color.parseColor("#FFFFFF"))
                // 返回图标ResId
                .backResId(R.mipmap.title_back_icon)
                .title("图片")
                .titleColor(Color.parseColor("#333333"))
                .titleBgColor(Color.parseColor("#ffffff"))
                .cropSize(1, 1, 200, 200)
                .needCrop(true)

                // 是否显示相机
                .needCamera(true)
                // 最大选择图片数量
                .maxNum(1)
                .build();


        viewModel.photoPickerOpen.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            @SuppressLint("CheckResult")
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Each flip of the flag, whether to true or false, opens the picker; RxPermissions
                // emits granted as true only when both permissions are granted.
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        ISNav.getInstance().toListActivity(EditPersonalDataActivity.this, config, REQUEST_CODE);
                    } else {
                        ToastUtils.shortToast(EditPersonalDataActivity.this, "权限被拒绝");
                    }
                });
            }
        });

        viewModel.gender.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Maps the numeric gender to its label: 1 and 2 get the two labels, and any other
                // value, such as the initial 0, clears the text.
                if (viewModel.gender.get() == 1) {
                    viewModel.genderText.set("男");

                } else if (viewModel.gender.get() == 2) {
                    viewModel.genderText.set("女");

                } else {
                    viewModel.genderText.set("");
                }
            }
        });

        //选择性别
        viewModel.genderDialogVisible.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Same toggle pattern: every change of genderDialogVisible, in either direction,
                // opens a new dialog.
                showSingleAlertDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick or a reply to another request code is ignored.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // 获取选择器返回的数据
            ArrayList<String> images = data.getStringArrayListExtra("result");
            // With maxNum(1) this loop runs at most once; the local path is shown immediately
            // while setHeader uploads the file.
            for (String path : images) {
                viewModel.avatarUrl.set(path);
                viewModel.setHeader(new File(path));
            }
        }
    }

    public void showSingleAlertDialog() {
        final String[] items = {"男", "女"};
        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(this);

        // Preselects the first item only when gender is 1; any other value, including 0 for unset,
        // preselects the second.
        singleChoiceDialog.setSingleChoiceItems(items, viewModel.gender.get() == 1 ? 0 : 1,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Index 0 becomes gender 1 and index 1 becomes gender 2, matching the
                        // labels the gender listener sets.
                        if (which == 0) {
                            viewModel.gender.set(1);
                        } else {
                            viewModel.gender.set(2);
                        }

                        // genderDialog is assigned below before show(), so it is set by the time a
                        // click arrives.
                        genderDialog.dismiss();
                    }
                });
        // A new dialog is built on each call and kept in the field so the click handler can
        // dismiss it.
        genderDialog = singleChoiceDialog.create();
        genderDialog.show();
    }

}
