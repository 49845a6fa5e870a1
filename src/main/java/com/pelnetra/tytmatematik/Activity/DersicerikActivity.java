/*
 * Shows the list of lesson topics read from DatabaseAcces and opens the chosen one in
 * IcerikActivity. onCreate first picks a row layout from the screen size, then loads the list and
 * binds it through AdapterIcerik, so the layout must be chosen before ButunIceriklerigetir runs. A
 * tap needs an active network. It passes the row's id as the "id" extra, finishes this screen, and
 * shows an interstitial if one has loaded, reloading it after it closes. Both the back key and the
 * back button return to MainActivity.
 */
package com.pelnetra.tytmatematik.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.pelnetra.tytmatematik.Adapter.AdapterIcerik;
import com.pelnetra.tytmatematik.Model.Icerikler;
import com.pelnetra.tytmatematik.R;
import com.pelnetra.tytmatematik.VeritabaniAcces.DatabaseAcces;

import java.util.ArrayList;
import java.util.List;

public class DersicerikActivity extends AppCompatActivity {

    ListView Listİcerikler;
    List<Icerikler> iceriklerList;
    AdapterIcerik adapter;
    Context context=this;
    /**
     * Row layout resource handed to AdapterIcerik; it is set in onCreate before the list is built.
     */
    int satir;
    private InterstitialAd mInterstitialAd;

    @Override
    public void onBackPressed() {
        // MainActivity finishes itself when it opens this screen, so back starts it again before
        // super finishes this one.
        Intent intent = new Intent(context, MainActivity.class) ;
        startActivity(intent);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dersicerik);

        Listİcerikler=findViewById(R.id.listdersicerik);

        Configuration configuration = getResources().getConfiguration();

        // Screens wider than 500 dp use the full row, and so do narrower ones at least 630 dp
        // tall; for example a 360x592 dp screen gets satirmedium.
        if(configuration.screenWidthDp>500){
            satir= R.layout.satir;
        }else{
            if (configuration.screenHeightDp >= 630) {
                satir= R.layout.satir;
            }else {
                satir= R.layout.satirmedium;

            }
        }

        ButunIceriklerigetir();

        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        ImageView backbtn=findViewById(R.id.backbtn);

        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MainActivity.class) ;
                startActivity(intent);
                finish();
            }
        });

        Listİcerikler.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (InternetKontrol()) {

                    Intent intent = new Intent(context, IcerikActivity.class);
                    // position indexes iceriklerList, the same list the adapter shows, so the id
                    // belongs to the tapped row; IcerikActivity reads it back under the key "id".
                    int Id = iceriklerList.get(position).getId();
                    intent.putExtra("id", Id);
                    startActivity(intent);
                    finish();
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    // The listener reloads the ad after it is dismissed, so a later tap can show a
                    // fresh one.
                    mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                    });

                }else{
                    Toast.makeText(context,"Lütfen internet bağlantınızı kontrol ediniz.",Toast.LENGTH_SHORT).show();
                }

            }
        });

    }


    /**
     * True only when an active network exists and reports itself both available and connected; a
     * null active network gives false.
     */
    public boolean InternetKontrol(){

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isAvailable()
                && connectivityManager.getActiveNetworkInfo().isConnected();

    }

    /**
     * Opens the shared DatabaseAcces instance, takes the full list, closes it and sets a new
     * adapter, so each call rebuilds the list from scratch.
     */
    public void ButunIceriklerigetir() {
        iceriklerList = new ArrayList<>();

        DatabaseAcces databaseAcces=DatabaseAcces.getInstance(getApplicationContext());
        databaseAcces.open();

        iceriklerList =databaseAcces.Iceriklerigetir();
        databaseAcces.close();

        adapter = new AdapterIcerik(context,iceriklerList,satir);
        Listİcerikler.clearFocus();
        Listİcerikler.setAdapter(adapter);

    }


}
