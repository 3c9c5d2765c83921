/*
 * Bindable holder for one street line of the address form, with flags for whether the line is
 * non-empty and whether its error should be shown; the flag setters notify observers.
 */
package com.lorvilia.mobikul.model.customer.address;

import android.databinding.BaseObservable;

public class StreetAddressData extends BaseObservable {

    public boolean isDisplayError() {
        return displayError;
    }

    public StreetAddressData(String streetValue) {
        this.streetValue = streetValue;
    }

    public void setDisplayError(boolean displayError) {
        this.displayError = displayError;
        notifyPropertyChanged(25);
    }

    public boolean isStreetValidated() {
        return streetValidated;
    }

    public void setStreetValidated(boolean streetValidated) {
        this.streetValidated = streetValidated;
        notifyPropertyChanged(99);

    }

    private boolean streetValidated;

    public String getStreetValue() {
        return streetValue;
    }

    public void setStreetValue(String streetValue) {
        // Updates the validated flag before storing the value. Any non-empty text, spaces
        // included, counts as valid, and null throws NullPointerException.
        setStreetValidated(!streetValue.matches(""));
        this.streetValue = streetValue;
    }

    private String streetValue;
    private boolean displayError;
}
