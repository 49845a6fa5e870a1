/*
 * Checks that the menu buttons start the topic, question and statistics screens and close the
 * menu, and that the exams button closes the menu. With no network, the topics button must only
 * show a toast.
 */
package com.pelnetra.tytmatematik.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import com.pelnetra.tytmatematik.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void menuDugmeleriEkranlariAcarVeDenemelerKapatir() {
        // Parallel arrays: the button at index i must start the screen at index i.
        int[] dugmeler = {R.id.btnkonular, R.id.btnsorular, R.id.btnistatistikler};
        Class<?>[] ekranlar = {DersicerikActivity.class, SoruEkraniActivity.class, istatistikActivity.class};
        for (int i = 0; i < dugmeler.length; i++) {
            // A fresh menu per button, since each click finishes the activity it runs on.
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            activity.findViewById(dugmeler[i]).performClick();
            assertEquals(ekranlar[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }

        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Only finishing is checked for this button; no started screen is asserted.
        activity.findViewById(R.id.btndenemeler).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void internetYokkenUyarirVeMenudeKalir() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TestYardimci.interneteBaglanma(activity);

        activity.findViewById(R.id.btnkonular).performClick();

        assertEquals("Lütfen internet bağlantınızı kontrol ediniz.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The menu must stay open when the network check fails.
        assertFalse(activity.isFinishing());
    }
}
