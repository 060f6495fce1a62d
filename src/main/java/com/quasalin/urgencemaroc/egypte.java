/*
 * Shows the Egypt screen, started by MainActivity when the stored title is "egypte", as a
 * fullscreen layout with back navigation disabled. Nearly every button handler builds an
 * ACTION_DIAL intent for a fixed number, so the user still confirms each call in the dialer.
 * chakwa instead opens a web address with ACTION_VIEW. pys leads to country selection, and
 * lire/Ecrire touch the same "MyFile" preferences key as the other screens. No state is kept
 * between calls; each handler builds its intent afresh.
 */
package com.quasalin.urgencemaroc;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Reached only through MainActivity's routing or a direct start, since back presses are swallowed
 * below.
 */
public class egypte extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, as Android refuses feature requests once content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        setContentView(R.layout.activity_egypte);
    }
    @Override
    public void onBackPressed() {
        // back button is disabled on this screen
    }
    /**
     * Reads "pays" from "MyFile", giving "" when absent; the value goes no further than this
     * method.
     */
    public void lire(View v) {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("MyFile", MODE_PRIVATE);
        String output = pref.getString("pays", "");
    }
    /**
     * Writes "france" into the key that MainActivity.lire displays; commit completes the write
     * before returning.
     */
    public void Ecrire(View v) {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("MyFile", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("pays", "france");
        editor.commit();
    }
    /**
     * Country selection is opened on top of this screen; the stored payss row is not changed here.
     */
    public void pys(View v) {
        Intent espaceactivite = new Intent(this,selectpays.class);
        startActivity(espaceactivite);
    }
    /**
     * The "+" prefix is kept in the tel URI, so the dialer receives the number in international
     * form.
     */
    public void trenes(View v) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:+34902008631"));
        startActivity(sIntent);
    }
    public void trafico(View v) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:900123505"));
        startActivity(sIntent);
    }
    public void infancia(View v) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:900921111"));
        startActivity(sIntent);
    }
    public void infantilmaltrado(View v) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:900851818"));
        startActivity(sIntent);
    }
    public void mujeressordas(View v) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:900152152"));
        startActivity(sIntent);
    }
    public void mujereinfo(View v) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:900191010"));
        startActivity(sIntent);
    }
    public void mujeres(View v) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:144"));
        startActivity(sIntent);
    }
    public void toxicologia(View v) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:915620420"));
        startActivity(sIntent);
    }
    /**
     * The URI keeps the number as a string, so leading zeros such as in "061" reach the dialer
     * intact.
     */
    public void samu(View v) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:061"));
        startActivity(sIntent);
    }
    public void gardiacivil(View v) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:062"));
        startActivity(sIntent);
    }
    public void policeegypte(View v) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:115"));
        startActivity(sIntent);
    }
    public void pompieregypte(View v) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:180"));
        startActivity(sIntent);
    }
    /**
     * Dials the same number as eaueg.
     */
    public void issaf(View v) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:125"));
        startActivity(sIntent);
    }
    public void siha(View v) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:137"));
        startActivity(sIntent);
    }


    /**
     * As with the other handlers, the number is passed as text in a tel URI and nothing is dialed
     * until the user confirms.
     */
    public void bomberos(View v) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:080"));
        startActivity(sIntent);
    }
    public void gaz(View view) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:129"));
        startActivity(sIntent);
    }
    public void idmane(View view) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:16023"));
        startActivity(sIntent);
    }
    public void sdf(View view) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:16439"));
        startActivity(sIntent);
    }
    /**
     * Five-digit numbers work like short ones; the dialer receives the digits unchanged.
     */
    public void alieg(View view) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:19588"));
        startActivity(sIntent);
    }
    public void eleceg(View view) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:121"));
        startActivity(sIntent);
    }
    public void eaueg(View view) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:125"));
        startActivity(sIntent);
    }
    public void trainegy(View view) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:15047"));
        startActivity(sIntent);
    }
    public void metroegy(View view) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:16048"));
        startActivity(sIntent);
    }
    public void najda(View view) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:122"));
        startActivity(sIntent);
    }
    public void loaden(View view) {
    }
    public void tibwika(View view) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:105"));
        startActivity(sIntent);
    }
    public void sarf(View view) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:175"));
        startActivity(sIntent);
    }
    public void hacker(View view) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:15008"));
        startActivity(sIntent);
    }
    /**
     * A full-length number; the dialer shows it as given, without formatting from this code.
     */
    public void toroksari(View view) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:01221110000"));
        startActivity(sIntent);
    }
    public void surta(View view) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:145"));
        startActivity(sIntent);
    }
    /**
     * ACTION_VIEW lets Android pick an app that can open the https address; startActivity throws
     * ActivityNotFoundException if none can.
     */
    public void chakwa(View view) {
        Uri uriUrl = Uri.parse("https://play.google.com/store/apps/details?id=idsc.shakwa");
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
        startActivity(launchBrowser);
    }
    /**
     * Last dial handler; like the others it needs no call permission because the user places the
     * call.
     */
    public void itisalate(View view) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:155"));
        startActivity(sIntent);
    }
}
