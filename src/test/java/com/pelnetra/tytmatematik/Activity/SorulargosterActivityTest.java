/*
 * Tests the question viewer in its written and picture forms. Each test registers the two answer
 * sounds first and opens the viewer with the extras the list screen sends. It then answers
 * questions through the confirmation dialog, moving forward and back. It checks what is stored for
 * each answer, the option backgrounds and enabled state, the wrong-and-correct tally and the way
 * back to the list.
 */
package com.pelnetra.tytmatematik.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnetra.tytmatematik.Model.Sorudurum;
import com.pelnetra.tytmatematik.R;
import com.pelnetra.tytmatematik.Sqlite.SQliteHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SorulargosterActivityTest {

    @Before
    public void sesleriTanit() {
        // Registers each sound by its android.resource URI with a 300 ms length and no preparation
        // delay, so the shadow media player can prepare it.
        for (int ses : new int[]{R.raw.dogru, R.raw.yanlis}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.pelnetra.tytmatematik/" + ses),
                    new ShadowMediaPlayer.MediaInfo(300, 0));
        }
    }

    /**
     * setup() runs create, start and resume, so the first question is on screen when this returns.
     */
    private static SorulargosterActivity ac(int id, String konu, String form) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SorulargosterActivity.class)
                .putExtra("id", id).putExtra("konu", konu).putExtra("form", form);
        return Robolectric.buildActivity(SorulargosterActivity.class, intent).setup().get();
    }

    private static String yazi(SorulargosterActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Secenegi isaretler, soruyu dogrular, cevaplar ve isiklandirma bitene kadar bekler. */
    private static void cevapla(SorulargosterActivity activity, int secenek, String soru, boolean evet) {
        activity.findViewById(secenek).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(soru, ((TextView) dialog.findViewById(R.id.tvsonkararinmisoru)).getText().toString());
        dialog.findViewById(evet ? R.id.btnevet : R.id.btnhayir).performClick();
        assertFalse(dialog.isShowing());
        // The main looper's clock moves 3300 ms, so callbacks posted with up to that delay have
        // run before the caller checks backgrounds and counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3300));
    }

    /** Satirin kendi alanina (dugmenin disina) parmakla dokunur. */
    private static void dokun(View satir) {
        // A DOWN then an UP at point (1, 1) with one timestamp goes through the view's own touch
        // handling, which performClick would skip.
        long an = SystemClock.uptimeMillis();
        satir.onTouchEvent(MotionEvent.obtain(an, an, MotionEvent.ACTION_DOWN, 1, 1, 0));
        satir.onTouchEvent(MotionEvent.obtain(an, an, MotionEvent.ACTION_UP, 1, 1, 0));
        // A view posts its click on ACTION_UP, so the looper must run before any effect shows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns null when the topic has no record for that question, which the tests use to show
     * that a declined answer was not stored.
     */
    private static Sorudurum kayit(SorulargosterActivity activity, int konu, int soru) {
        for (Sorudurum sorudurum : new SQliteHelper(activity).Sorudurumlarigetir(konu)) {
            if (sorudurum.getSoruid() == soru) {
                return sorudurum;
            }
        }
        return null;
    }

    @Test
    public void yaziliTestCozulur() {
        // Topic 2 in written form: the first question has no image and the picture buttons are
        // hidden.
        SorulargosterActivity activity = ac(2, "Bölme ve Bölünebilme", "sorularyazili");
        assertEquals(View.GONE, activity.findViewById(R.id.lybutonlar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.imagesoruyazili).getVisibility());
        assertEquals("Bölme ve Bölünebilme", yazi(activity, R.id.tvkonubasligi));
        assertEquals("1.", yazi(activity, R.id.tvsorusayac));
        assertTrue(yazi(activity, R.id.tvsoru).startsWith("a bir rakamdır."));
        assertEquals("9", yazi(activity, R.id.btnd));
        assertEquals("1/3", yazi(activity, R.id.tvsorusira));

        cevapla(activity, R.id.btnd, "D şıkkı son kararınız mı?", true);
        // The first question of topic 2 is stored under question id 4, with result D and marked
        // option D.
        Sorudurum dogru = kayit(activity, 2, 4);
        assertEquals("D", dogru.getSorudurum());
        assertEquals("D", dogru.getIsaretlenencevap());
        assertFalse(activity.findViewById(R.id.btna).isEnabled());
        assertEquals(R.drawable.opaksorudogru, TestYardimci.arkaplan(activity.findViewById(R.id.lyd)));
        // After one correct answer the tally reads 0 then 1, and after the later wrong one it
        // reads 1 and 1, so the left number counts wrong answers and the right one counts correct
        // answers.
        assertEquals("0          1", yazi(activity, R.id.tvdogruyanlis));
        Dialog sonDialog = ShadowDialog.getLatestDialog();
        // Touching option A's row after answering must open no new dialog, so the latest dialog
        // stays the same.
        dokun(activity.findViewById(R.id.lya));
        assertEquals(sonDialog, ShadowDialog.getLatestDialog());

        activity.findViewById(R.id.btnsonraki).performClick();
        assertEquals("2/3", yazi(activity, R.id.tvsorusira));
        assertTrue(activity.findViewById(R.id.btnc).isEnabled());
        // Declining leaves the option's plain background and stores nothing for question 5.
        cevapla(activity, R.id.btnc, "C şıkkı son kararınız mı?", false);
        assertEquals(R.drawable.opaksoru, TestYardimci.arkaplan(activity.findViewById(R.id.lyc)));
        assertNull(kayit(activity, 2, 5));

        cevapla(activity, R.id.btnc, "C şıkkı son kararınız mı?", true);
        assertEquals("Y", kayit(activity, 2, 5).getSorudurum());
        // A wrong answer marks the chosen C as wrong and gives B, the correct option, the correct
        // background.
        assertEquals(R.drawable.opaksoruyanlis, TestYardimci.arkaplan(activity.findViewById(R.id.lyc)));
        assertEquals(R.drawable.opaksorudogru, TestYardimci.arkaplan(activity.findViewById(R.id.lyb)));
        assertEquals("1          1", yazi(activity, R.id.tvdogruyanlis));

        // Two presses from question 2 end on question 1, so going back stops at the first
        // question, whose stored answer is shown again.
        activity.findViewById(R.id.btnonceki).performClick();
        activity.findViewById(R.id.btnonceki).performClick();
        assertEquals("1.", yazi(activity, R.id.tvsorusayac));
        assertEquals("1/3", yazi(activity, R.id.tvsorusira));
        assertFalse(activity.findViewById(R.id.btnd).isEnabled());
        assertEquals(R.drawable.opaksorudogru, TestYardimci.arkaplan(activity.findViewById(R.id.lyd)));

        // From question 1, two presses reach question 3, which shows an image; a third press stays
        // on 3/3.
        activity.findViewById(R.id.btnsonraki).performClick();
        activity.findViewById(R.id.btnsonraki).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imagesoruyazili).getVisibility());
        activity.findViewById(R.id.btnsonraki).performClick();
        assertEquals("3.", yazi(activity, R.id.tvsorusayac));
        assertEquals("3/3", yazi(activity, R.id.tvsorusira));

        activity.onBackPressed();
        assertEquals(SoruEkraniActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resimliTestCozulur() {
        // Topic 101 in picture form, where the option buttons themselves take the backgrounds.
        SorulargosterActivity activity = ac(101, "Üslü Sayılar", "sorularresimli");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lybutonlar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.yazilisoruScroolview).getVisibility());
        assertNotNull(((ImageView) activity.findViewById(R.id.imagesoru)).getDrawable());
        assertEquals("1.", yazi(activity, R.id.tvsorusayacresimli));

        cevapla(activity, R.id.btnbresimli, "B şıkkı son kararınız mı?", true);
        assertEquals("D", kayit(activity, 101, 1).getSorudurum());
        assertEquals(R.drawable.opaksorudogru, TestYardimci.arkaplan(activity.findViewById(R.id.btnbresimli)));

        activity.findViewById(R.id.btnsonraki).performClick();
        assertEquals("2.", yazi(activity, R.id.tvsorusayacresimli));
        cevapla(activity, R.id.btnaresimli, "A şıkkı son kararınız mı?", true);
        Sorudurum yanlis = kayit(activity, 101, 2);
        assertEquals("Y", yanlis.getSorudurum());
        assertEquals("A", yanlis.getIsaretlenencevap());
        // A wrong answer disables the options and highlights both the chosen A and the correct D.
        assertFalse(activity.findViewById(R.id.btndresimli).isEnabled());
        assertEquals(R.drawable.opaksoruyanlis, TestYardimci.arkaplan(activity.findViewById(R.id.btnaresimli)));
        assertEquals(R.drawable.opaksorudogru, TestYardimci.arkaplan(activity.findViewById(R.id.btndresimli)));
        assertEquals("1          1", yazi(activity, R.id.tvdogruyanlis));

        // Next on the last of two questions keeps 2/2.
        activity.findViewById(R.id.btnsonraki).performClick();
        assertEquals("2/2", yazi(activity, R.id.tvsorusira));

        activity.findViewById(R.id.backbtn).performClick();
        assertEquals(SoruEkraniActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
