/*
 * Shows the customer's downloadable items as data-bound RecyclerView rows, each paired with a
 * DownloadController that receives the context and this adapter. The list is kept by reference, so
 * any change to it must be followed by a notify call for the rows and the count to agree.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.databinding.ItemMyDownloadsBinding;
import com.lorvilia.mobikul.handler.DownloadController;
import com.lorvilia.mobikul.model.customer.downloadable.DownloadsList;

import java.util.List;

public class DownloadsAdapter extends RecyclerView.Adapter<DownloadsAdapter.DownloadsViewHolder> {

    private final Context context;
    private final List<DownloadsList> downloads;

    public DownloadsAdapter(Context context, List<DownloadsList> downloads) {
        this.context = context;
        this.downloads = downloads;
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list; the row count is simply its size.
        return downloads.size();
    }

    @Override
    public DownloadsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_my_downloads, parent, false);
        return new DownloadsViewHolder(root);
    }

    @Override
    public void onBindViewHolder(DownloadsViewHolder holder, int position) {
        DownloadsList download = downloads.get(position);

        holder.binding.setDownloadsList(download);
        // A new controller is made on each bind and is given this adapter as well as the context,
        // so a recycled holder gets a controller for its current row.
        holder.binding.setDownloadListener(new DownloadController(context, this));
        // Applies the bindings at once so a reused row does not briefly show the previous
        // download.
        holder.binding.executePendingBindings();
    }

    static class DownloadsViewHolder extends RecyclerView.ViewHolder {
        private final ItemMyDownloadsBinding binding;

        private DownloadsViewHolder(View view) {
            super(view);
            binding = android.databinding.DataBindingUtil.bind(view);
        }
    }
}
