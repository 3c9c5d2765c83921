/*
 * Models a single cart line read by Gson: ids, name, image, price strings, options, messages and
 * stock figures. Quantity is held as a string. setQty keeps it within 0..Integer.MAX_VALUE and
 * records that it changed, so CartDetailsResponse can parse it as an int. The message list is what
 * CartDetailsResponse.isCheckoutEnabled checks for error entries.
 */
package com.lorvilia.mobikul.model.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigInteger;
import java.util.List;

public class Item {
    @Expose()
    @SerializedName("id")
    private int id;
    @Expose()
    @SerializedName("productId")
    private int productId;
    @Expose()
    @SerializedName("sku")
    private String sku;
    @Expose()
    @SerializedName("name")
    private String name;
    @Expose()
    @SerializedName("image")
    private String image;
    @Expose()
    @SerializedName("qty")
    private String qty;
    @Expose()
    @SerializedName("subTotal")
    private String subTotal;
    @Expose()
    @SerializedName("price")
    private String price;
    @Expose()
    @SerializedName("options")
    private List<CartOptionItem> optionItems = null;
    @Expose()
    @SerializedName("messages")
    private List<ItemMessage> messages = null;
    @Expose()
    @SerializedName("typeId")
    private String typeId;
    @Expose()
    @SerializedName("remainingQty")
    private double remainingQty;
    @Expose()
    @SerializedName("thresholdQty")
    private int thresholdQty;

    private boolean cartItemQtyChanged;

    public int getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public List<ItemMessage> getMessages() {
        return this.messages;
    }

    public String getName() {
        return this.name;
    }

    public List<CartOptionItem> getOptionItems() {
        return this.optionItems;
    }

    public String getPrice() {
        return this.price;
    }

    public int getProductId() {
        return this.productId;
    }

    public String getQty() {
        return this.qty;
    }

    /**
     * remainingQty is read as a double but returned truncated toward zero, so 4.9 gives 4.
     */
    public int getRemainingQty() {
        return (int) this.remainingQty;
    }

    public String getSku() {
        return this.sku;
    }

    public String getSubTotal() {
        return this.subTotal;
    }

    public int getThresholdQty() {
        return this.thresholdQty;
    }

    public String getTypeId() {
        return this.typeId;
    }

    public boolean isCartItemQtyChanged() {
        return cartItemQtyChanged;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMessages(List<ItemMessage> messages) {
        this.messages = messages;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptionItems(List<CartOptionItem> optionItems) {
        this.optionItems = optionItems;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setQty(String qty) {
        // The change flag compares the raw input before any clamping. For example, "-5" marks a
        // change even if the stored value was already "0", and "05" against "5" also counts as a
        // change.
        if (!this.qty.equals(qty)) {
            cartItemQtyChanged = true;
        }
        // An empty string is stored as "0".
        if(qty.isEmpty()){
            qty="0";
        }else {
            // BigInteger parses digits of any length without overflowing, which lets huge inputs
            // be clamped, while non-numeric text throws NumberFormatException. Example:
            // "3000000000" stores "2147483647", "-2" stores "0", and "7" passes through unchanged.
            BigInteger parsedQty = new BigInteger(qty);
            if (parsedQty.signum() < 0) {
                this.qty = "0";
                return;
            } else if (parsedQty.compareTo(BigInteger.valueOf(Integer.MAX_VALUE)) > 0) {
                this.qty = String.valueOf(Integer.MAX_VALUE);
                return;
            }
        }
        // In-range values are stored exactly as given, so forms such as "007" or "+7" are kept as
        // typed; Integer.parseInt still accepts both.
        this.qty = qty;
    }

    public void setRemainingQty(int remainingQty) {
        this.remainingQty = remainingQty;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public void setThresholdQty(int thresholdQty) {
        this.thresholdQty = thresholdQty;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
