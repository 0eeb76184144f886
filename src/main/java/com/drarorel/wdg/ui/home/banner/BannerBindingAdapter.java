/*
 * Extends the binding RecyclerView adapter so the banner header row at position 0 starts its
 * banner view when it is attached to the window and stops it when it is detached. onBindBinding
 * records the most recently bound header and notice bindings, and the attach and detach hooks act
 * only on the stored header binding.
 */
package com.drarorel.wdg.ui.home.banner;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.wdg.databinding.HomeBannerItemBinding;
import com.drarorel.wdg.databinding.HomeNoticeItemBinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class BannerBindingAdapter<T>extends BindingRecyclerViewAdapter<T> {
    public HomeBannerItemBinding  headerBinding;
    public HomeNoticeItemBinding listBinding;

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, @LayoutRes int layoutRes, int position, T item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);

        // Because rows are recycled, each field holds only the latest binding of its type;
        // bindings of any other layout are ignored by the instanceof checks.
        if(binding instanceof HomeBannerItemBinding){
            headerBinding=(HomeBannerItemBinding)binding;
        }else if(binding instanceof HomeNoticeItemBinding){
            listBinding=(HomeNoticeItemBinding)binding;
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if(holder.getAdapterPosition()==0&&headerBinding!=null){
            headerBinding.bannerView.start();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if(holder.getAdapterPosition()==0&&headerBinding!=null){
            headerBinding.bannerView.stop();
        }
    }
}
