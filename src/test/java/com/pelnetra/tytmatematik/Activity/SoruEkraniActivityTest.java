/*
 * Tests the question-sets screen, whose navigation host shows a written-tests list or a
 * picture-tests list chosen by the bottom menu. The first test stores three answers and checks the
 * counts and percentage on the first written row. It then clears that test with its trash button
 * and checks the extras sent to the question viewer and the way back to the menu. The second test
 * switches to the picture list, checks a row and its extras, expects a toast offline and switches
 * back.
 */
package com.pelnetra.tytmatematik.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelnetra.tytmatematik.Fragment.ResimliSorularFragment;
import com.pelnetra.tytmatematik.Fragment.YaziliSorularFragment;
import com.pelnetra.tytmatematik.Model.Sorudurum;
import com.pelnetra.tytmatematik.R;
import com.pelnetra.tytmatematik.Sqlite.SQliteHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SoruEkraniActivityTest {

    /**
     * Runs pending main-looper work so the fragment changes made by navigation are committed, then
     * returns the primary navigation fragment of the host's child manager, which is the list on
     * screen.
     */
    private static Fragment gosterilen(SoruEkraniActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static String yazi(View satir, int id) {
        return ((TextView) satir.findViewById(id)).getText().toString();
    }

    @Test
    public void yaziliTestlerSayilariylaListelenirVeSifirlanir() {
        SQliteHelper db = new SQliteHelper(Robolectric.setupActivity(MainActivity.class));
        // The second argument is the topic id, as the reads below show: topic 1 gets one correct
        // (D) and one wrong (Y) answer, topic 2 one correct.
        db.Sorudurumekle(new Sorudurum(1, 1, "D", "C"));
        db.Sorudurumekle(new Sorudurum(2, 1, "Y", "B"));
        db.Sorudurumekle(new Sorudurum(4, 2, "D", "D"));

        SoruEkraniActivity activity = Robolectric.setupActivity(SoruEkraniActivity.class);
        Fragment fragment = gosterilen(activity);
        assertTrue(fragment instanceof YaziliSorularFragment);
        ListView listView = fragment.getView().findViewById(R.id.listsorularbaslik);
        View satir = listView.getAdapter().getView(0, null, listView);
        assertEquals("Test-1 Temel Kavramlar", yazi(satir, R.id.tvbaslik));
        // With 3 questions, 1 correct and 1 wrong, blanks are 3 − 1 − 1 = 1, and 1 of 3 correct
        // shows as %33.
        assertEquals("SORU 3/3", yazi(satir, R.id.tvsorusayi));
        assertEquals("D:1", yazi(satir, R.id.tvdogrusayac));
        assertEquals("Y:1", yazi(satir, R.id.tvyanlissayac));
        assertEquals("B:1", yazi(satir, R.id.tvbossayac));
        assertEquals("%33", yazi(satir, R.id.yuzde));

        // The row's own views are expected to change in place, so the same view is read again
        // below.
        satir.findViewById(R.id.btncop).performClick();
        assertEquals("Temel Kavramlar Sıfırlandı.", ShadowToast.getTextOfLatestToast());
        assertEquals("D:0", yazi(satir, R.id.tvdogrusayac));
        assertEquals("Y:0", yazi(satir, R.id.tvyanlissayac));
        // After clearing, every question of the test counts as blank: B:3 and %0.
        assertEquals("B:3", yazi(satir, R.id.tvbossayac));
        assertEquals("%0", yazi(satir, R.id.yuzde));
        assertTrue(db.Sorudurumlarigetir(1).isEmpty());
        // Only topic 1's records go; the topic 2 record stays.
        assertEquals(1, db.Sorudurumlarigetir(2).size());

        listView.performItemClick(satir, 0, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SorulargosterActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("id", 0));
        assertEquals("Temel Kavramlar", intent.getStringExtra("konu"));
        assertEquals("sorularyazili", intent.getStringExtra("form"));

        fragment.getView().findViewById(R.id.backbtn).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void altMenuResimliTestlereGecerVeGeriDoner() {
        SoruEkraniActivity activity = Robolectric.setupActivity(SoruEkraniActivity.class);
        BottomNavigationView navView = activity.findViewById(R.id.nav_view);

        navView.setSelectedItemId(R.id.navigation_resimli);
        Fragment fragment = gosterilen(activity);
        assertTrue(fragment instanceof ResimliSorularFragment);
        ListView listView = fragment.getView().findViewById(R.id.listsorularbaslik);
        assertEquals(2, listView.getAdapter().getCount());
        View satir = listView.getAdapter().getView(1, null, listView);
        assertEquals("Test-2 Köklü Sayılar", yazi(satir, R.id.tvbaslik));
        assertEquals("B:2", yazi(satir, R.id.tvbossayac));

        listView.performItemClick(satir, 1, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(102, intent.getIntExtra("id", 0));
        assertEquals("sorularresimli", intent.getStringExtra("form"));

        // The intent from the first click was already taken, so null below means the offline click
        // started nothing.
        TestYardimci.interneteBaglanma(activity);
        listView.performItemClick(satir, 0, 0);
        assertEquals("Lütfen internet bağlantınızı kontrol ediniz.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        navView.setSelectedItemId(R.id.navigation_yazili);
        assertTrue(gosterilen(activity) instanceof YaziliSorularFragment);
    }
}
