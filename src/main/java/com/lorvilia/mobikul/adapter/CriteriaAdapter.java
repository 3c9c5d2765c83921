/*
 * Lists plain strings as data-bound RecyclerView rows, one string per row, and treats a null list
 * as empty.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.databinding.CriteriaDataItemBinding;

import java.util.List;

public class CriteriaAdapter extends RecyclerView.Adapter<CriteriaAdapter.CriteriaViewHolder> {

    private Context context;
    private List<String> criteria;

    public CriteriaAdapter(Context context, List<String> criteria) {
        this.context = context;
        this.criteria = criteria;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked for a row and
        // criteria.get is never reached with null.
        return criteria == null ? 0 : criteria.size();
    }

    @Override
    public CriteriaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_criteria_data, parent, false);
        return new CriteriaViewHolder(root);
    }

    @Override
    public void onBindViewHolder(CriteriaViewHolder holder, int position) {
        // There is no executePendingBindings call here, so the value reaches the views on the
        // binding's next scheduled pass rather than right away.
        holder.binding.setCriteriaValue(criteria.get(position));
    }


    /**
     * Declared as a non-static inner class, so each holder keeps a reference to its enclosing
     * adapter.
     */
    public class CriteriaViewHolder extends RecyclerView.ViewHolder {

        private CriteriaDataItemBinding binding;

        public CriteriaViewHolder(View itemView) {
            super(itemView);
            binding = android.databinding.DataBindingUtil.bind(itemView);
        }
    }
}
