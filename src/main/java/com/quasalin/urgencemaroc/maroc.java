/*
 * Shows the Morocco screen, started by MainActivity when the stored title is "maroc". Its dial
 * handlers use the same numbers as MainActivity's handlers of the same names. Each one opens the
 * dialer through ACTION_DIAL, so the user confirms every call. garde only shows a toast. pys opens
 * country selection, and lire/Ecrire use the shared "MyFile" preferences key "pays". Back presses
 * are ignored, so leaving the screen goes through these buttons.
 */
package com.quasalin.urgencemaroc;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Fullscreen screen with no shared fields; every handler works only from its own fixed values.
 */
public class maroc extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, because window features cannot be requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_maroc);
    }
    @Override
    public void onBackPressed() {
        // back button is disabled on this screen
    }
    /**
     * Reads "pays" from "MyFile", defaulting to "", into a local that goes no further.
     */
    public void lire(View v) {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("MyFile", MODE_PRIVATE);
        String output = pref.getString("pays", "");
    }
    /**
     * Stores "france" under "pays" synchronously; the boolean result of commit is ignored.
     */
    public void Ecrire(View v) {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("MyFile", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("pays", "france");
        editor.commit();
    }
    /**
     * Leaves the payss row unchanged, so the next startup still routes to this screen until a new
     * country is stored elsewhere.
     */
    public void pys(View v) {
        Intent espaceactivite = new Intent(this,selectpays.class);
        startActivity(espaceactivite);
    }

    /**
     * The dialer opens with the number filled in; nothing is dialed without the user pressing
     * call.
     */
    public void police(View v) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:19"));
        startActivity(sIntent);
    }
    /**
     * Shows a long toast instead of opening any screen or dialer.
     */
    public void garde(View v) {
        Toast.makeText(this, "En cours de realisation...", Toast.LENGTH_LONG).show();
    }
    public void qsante(View v) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:0801005353"));
        startActivity(sIntent);
    }
    public void ali(View v) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:0801003637"));
        startActivity(sIntent);
    }
    public void ambulance(View v) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:15"));
        startActivity(sIntent);
    }
    public void gendarme(View v) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:177"));
        startActivity(sIntent);
    }
    /**
     * Dials the same number as ambulance.
     */
    public void pompier5(View v) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:15"));
        startActivity(sIntent);
    }
    public void renseignement(View v) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:16"));
        startActivity(sIntent);
    }
    public void corruption(View v) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:0800004747"));
        startActivity(sIntent);
    }
    public void autoroute(View v) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:5050"));
        startActivity(sIntent);
    }
    public void CentreAntipoison(View v) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:0801000180"));
        startActivity(sIntent);
    }
    public void Derangements(View v) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:11"));
        startActivity(sIntent);
    }
    public void Reclamations(View v) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:13"));
        startActivity(sIntent);
    }
    public void femme(View v) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:080008888"));
        startActivity(sIntent);
    }
    public void enfant(View v) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:0800002511"));
        startActivity(sIntent);
    }
    /**
     * Dials the same number as enfant.
     */
    public void mare(View v) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:0800002511"));
        startActivity(sIntent);
    }
    public void badautocar(View v) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:4646"));
        startActivity(sIntent);
    }
    public void mre(View v) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:080002323"));
        startActivity(sIntent);
    }
    public void ram(View v) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:0890000800"));
        startActivity(sIntent);
    }
    /**
     * Like every dial handler here, it builds a new intent on each click and holds no state.
     */
    public void oncf(View v) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:2255"));
        startActivity(sIntent);
    }
}
