/*
 * Wraps one MessageBean for a row of the message list, keeping the message and a display time
 * formatted once in the constructor so the row layout can bind plain fields, plus a click command
 * for the row.
 */
package com.drarorel.wdg.ui.mine.message;

import androidx.annotation.NonNull;

import com.drarorel.wdg.base.command.Action;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.ui.BaseViewModel;
import com.drarorel.wdg.base.ui.ViewModelHolder;
import com.drarorel.wdg.base.utils.StringUtils;
import com.drarorel.wdg.ui.mine.bean.MessageBean;

public class MessageItemViewModel extends ViewModelHolder<BaseViewModel> {
    public RelayCommand itemClickCommand = new RelayCommand(new Action() {
        @Override
        public void call() {
        }
    });

    public String formattedTime;
    public MessageBean message;


    public MessageItemViewModel(@NonNull BaseViewModel viewModel, MessageBean message) {
        super(viewModel);
        this.message = message;
        // The time is formatted only here, so a later change to message.timeStr does not reach
        // formattedTime.
        formattedTime = StringUtils.stampToDate(message.timeStr);
    }

}
