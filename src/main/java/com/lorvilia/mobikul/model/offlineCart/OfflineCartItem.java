/*
 * Holds one cart entry as plain fields: row, store, product, quote and customer ids, a quantity, a
 * product name, a message and a JSONObject of parameters. Objects are filled either by the full
 * constructor or by the empty one plus setters. No value is checked, so unset fields keep Java
 * defaults (0 for ids, null for the strings and the JSON object).
 */
package com.lorvilia.mobikul.model.offlineCart;

import org.json.JSONObject;

public class OfflineCartItem {


    private JSONObject paramsObject;
    private int table_row_id, store_id, product_id, quote_id, customer_id;
    /**
     * qty is stored as text although the constructor and setQty take an int; String.valueOf turns
     * 3 into "3", so getQty returns a decimal string, or null if never set.
     */
    private String qty, product_name, message;

    public OfflineCartItem() {
    }

    public OfflineCartItem(int tableRowId, int storeId, int productId, int qty, int quoteId, int customerId, JSONObject paramsObject, String productName, String message) {
        this.table_row_id = tableRowId;
        this.store_id = storeId;
        this.product_id = productId;
        this.qty = String.valueOf(qty);
        this.quote_id = quoteId;
        this.customer_id = customerId;
        // The JSONObject is kept by reference, so later changes the caller makes to it show
        // through getParamsObject.
        this.paramsObject = paramsObject;
        this.product_name = productName;
        this.message = message;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setParamsObject(JSONObject paramsObject) {
        this.paramsObject = paramsObject;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setQty(int qty) {
        // Uses the same int-to-string conversion as the constructor, so both paths yield identical
        // qty text.
        this.qty = String.valueOf(qty);
    }

    public void setQuote_id(int quote_id) {
        this.quote_id = quote_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public void setTable_row_id(int table_row_id) {
        this.table_row_id = table_row_id;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public String getMessage() {
        return message;
    }

    public JSONObject getParamsObject() {
        return paramsObject;
    }

    public int getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getQty() {
        return qty;
    }

    public int getQuote_id() {
        return quote_id;
    }

    public int getStore_id() {
        return store_id;
    }

    public int getTable_row_id() {
        return table_row_id;
    }
}
