/*
 * Builds one list row per Sinavlar test, showing its title, question count and a pie chart of
 * correct (D), wrong (Y) and blank answers read from SQLiteHelper by konu_id. getView loads the
 * stored answer states, counts D and Y, derives blanks from the test's question count, fills the
 * text views, and then calls doldur to draw the chart. The chart view and the counters are adapter
 * fields shared by all rows, so doldur draws whichever row getView last prepared. The trash icon's
 * click handler deletes that test's stored states through Sorudurumsil, reloads them and redraws
 * the same row in place.
 */
package com.pelnetra.tytmatematik.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnetra.tytmatematik.Model.Sinavlar;
import com.pelnetra.tytmatematik.Model.Sorudurum;
import com.pelnetra.tytmatematik.R;
import com.pelnetra.tytmatematik.Sqlite.SQliteHelper;
import com.razerdp.widget.animatedpieview.AnimatedPieView;
import com.razerdp.widget.animatedpieview.AnimatedPieViewConfig;
import com.razerdp.widget.animatedpieview.data.SimplePieInfo;

import java.util.ArrayList;
import java.util.List;

public class AdapterSinavlar extends BaseAdapter {
    /**
     * Layout resource id inflated for every row, chosen by the hosting fragment.
     */
    int satirr;
    Context context;
    LayoutInflater layoutInflater;
    AnimatedPieView mAnimatedPieView;
    int sayac=0;
    List<Sinavlar> sinavlar = new ArrayList<>();
    List<Sorudurum> sorudurums=new ArrayList<>();
    /**
     * Tallies for the row being built; they are reset before each count and read by doldur, so
     * they must hold the current row's values before doldur is called.
     */
    int dogrusayac=0,yanlissayac=0,bosayac=0;

    public AdapterSinavlar(Context context, List<Sinavlar> sinavlar, int layout) {
        this.context=context;
        this.sinavlar=sinavlar;
        this.satirr=layout;
    }

    @Override
    public int getCount() {
        return sinavlar.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final View satir;
        layoutInflater = LayoutInflater.from(context);
        // A new row is inflated per call, so each row gets its own click listener and chart view.
        satir = layoutInflater.inflate(satirr,null);
        sayac+=1;
        ImageView cop=satir.findViewById(R.id.btncop);
        cop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SQliteHelper sQliteHelper=new SQliteHelper(context);
                // Removes the stored answer states for this test's konu_id.
                sQliteHelper.Sorudurumsil(sinavlar.get(position).getKonu_id());
                Toast.makeText(context, sinavlar.get(position).getBaslik()+" Sıfırlandı.", Toast.LENGTH_SHORT).show();
                mAnimatedPieView =satir.findViewById(R.id.chart);
                // Re-reading after the delete yields whatever states remain, so the redrawn row
                // reflects the reset.
                sorudurums=sQliteHelper.Sorudurumlarigetir(sinavlar.get(position).getKonu_id());
                dogrusayac=0;yanlissayac=0;bosayac=0;
                for (int i=0;i<sorudurums.size();i++){
                    // Only "D" and "Y" are counted; any other state falls through and ends up
                    // among the blanks.
                    if (sorudurums.get(i).getSorudurum().equals("D")){
                        dogrusayac=dogrusayac+1;
                    }
                    else if (sorudurums.get(i).getSorudurum().equals("Y")){
                        yanlissayac=yanlissayac+1;
                    }
                }

                // Blanks are the remainder, e.g. 20 questions with 12 D and 5 Y gives 20-(12+5)=3.
                bosayac=sinavlar.get(position).getSorusayisi()-(dogrusayac+yanlissayac);

                TextView dogru=satir.findViewById(R.id.tvdogrusayac);
                dogru.setText("D:"+dogrusayac);
                TextView dogruoran=satir.findViewById(R.id.yuzde);
                // The double division keeps fractions and the int cast truncates, e.g. 7 of 20
                // gives 35 and 2 of 3 gives 66; with 0 questions the division gives NaN or
                // Infinity, which the cast turns into 0 or Integer.MAX_VALUE.
                dogruoran.setText("%"+(int)((double) dogrusayac/sinavlar.get(position).getSorusayisi()*100));
                TextView yanlis=satir.findViewById(R.id.tvyanlissayac);
                yanlis.setText("Y:"+yanlissayac);
                TextView bos=satir.findViewById(R.id.tvbossayac);
                bos.setText("B:"+bosayac);

                final AnimatedPieViewConfig config = new AnimatedPieViewConfig();

                // startAngle -90 puts the first slice at the top, and duration 0 with animaPie
                // false draws the chart at once without animation.
                config.startAngle(-90)
                        .addData(new SimplePieInfo(dogrusayac, Color.parseColor("#00A655"),"D"))
                        .addData(new SimplePieInfo(yanlissayac, Color.parseColor("#FF3D00"),"Y"))
                        .addData(new SimplePieInfo(bosayac, Color.parseColor("#FFC400"),"B"))
                        .canTouch(true)
                        .strokeMode(false)
                        .duration(0)
                        .animaPie(false);
                mAnimatedPieView.applyConfig(config);
                mAnimatedPieView.start();
            }
        });

        TextView sorusayi=satir.findViewById(R.id.tvsorusayi);
        // Both sides of the slash use getSorusayisi, so a 20-question test shows "SORU 20/20".
        sorusayi.setText("SORU "+sinavlar.get(position).getSorusayisi()+"/"+sinavlar.get(position).getSorusayisi());

        TextView baslik=satir.findViewById(R.id.tvbaslik);
        baslik.setText("Test-"+sinavlar.get(position).getSira()+" "+sinavlar.get(position).getBaslik());

        // Points the shared chart field at this row so that the doldur call below draws into it.
        mAnimatedPieView =satir.findViewById(R.id.chart);


        SQliteHelper sQliteHelper=new SQliteHelper(context);
        // A new helper is created on each getView call to read this test's stored answer states.
        sorudurums=sQliteHelper.Sorudurumlarigetir(sinavlar.get(position).getKonu_id());

        dogrusayac=0;yanlissayac=0;bosayac=0;
        for (int i=0;i<sorudurums.size();i++){
            if (sorudurums.get(i).getSorudurum().equals("D")){
                dogrusayac=dogrusayac+1;
            }
            else if (sorudurums.get(i).getSorudurum().equals("Y")){
                yanlissayac=yanlissayac+1;
            }
        }

        bosayac=sinavlar.get(position).getSorusayisi()-(dogrusayac+yanlissayac);

        TextView dogru=satir.findViewById(R.id.tvdogrusayac);
        dogru.setText("D:"+dogrusayac);
        TextView dogruoran=satir.findViewById(R.id.yuzde);
        dogruoran.setText("%"+(int)((double) dogrusayac/sinavlar.get(position).getSorusayisi()*100));
        TextView yanlis=satir.findViewById(R.id.tvyanlissayac);
        yanlis.setText("Y:"+yanlissayac);
        TextView bos=satir.findViewById(R.id.tvbossayac);
        bos.setText("B:"+bosayac);

        // Must run after the counters above are set, because doldur reads the fields rather than
        // taking arguments.
        doldur();




        return satir;
    }

    /**
     * Draws the current counter fields into mAnimatedPieView as green D, red Y and yellow B
     * slices.
     */
    public void doldur() {
        final AnimatedPieViewConfig config = new AnimatedPieViewConfig();
        config.startAngle(-90)
                .addData(new SimplePieInfo(dogrusayac, Color.parseColor("#00A655"),"D"))
                .addData(new SimplePieInfo(yanlissayac, Color.parseColor("#FF3D00"),"Y"))
                .addData(new SimplePieInfo(bosayac, Color.parseColor("#FFC400"),"B"))
                .canTouch(true)
                .strokeMode(false)
                .duration(0)
                .animaPie(false);
        mAnimatedPieView.applyConfig(config);
        mAnimatedPieView.start();
    }


}
