package com.drarorel.wdg.ui.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.ui.ViewModelHolder;

/**
 * A section header: the title, an optional second label that switches the section to its second
 * list (state true), and "more".
 */
public class HomeTitleItem extends ViewModelHolder<HomeViewModel> {

    public String title;
    /**
     * VISIBLE only for a section with two lists.
     */
    public int visibility = View.GONE;
    public ObservableBoolean state = new ObservableBoolean(false);
    public RelayCommand checkOff;
    public RelayCommand checkOn;
    public RelayCommand itemClick;

    public HomeTitleItem(@NonNull HomeViewModel viewModel, String title, RelayCommand itemClick) {
        super(viewModel);
        this.title = title;
        this.itemClick = itemClick;
    }
}
