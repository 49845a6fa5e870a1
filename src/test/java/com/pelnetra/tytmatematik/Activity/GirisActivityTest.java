/*
 * Starts the splash screen through the package's launcher intent and checks that its image has a
 * drawable. It then polls in real time until the activity finishes and checks that it started the
 * main menu.
 */
package com.pelnetra.tytmatematik.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.pelnetra.tytmatematik.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GirisActivityTest {

    @Test
    public void acilisResmiGosterirVeIkiSaniyeSonraAnaMenuyeGecer() throws Exception {
        // Resolves the launcher activity from the manifest; null would mean none is declared.
        Intent baslat = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.pelnetra.tytmatematik");
        assertNotNull(baslat);
        ActivityController<GirisActivity> controller = Robolectric.buildActivity(GirisActivity.class, baslat).setup();
        GirisActivity activity = controller.get();

        ImageView resim = activity.findViewById(R.id.image);
        assertNotNull(resim.getDrawable());

        // Polls every 50 ms for at most 5000 ms; if the deadline passes first, the next assertion
        // fails.
        long bitis = System.currentTimeMillis() + 5000;
        while (!activity.isFinishing() && System.currentTimeMillis() < bitis) {
            Thread.sleep(50);
        }
        assertTrue(activity.isFinishing());
        // Reads the intent started as the splash closed.
        Intent sonraki = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), sonraki.getComponent().getClassName());
    }
}
