/*
 * Lists the tests returned by DatabaseAcces.Sinavlarigetir in a ListView through AdapterSinavlar,
 * with a row layout picked from the screen size. onCreateView finds the list and the back button;
 * onViewCreated picks the layout into satir before ButunIceriklerigetir builds the adapter, then
 * loads an interstitial ad and attaches the click handlers. Tapping a row while a network
 * connection is active opens SorulargosterActivity with the test's konu_id, title and form
 * "sorularyazili", and shows the interstitial if one has loaded. The back button starts
 * MainActivity and finishes the host activity.
 */
package com.pelnetra.tytmatematik.Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.pelnetra.tytmatematik.Activity.MainActivity;
import com.pelnetra.tytmatematik.Activity.SorulargosterActivity;
import com.pelnetra.tytmatematik.Adapter.AdapterSinavlar;
import com.pelnetra.tytmatematik.Model.Sinavlar;
import com.pelnetra.tytmatematik.R;
import com.pelnetra.tytmatematik.VeritabaniAcces.DatabaseAcces;

import java.util.ArrayList;
import java.util.List;

public class YaziliSorularFragment extends Fragment {

    ListView Listsinavlar;
    List<Sinavlar> sinavlarList;
    AdapterSinavlar adapter;
    /**
     * Row layout resource id handed to AdapterSinavlar; it has to be assigned before
     * ButunIceriklerigetir runs.
     */
    int satir;
    ImageView backbtn;
    private InterstitialAd mInterstitialAd2;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_yazilisorular,container,false);
        Listsinavlar=view.findViewById(R.id.listsorularbaslik);
        backbtn=view.findViewById(R.id.backbtn);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Configuration configuration=getResources().getConfiguration();
        // Width is checked first: 600dp wide gives the tablet row; at 400dp wide, 700dp high gives
        // satirsinavlar and 600dp high gives satirsinavlarsmall.
        if (configuration.screenWidthDp > 500 ) {
            satir= R.layout.satirsinavlartablet;
        }
        else {
            if (configuration.screenHeightDp >= 630){
                satir=R.layout.satirsinavlar;
            }
            else {
                satir=R.layout.satirsinavlarsmall;
            }
        }
        // Runs only after satir is chosen, because the adapter inflates that layout for each row.
        ButunIceriklerigetir();
        MobileAds.initialize(requireContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        // A single interstitial is loaded here and reloaded after each close so that later taps
        // can show another.
        mInterstitialAd2 = new InterstitialAd(requireContext());
        // set the ad unit ID
        mInterstitialAd2.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Load ads into Interstitial Ads
        mInterstitialAd2.loadAd(adRequest1);
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(requireContext(), MainActivity.class);
                startActivity(intent);
                // Finishing the host activity keeps it from remaining behind the new MainActivity.
                requireActivity().finish();
            }
        });

        Listsinavlar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(InternetKontrol()){
                    Intent intent=new Intent(requireContext(), SorulargosterActivity.class);
                    // The position indexes sinavlarList, the list the adapter was built from, so
                    // the extras belong to the tapped row.
                    intent.putExtra("id",sinavlarList.get(position).getKonu_id());
                    intent.putExtra("konu",sinavlarList.get(position).getBaslik());
                    intent.putExtra("form","sorularyazili");
                    startActivity(intent);

                    // If no ad has loaded yet, the questions open without one.
                    if (mInterstitialAd2.isLoaded()) {
                        mInterstitialAd2.show();
                    }
                    // Every tap installs a new listener that replaces the old one; it requests a
                    // fresh ad once the shown one closes.
                    mInterstitialAd2.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // Code to be executed when the interstitial ad is closed.
                            AdRequest adRequest = new AdRequest.Builder().build();
                            mInterstitialAd2.loadAd(adRequest);
                        }
                    });
                }
                else {
                    // Without a connection nothing opens; only this message appears.
                    Toast.makeText(requireContext(), "Lütfen internet bağlantınızı kontrol ediniz.", Toast.LENGTH_SHORT).show();
                }



            }
        });
    }

    /**
     * True only when active network info is non-null, available and connected; false with no
     * active network.
     */
    public boolean InternetKontrol(){
        ConnectivityManager connectivityManager = (ConnectivityManager)requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        if(connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isAvailable() && connectivityManager.getActiveNetworkInfo().isConnected()){
            return  true;
        }
        else
            return false;
    }

    public void ButunIceriklerigetir(){

        sinavlarList=new ArrayList<>();

        DatabaseAcces databaseAcces = DatabaseAcces.getInstance(requireContext());
        // The database stays open only for the single query and is closed straight after it.
        databaseAcces.open();

        sinavlarList = databaseAcces.Sinavlarigetir();
        databaseAcces.close();
        // The adapter takes the row layout chosen in onViewCreated, so satir must already be set.
        adapter = new AdapterSinavlar(requireContext(),sinavlarList,satir);
        Listsinavlar.setAdapter(adapter);

    }
}
