/*
 * Makes a context report no network, and reads which drawable resource a view's background came
 * from.
 */
package com.pelnetra.tytmatematik.Activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

/** Testlerin ortak yardimcilari. */
public class TestYardimci {

    public static void interneteBaglanma(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With null active network info, getActiveNetworkInfo returns null, which reads as
        // offline.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
    }

    /** Gorunumun arka planinin yuklendigi drawable kaynagi. */
    public static int arkaplan(View view) {
        // Tests compare the result with R.drawable ids.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }
}
