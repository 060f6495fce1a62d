/*
 * Decides at startup which screen to show from the first row of the payss table, and offers its
 * own set of phone-dialing buttons. onCreate loads the rows through MySQLiteHelper. On a fresh
 * database it first stores a default row. It then starts lapolitique while the policy flag is
 * "ko", selectpays while no country is chosen, or the maroc or egypte screen. The View-taking
 * methods are click handlers: most open the dialer with a fixed number, and lire/Ecrire use the
 * "MyFile" preferences, which this routing never reads.
 */
package com.quasalin.urgencemaroc;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

/**
 * Entry screen that both routes to other screens and hosts its own dial buttons, shown when the
 * stored title matches no started screen.
 */
public class MainActivity extends AppCompatActivity {
    TextView txtname;
    /**
     * outputvar receives the row's title (the country key) and confidvar its author column (the
     * policy flag "ok" or "ko"); both are set only in onCreate, before the routing below reads
     * them.
     */
    String outputvar,confidvar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        txtname = findViewById(R.id.txtname);

        MySQLiteHelper dbo = new MySQLiteHelper(this);
        // Empty on a fresh database, which makes the next branch seed the single default row.
        List<Pays> payss=dbo.getAllpayss();
        if(payss.size()==0) {
            // first launch: store the default row (no country chosen, policy not accepted)
            dbo.addpays(new Pays("selectpay","ko"));outputvar="selectpay";confidvar="ko";
        }else if (payss.size()>0){
            // The list is emptied and read again, and only row 0 of that fresh read drives the
            // routing.
            payss.clear();
            payss=dbo.getAllpayss();
            System.out.println("valeeuuuuuuuuuuurr ===== > "+payss.get(0).getTitle());
            outputvar=payss.get(0).getTitle();
            confidvar=payss.get(0).getAuthor();
        }
        // getAllpayss leaves its database open, so the helper is closed here once both values are
        // copied out.
        dbo.close();
        // The policy check comes first, so a "ko" flag shows lapolitique whatever the country: the
        // default ("selectpay","ko") goes to lapolitique, and ("selectpay","ok") goes to
        // selectpays. Matching ignores case, so "Maroc" also opens maroc. Any title whose branch
        // starts nothing leaves this activity's own layout on screen.
        if(confidvar.equalsIgnoreCase("ko")) {Intent policyIntent = new Intent(this, lapolitique.class); startActivity(policyIntent);
        }else if(outputvar.equalsIgnoreCase("selectpay")) {Intent espaceactivite = new Intent(this,selectpays.class);startActivity(espaceactivite);
        }else if(outputvar.equalsIgnoreCase("france")){
        }else if(outputvar.equalsIgnoreCase("maroc")){Intent espaceactivite = new Intent(this,maroc.class);startActivity(espaceactivite); 
        }else if(outputvar.equalsIgnoreCase("egypte")){Intent espaceactivite = new Intent(this,egypte.class);startActivity(espaceactivite);
        }else if(outputvar.equalsIgnoreCase("usa")){
        }else if(outputvar.equalsIgnoreCase("uk")){
        }else if(outputvar.equalsIgnoreCase("arabi")){
        }else if(outputvar.equalsIgnoreCase("russie")){
        }else if(outputvar.equalsIgnoreCase("chine")){
        }else if(outputvar.equalsIgnoreCase("belgique")){
        }else if(outputvar.equalsIgnoreCase("portugale")){
        }else if(outputvar.equalsIgnoreCase("politique")){
        }
    }
    /**
     * Shows the "pays" preference in txtname, or an empty text if it was never written.
     */
    public void lire(View v) {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("MyFile", MODE_PRIVATE);
        String output = pref.getString("pays", "");
        txtname.setText(output);
    }
    /**
     * commit writes synchronously before returning, so a following lire sees "egypte"; its boolean
     * result is ignored.
     */
    public void Ecrire(View v) {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("MyFile", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("pays", "egypte");
        editor.commit();
    }
    /**
     * Opens country selection without touching the stored row, so the next startup routing is
     * unchanged.
     */
    public void pys(View v) {
        Intent espaceactivite = new Intent(this,selectpays.class);
        startActivity(espaceactivite);
    }
    @Override
    public void onBackPressed() {
        // back button is disabled on this screen
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, and the user must press call,
     * so no call permission is needed.
     */
    public void police(View v) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:19"));
        startActivity(sIntent);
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
    public void oncf(View v) {
        Intent sIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:2255"));
        // As with every handler here, startActivity runs on each click, so repeated taps open the
        // dialer again.
        startActivity(sIntent);
    }
}
