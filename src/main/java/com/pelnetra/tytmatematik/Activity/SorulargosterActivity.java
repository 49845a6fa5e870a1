/*
 * Shows a topic's multiple-choice questions one at a time, in one of two modes chosen by the
 * "form" extra. "sorularyazili" and "denemeler" show text questions with an optional picture.
 * "sorularresimli" shows picture questions with fixed A–E buttons. Questions are loaded once
 * through DatabaseAcces. Answers are saved through SQliteHelper as Sorudurum records (question id,
 * topic id, result code, letter). Those records are read back each time a question is shown, to
 * lock and colour it and to recount totals. The field sorusayac is the shared index: onCreate and
 * the two arrows move it, refill the views, then restore the saved state. Confirming an answer
 * starts a timed colour animation, and interstitial ads appear at fixed indices when moving
 * forward.
 */
package com.pelnetra.tytmatematik.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.pelnetra.tytmatematik.Model.Sorudurum;
import com.pelnetra.tytmatematik.Model.Sorular;
import com.pelnetra.tytmatematik.Model.SorularResimli;
import com.pelnetra.tytmatematik.R;
import com.pelnetra.tytmatematik.Sqlite.SQliteHelper;
import com.pelnetra.tytmatematik.VeritabaniAcces.DatabaseAcces;

import java.util.ArrayList;
import java.util.List;

public class SorulargosterActivity extends AppCompatActivity {
    /**
     * View references bound in init(); the "resimli" views belong to picture mode, btna..btne and
     * the rows lya..lye to text mode, and btnileri/btngeri are the forward and back arrows used by
     * both modes.
     */
    ImageView imageViewsoru,imageViewsoruyazili,btnileri,btngeri,backbtn;
    TextView tvsoru,tvkonubasliği,tvsorusayac,tvdogruyanlissayisi,tvsorusira,tvsorusayacresimli;
    Button btna,btnb,btnc,btnd,btne,btnaresimli,btnbresimli,btncresimli,btndresimli,btneresimli;
    /**
     * In text mode the option state (idle, pending, right, wrong) is drawn on these rows, while
     * the button inside each row holds the option text.
     */
    LinearLayout lya,lyb,lyc,lyd,lye,lybutonlar;
    /**
     * dogrucevap starts as the answer letter from the question record; the checking and restore
     * methods overwrite it with the matching option's text, so its meaning depends on which method
     * ran last. form selects the mode; konubaslik is only shown as the title.
     */
    String dogrucevap,konubaslik,form;
    /**
     * konuid filters both the question query and the saved answer records. dogrusayac and
     * yanlissayac are rebuilt from every saved record for the topic on each recount, so they are
     * topic totals, not counts for this visit.
     */
    int konuid,soruid,dogrusayac,yanlissayac,bosayac;

    /**
     * The two answer players are created anew on each animation and release themselves when
     * playback completes.
     */
    MediaPlayer mediaPlayerdogru,mediaplayeryanlis,mediaPlayerson;
    /**
     * Kept as fields so onDestroy can cancel an animation that is still running.
     */
    CountDownTimer dogrucevapisiklandirma,yanliscevapisiklandirma;

    /**
     * Latest snapshot of saved answer records for konuid, reloaded by every restore and every
     * recount.
     */
    List<Sorudurum> sorudurumList;
    private InterstitialAd mInterstitialAd,mInterstitialAd4;
    /**
     * Zero-based index of the shown question into sorularList or sorularListresimli, whichever the
     * form loaded; the screen shows it as sorusayac+1.
     */
    int sorusayac=0;
    Context context = this;
    SQliteHelper db= new SQliteHelper(context);
    /**
     * Only the list matching form is loaded in onCreate; the other stays null.
     */
    List<Sorular> sorularList;
    List<SorularResimli> sorularListresimli;


    /**
     * Toggled in onCreate so only the current mode's containers are visible.
     */
    ScrollView scroolviewresimli,yazilisoruScroolview;

    @Override
    public void onBackPressed() {
        if(form.equals("sorularresimli")||form.equals("sorularyazili")){
            Intent intent = new Intent(context,SoruEkraniActivity.class);
            startActivity(intent);
        }else if(form.equals("denemeler")){
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if(dogrucevapisiklandirma!=null){
            dogrucevapisiklandirma.cancel();
        }
        if(yanliscevapisiklandirma!=null){
            yanliscevapisiklandirma.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Layout chosen by screen size in dp: width over 500 gets the tablet layout; otherwise
        // height decides, 700 or more large, 630–699 default, 568–629 medium, under 568 small.
        // Example: a 411×683 dp screen gets activity_sorulargoster. Each variant needs every id
        // that init() binds, because listeners are attached to all of them without null checks.
        Configuration configuration=getResources().getConfiguration();
        if(configuration.screenWidthDp>500){
            setContentView(R.layout.activity_sorulargostertablet);
        }else if (configuration.screenHeightDp>=700){
            setContentView(R.layout.activity_sorulargosterlarge);
        }else if(configuration.screenHeightDp>=630&&configuration.screenHeightDp<700){
            setContentView(R.layout.activity_sorulargoster);
        }else if(configuration.screenHeightDp<630&&configuration.screenHeightDp>=568){
            setContentView(R.layout.activity_sorulargostermedium);
        }else {
            setContentView(R.layout.activity_sorulargostersmal);
        }

        // init() has to run after setContentView, since it resolves views from whichever layout
        // was just chosen.
        init();
        Intent intent = getIntent(); //içerik gelen
        // konuid falls back to 0 when the "id" extra is absent; the same value is used for loading
        // questions and for reading and writing saved results.
        konuid=intent.getIntExtra("id",0);
        konubaslik=intent.getStringExtra("konu");
        form=intent.getStringExtra("form");

        // Text mode: hide the picture-mode views, load the text questions, show index 0 and
        // restore any saved answer for it. Fill must come before restore because restore compares
        // the saved letter with the dogrucevap that fill has just set.
        if(form.equals("sorularyazili")||form.equals("denemeler")){
            lybutonlar.setVisibility(View.GONE);
            scroolviewresimli.setVisibility(View.GONE);
            yazilisoruScroolview.setVisibility(View.VISIBLE);
            SorulariGetir(konuid);
            Sorularitextleredoldur(sorusayac);
            Sorudurumuvarmıbakvarsagetir();
        }else if(form.equals("sorularresimli")){
            lybutonlar.setVisibility(View.VISIBLE);
            scroolviewresimli.setVisibility(View.VISIBLE);
            yazilisoruScroolview.setVisibility(View.GONE);
            SorulariGetirresimli(konuid);
            Sorularitextleredoldurresimli(sorusayac);
            Sorudurumuvarmıbakvarsagetirresimli();
        }

        // Both interstitials are loaded here so one can already be ready when the forward arrow
        // reaches an ad index.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        //4. reklam
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd4 = new InterstitialAd(this);
        mInterstitialAd4.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
        mInterstitialAd4.loadAd(new AdRequest.Builder().build());




        // Back arrow: for the question-list forms it returns to SoruEkraniActivity and closes this
        // screen; for "denemeler" the click does nothing.
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(form.equals("sorularresimli")||form.equals("sorularyazili")){
                    Intent intent = new Intent(context,SoruEkraniActivity.class);
                    startActivity(intent);
                    finish();
                }else if(form.equals("denemeler")){
                }

            }
        });

        // Picture-mode option: the tapped button gets the pending highlight, and its text plus a
        // fixed tag go to the confirmation dialog. The tag, not the text, decides which letter is
        // saved and shown.
        btnaresimli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnaresimli.setBackgroundResource(R.drawable.opaksorukontrol);
                diyalogcevapsonkararinmiresimli(btnaresimli.getText().toString(),"btna");
            }
        });
        btnbresimli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnbresimli.setBackgroundResource(R.drawable.opaksorukontrol);
                diyalogcevapsonkararinmiresimli(btnbresimli.getText().toString(),"btnb");
            }
        });
        btncresimli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btncresimli.setBackgroundResource(R.drawable.opaksorukontrol);
                diyalogcevapsonkararinmiresimli(btncresimli.getText().toString(),"btnc");
            }
        });
        btndresimli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btndresimli.setBackgroundResource(R.drawable.opaksorukontrol);
                diyalogcevapsonkararinmiresimli(btndresimli.getText().toString(),"btnd");
            }
        });
        btneresimli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btneresimli.setBackgroundResource(R.drawable.opaksorukontrol);
                diyalogcevapsonkararinmiresimli(btneresimli.getText().toString(),"btne");
            }
        });


        //bu kısım yazılı soru
        btna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In text mode the button and the row around it have identical listeners, so
                // tapping either the text or the row highlights the row and passes the button's
                // text.
                lya.setBackgroundResource(R.drawable.opaksorukontrol);
                diyalogcevapsonkararinmi(btna.getText().toString(),"btna");

            }
        });
        lya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lya.setBackgroundResource(R.drawable.opaksorukontrol);
                diyalogcevapsonkararinmi(btna.getText().toString(),"btna");
            }
        });
        btnb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lyb.setBackgroundResource(R.drawable.opaksorukontrol);
                diyalogcevapsonkararinmi(btnb.getText().toString(),"btnb");
            }
        });
        lyb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lyb.setBackgroundResource(R.drawable.opaksorukontrol);
                diyalogcevapsonkararinmi(btnb.getText().toString(),"btnb");
            }
        });
        btnc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lyc.setBackgroundResource(R.drawable.opaksorukontrol);
                diyalogcevapsonkararinmi(btnc.getText().toString(),"btnc");
            }
        });
        lyc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lyc.setBackgroundResource(R.drawable.opaksorukontrol);
                diyalogcevapsonkararinmi(btnc.getText().toString(),"btnc");
            }
        });
        btnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lyd.setBackgroundResource(R.drawable.opaksorukontrol);
                diyalogcevapsonkararinmi(btnd.getText().toString(),"btnd");
            }
        });
        lyd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lyd.setBackgroundResource(R.drawable.opaksorukontrol);
                diyalogcevapsonkararinmi(btnd.getText().toString(),"btnd");
            }
        });
        btne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lye.setBackgroundResource(R.drawable.opaksorukontrol);
                diyalogcevapsonkararinmi(btne.getText().toString(),"btne");
            }
        });
        lye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lye.setBackgroundResource(R.drawable.opaksorukontrol);
                diyalogcevapsonkararinmi(btne.getText().toString(),"btne");
            }
        });

        // Forward arrow. Ads are checked against the index before it is increased, so they appear
        // when leaving questions 7, 17, 27 and 37 (indices 6, 16, 26, 36). Indices 6 and 26 use
        // mInterstitialAd4; 16 and 36 use mInterstitialAd. An ad that has not loaded yet is
        // skipped without retrying.
        btnileri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    if(sorusayac==6){
                        if (mInterstitialAd4.isLoaded()) {
                            mInterstitialAd4.show();
                        }
                        // On close the same ad is loaded again, so it can be ready for its next
                        // index.
                        mInterstitialAd4.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                // Code to be executed when the interstitial ad is closed.
                                mInterstitialAd4.loadAd(new AdRequest.Builder().build());
                            }
                        });
                    }else if(sorusayac==16){
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        }
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                // Code to be executed when the interstitial ad is closed.
                                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                            }
                        });
                    }else if(sorusayac==26){
                        if (mInterstitialAd4.isLoaded()) {
                            mInterstitialAd4.show();
                        }
                        mInterstitialAd4.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                // Code to be executed when the interstitial ad is closed.
                                mInterstitialAd4.loadAd(new AdRequest.Builder().build());
                            }
                        });
                    }else if(sorusayac==36){
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        }
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                // Code to be executed when the interstitial ad is closed.
                                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                            }
                        });
                    }


                    // Options are reset to idle and enabled before the index moves, so the new
                    // question starts unlocked; the restore call after filling locks it again if
                    // it already has a saved answer.
                    if(form.equals("sorularresimli")){
                        butonlarıenabledkapatresimli();
                        sorusayac=sorusayac+1;
                        Sorularitextleredoldurresimli(sorusayac);
                        Sorudurumuvarmıbakvarsagetirresimli();
                    }else{
                        butonlarıenabledkapat();
                        sorusayac=sorusayac+1;
                        Sorularitextleredoldur(sorusayac);
                        Sorudurumuvarmıbakvarsagetir();
                    }
                } catch (Exception e) {

                    // Reached at the end of the list. With 10 questions at index 9, stepping to 10
                    // makes get(10) throw inside the fill method after its recount has written
                    // "11/10". Here the index goes back to 9, the saved state is redrawn over the
                    // reset done above, and the recount corrects the label to "10/10".
                    if(form.equals("sorularresimli")){
                        sorusayac=sorusayac-1;
                        Sorudurumuvarmıbakvarsagetirresimli();
                        dogruyanlisyazdirresimli();
                    }else{
                        sorusayac=sorusayac-1;
                        Sorudurumuvarmıbakvarsagetir();
                        dogruyanlisyazdir();
                    }
                }
            }
        });

        // Mirrors the forward arrow without ads: at index 0, stepping to -1 makes get(-1) throw,
        // and the catch puts the index back to 0 and redraws. Unlike the forward arrow's else
        // branch, the text-mode step here runs only for the two named text forms.
        btngeri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if(form.equals("sorularresimli")){
                        butonlarıenabledkapatresimli();
                        sorusayac=sorusayac-1;
                        Sorularitextleredoldurresimli(sorusayac);
                        Sorudurumuvarmıbakvarsagetirresimli();
                    }else if(form.equals("sorularyazili")||form.equals("denemeler")){
                        butonlarıenabledkapat();
                        sorusayac=sorusayac-1;
                        Sorularitextleredoldur(sorusayac);
                        Sorudurumuvarmıbakvarsagetir();
                    }
                } catch (Exception e) {

                    // Undoes the step that failed, then reapplies the saved colours and totals for
                    // the question still shown.
                    if(form.equals("sorularresimli")){
                        sorusayac=sorusayac+1;
                        Sorudurumuvarmıbakvarsagetirresimli();
                        dogruyanlisyazdirresimli();
                    }else{
                        sorusayac=sorusayac+1;
                        Sorudurumuvarmıbakvarsagetir();
                        dogruyanlisyazdir();
                    }
                }
            }
        });

    }

    /**
     * Picture-mode confirmation. The dialog is not cancelable, so back presses and outside taps do
     * not close it and only Yes or No ends it. The tag sets the letter in the prompt; an
     * unrecognised tag leaves the letter empty.
     */
    public void diyalogcevapsonkararinmiresimli(String secilencevap, String tiklananbuton) {
        String mesaj="";
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_sonkararinmi);
        dialog.setCancelable(false);
        Button btnevet = dialog.findViewById(R.id.btnevet);
        Button btnhayir = dialog.findViewById(R.id.btnhayir);
        TextView tvsonkararinmisoru=dialog.findViewById(R.id.tvsonkararinmisoru);

        if(tiklananbuton.equals("btna")){
            mesaj="A";
        }else if(tiklananbuton.equals("btnb")){
            mesaj="B";
        }else if(tiklananbuton.equals("btnc")){
            mesaj="C";
        }else if(tiklananbuton.equals("btnd")){
            mesaj="D";
        }else if(tiklananbuton.equals("btne")){
            mesaj="E";
        }

        tvsonkararinmisoru.setText(mesaj+" şıkkı son kararınız mı?");

        // No: clears the pending highlight from all five options, not only the tapped one, and
        // leaves them enabled for another choice.
        btnhayir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnaresimli.setBackgroundResource(R.drawable.shadowbutton);
                btnbresimli.setBackgroundResource(R.drawable.shadowbutton);
                btncresimli.setBackgroundResource(R.drawable.shadowbutton);
                btndresimli.setBackgroundResource(R.drawable.shadowbutton);
                btneresimli.setBackgroundResource(R.drawable.shadowbutton);
                dialog.dismiss();
            }
        });
        // Yes: both arrows are disabled first so sorusayac cannot change while the check saves
        // against it and the animation runs. The timer enables them again near its end.
        btnevet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnileri.setEnabled(false);
                btngeri.setEnabled(false);
                // Locking the options stops a second answer from being saved for this question
                // while it is on screen.
                butonlarıenabledyapresimli();

                if(tiklananbuton.equals("btna")){
                    btnaresimli.setBackgroundResource(R.drawable.opaksorukontrol);
                }else if(tiklananbuton.equals("btnb")){
                    btnbresimli.setBackgroundResource(R.drawable.opaksorukontrol);
                }else if(tiklananbuton.equals("btnc")){
                    btncresimli.setBackgroundResource(R.drawable.opaksorukontrol);
                }else if(tiklananbuton.equals("btnd")){
                    btndresimli.setBackgroundResource(R.drawable.opaksorukontrol);
                }else if(tiklananbuton.equals("btne")){
                    btneresimli.setBackgroundResource(R.drawable.opaksorukontrol);
                }

                // Checking, saving and the animation start before the dialog closes; the animation
                // continues on its timer after dismiss.
                cevapisiklandirmaresimli(secilencevap,tiklananbuton);

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Picture-mode check. dogrucevap arrives as a letter and is replaced by the text of that
     * letter's button, then compared with the tapped button's text. Example: correct "C", and the
     * C button shows "12", so dogrucevap becomes "12" and only a tapped button whose text is "12"
     * counts as right. If dogrucevap is not a bare letter, no branch matches and it is kept as is.
     */
    public void cevapisiklandirmaresimli(String secilencevap, String tiklananbuton) {
        if(dogrucevap.equals("A")){
            dogrucevap=btnaresimli.getText().toString();
        }else if(dogrucevap.equals("B")){
            dogrucevap=btnbresimli.getText().toString();
        }else if(dogrucevap.equals("C")){
            dogrucevap=btncresimli.getText().toString();
        }else if(dogrucevap.equals("D")){
            dogrucevap=btndresimli.getText().toString();
        }else if(dogrucevap.equals("E")){
            dogrucevap=btneresimli.getText().toString();
        }

        // The result is saved with the id of the question at sorusayac, konuid, "D" for right or
        // "Y" for wrong, and the tapped letter. These codes are what the recount methods match on.
        if(secilencevap.equals(dogrucevap)){
            // This increment is overwritten when the animation finishes, because the recount
            // rebuilds the totals from the saved records.
            dogrusayac=dogrusayac+1;

            if(tiklananbuton.equals("btna")){
                db.Sorudurumekle(new Sorudurum(sorularListresimli.get(sorusayac).getId() ,konuid, "D","A"));
            }else if(tiklananbuton.equals("btnb")){
                db.Sorudurumekle(new Sorudurum(sorularListresimli.get(sorusayac).getId() ,konuid, "D","B"));
            }else if(tiklananbuton.equals("btnc")){
                db.Sorudurumekle(new Sorudurum(sorularListresimli.get(sorusayac).getId() ,konuid, "D","C"));
            }else if(tiklananbuton.equals("btnd")){
                db.Sorudurumekle(new Sorudurum(sorularListresimli.get(sorusayac).getId() ,konuid, "D","D"));
            }else if(tiklananbuton.equals("btne")){
                db.Sorudurumekle(new Sorudurum(sorularListresimli.get(sorusayac).getId() ,konuid, "D","E"));
            }

            // Right-answer animation: 3200 ms with a tick every 100 ms. saniye is the remaining
            // time in 100 ms units, so each check fires on the tick whose remainder falls in that
            // band; 14 means 1400–1499 ms left, about 1.7–1.8 s after the start. Values 14, 12,
            // 10, 8 and 6 alternate green and idle, which gives three green flashes about 200 ms
            // apart.
            dogrucevapisiklandirma= new CountDownTimer(3200,100) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long saniye= millisUntilFinished/100;
                    // The first flash also plays the "right" sound.
                    if(saniye==14){
                        mediaPlayerdogru= MediaPlayer.create(context,R.raw.dogru);
                        mediaPlayerdogru.setOnCompletionListener(MediaPlayer::release);
                        mediaPlayerdogru.start();

                        if(tiklananbuton.equals("btna")){
                            btnaresimli.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(tiklananbuton.equals("btnb")){
                            btnbresimli.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(tiklananbuton.equals("btnc")){
                            btncresimli.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(tiklananbuton.equals("btnd")){
                            btndresimli.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(tiklananbuton.equals("btne")){
                            btneresimli.setBackgroundResource(R.drawable.opaksorudogru);
                        }
                    }

                    if(saniye==12){
                        if(tiklananbuton.equals("btna")){
                            btnaresimli.setBackgroundResource(R.drawable.shadowbutton);
                        }else if(tiklananbuton.equals("btnb")){
                            btnbresimli.setBackgroundResource(R.drawable.shadowbutton);
                        }else if(tiklananbuton.equals("btnc")){
                            btncresimli.setBackgroundResource(R.drawable.shadowbutton);
                        }else if(tiklananbuton.equals("btnd")){
                            btndresimli.setBackgroundResource(R.drawable.shadowbutton);
                        }else if(tiklananbuton.equals("btne")){
                            btneresimli.setBackgroundResource(R.drawable.shadowbutton);
                        }
                    }
                    if(saniye==10){
                        if(tiklananbuton.equals("btna")){
                            btnaresimli.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(tiklananbuton.equals("btnb")){
                            btnbresimli.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(tiklananbuton.equals("btnc")){
                            btncresimli.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(tiklananbuton.equals("btnd")){
                            btndresimli.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(tiklananbuton.equals("btne")){
                            btneresimli.setBackgroundResource(R.drawable.opaksorudogru);
                        }
                    }

                    if(saniye==8){
                        if(tiklananbuton.equals("btna")){
                            btnaresimli.setBackgroundResource(R.drawable.shadowbutton);
                        }else if(tiklananbuton.equals("btnb")){
                            btnbresimli.setBackgroundResource(R.drawable.shadowbutton);
                        }else if(tiklananbuton.equals("btnc")){
                            btncresimli.setBackgroundResource(R.drawable.shadowbutton);
                        }else if(tiklananbuton.equals("btnd")){
                            btndresimli.setBackgroundResource(R.drawable.shadowbutton);
                        }else if(tiklananbuton.equals("btne")){
                            btneresimli.setBackgroundResource(R.drawable.shadowbutton);
                        }
                    }
                    // The last flash leaves the option green and re-enables the arrows about 600
                    // ms before onFinish, so the user can move on before the recount.
                    if(saniye==6){
                        if(tiklananbuton.equals("btna")){
                            btnaresimli.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(tiklananbuton.equals("btnb")){
                            btnbresimli.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(tiklananbuton.equals("btnc")){
                            btncresimli.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(tiklananbuton.equals("btnd")){
                            btndresimli.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(tiklananbuton.equals("btne")){
                            btneresimli.setBackgroundResource(R.drawable.opaksorudogru);
                        }
                        btnileri.setEnabled(true);
                        btngeri.setEnabled(true);
                    }
                }

                @Override
                public void onFinish() {
                    // Once the animation ends, totals and position are rebuilt from the saved
                    // records.
                    dogruyanlisyazdirresimli();
                }
            }.start();

        }else{  //yanlış cevap basarsa
            // Wrong answer: saved with "Y". The animation then turns the tapped option red with
            // the "wrong" sound and flashes the correct option green three times.
            yanlissayac=yanlissayac+1;
            if(tiklananbuton.equals("btna")){
                db.Sorudurumekle(new Sorudurum(sorularListresimli.get(sorusayac).getId() ,konuid, "Y","A"));
            }else if(tiklananbuton.equals("btnb")){
                db.Sorudurumekle(new Sorudurum(sorularListresimli.get(sorusayac).getId() ,konuid, "Y","B"));
            }else if(tiklananbuton.equals("btnc")){
                db.Sorudurumekle(new Sorudurum(sorularListresimli.get(sorusayac).getId() ,konuid, "Y","C"));
            }else if(tiklananbuton.equals("btnd")){
                db.Sorudurumekle(new Sorudurum(sorularListresimli.get(sorusayac).getId() ,konuid, "Y","D"));
            }else if(tiklananbuton.equals("btne")){
                db.Sorudurumekle(new Sorudurum(sorularListresimli.get(sorusayac).getId() ,konuid, "Y","E"));
            }

            // Same timing as the right-answer timer, but band 12 is unused, so the red mark stays
            // on the tapped option throughout.
            yanliscevapisiklandirma= new CountDownTimer(3200,100) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long saniye= millisUntilFinished/100;
                    if(saniye==14){
                        mediaplayeryanlis= MediaPlayer.create(context,R.raw.yanlis);
                        mediaplayeryanlis.setOnCompletionListener(MediaPlayer::release);
                        mediaplayeryanlis.start();

                        if(tiklananbuton.equals("btna")){
                            btnaresimli.setBackgroundResource(R.drawable.opaksoruyanlis);
                        }else if(tiklananbuton.equals("btnb")){
                            btnbresimli.setBackgroundResource(R.drawable.opaksoruyanlis);
                        }else if(tiklananbuton.equals("btnc")){
                            btncresimli.setBackgroundResource(R.drawable.opaksoruyanlis);
                        }else if(tiklananbuton.equals("btnd")){
                            btndresimli.setBackgroundResource(R.drawable.opaksoruyanlis);
                        }else if(tiklananbuton.equals("btne")){
                            btneresimli.setBackgroundResource(R.drawable.opaksoruyanlis);
                        }
                    }
                    // The correct option is found by comparing each button's text with dogrucevap,
                    // which now holds option text; only the first match in A–E order is coloured.
                    if(saniye==10){
                        if(btnaresimli.getText().toString().equals(dogrucevap)){
                            btnaresimli.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(btnbresimli.getText().toString().equals(dogrucevap)){
                            btnbresimli.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(btncresimli.getText().toString().equals(dogrucevap)){
                            btncresimli.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(btndresimli.getText().toString().equals(dogrucevap)){
                            btndresimli.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(btneresimli.getText().toString().equals(dogrucevap)){
                            btneresimli.setBackgroundResource(R.drawable.opaksorudogru);
                        }
                    }
                    if(saniye==8){
                        if(btnaresimli.getText().toString().equals(dogrucevap)){
                            btnaresimli.setBackgroundResource(R.drawable.shadowbutton);
                        }else if(btnbresimli.getText().toString().equals(dogrucevap)){
                            btnbresimli.setBackgroundResource(R.drawable.shadowbutton);
                        }else if(btncresimli.getText().toString().equals(dogrucevap)){
                            btncresimli.setBackgroundResource(R.drawable.shadowbutton);
                        }else if(btndresimli.getText().toString().equals(dogrucevap)){
                            btndresimli.setBackgroundResource(R.drawable.shadowbutton);
                        }else if(btneresimli.getText().toString().equals(dogrucevap)){
                            btneresimli.setBackgroundResource(R.drawable.shadowbutton);
                        }
                    }
                    // Ends with the correct option green and the arrows enabled again.
                    if(saniye==6){
                        if(btnaresimli.getText().toString().equals(dogrucevap)){
                            btnaresimli.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(btnbresimli.getText().toString().equals(dogrucevap)){
                            btnbresimli.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(btncresimli.getText().toString().equals(dogrucevap)){
                            btncresimli.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(btndresimli.getText().toString().equals(dogrucevap)){
                            btndresimli.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(btneresimli.getText().toString().equals(dogrucevap)){
                            btneresimli.setBackgroundResource(R.drawable.opaksorudogru);
                        }
                        btnileri.setEnabled(true);
                        btngeri.setEnabled(true);
                    }
                }

                @Override
                public void onFinish() {
                    // Rebuilds totals and position after the wrong-answer animation.
                    dogruyanlisyazdirresimli();
                }
            }.start();
        }
    }

    /**
     * Returns the picture options to the idle look and re-enables them, ready for the next
     * question.
     */
    public void butonlarıenabledkapatresimli(){
        btnaresimli.setBackgroundResource(R.drawable.shadowbutton);
        btnbresimli.setBackgroundResource(R.drawable.shadowbutton);
        btncresimli.setBackgroundResource(R.drawable.shadowbutton);
        btndresimli.setBackgroundResource(R.drawable.shadowbutton);
        btneresimli.setBackgroundResource(R.drawable.shadowbutton);
        btnaresimli.setEnabled(true);
        btnbresimli.setEnabled(true);
        btncresimli.setEnabled(true);
        btndresimli.setEnabled(true);
        btneresimli.setEnabled(true);
    }
    /**
     * Locks the picture options. Each text colour is read before disabling and set back afterwards
     * as a single colour, so the disabled state does not change how the text of an answered
     * question looks.
     */
    public void butonlarıenabledyapresimli(){
        int a=btnaresimli.getCurrentTextColor();
        btnaresimli.setEnabled(false);
        btnaresimli.setTextColor(a);

        int b=btnbresimli.getCurrentTextColor();
        btnbresimli.setEnabled(false);
        btnbresimli.setTextColor(b);

        int c=btncresimli.getCurrentTextColor();
        btncresimli.setEnabled(false);
        btncresimli.setTextColor(c);

        int d=btndresimli.getCurrentTextColor();
        btndresimli.setEnabled(false);
        btndresimli.setTextColor(d);

        int e=btneresimli.getCurrentTextColor();
        btneresimli.setEnabled(false);
        btneresimli.setTextColor(e);
    }
    /**
     * Restores a saved answer for the current picture question. It reloads all records for konuid
     * and uses the first whose soruid equals the shown question's id. With no match nothing
     * changes, so the options keep whatever state the caller left. With a match the options lock,
     * and the saved letter is compared with dogrucevap, which the fill step has just set to the
     * letter.
     */
    public void Sorudurumuvarmıbakvarsagetirresimli() {
        sorudurumList = db.Sorudurumlarigetir(konuid);
        for (int i = 0; i < sorudurumList.size(); i++) {
            if (sorudurumList.get(i).getSoruid() == sorularListresimli.get(sorusayac).getId()) {
                butonlarıenabledyapresimli();
                String alinansecim = sorudurumList.get(i).getIsaretlenencevap();
                // Saved answer was right: only that letter's button turns green.
                if(alinansecim.equals(dogrucevap)){
                    if(alinansecim.equals("A")){
                        btnaresimli.setBackgroundResource(R.drawable.opaksorudogru);
                    }else if(alinansecim.equals("B")){
                        btnbresimli.setBackgroundResource(R.drawable.opaksorudogru);
                    }else if(alinansecim.equals("C")){
                        btncresimli.setBackgroundResource(R.drawable.opaksorudogru);
                    }else if(alinansecim.equals("D")){
                        btndresimli.setBackgroundResource(R.drawable.opaksorudogru);
                    }else if(alinansecim.equals("E")){
                        btneresimli.setBackgroundResource(R.drawable.opaksorudogru);
                    }
                }else{
                    // Saved answer was wrong: that letter turns red, then dogrucevap is converted
                    // to its button text and the button with that text turns green. Example: saved
                    // "B", correct "D" gives B red and D green.
                    if(alinansecim.equals("A")){
                        btnaresimli.setBackgroundResource(R.drawable.opaksoruyanlis);
                    }else if(alinansecim.equals("B")){
                        btnbresimli.setBackgroundResource(R.drawable.opaksoruyanlis);
                    }else if(alinansecim.equals("C")){
                        btncresimli.setBackgroundResource(R.drawable.opaksoruyanlis);
                    }else if(alinansecim.equals("D")){
                        btndresimli.setBackgroundResource(R.drawable.opaksoruyanlis);
                    }else if(alinansecim.equals("E")){
                        btneresimli.setBackgroundResource(R.drawable.opaksoruyanlis);
                    }

                    if(dogrucevap.equals("A")){
                        dogrucevap=btnaresimli.getText().toString();
                    }else if(dogrucevap.equals("B")){
                        dogrucevap=btnbresimli.getText().toString();
                    }else if(dogrucevap.equals("C")){
                        dogrucevap=btncresimli.getText().toString();
                    }else if(dogrucevap.equals("D")){
                        dogrucevap=btndresimli.getText().toString();
                    }else if(dogrucevap.equals("E")){
                        dogrucevap=btneresimli.getText().toString();
                    }

                     if(btnaresimli.getText().toString().equals(dogrucevap)){
                        btnaresimli.setBackgroundResource(R.drawable.opaksorudogru);
                    }else if(btnbresimli.getText().toString().equals(dogrucevap)){
                        btnbresimli.setBackgroundResource(R.drawable.opaksorudogru);
                    }else if(btncresimli.getText().toString().equals(dogrucevap)){
                        btncresimli.setBackgroundResource(R.drawable.opaksorudogru);
                    }else if(btndresimli.getText().toString().equals(dogrucevap)){
                        btndresimli.setBackgroundResource(R.drawable.opaksorudogru);
                    }else if(btneresimli.getText().toString().equals(dogrucevap)){
                        btneresimli.setBackgroundResource(R.drawable.opaksorudogru);
                    }
                }
                // Only the first matching record is applied; any later records for the same
                // question are ignored.
                break;
            }
        }
    }

    /**
     * Recount over every saved record for the topic, not only this list. "D" entries count as
     * right, "Y" as wrong, and anything else is ignored.
     */
    public void dogruyanlisyazdirresimli() {
        dogrusayac=0;
        yanlissayac=0;
         sorudurumList = db.Sorudurumlarigetir(konuid);
        for (int i = 0; i < sorudurumList.size(); i++) {
            if(sorudurumList.get(i).getSorudurum().equals("D")){
                dogrusayac=dogrusayac+1;
            }else if(sorudurumList.get(i).getSorudurum().equals("Y")){
                yanlissayac=yanlissayac+1;
            }
        }
        // The label shows the wrong count first, a gap, then the right count; for example, 3 wrong
        // and 7 right appear as 3 followed by 7.
        tvdogruyanlissayisi.setText(""+yanlissayac+"          "+dogrusayac);
        // Position is index plus one over list size; for example, index 4 of 20 shows "5/20".
        tvsorusira.setText((sorusayac+1)+"/"+sorularListresimli.size());
    }

    /**
     * Shows the picture question at the given index. The parameter shadows the field, but callers
     * pass the field itself. The recount runs first, then the image, title, number, dogrucevap and
     * soruid are set. Option button texts are not set here and keep their layout values. An
     * out-of-range index throws from get, and the arrow handlers rely on that to detect the ends.
     */
    public void Sorularitextleredoldurresimli(int sorusayac) {
        dogruyanlisyazdirresimli();
        // The image is looked up by the name stored in soruurl among mipmap resources;
        // getIdentifier returns 0 when no resource has that name.
        int resim = context.getResources().getIdentifier(""+sorularListresimli.get(sorusayac).getSoruurl(), "mipmap", context.getPackageName());
        imageViewsoru.setImageResource(resim);

        tvkonubasliği.setText(""+konubaslik);
        tvsorusayacresimli.setText((sorusayac+1)+".");
        // The letter stored here is what the restore step compares saved choices with.
        dogrucevap=sorularListresimli.get(sorusayac).getDogrucevap();
        soruid=sorularListresimli.get(sorusayac).getId();
    }

    /**
     * Replaces sorularListresimli with the query result for topic konu; the empty list created
     * first is discarded. The database is opened just for this query and closed again.
     */
    public void SorulariGetirresimli(int konu) {
        sorularListresimli= new ArrayList<>();
        sorularListresimli.clear();

        DatabaseAcces databaseAcces = DatabaseAcces.getInstance(getApplicationContext());
        databaseAcces.open();
        sorularListresimli = databaseAcces.SorularigetirResimli(konu);
        databaseAcces.close();

    }

    /**
     * Text-mode confirmation, with the same flow as the picture version but drawn on the rows,
     * using opaksoru as the idle background.
     */
    public void diyalogcevapsonkararinmi(String secilencevap, String tiklananbuton) {
        String mesaj="";
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_sonkararinmi);
        dialog.setCancelable(false);
        Button btnevet = dialog.findViewById(R.id.btnevet);
        Button btnhayir = dialog.findViewById(R.id.btnhayir);
        TextView tvsonkararinmisoru=dialog.findViewById(R.id.tvsonkararinmisoru);

        if(tiklananbuton.equals("btna")){
            mesaj="A";
        }else if(tiklananbuton.equals("btnb")){
            mesaj="B";
        }else if(tiklananbuton.equals("btnc")){
            mesaj="C";
        }else if(tiklananbuton.equals("btnd")){
            mesaj="D";
        }else if(tiklananbuton.equals("btne")){
            mesaj="E";
        }

        tvsonkararinmisoru.setText(mesaj+" şıkkı son kararınız mı?");

        // No: clears the pending highlight from all five rows and leaves the options enabled.
        btnhayir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lya.setBackgroundResource(R.drawable.opaksoru);
                lyb.setBackgroundResource(R.drawable.opaksoru);
                lyc.setBackgroundResource(R.drawable.opaksoru);
                lyd.setBackgroundResource(R.drawable.opaksoru);
                lye.setBackgroundResource(R.drawable.opaksoru);
                dialog.dismiss();
            }
        });
        // Yes: disables the arrows, locks buttons and rows, keeps the chosen row marked, then runs
        // the check.
        btnevet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnileri.setEnabled(false);
                btngeri.setEnabled(false);
                butonlarıenabledyap();

                if(tiklananbuton.equals("btna")){
                    lya.setBackgroundResource(R.drawable.opaksorukontrol);
                }else if(tiklananbuton.equals("btnb")){
                    lyb.setBackgroundResource(R.drawable.opaksorukontrol);
                }else if(tiklananbuton.equals("btnc")){
                    lyc.setBackgroundResource(R.drawable.opaksorukontrol);
                }else if(tiklananbuton.equals("btnd")){
                    lyd.setBackgroundResource(R.drawable.opaksorukontrol);
                }else if(tiklananbuton.equals("btne")){
                    lye.setBackgroundResource(R.drawable.opaksorukontrol);
                }

                cevapisiklandirma(secilencevap,tiklananbuton);

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Text-mode check. It converts dogrucevap from a letter to that option's text and compares it
     * with the tapped text, like the picture version. It leaves the counters alone, because the
     * recount at the end of the animation rebuilds them.
     */
    public void cevapisiklandirma(String secilencevap, String tiklananbuton) {
        if(dogrucevap.equals("A")){
            dogrucevap=btna.getText().toString();
        }else if(dogrucevap.equals("B")){
            dogrucevap=btnb.getText().toString();
        }else if(dogrucevap.equals("C")){
            dogrucevap=btnc.getText().toString();
        }else if(dogrucevap.equals("D")){
            dogrucevap=btnd.getText().toString();
        }else if(dogrucevap.equals("E")){
            dogrucevap=btne.getText().toString();
        }

        if(secilencevap.equals(dogrucevap)){
            // Saved as in picture mode, with the question id taken from sorularList at sorusayac.
            if(tiklananbuton.equals("btna")){
                db.Sorudurumekle(new Sorudurum(sorularList.get(sorusayac).getId() ,konuid, "D","A"));
            }else if(tiklananbuton.equals("btnb")){
                db.Sorudurumekle(new Sorudurum(sorularList.get(sorusayac).getId() ,konuid, "D","B"));
            }else if(tiklananbuton.equals("btnc")){
                db.Sorudurumekle(new Sorudurum(sorularList.get(sorusayac).getId() ,konuid, "D","C"));
            }else if(tiklananbuton.equals("btnd")){
                db.Sorudurumekle(new Sorudurum(sorularList.get(sorusayac).getId() ,konuid, "D","D"));
            }else if(tiklananbuton.equals("btne")){
                db.Sorudurumekle(new Sorudurum(sorularList.get(sorusayac).getId() ,konuid, "D","E"));
            }            dogrucevapisiklandirma= new CountDownTimer(3200,100) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Same 100 ms band scheme as the picture animation: 14, 10 and 6 colour the
                    // tapped row green, 12 and 8 return it to idle, and the first green also plays
                    // the "right" sound.
                    long saniye= millisUntilFinished/100;
                    if(saniye==14){
                        mediaPlayerdogru= MediaPlayer.create(context,R.raw.dogru);
                        mediaPlayerdogru.setOnCompletionListener(MediaPlayer::release);
                        mediaPlayerdogru.start();

                        if(tiklananbuton.equals("btna")){
                            lya.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(tiklananbuton.equals("btnb")){
                            lyb.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(tiklananbuton.equals("btnc")){
                            lyc.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(tiklananbuton.equals("btnd")){
                            lyd.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(tiklananbuton.equals("btne")){
                            lye.setBackgroundResource(R.drawable.opaksorudogru);
                        }
                    }

                    if(saniye==12){
                        if(tiklananbuton.equals("btna")){
                            lya.setBackgroundResource(R.drawable.opaksoru);
                        }else if(tiklananbuton.equals("btnb")){
                            lyb.setBackgroundResource(R.drawable.opaksoru);
                        }else if(tiklananbuton.equals("btnc")){
                            lyc.setBackgroundResource(R.drawable.opaksoru);
                        }else if(tiklananbuton.equals("btnd")){
                            lyd.setBackgroundResource(R.drawable.opaksoru);
                        }else if(tiklananbuton.equals("btne")){
                            lye.setBackgroundResource(R.drawable.opaksoru);
                        }
                    }
                    if(saniye==10){
                        if(tiklananbuton.equals("btna")){
                            lya.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(tiklananbuton.equals("btnb")){
                            lyb.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(tiklananbuton.equals("btnc")){
                            lyc.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(tiklananbuton.equals("btnd")){
                            lyd.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(tiklananbuton.equals("btne")){
                            lye.setBackgroundResource(R.drawable.opaksorudogru);
                        }
                    }

                    if(saniye==8){
                        if(tiklananbuton.equals("btna")){
                            lya.setBackgroundResource(R.drawable.opaksoru);
                        }else if(tiklananbuton.equals("btnb")){
                            lyb.setBackgroundResource(R.drawable.opaksoru);
                        }else if(tiklananbuton.equals("btnc")){
                            lyc.setBackgroundResource(R.drawable.opaksoru);
                        }else if(tiklananbuton.equals("btnd")){
                            lyd.setBackgroundResource(R.drawable.opaksoru);
                        }else if(tiklananbuton.equals("btne")){
                            lye.setBackgroundResource(R.drawable.opaksoru);
                        }
                    }
                    // The final green stays, and the arrows are enabled again before onFinish.
                    if(saniye==6){
                        if(tiklananbuton.equals("btna")){
                            lya.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(tiklananbuton.equals("btnb")){
                            lyb.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(tiklananbuton.equals("btnc")){
                            lyc.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(tiklananbuton.equals("btnd")){
                            lyd.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(tiklananbuton.equals("btne")){
                            lye.setBackgroundResource(R.drawable.opaksorudogru);
                        }
                        btnileri.setEnabled(true);
                        btngeri.setEnabled(true);
                    }
                }

                @Override
                public void onFinish() {
                    // Recount and position refresh after the right-answer animation.
                    dogruyanlisyazdir();
                }
            }.start();

        }else{  //yanlış cevap basarsa
            // Wrong answer in text mode: saved with "Y" and the tapped letter.
            if(tiklananbuton.equals("btna")){
                db.Sorudurumekle(new Sorudurum(sorularList.get(sorusayac).getId() ,konuid, "Y","A"));
            }else if(tiklananbuton.equals("btnb")){
                db.Sorudurumekle(new Sorudurum(sorularList.get(sorusayac).getId() ,konuid, "Y","B"));
            }else if(tiklananbuton.equals("btnc")){
                db.Sorudurumekle(new Sorudurum(sorularList.get(sorusayac).getId() ,konuid, "Y","C"));
            }else if(tiklananbuton.equals("btnd")){
                db.Sorudurumekle(new Sorudurum(sorularList.get(sorusayac).getId() ,konuid, "Y","D"));
            }else if(tiklananbuton.equals("btne")){
                db.Sorudurumekle(new Sorudurum(sorularList.get(sorusayac).getId() ,konuid, "Y","E"));
            }
            // Red mark and "wrong" sound on the tapped row at band 14; the correct row then
            // flashes green at 10, 8 and 6.
            yanliscevapisiklandirma= new CountDownTimer(3200,100) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long saniye= millisUntilFinished/100;
                    if(saniye==14){
                        mediaplayeryanlis= MediaPlayer.create(context,R.raw.yanlis);
                        mediaplayeryanlis.setOnCompletionListener(MediaPlayer::release);
                        mediaplayeryanlis.start();

                        if(tiklananbuton.equals("btna")){
                            lya.setBackgroundResource(R.drawable.opaksoruyanlis);
                        }else if(tiklananbuton.equals("btnb")){
                            lyb.setBackgroundResource(R.drawable.opaksoruyanlis);
                        }else if(tiklananbuton.equals("btnc")){
                            lyc.setBackgroundResource(R.drawable.opaksoruyanlis);
                        }else if(tiklananbuton.equals("btnd")){
                            lyd.setBackgroundResource(R.drawable.opaksoruyanlis);
                        }else if(tiklananbuton.equals("btne")){
                            lye.setBackgroundResource(R.drawable.opaksoruyanlis);
                        }
                    }
                    // The correct row is chosen by matching the buttons' texts against dogrucevap,
                    // now option text; only the first match in A–E order is coloured.
                    if(saniye==10){
                        if(btna.getText().toString().equals(dogrucevap)){
                            lya.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(btnb.getText().toString().equals(dogrucevap)){
                            lyb.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(btnc.getText().toString().equals(dogrucevap)){
                            lyc.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(btnd.getText().toString().equals(dogrucevap)){
                            lyd.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(btne.getText().toString().equals(dogrucevap)){
                            lye.setBackgroundResource(R.drawable.opaksorudogru);
                        }
                    }
                    if(saniye==8){
                        if(btna.getText().toString().equals(dogrucevap)){
                            lya.setBackgroundResource(R.drawable.opaksoru);
                        }else if(btnb.getText().toString().equals(dogrucevap)){
                            lyb.setBackgroundResource(R.drawable.opaksoru);
                        }else if(btnc.getText().toString().equals(dogrucevap)){
                            lyc.setBackgroundResource(R.drawable.opaksoru);
                        }else if(btnd.getText().toString().equals(dogrucevap)){
                            lyd.setBackgroundResource(R.drawable.opaksoru);
                        }else if(btne.getText().toString().equals(dogrucevap)){
                            lye.setBackgroundResource(R.drawable.opaksoru);
                        }
                    }
                    if(saniye==6){
                        if(btna.getText().toString().equals(dogrucevap)){
                            lya.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(btnb.getText().toString().equals(dogrucevap)){
                            lyb.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(btnc.getText().toString().equals(dogrucevap)){
                            lyc.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(btnd.getText().toString().equals(dogrucevap)){
                            lyd.setBackgroundResource(R.drawable.opaksorudogru);
                        }else if(btne.getText().toString().equals(dogrucevap)){
                            lye.setBackgroundResource(R.drawable.opaksorudogru);
                        }
                        // Navigation comes back on with the last green flash, before onFinish
                        // refreshes the totals.
                        btnileri.setEnabled(true);
                        btngeri.setEnabled(true);
                    }
                }

                @Override
                public void onFinish() {
                    // Recount and position refresh after the wrong-answer animation.
                    dogruyanlisyazdir();
                }
            }.start();
        }
    }

    /**
     * Resets text mode for a new question: every row goes back to idle, and both buttons and rows
     * are enabled, so either can be tapped.
     */
    public void butonlarıenabledkapat(){
        lya.setBackgroundResource(R.drawable.opaksoru);
        lyb.setBackgroundResource(R.drawable.opaksoru);
        lyc.setBackgroundResource(R.drawable.opaksoru);
        lyd.setBackgroundResource(R.drawable.opaksoru);
        lye.setBackgroundResource(R.drawable.opaksoru);
        btna.setEnabled(true);
        btnb.setEnabled(true);
        btnc.setEnabled(true);
        btnd.setEnabled(true);
        btne.setEnabled(true);
        lya.setEnabled(true);
        lyb.setEnabled(true);
        lyc.setEnabled(true);
        lyd.setEnabled(true);
        lye.setEnabled(true);
    }
    /**
     * Locks text mode. Each button's text colour is kept as in the picture version, and the rows
     * are disabled too, because they carry their own click listeners.
     */
    public void butonlarıenabledyap(){
        int a=btna.getCurrentTextColor();
        btna.setEnabled(false);
        btna.setTextColor(a);

        int b=btnb.getCurrentTextColor();
        btnb.setEnabled(false);
        btnb.setTextColor(b);

        int c=btnc.getCurrentTextColor();
        btnc.setEnabled(false);
        btnc.setTextColor(c);

        int d=btnd.getCurrentTextColor();
        btnd.setEnabled(false);
        btnd.setTextColor(d);

        int e=btne.getCurrentTextColor();
        btne.setEnabled(false);
        btne.setTextColor(e);
        // Rows are disabled separately; disabling a button alone would leave its row tappable.
        lya.setEnabled(false);
        lyb.setEnabled(false);
        lyc.setEnabled(false);
        lyd.setEnabled(false);
        lye.setEnabled(false);
    }

    /**
     * Binds views from the layout chosen in onCreate. Views of both modes are looked up in every
     * layout, and the hidden mode's views still get listeners.
     */
    public void init() {
        scroolviewresimli=findViewById(R.id.scroolviewresimli);
        lybutonlar=findViewById(R.id.lybutonlar);
        yazilisoruScroolview=findViewById(R.id.yazilisoruScroolview);

        imageViewsoru=findViewById(R.id.imagesoru);
        imageViewsoruyazili=findViewById(R.id.imagesoruyazili);
        btnaresimli=findViewById(R.id.btnaresimli);
        btnbresimli=findViewById(R.id.btnbresimli);
        btncresimli=findViewById(R.id.btncresimli);
        btndresimli=findViewById(R.id.btndresimli);
        btneresimli=findViewById(R.id.btneresimli);
        tvsorusayacresimli=findViewById(R.id.tvsorusayacresimli);


        tvdogruyanlissayisi=findViewById(R.id.tvdogruyanlis);
        tvsorusira=findViewById(R.id.tvsorusira);
        lya=findViewById(R.id.lya);
        lyb=findViewById(R.id.lyb);
        lyc=findViewById(R.id.lyc);
        lyd=findViewById(R.id.lyd);
        lye=findViewById(R.id.lye);
        btnileri=findViewById(R.id.btnsonraki);
        btngeri=findViewById(R.id.btnonceki);
        backbtn=findViewById(R.id.backbtn);
        btna=findViewById(R.id.btna);
        btnb=findViewById(R.id.btnb);
        btnc=findViewById(R.id.btnc);
        btnd=findViewById(R.id.btnd);
        btne=findViewById(R.id.btne);

        tvsoru=findViewById(R.id.tvsoru);
        tvkonubasliği=findViewById(R.id.tvkonubasligi);
        tvsorusayac=findViewById(R.id.tvsorusayac);

    }

    /**
     * Text-mode recount. It has the same rules and label format as the picture version, but its
     * position total is sorularList's size.
     */
    public void dogruyanlisyazdir() {
        dogrusayac=0;
        yanlissayac=0;
        sorudurumList = db.Sorudurumlarigetir(konuid);
        for (int i = 0; i < sorudurumList.size(); i++) {
            if(sorudurumList.get(i).getSorudurum().equals("D")){
                dogrusayac=dogrusayac+1;
            }else if(sorudurumList.get(i).getSorudurum().equals("Y")){
                yanlissayac=yanlissayac+1;
            }
        }
        tvdogruyanlissayisi.setText(""+yanlissayac+"          "+dogrusayac);
        tvsorusira.setText((sorusayac+1)+"/"+sorularList.size());
    }

    /**
     * Shows the text question at the given index. A resim value of "0" means no picture, so the
     * image view is hidden; any other value is looked up as a mipmap name and shown. Both branches
     * then set the same question text, title, number, answer letter, option texts and soruid. An
     * out-of-range index throws from get before any views change, after the recount has already
     * run.
     */
    public void Sorularitextleredoldur(int sorusayac) {
        dogruyanlisyazdir();
        if(sorularList.get(sorusayac).getResim().equals("0")){
            imageViewsoruyazili.setVisibility(View.GONE);
            tvsoru.setText(sorularList.get(sorusayac).getSorubaslik());
            tvkonubasliği.setText(""+konubaslik);
            tvsorusayac.setText((sorusayac+1)+".");
            dogrucevap=sorularList.get(sorusayac).getDogrucevap();
            btna.setText(sorularList.get(sorusayac).getCevapa());
            btnb.setText(sorularList.get(sorusayac).getCevapb());
            btnc.setText(sorularList.get(sorusayac).getCevapc());
            btnd.setText(sorularList.get(sorusayac).getCevapd());
            btne.setText(sorularList.get(sorusayac).getCevape());
            soruid=sorularList.get(sorusayac).getId();
        }else{
            imageViewsoruyazili.setVisibility(View.VISIBLE);
            // getIdentifier returns 0 if no mipmap resource has this name.
            int resim = context.getResources().getIdentifier(""+sorularList.get(sorusayac).getResim(), "mipmap", context.getPackageName());
            imageViewsoruyazili.setImageResource(resim);
            tvsoru.setText(sorularList.get(sorusayac).getSorubaslik());
            tvkonubasliği.setText(""+konubaslik);
            tvsorusayac.setText((sorusayac+1)+".");
            dogrucevap=sorularList.get(sorusayac).getDogrucevap();
            btna.setText(sorularList.get(sorusayac).getCevapa());
            btnb.setText(sorularList.get(sorusayac).getCevapb());
            btnc.setText(sorularList.get(sorusayac).getCevapc());
            btnd.setText(sorularList.get(sorusayac).getCevapd());
            btne.setText(sorularList.get(sorusayac).getCevape());
            soruid=sorularList.get(sorusayac).getId();
        }
    }

    /**
     * Replaces sorularList with the query result for topic konu; the empty list made first is
     * discarded, and the database is opened only around the query.
     */
    public void SorulariGetir(int konu) {
        sorularList= new ArrayList<>();
        sorularList.clear();

        DatabaseAcces databaseAcces = DatabaseAcces.getInstance(getApplicationContext());
        databaseAcces.open();
        sorularList = databaseAcces.Sorularigetir(konu);
        databaseAcces.close();
    }

    /**
     * Text-mode restore: the first saved record whose soruid equals the shown question's id locks
     * the options and colours the rows. If there is no match, the rows keep the state the caller
     * left.
     */
    public void Sorudurumuvarmıbakvarsagetir() {
        sorudurumList = db.Sorudurumlarigetir(konuid);
        for (int i = 0; i < sorudurumList.size(); i++) {
            if (sorudurumList.get(i).getSoruid() == sorularList.get(sorusayac).getId()) {
                butonlarıenabledyap();
                String alinansecim = sorudurumList.get(i).getIsaretlenencevap();
                // The saved letter equals the letter set by fill, so only its row turns green.
                if(alinansecim.equals(dogrucevap)){
                    if(alinansecim.equals("A")){
                        lya.setBackgroundResource(R.drawable.opaksorudogru);
                    }else if(alinansecim.equals("B")){
                        lyb.setBackgroundResource(R.drawable.opaksorudogru);
                    }else if(alinansecim.equals("C")){
                        lyc.setBackgroundResource(R.drawable.opaksorudogru);
                    }else if(alinansecim.equals("D")){
                        lyd.setBackgroundResource(R.drawable.opaksorudogru);
                    }else if(alinansecim.equals("E")){
                        lye.setBackgroundResource(R.drawable.opaksorudogru);
                    }
                }else{
                    // Wrong save: the saved letter's row turns red first.
                    if(alinansecim.equals("A")){
                        lya.setBackgroundResource(R.drawable.opaksoruyanlis);
                    }else if(alinansecim.equals("B")){
                        lyb.setBackgroundResource(R.drawable.opaksoruyanlis);
                    }else if(alinansecim.equals("C")){
                        lyc.setBackgroundResource(R.drawable.opaksoruyanlis);
                    }else if(alinansecim.equals("D")){
                        lyd.setBackgroundResource(R.drawable.opaksoruyanlis);
                    }else if(alinansecim.equals("E")){
                        lye.setBackgroundResource(R.drawable.opaksoruyanlis);
                    }

                    // The correct letter is converted to its option text so the matching row can
                    // be found by text.
                    if(dogrucevap.equals("A")){
                        dogrucevap=btna.getText().toString();
                    }else if(dogrucevap.equals("B")){
                        dogrucevap=btnb.getText().toString();
                    }else if(dogrucevap.equals("C")){
                        dogrucevap=btnc.getText().toString();
                    }else if(dogrucevap.equals("D")){
                        dogrucevap=btnd.getText().toString();
                    }else if(dogrucevap.equals("E")){
                        dogrucevap=btne.getText().toString();
                    }

                    // The first row whose button text equals the correct text turns green; for
                    // example, saved "A" and correct "E" gives row A red and row E green.
                    if(btna.getText().toString().equals(dogrucevap)){
                        lya.setBackgroundResource(R.drawable.opaksorudogru);
                    }else if(btnb.getText().toString().equals(dogrucevap)){
                        lyb.setBackgroundResource(R.drawable.opaksorudogru);
                    }else if(btnc.getText().toString().equals(dogrucevap)){
                        lyc.setBackgroundResource(R.drawable.opaksorudogru);
                    }else if(btnd.getText().toString().equals(dogrucevap)){
                        lyd.setBackgroundResource(R.drawable.opaksorudogru);
                    }else if(btne.getText().toString().equals(dogrucevap)){
                        lye.setBackgroundResource(R.drawable.opaksorudogru);
                    }
                }
                // Later records for the same question are not applied.
                break;
            }
        }
    }
}
