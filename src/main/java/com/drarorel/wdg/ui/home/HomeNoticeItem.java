/*
 * Keeps the notice list for the notice row and, on tap, shows the notice whose title the flipper
 * is showing in a dialog with a single button that closes it.
 */
package com.drarorel.wdg.ui.home;

import androidx.annotation.NonNull;

import com.drarorel.wdg.base.command.Action;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.ui.AppManagerHolder;
import com.drarorel.wdg.base.ui.ViewModelHolder;
import com.drarorel.wdg.base.utils.SimpleDialog;
import com.drarorel.wdg.ui.home.bean.NoticeBean;

import java.util.List;

/**
 * The notice row: its titles take turns in a ViewFlipper, and a tap opens the notice on show.
 */
public class HomeNoticeItem extends ViewModelHolder<HomeViewModel> {

    public List<NoticeBean> notices;

    public RelayCommand noticeClick = new RelayCommand(new Action() {
        @Override
        public void call() {
            // Skipped when there are no notices or before the row's binding exists.
            if (notices == null || notices.isEmpty() || viewModel.recommendAdapter.listBinding == null) {
                return;
            }
            int shown = viewModel.recommendAdapter.listBinding.viewFlipper.getDisplayedChild();
            // The displayed child is capped at the last notice, so a flipper with more children
            // than notices cannot index past the list; with 3 notices, child 5 gives notice 2.
            NoticeBean notice = notices.get(Math.min(shown, notices.size() - 1));
            SimpleDialog dialog = new SimpleDialog(AppManagerHolder.getAppManager().currentActivity());
            dialog.setTitle(notice.title);
            dialog.setMessage(notice.content);
            dialog.setPositiveButtom("确定", v -> dialog.dismiss());
            dialog.show();
        }
    });

    public HomeNoticeItem(@NonNull HomeViewModel viewModel, List<NoticeBean> notices) {
        super(viewModel);
        this.notices = notices;
    }
}
