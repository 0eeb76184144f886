/*
 * Holds observable state for an empty-data placeholder that views can bind to through data
 * binding. It carries default text, an icon, a message, a loading flag, top and bottom margins and
 * three commands.
 */
package com.drarorel.wdg.base.ui;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.drarorel.wdg.R;
import com.drarorel.wdg.base.command.RelayCommand;

public class EmptyStateViewModel extends AndroidViewModel {
    public ObservableField<String> emptyText = new ObservableField<>("这里空空如也～");
    //展示图片
    public ObservableField<Drawable> icon = new ObservableField<>();

    //展示提示的文字
    public ObservableField<String> message = new ObservableField<>("");


    public ObservableBoolean loading = new ObservableBoolean(false);

    public ObservableField<Integer> marginTop = new ObservableField<>(8);

    public ObservableField<Integer> marginBottom = new ObservableField<>(8);


    public RelayCommand primaryCommand = new RelayCommand(() -> {

    });

    public RelayCommand secondaryCommand = new RelayCommand(() -> {

    });

    public RelayCommand tertiaryCommand = new RelayCommand(() -> {

    });


    public EmptyStateViewModel(@NonNull Application application) {
        super(application);
        // The icon is loaded from the application context at construction, so every instance
        // starts with the no-data image before any binding reads it.
        icon.set(ContextCompat.getDrawable(getApplication(), R.mipmap.no_data_image));
    }
}
