/*
 * Shows answer statistics as a four-bar chart: total questions, correct, wrong and blank.
 * fillMonthlySalesArrayList calls getir, which counts stored answer states through SQliteHelper
 * and total questions through DatabaseAcces, and then turns the counts into label/value pairs.
 * onCreate maps each pair to a BarEntry at its index and puts its label on the x axis. The back
 * key and the back button return to MainActivity.
 */
package com.pelnetra.tytmatematik.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.pelnetra.tytmatematik.Model.Sinavlar;
import com.pelnetra.tytmatematik.Model.Sorudurum;
import com.pelnetra.tytmatematik.R;
import com.pelnetra.tytmatematik.Sqlite.SQliteHelper;
import com.pelnetra.tytmatematik.VeritabaniAcces.DatabaseAcces;

import java.util.ArrayList;
import java.util.List;

public class istatistikActivity extends AppCompatActivity {

    /**
     * Label/value pairs for the bars, in chart order; cleared before each fill.
     */
    ArrayList<MonthlySalesData> monthlySalesDataArrayList = new ArrayList<>();
    Context context=this;

    ImageView bckbtn;

    List<Sinavlar> sinavlarList;
    List<Sinavlar> sinavlar=new ArrayList<>();
    List<Sorudurum> sorudurums=new ArrayList<>();
    /**
     * Counters filled by getir, which resets them first so a second call does not add to the
     * first.
     */
    int dogrusayac=0;
    int yanlissayac=0;
    int bosayac=0;
    int toplamsoru=0;

    BarChart barChart;
    ArrayList<BarEntry> barEntriesArrayList;
    ArrayList<String> labelName;

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(context, MainActivity.class) ;
        startActivity(intent);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_istatistik);


        bckbtn=findViewById(R.id.backbtn);

        barChart =  findViewById(R.id.barChart);

        barEntriesArrayList = new ArrayList<>();
        labelName = new ArrayList<>();

        fillMonthlySalesArrayList();

        for (int i = 0; i < monthlySalesDataArrayList.size(); i++) {

            String month = monthlySalesDataArrayList.get(i).getMonth();
            int sales = monthlySalesDataArrayList.get(i).getSales();

            // The x value is the list index, so IndexAxisValueFormatter can map x = 0..3 to
            // labelName in the same order.
            BarEntry barEntry = new BarEntry(i, sales);

            barEntriesArrayList.add(barEntry);
            labelName.add(month);
        }

        // One colour per bar, in order: total, correct, wrong, blank.
        int[] colors = new int[]{Color.rgb(193, 37, 82), Color.parseColor("#00A655"), Color.parseColor("#FF3D00"),Color.parseColor("#FFC400")};

        BarDataSet barDataSet = new BarDataSet(barEntriesArrayList, "SONUÇLAR");

        barDataSet.setColors(colors);

        Description description = new Description();
        // An empty description hides the chart's default description text.
        description.setText("");

        barChart.setDescription(description);

        BarData theData = new BarData(barDataSet);
        theData.setValueTextSize(15);

        barChart.setData(theData);

        XAxis xAxis = barChart.getXAxis();

        xAxis.setValueFormatter(new IndexAxisValueFormatter(labelName));
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setTextSize(15);
        // Granularity 1 and one label per bar put a single label on each integer x; the labels are
        // tilted 50 degrees.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(labelName.size());
        xAxis.setLabelRotationAngle(50f);

        // Animates the bars rising over 2000 ms; invalidate redraws the chart with the new data.
        barChart.animateY(2000);
        barChart.invalidate();


        bckbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MainActivity.class) ;
                startActivity(intent);
                finish();
            }
        });

    }

    /**
     * Holds one bar's label (month) and value (sales); here the values are question counts.
     */
    public class MonthlySalesData {
        String month;
        int sales;

        public MonthlySalesData(String month, int sales) {
            this.month = month;
            this.sales = sales;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public int getSales() {
            return sales;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }
    }

    /**
     * States equal to "D" count as correct and "Y" as wrong. Any other state counts as neither, so
     * it ends up among the blanks.
     */
    public void getir(){
        dogrusayac=0;
        yanlissayac=0;
        bosayac=0;

        SQliteHelper sQliteHelper=new SQliteHelper(context);

        sorudurums =sQliteHelper.Sorudurumlarigetirhepsi();

        for(int i=0;i<sorudurums.size();i++){
                    if(sorudurums.get(i).getSorudurum().equals("D")){
                        dogrusayac++;
                    }else if(sorudurums.get(i).getSorudurum().equals("Y")){
                        yanlissayac++;
                    }
        }

        DatabaseAcces databaseAcces=DatabaseAcces.getInstance(getApplicationContext());

        databaseAcces.open();
        // The total is the sum of two counts from DatabaseAcces, read while the database is open.
        // With 120 questions, 70 "D" and 30 "Y", the blanks come to 120 − 100 = 20.
        toplamsoru=databaseAcces.Sorularigetirsayisi()+databaseAcces.Sorularigetirresimlisayisi();
        databaseAcces.close();

        // questions without a recorded answer count as blank
        bosayac=toplamsoru-(dogrusayac+yanlissayac);

    }

    /**
     * Fills the four bars in a fixed order; the colour array and the axis labels rely on that
     * order.
     */
    private void fillMonthlySalesArrayList() {

        getir();

        monthlySalesDataArrayList.clear();


        monthlySalesDataArrayList.add(new MonthlySalesData("Toplam Soru", toplamsoru));
        monthlySalesDataArrayList.add(new MonthlySalesData("Toplam Doğru", dogrusayac));
        monthlySalesDataArrayList.add(new MonthlySalesData("Toplam Yanlış", yanlissayac));
        monthlySalesDataArrayList.add(new MonthlySalesData("Toplam Boş", bosayac));


    }

}
