/*
 * Shows one topic. It reads the "id" extra, looks up that row through DatabaseAcces, puts the
 * title in a TextView and loads an HTML page from the app's assets into the WebView. The back key
 * and the back button both go to DersicerikActivity.
 */
package com.pelnetra.tytmatematik.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnetra.tytmatematik.Model.Icerikler;
import com.pelnetra.tytmatematik.R;
import com.pelnetra.tytmatematik.VeritabaniAcces.DatabaseAcces;

import java.util.ArrayList;
import java.util.List;

public class IcerikActivity extends AppCompatActivity {

    WebView webview;
    Context context=this;
    TextView tvkonubaslik;
    List<Icerikler> iceriklerList;
    int id;


    @Override
    public void onBackPressed() {
        // DersicerikActivity finishes when it opens this screen, so it is started again before
        // leaving.
        Intent intent = new Intent(context, DersicerikActivity.class) ;
        startActivity(intent);
        super.onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icerik);

        webview=findViewById(R.id.webview);
        tvkonubaslik=findViewById(R.id.tvkonubasligi);

        ImageView backbutton=findViewById(R.id.backbtn);

        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DersicerikActivity.class) ;
                startActivity(intent);
                finish();
            }
        });

        Intent intent =getIntent();
        // Falls back to 0 when the extra is missing.
        id =intent.getIntExtra("id",0);

        Icerikgetir(id);

        // Expects at least one matching row and uses only the first; an empty list makes get(0)
        // throw.
        tvkonubaslik.setText(iceriklerList.get(0).getBaslik());
        konuokuhtml(iceriklerList.get(0).getIcerik());

    }


    public void konuokuhtml(String konuadı) {
        try {
            webview.loadUrl("file:///android_asset/turkce/" + konuadı + ".html");
            webview.requestFocus();
        } catch (Exception e) {
        }
    }

    public void Icerikgetir(int id) {
        iceriklerList = new ArrayList<>();
        iceriklerList.clear();
        DatabaseAcces databaseAcces=DatabaseAcces.getInstance(getApplicationContext());
        databaseAcces.open();

        iceriklerList =databaseAcces.Iceriklerigetiricerik(id);
        databaseAcces.close();


    }
}
