package com.drarorel.wdg.base.ui;

import androidx.annotation.NonNull;

/**
 * Class that implemented by objects that hold a reference to a {@link BaseViewModel}.
 */
public class ViewModelHolder<VM extends BaseViewModel> {
    /**
     * Set once by the constructor and never null there; subclasses read it directly.
     */
    protected VM viewModel;


    /**
     * Callers must pass a non-null model.
     */
    public ViewModelHolder(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }

}
