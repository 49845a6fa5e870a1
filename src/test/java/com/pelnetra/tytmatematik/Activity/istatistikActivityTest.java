/*
 * Stores three answers, opens the statistics screen and checks that its bar chart holds four bars
 * for total, correct, wrong and blank questions, with their values, x-axis labels and colours. It
 * then checks that the back button and system back each start the main menu.
 */
package com.pelnetra.tytmatematik.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.pelnetra.tytmatematik.Model.Sorudurum;
import com.pelnetra.tytmatematik.R;
import com.pelnetra.tytmatematik.Sqlite.SQliteHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class istatistikActivityTest {

    @Test
    public void dortToplamSutunOlarakGosterilir() {
        SQliteHelper db = new SQliteHelper(RuntimeEnvironment.getApplication());
        // Two written answers, one correct in topic 1 and one wrong in topic 2, plus one correct
        // picture answer in topic 101.
        db.Sorudurumekle(new Sorudurum(1, 1, "D", "C"));
        db.Sorudurumekle(new Sorudurum(5, 2, "Y", "C"));
        db.Sorudurumekle(new Sorudurum(1, 101, "D", "B"));

        istatistikActivity activity = Robolectric.setupActivity(istatistikActivity.class);
        BarChart barChart = activity.findViewById(R.id.barChart);
        BarDataSet dataSet = barChart.getData().getDataSet();
        String[] etiketler = {"Toplam Soru", "Toplam Doğru", "Toplam Yanlış", "Toplam Boş"};
        // Correct is 2 and wrong is 1 from the rows above, and blank is the rest: 13 − 2 − 1 = 10.
        float[] degerler = {13, 2, 1, 10};
        int[] renkler = {Color.rgb(193, 37, 82), 0xFF00A655, 0xFFFF3D00, 0xFFFFC400};
        assertEquals(4, dataSet.getValues().size());
        for (int i = 0; i < 4; i++) {
            // A delta of 0 demands exact float values.
            assertEquals(degerler[i], dataSet.getValues().get(i).getY(), 0f);
            assertEquals(etiketler[i], barChart.getXAxis().getValueFormatter().getFormattedValue(i));
            assertEquals(renkler[i], dataSet.getColor(i));
        }

        activity.findViewById(R.id.backbtn).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
