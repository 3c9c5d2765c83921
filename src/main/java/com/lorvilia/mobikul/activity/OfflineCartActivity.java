package com.lorvilia.mobikul.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.adapter.OfflineCartAdapter;
import com.lorvilia.mobikul.databinding.ActivityOfflineCartBinding;
import com.lorvilia.mobikul.helper.OfflineDatabaseHelper;
import com.lorvilia.mobikul.model.offlineCart.OfflineCartItem;

import java.util.Iterator;
import java.util.List;

/**
 * The items added to the cart while offline and not yet in the shop's cart: those waiting for
 * the network, and those the shop refused, with its message.
 */
public class OfflineCartActivity extends BaseActivity {

    private ActivityOfflineCartBinding binding;
    /**
     * This is the adapter's own list. removeItem edits it in place, so notifyDataSetChanged is
     * enough to update the rows.
     */
    private List<OfflineCartItem> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offline_cart);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Read on every return, as items are sent (and leave the list) while the user is elsewhere.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showItems();
    }

    /**
     * Also called by CartStateHelper once it has sent the items while this screen is in front.
     */
    public void showItems() {
        // Read again from the database each time, with a new adapter rather than an update of the
        // old one.
        items = new OfflineDatabaseHelper(this).getCartItems();
        binding.offlineCartList.setAdapter(new OfflineCartAdapter(this, items));
    }

    /**
     * Called by OfflineCartItemHandler after it deleted the row from the database.
     */
    public void removeItem(int id) {
        // Removes every entry with a matching row id, not just the first. An unknown id leaves the
        // list as it was but still notifies the adapter.
        for (Iterator<OfflineCartItem> it = items.iterator(); it.hasNext(); ) {
            if (it.next().getTable_row_id() == id) {
                it.remove();
            }
        }
        binding.offlineCartList.getAdapter().notifyDataSetChanged();
    }
}
