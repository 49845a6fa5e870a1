/*
 * Hosts the question screens: a navigation host fragment whose destinations are switched from a
 * bottom navigation bar.
 */
package com.pelnetra.tytmatematik.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelnetra.tytmatematik.R;

public class SoruEkraniActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soru_ekrani);


        BottomNavigationView navView = findViewById(R.id.nav_view);
        // setupWithNavController links menu items to destinations, so picking an item navigates
        // and the selected item follows the current destination.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupWithNavController(navView, navController);

    }
}
