/*
 * Holds observable state for a status or dialog-style page: text fields, visibility flags, icon
 * and image drawables, and commands bound from layouts. The visibility flags hold View constants,
 * and all of them start GONE except the icon and image flags, which start VISIBLE. The close
 * command finishes the current activity taken from AppManagerHolder, and the refresh command swaps
 * the icon drawable.
 */
package com.drarorel.wdg.base.ui;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;

import com.drarorel.wdg.R;
import com.drarorel.wdg.base.command.Action;
import com.drarorel.wdg.base.command.RelayCommand;

/**
 * 顶级UI样式
 */
public class StatusPageViewModel extends AndroidViewModel {

    /**
     * 对话框标题
     */
    public ObservableField<String> title = new ObservableField<>("");

    /**
     * 对话框副标题
     */
    public ObservableField<String> subtitle = new ObservableField<>("");

    /**
     * 对话框按钮文字
     */
    public ObservableField<String> buttonText = new ObservableField<>("");

    /**
     * 对话框内容描述
     */
    public ObservableField<String> description = new ObservableField<>("");

    /**
     * 标题是否显示
     */
    public ObservableInt titleVisibility = new ObservableInt(View.GONE);


    /**
     * 副标题是否显示
     */
    public ObservableInt subtitleVisibility = new ObservableInt(View.GONE);

    /**
     * 按钮是否显示
     */
    public ObservableInt buttonVisibility = new ObservableInt(View.GONE);

    /**
     * 标题图标是否显示 默认显示
     */
    public ObservableInt iconVisibility = new ObservableInt(View.VISIBLE);

    /**
     * 关闭按钮
     */
    public ObservableInt closeVisibility = new ObservableInt(View.GONE);

    /**
     * 按钮
     */
    public ObservableInt actionVisibility = new ObservableInt(View.GONE);


    /**
     * Starts VISIBLE like iconVisibility, so the image shows unless a caller hides it.
     */
    public ObservableInt imageVisibility = new ObservableInt(View.VISIBLE);

    /**
     * 顶部图标
     */
    public ObservableField<Drawable> icon = new ObservableField<>();

    public ObservableField<Drawable> image = new ObservableField<>();

    /**
     * 关闭对话框
     */
    public RelayCommand closeCommand = new RelayCommand(new Action() {
        @Override
        public void call() {
            // Finishes whatever activity AppManagerHolder's manager reports as current at the
            // moment the command runs, not an activity captured when this ViewModel was built.
            AppManagerHolder.getAppManager().currentActivity().finish();
        }
    });

    /**
     * 确定指令
     */
    public RelayCommand confirmCommand = new RelayCommand(new Action() {
        @Override
        public void call() {
        }
    });


    /**
     * 取消指令
     */
    public RelayCommand cancelCommand = new RelayCommand(new Action() {
        @Override
        public void call() {

        }
    });

    /**
     * 刷新指令
     */
    public RelayCommand refreshCommand = new RelayCommand(new Action() {
        @Override
        public void call() {
            // Loads the drawable from the application context and sets it on icon. Views bound to
            // icon redraw through the observable field's change notification.
            icon.set(ContextCompat.getDrawable(getApplication(), R.drawable.ic_launcher_foreground));
        }
    });


    /**
     * 跳转指令
     */
    public RelayCommand actionCommand = new RelayCommand(new Action() {
        @Override
        public void call() {

        }
    });

    /**
     * Passes the Application to AndroidViewModel, and getApplication later returns it for the
     * drawable loading in refreshCommand.
     */
    public StatusPageViewModel(@NonNull Application application) {
        super(application);
    }


}
