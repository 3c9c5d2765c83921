package com.lorvilia.mobikul.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.NetworkStateReciever;
import com.lorvilia.mobikul.helper.CartStateHelper;
import com.lorvilia.mobikul.helper.PreferenceHelper;

/**
 * What the screens share: the cart action in the toolbar with the cart count, and the offline
 * cart, which is sent again when the network returns.
 */
public class BaseActivity extends AppCompatActivity {

    public static final String KEY_CART_COUNT = "cartCount";
    private static final int MENU_CART = 1;

    public CartStateHelper cartStateHelper;
    private NetworkStateReciever networkStateReciever;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cartStateHelper = new CartStateHelper(this);
    }

    /** Only the screen in front listens, so offline items are sent once when the network returns. */
    @Override
    protected void onResume() {
        super.onResume();
        networkStateReciever = new NetworkStateReciever();
        networkStateReciever.addListener(cartStateHelper);
        registerReceiver(networkStateReciever, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onPause() {
        unregisterReceiver(networkStateReciever);
        super.onPause();
    }

    public void updateCartCount(int count) {
        getSharedPreferences(PreferenceHelper.CONFIGURATION_PREFERENCE, MODE_PRIVATE).edit().putInt(KEY_CART_COUNT, count).apply();
        invalidateOptionsMenu();
    }

    public int getCartCount() {
        return getSharedPreferences(PreferenceHelper.CONFIGURATION_PREFERENCE, MODE_PRIVATE).getInt(KEY_CART_COUNT, 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_CART, Menu.NONE, getString(R.string.title_activity_cart) + " (" + getCartCount() + ")")
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_CART) {
            startActivity(new Intent(this, CartActivity.class));
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
