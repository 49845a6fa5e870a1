/*
 * Opens the bundled database through the shared DatabaseAcces instance and checks it against the
 * app's assets and resources. It expects one exam, titled TYT Deneme 1, and an HTML file under
 * turkce/ for each content row. For every written and picture test it expects as many questions as
 * the declared count, each with an A–E answer and an existing image wherever one is named. Written
 * and picture tests must not share a topic id.
 */
package com.pelnetra.tytmatematik.VeritabaniAcces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.pelnetra.tytmatematik.Model.Icerikler;
import com.pelnetra.tytmatematik.Model.Sinavlar;
import com.pelnetra.tytmatematik.Model.Sorular;
import com.pelnetra.tytmatematik.Model.SorularResimli;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class DatabaseAccesTest {

    /**
     * getIdentifier returns 0 when no mipmap of that name exists.
     */
    private int resim(Context context, String ad) {
        return context.getResources().getIdentifier(ad, "mipmap", context.getPackageName());
    }

    @Test
    public void paketlenenVeritabaniUygulamaninOkuduguGibiTutarlidir() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseAcces databaseAcces = DatabaseAcces.getInstance(context);
        databaseAcces.open();

        List<Sinavlar> denemeler = databaseAcces.Denemelerigetir();
        assertEquals(1, denemeler.size());
        assertEquals("TYT Deneme 1", denemeler.get(0).getBaslik());

        for (Icerikler icerik : databaseAcces.Iceriklerigetir()) {
            // open throws if the file is missing; close releases the stream.
            context.getAssets().open("turkce/" + icerik.getIcerik() + ".html").close();
        }

        Set<Integer> yaziliKonular = new HashSet<>();
        for (Sinavlar sinav : databaseAcces.Sinavlarigetir()) {
            List<Sorular> sorular = databaseAcces.Sorularigetir(sinav.getKonu_id());
            assertEquals(sinav.getSorusayisi(), sorular.size());
            for (Sorular soru : sorular) {
                assertTrue(soru.getDogrucevap().matches("[A-E]"));
                // "0" means the question has no image; any other name must resolve to a mipmap.
                assertTrue(soru.getResim().equals("0") || resim(context, soru.getResim()) != 0);
            }
            yaziliKonular.add(sinav.getKonu_id());
        }
        // The exam's questions, read by its topic id, must match its count too.
        assertEquals(denemeler.get(0).getSorusayisi(), databaseAcces.Sorularigetir(denemeler.get(0).getKonu_id()).size());

        for (Sinavlar sinav : databaseAcces.SinavlarigetirResimli()) {
            assertFalse(yaziliKonular.contains(sinav.getKonu_id()));
            List<SorularResimli> sorular = databaseAcces.SorularigetirResimli(sinav.getKonu_id());
            assertEquals(sinav.getSorusayisi(), sorular.size());
            for (SorularResimli soru : sorular) {
                assertTrue(soru.getDogrucevap().matches("[A-E]"));
                assertNotEquals(0, resim(context, soru.getSoruurl()));
            }
        }
        databaseAcces.close();
    }
}
