/*
 * Tracks whether the device has network connectivity and passes each change to the registered
 * listeners. Each connectivity broadcast runs onReceive, which asks ConnectivityManager for the
 * active network and sets the shared connected flag. It then calls every listener's onConnected or
 * onDisconnected to match that flag. A listener added with addListener is told the current state
 * at once, if the state is known.
 */
package com.lorvilia.mobikul;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashSet;
import java.util.Set;

public class NetworkStateReciever extends BroadcastReceiver {
    protected Set<NetworkStateListener> listeners = new HashSet<>();
    /**
     * Null means no broadcast has set a state yet. While it is null, notifyListener calls neither
     * callback.
     */
    protected Boolean connected = null;

    private void notifyListeners() {
        for (NetworkStateListener l : listeners) {
            notifyListener(l);
        }
    }

    private void notifyListener(NetworkStateListener l) {
        if(connected != null && l != null) {
            if(connected) {
                l.onConnected();
            } else {
                l.onDisconnected();
            }
        }
    }

    public void addListener(NetworkStateListener listener) {
        listeners.add(listener);
        // A new listener hears the last known state at once, so it does not have to wait for the
        // next broadcast.
        notifyListener(listener);
    }

    public void removeListener(NetworkStateListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts without extras are ignored entirely, so the state stays as it was and no
        // listener is called.
        if (intent == null || intent.getExtras() == null)
            return;

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = manager.getActiveNetworkInfo();

        // If there is no connected network and EXTRA_NO_CONNECTIVITY is absent or false, connected
        // keeps its old value. The listeners are still notified again with that old state.
        if (ni != null && ni.getState() == NetworkInfo.State.CONNECTED) {
            connected = true;
        } else if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, Boolean.FALSE)) {
            connected = false;
        }

        notifyListeners();
    }

    public interface NetworkStateListener {
        void onConnected();
        void onDisconnected();
    }
}
