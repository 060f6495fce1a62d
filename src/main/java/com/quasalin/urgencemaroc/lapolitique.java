/*
 * Shows the privacy-policy screen, where ok and ko rewrite the single stored payss row with flag
 * "ok" or "ko" and reset its title to "selectpay". Both then start MainActivity, which routes
 * again from that row: "ok" leads to country selection and "ko" back to this screen.
 */
package com.quasalin.urgencemaroc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class lapolitique extends AppCompatActivity {
    TextView t;
    MySQLiteHelper dbo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.policyconf);
        dbo = new MySQLiteHelper(this);
    }
    @Override
    public void onBackPressed() {
        // back button is disabled on this screen
    }

    /**
     * Called on accept; a fresh helper is made here even though onCreate set one.
     */
    public void ok(View v) {
        dbo = new MySQLiteHelper(this);
        List<Pays> payss=dbo.getAllpayss();
        // The row is only rewritten when one exists; with an empty table nothing is stored and
        // MainActivity later seeds a "ko" row.
        if(payss.size()>0){
            // Deleting before adding keeps one row, and the new row gets a new autoincrement id.
            dbo.deletepays(payss.get(0));
            dbo.addpays(new Pays("selectpay","ok"));
        }
        dbo.close();
        Intent mainIntent = new Intent(this,MainActivity.class);
        startActivity(mainIntent);
    }
    public void ko(View v) {
        dbo = new MySQLiteHelper(this);
        List<Pays> payss=dbo.getAllpayss();
        if(payss.size()>0){
            dbo.deletepays(payss.get(0));
            dbo.addpays(new Pays("selectpay","ko"));
        }
        dbo.close();
        Intent mainIntent = new Intent(this,MainActivity.class);
        startActivity(mainIntent);
    }
}
