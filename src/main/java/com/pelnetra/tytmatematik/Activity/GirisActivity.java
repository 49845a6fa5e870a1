/*
 * Splash screen: it plays an animation on the image, then after about two seconds a background
 * thread opens MainActivity and finishes this screen.
 */
package com.pelnetra.tytmatematik.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnetra.tytmatematik.R;

public class GirisActivity extends AppCompatActivity {

    Context context=this;
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_giris);

        imageView = findViewById(R.id.image);

        resimgetir();

        SayfaGecisi sayfaGecisi=new SayfaGecisi();
        sayfaGecisi.start();

    }

    /**
     * Resets the loaded animation and clears any running one on the view, so playback starts from
     * its first frame.
     */
    public void resimgetir()
    {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.animm);
        anim.reset();
        imageView.clearAnimation();
        imageView.startAnimation(anim);
    }

    /**
     * The navigation sits in finally, so an interrupted sleep still moves on; the isFinishing
     * check skips it if the screen is already closing.
     */
    private class SayfaGecisi extends Thread {

        @Override
        public void run() {

            try {
                sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {

                if (!isFinishing()) {
                    Intent intent = new Intent(context, MainActivity.class) ;
                    startActivity(intent);
                    finish();
                }
            }

        }
    }

}
