/*
 * Shows a short toast with the given message, using the application context rather than the
 * caller's own context.
 */
package com.lorvilia.mobikul.helper;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public void showToast(Context context,String message){
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
