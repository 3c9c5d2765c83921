/*
 * Creates and opens a SQLite database with two tables. offline_cart rows carry every field needed
 * to resend an add-to-cart request. notification holds bare ids. Cart rows are inserted, read in
 * insertion order with their params parsed as JSON, marked with a message, or deleted by
 * table_row_id. Notification ids are read in full and deleted one at a time.
 */
package com.lorvilia.mobikul.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lorvilia.mobikul.model.offlineCart.OfflineCartItem;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's local database: cart items added while offline, waiting to be sent (a row with a
 * message is one the shop refused), and the ids of notifications not yet opened.
 */
public class OfflineDatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "mobikulOffline.db";
    /**
     * Raising this number makes onUpgrade run on existing installs, which drops both tables and
     * every item stored in them.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_CART = "offline_cart";
    private static final String TABLE_NOTIFICATION = "notification";

    public OfflineDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps row ids growing and never reuses a deleted one, so ordering by
        // table_row_id gives insertion order. message stays null on insert and is set only for a
        // refused item.
        db.execSQL("CREATE TABLE " + TABLE_CART + " (table_row_id INTEGER PRIMARY KEY AUTOINCREMENT, store_id INTEGER, "
                + "product_id INTEGER, qty INTEGER, params TEXT, quote_id INTEGER, customer_id INTEGER, "
                + "product_name TEXT, message TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_NOTIFICATION + " (id INTEGER PRIMARY KEY)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CART);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NOTIFICATION);
        onCreate(db);
    }

    public List<Integer> getNotificationIds() {
        List<Integer> ids = new ArrayList<>();
        // No selection and no ordering, so every stored id comes back, in whatever order SQLite
        // yields them.
        Cursor cursor = getReadableDatabase().query(TABLE_NOTIFICATION, new String[]{"id"}, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getInt(0));
            }
        } finally {
            cursor.close();
        }
        return ids;
    }

    /**
     * The id is bound as a query argument; an id that is not stored deletes nothing and raises no
     * error.
     */
    public void deleteNotification(String id) {
        getWritableDatabase().delete(TABLE_NOTIFICATION, "id = ?", new String[]{id});
    }

    /**
     * Returns the new row id.
     */
    public long addCartItem(int storeId, int productId, int qty, String params, int quoteId, int customerId, String productName) {
        ContentValues values = new ContentValues();
        values.put("store_id", storeId);
        values.put("product_id", productId);
        values.put("qty", qty);
        values.put("params", params);
        values.put("quote_id", quoteId);
        values.put("customer_id", customerId);
        values.put("product_name", productName);
        // SQLiteDatabase.insert returns -1 instead of throwing when the row cannot be written, so
        // callers see a failure only through that value.
        return getWritableDatabase().insert(TABLE_CART, null, values);
    }

    /**
     * All stored items, oldest first.
     */
    public List<OfflineCartItem> getCartItems() {
        List<OfflineCartItem> items = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE_CART, new String[]{"table_row_id", "store_id", "product_id", "qty",
                "quote_id", "customer_id", "params", "product_name", "message"}, null, null, null, null, "table_row_id");
        try {
            while (cursor.moveToNext()) {
                JSONObject params;
                try {
                    // A null params column reads as an empty object, and text that is not valid
                    // JSON falls back to an empty object too. One bad row therefore does not stop
                    // the rest of the list from loading.
                    params = new JSONObject(cursor.isNull(6) ? "{}" : cursor.getString(6));
                } catch (JSONException e) {
                    params = new JSONObject();
                }
                // Indexes follow the projection above, not the table's column order: 6 is params,
                // 7 product_name and 8 message. The projection and these reads must change
                // together.
                items.add(new OfflineCartItem(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3),
                        cursor.getInt(4), cursor.getInt(5), params, cursor.getString(7), cursor.getString(8)));
            }
        } finally {
            cursor.close();
        }
        return items;
    }

    public void setCartItemMessage(int rowId, String message) {
        ContentValues values = new ContentValues();
        values.put("message", message);
        // An empty string still counts as a message, so a refusal stored as "" by CartStateHelper
        // stays out of its resend list.
        getWritableDatabase().update(TABLE_CART, values, "table_row_id = ?", new String[]{String.valueOf(rowId)});
    }

    public void deleteCartItem(int rowId) {
        getWritableDatabase().delete(TABLE_CART, "table_row_id = ?", new String[]{String.valueOf(rowId)});
    }
}
