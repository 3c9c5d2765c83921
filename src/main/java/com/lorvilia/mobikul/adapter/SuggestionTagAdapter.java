/*
 * Shows search suggestion tags in a RecyclerView. Each row is bound to one SuggestionTagData and
 * gets a SuggestionTagHandler built from the context and that tag. setTags swaps the whole list
 * and calls notifyDataSetChanged, so the view can show fresh suggestions while the adapter stays
 * attached.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.databinding.ItemSearchSuggestionTagsBinding;
import com.lorvilia.mobikul.handler.SuggestionTagHandler;
import com.lorvilia.mobikul.model.extra.SuggestionTagData;

import java.util.List;

public class SuggestionTagAdapter extends RecyclerView.Adapter<SuggestionTagAdapter.SuggestionTagViewHolder> {

    private final Context context;
    /**
     * This field is not final, because setTags replaces it.
     */
    private List<SuggestionTagData> tags;

    public SuggestionTagAdapter(Context context, List<SuggestionTagData> tags) {
        this.context = context;
        this.tags = tags;
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public SuggestionTagViewHolder createHolder(ViewGroup parent, int eachViewType) {
        return new SuggestionTagViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_suggestion_tags, parent, false));
    }

    @Override
    public void onBindViewHolder(SuggestionTagViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(SuggestionTagViewHolder holder, int position) {
        // The binding and the handler both get tags.get(position), so each row's click acts on the
        // tag that row shows.
        holder.binding.setSuggestionTag(tags.get(position));
        holder.binding.setListener(new SuggestionTagHandler(context, tags.get(position)));
    }

    public void setTags(List<SuggestionTagData> tags) {
        this.tags = tags;
        // Without this call the RecyclerView would keep the old item count and the old rows after
        // the list is replaced.
        notifyDataSetChanged();
    }

    @Override
    public SuggestionTagViewHolder onCreateViewHolder(ViewGroup v, int i) {
        return createHolder(v, i);
    }

    /**
     * The holder's constructor is private, so holders are only made through createHolder.
     */
    static class SuggestionTagViewHolder extends RecyclerView.ViewHolder {

        private final ItemSearchSuggestionTagsBinding binding;

        private SuggestionTagViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
