/*
 * Builds the catalogue list for one course, holding two kinds of row in one observable list.
 * setData picks the kind from the course type, and itemBinding chooses a layout for each row by
 * its class, so one adapter shows either kind.
 */
package com.drarorel.wdg.ui.classify.details;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.drarorel.wdg.BR;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.command.Action;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.ui.BaseViewModel;
import com.drarorel.wdg.base.ui.EmptyStateViewModel;
import com.drarorel.wdg.base.ui.StatusPageViewModel;
import com.drarorel.wdg.base.utils.CollectionUtils;
import com.drarorel.wdg.ui.home.bean.CourseBean;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class ClassifyCatalogueViewModel extends BaseViewModel {
    public StatusPageViewModel titleViewModel;
    public final BindingRecyclerViewAdapter<Object> itemAdapter = new BindingRecyclerViewAdapter<>();
    public ObservableList<Object> items = new ObservableArrayList<>();
    /**
     * Rows of any other class get no layout set here; setData adds only CourseItemViewModel and
     * TeachPlanViewModel rows.
     */
    public ItemBinding<Object> itemBinding = ItemBinding.of(new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            if (item instanceof CourseItemViewModel) {
                itemBinding.set(BR.viewModel, R.layout.classify_catalogue_item);
            } else if (item instanceof TeachPlanViewModel) {
                itemBinding.set(BR.viewModel, R.layout.classify_catalogue_item1);
            }
        }
    });
    public ClassifyCatalogueViewModel(@NonNull Application application) {
        super(application);
    }

    public RelayCommand backCommand = new RelayCommand(new Action() {
        @Override
        public void call() {

        }
    });
    public class CatalogueState {
        public ObservableBoolean refreshing = new ObservableBoolean(false);

        public CatalogueState() {

        }
    }
    public CatalogueState catalogueState = new CatalogueState();
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
    }

    /**
     * A null course keeps the current rows. Otherwise the list is cleared and refilled. Type "1"
     * gives one TeachPlanViewModel for each teaching plan. Any other type, null included, gives
     * one CourseItemViewModel for each lesson, built with the course's isBuy and false as the last
     * flag. For example, type "1" with 2 plans yields 2 plan rows, and itemList is never read.
     */
    public void setData(CourseBean data) {
        if(data==null){
            return;
        }
        items.clear();
        if (!TextUtils.equals("1", data.type)) {
            if (CollectionUtils.isNotEmpty(data.itemList)) {
                for (int i = 0; i < data.itemList.size(); i++) {
                    items.add(new CourseItemViewModel(this, data.itemList.get(i), data.isBuy,false));
                }
            }
        } else {
            if (CollectionUtils.isNotEmpty(data.teachPlanList)) {
                for (int i = 0; i < data.teachPlanList.size(); i++) {
                    items.add(new TeachPlanViewModel(this, data.teachPlanList.get(i), data));
                }
            }
        }
        // The empty state's loading flag turns true when the chosen list produced no row, and
        // false otherwise.
        if (noDataVM != null) {
            noDataVM.loading.set(CollectionUtils.isEmpty(items));
        }
    }

    @Override
    public void setNoDataVM(EmptyStateViewModel noDataVM) {
        super.setNoDataVM(noDataVM);
        if (noDataVM != null) {
            noDataVM.primaryCommand = new RelayCommand(() -> {
            });
        }
    }
}
