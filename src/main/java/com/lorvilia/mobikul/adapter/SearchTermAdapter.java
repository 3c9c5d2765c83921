/*
 * Shows search terms in a RecyclerView and plays a slide-in animation for each row as it is bound.
 * bindHolder sets the term and a new SearchHandler on the row's binding, then applies the
 * bindings. It then flips the adapter-wide slideFromLeft flag and animates the row from the left
 * or the right. The direction therefore depends on the order of bind calls, not on the item's
 * position.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.databinding.ItemSearchTermBinding;
import com.lorvilia.mobikul.handler.SearchHandler;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.search.TermList;

import java.util.List;

public class SearchTermAdapter extends RecyclerView.Adapter<SearchTermAdapter.SearchTermViewHolder> {

    private final Context context;
    private final List<TermList> terms;
    // Alternates the slide-in direction between consecutively bound items
    private boolean slideFromLeft = true;

    public SearchTermAdapter(Context context, List<TermList> terms) {
        this.context = context;
        this.terms = terms;
    }

    @Override
    public int getItemCount() {
        return terms.size();
    }

    public SearchTermViewHolder createHolder(ViewGroup parent, int eachViewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new SearchTermViewHolder(inflater.inflate(R.layout.item_search_term, parent, false));
    }

    @Override
    public void onBindViewHolder(SearchTermViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(SearchTermViewHolder holder, int position) {
        TermList term = terms.get(position);
        // The term and the listener are set before executePendingBindings, so both show up in the
        // same pass.
        holder.binding.setTerm(term);
        // A new SearchHandler built from the adapter's context is attached on each bind.
        holder.binding.setListener(new SearchHandler(context));
        holder.binding.executePendingBindings();
        // Because the flag flips on every bind, rebinding after a scroll can animate the same
        // position from the other side. For example, binds of positions 0, 1, 0 slide from the
        // left, the right, then the left.
        if (slideFromLeft) {
            slideFromLeft = false;
            // The left slide uses the platform animation and the right slide uses an app resource.
            // The position is passed on to UiHelper.animateView as well.
            UiHelper.animateView(holder.itemView, position, android.R.anim.slide_in_left, context);
        } else {
            slideFromLeft = true;
            UiHelper.animateView(holder.itemView, position, R.anim.slide_in_right, context);
        }
    }

    @Override
    public SearchTermViewHolder onCreateViewHolder(ViewGroup v, int i) {
        return createHolder(v, i);
    }

    static class SearchTermViewHolder extends RecyclerView.ViewHolder {
        private ItemSearchTermBinding binding;

        private SearchTermViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
