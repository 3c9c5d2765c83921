package com.lorvilia.mobikul.model.viewModel;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvilia.mobikul.databinding.ItemOfflineCartBinding;

/**
 * Row holder of the offline cart list, holding the row's binding.
 */
public class OfflineCartViewModel extends RecyclerView.ViewHolder {
    public final ItemOfflineCartBinding mBinding;

    public OfflineCartViewModel(View itemView) {
        super(itemView);
        // itemView must be inflated from the layout behind ItemOfflineCartBinding, or the bound
        // type will not match.
        mBinding = DataBindingUtil.bind(itemView);
    }
}
