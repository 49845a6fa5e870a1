/*
 * Home screen that routes to the questions, topics and statistics screens, with a banner ad and
 * interstitial ads. onCreate picks one of five layouts by screen size, loads the banner, prepares
 * four interstitials, then wires four buttons. Each routing button checks connectivity, starts its
 * target, finishes this activity and shows its own interstitial if one has loaded. The target
 * screens start MainActivity again when the user goes back. Without a network a Toast is shown and
 * nothing opens.
 */
package com.pelnetra.tytmatematik.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.pelnetra.tytmatematik.R;

public class MainActivity extends AppCompatActivity {

    /**
     * Button containers looked up after setContentView; every layout variant must define these ids
     * as well as adView.
     */
    LinearLayout btnsorular,btnkonular,btnistatistik,btndene;
    Context context=this;
    /**
     * Interstitials per button: the first for questions, the third for topics, the fourth for
     * statistics. The listener set on each click reloads that ad after it closes.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Configuration configuration = getResources().getConfiguration();
        // A width over 500 dp selects the tablet layout. Otherwise the height decides: 700 dp and
        // up large, 630–699 normal, 568–629 medium, below 568 small. For example a 360x640 dp
        // screen gets activity_main.
        if(configuration.screenWidthDp>500){
            setContentView(R.layout.activity_maintablet);
        }else{
            if (configuration.screenHeightDp >= 700) {
                setContentView(R.layout.activity_mainlarge);
            }else if(configuration.screenHeightDp<700 && configuration.screenHeightDp>=630) {
                setContentView(R.layout.activity_main);
            }else if(configuration.screenHeightDp<630 && configuration.screenHeightDp>=568){
                setContentView(R.layout.activity_mainmedium);
            }else {
                setContentView(R.layout.activity_mainsmall);
            }
        }

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Must come after setContentView, since adView lives in the chosen layout.
        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");

        mInterstitialAd2 = new InterstitialAd(this);
        mInterstitialAd2.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
        mInterstitialAd2.loadAd(new AdRequest.Builder().build());


        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");

        mInterstitialAd3 = new InterstitialAd(this);
        mInterstitialAd3.setAdUnitId("ca-app-pub-0000000000000000/0000000003");
        mInterstitialAd3.loadAd(new AdRequest.Builder().build());


        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");

        mInterstitialAd4 = new InterstitialAd(this);
        mInterstitialAd4.setAdUnitId("ca-app-pub-0000000000000000/0000000004");
        mInterstitialAd4.loadAd(new AdRequest.Builder().build());


        btnkonular=findViewById(R.id.btnkonular);
        btnsorular=findViewById(R.id.btnsorular);
        btndene=findViewById(R.id.btndenemeler);
        btnistatistik=findViewById(R.id.btnistatistikler);


        btnistatistik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (InternetKontrol()) {

                    Intent intent = new Intent(context, istatistikActivity.class) ;
                    startActivity(intent);
                    finish();

                    // show runs after startActivity and finish; if the ad has not loaded yet the
                    // screen still changes, only without an ad.
                    if (mInterstitialAd4.isLoaded()) {
                        mInterstitialAd4.show();
                    }
                    mInterstitialAd4.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            mInterstitialAd4.loadAd(new AdRequest.Builder().build());
                        }
                    });


                }else{
                    Toast.makeText(context,"Lütfen internet bağlantınızı kontrol ediniz.",Toast.LENGTH_SHORT).show();

                }

            }
        });

        // Closes the home screen without opening anything.
        btndene.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btnsorular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (InternetKontrol()) {

                    Intent intent = new Intent(context, SoruEkraniActivity.class) ;
                    startActivity(intent);
                    finish();

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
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

        btnkonular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (InternetKontrol()) {

                    Intent intent = new Intent(context, DersicerikActivity.class) ;
                    startActivity(intent);
                    finish();

                    if (mInterstitialAd3.isLoaded()) {
                        mInterstitialAd3.show();
                    }
                    mInterstitialAd3.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            mInterstitialAd3.loadAd(new AdRequest.Builder().build());
                        }
                    });


                   }else{
                    Toast.makeText(context,"Lütfen internet bağlantınızı kontrol ediniz.",Toast.LENGTH_SHORT).show();
                }

            }

        });


    }

    /**
     * True only for a non-null active network that reports itself both available and connected.
     */
    public boolean InternetKontrol(){

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isAvailable()
                && connectivityManager.getActiveNetworkInfo().isConnected();

    }

}
