/*
 * Drives the topic list and the content page through Robolectric. The first test checks the list
 * rows and that tapping a row starts the content page with that topic's id. It then checks that
 * the page shows the title and loads a bundled HTML asset, and that the back button and system
 * back each start the previous screen. The second test removes the network first and expects a
 * toast and no started screen.
 */
package com.pelnetra.tytmatematik.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnetra.tytmatematik.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DersicerikActivityTest {

    @Test
    public void konularListelenirVeSecilenKonununSayfasiAcilir() throws Exception {
        DersicerikActivity liste = Robolectric.setupActivity(DersicerikActivity.class);
        ListView listView = liste.findViewById(R.id.listdersicerik);
        assertEquals(2, listView.getAdapter().getCount());
        // A null convertView makes the adapter inflate a fresh row, whose title can be read
        // without drawing the list.
        View satir = listView.getAdapter().getView(1, null, listView);
        assertEquals("Bölme ve Bölünebilme", ((TextView) satir.findViewById(R.id.tvkategoriad)).getText().toString());

        // Position 1 is expected to send id 2, so the extra carries the topic's own id rather than
        // its list index.
        listView.performItemClick(satir, 1, 0);
        // getNextStartedActivity removes the intent it returns, so each later call sees only
        // screens started after it.
        Intent intent = shadowOf(liste).getNextStartedActivity();
        assertEquals(IcerikActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("id", 0));

        IcerikActivity sayfa = Robolectric.buildActivity(IcerikActivity.class, intent).setup().get();
        assertEquals("Bölme ve Bölünebilme", ((TextView) sayfa.findViewById(R.id.tvkonubasligi)).getText().toString());
        WebView webView = sayfa.findViewById(R.id.webview);
        assertEquals("file:///android_asset/turkce/bolunebilme.html", shadowOf(webView).getLastLoadedUrl());
        // open throws if the asset is absent, so the loaded URL must name a real file.
        sayfa.getAssets().open("turkce/bolunebilme.html").close();

        sayfa.findViewById(R.id.backbtn).performClick();
        assertEquals(DersicerikActivity.class.getName(), shadowOf(sayfa).getNextStartedActivity().getComponent().getClassName());
        sayfa.onBackPressed();
        assertEquals(DersicerikActivity.class.getName(), shadowOf(sayfa).getNextStartedActivity().getComponent().getClassName());

        liste.findViewById(R.id.backbtn).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(liste).getNextStartedActivity().getComponent().getClassName());
        liste.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(liste).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void internetYokkenKonuAcilmaz() {
        DersicerikActivity liste = Robolectric.setupActivity(DersicerikActivity.class);
        TestYardimci.interneteBaglanma(liste);
        ListView listView = liste.findViewById(R.id.listdersicerik);

        listView.performItemClick(null, 0, 0);

        assertEquals("Lütfen internet bağlantınızı kontrol ediniz.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(liste).getNextStartedActivity());
    }
}
