/*
 * Shows a full-screen country picker whose buttons each record a choice and then open
 * MainActivity. Every click handler follows one pattern: it opens a MySQLiteHelper, reads all Pays
 * rows, and when at least one exists it deletes the first row and inserts a new Pays holding the
 * handler's key and "ok". It then closes the helper and starts MainActivity. When the table is
 * empty nothing is written, so a selection is stored only if a row was already there.
 */
package com.quasalin.urgencemaroc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class selectpays extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    /**
     * Replaced by a fresh helper in every click handler, so the instance built in onCreate is not
     * the one those handlers close.
     */
    MySQLiteHelper dbo;
    TextView textView;
    /**
     * Parallel to flags: the name at an index goes with the drawable at the same index, so both
     * arrays must keep the same length and order.
     */
    String[] countryNames={"MAROC","EGYPTE"};
    int[] flags={R.drawable.maroc,R.drawable.egypte};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call and the fullscreen
        // flag have to come ahead of inflating the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_selectpays);
          dbo = new MySQLiteHelper(this);
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    /**
     * Handlers are tied to buttons by name through android:onClick in the layout, so renaming
     * one means changing the layout too.
     */
    public void test(View v){
        // Stores the key "selectpay". Example: with rows [A, B], A is deleted and the new row is
        // added, leaving B plus the new row; with no rows nothing changes, and MainActivity still
        // starts.
        dbo = new MySQLiteHelper(this);
        List<Pays> pays = dbo.getAllpayss();
        if (pays.size()>0) {
            for (Pays pays1 : pays) {
                // The break makes the loop run at most once, so exactly one row is deleted
                // whatever the list size: the first one returned.
                dbo.deletepays(pays.get(0));
                break;
            }
            // Inside the size check, so the choice is written only when a row was there to
            // replace.
            dbo.addpays(new Pays("selectpay", "ok"));
        }
        // Closed before leaving the screen; the next handler to run builds its own helper rather
        // than reusing this one.
        dbo.close();
        // No finish() is called, so this screen stays on the back stack beneath MainActivity.
        Intent mainIntent =new Intent(this, MainActivity.class);
        startActivity(mainIntent);


    }
    /**
     * Same replace-first-row pattern as test, with the key "maroc"; the country handlers below
     * differ only in the string they store.
     */
    public void maroc(View v){
        dbo = new MySQLiteHelper(this);
        List<Pays> pays = dbo.getAllpayss();
        if (pays.size()>0){
        for (Pays pays1 :pays){
            dbo.deletepays(pays.get(0));
            break;
        }
        dbo.addpays(new Pays("maroc","ok"));
        }
        dbo.close();
        Intent mainIntent =new Intent(this, MainActivity.class);
        startActivity(mainIntent);


    }
    public void france(View v){
        dbo = new MySQLiteHelper(this);
        List<Pays> pays = dbo.getAllpayss();
        if (pays.size()>0){
            for (Pays pays1 :pays){
                dbo.deletepays(pays.get(0));
                break;
            }
            dbo.addpays(new Pays("france","ok"));
        }
        dbo.close();
        Intent mainIntent =new Intent(this, MainActivity.class);
        startActivity(mainIntent);


    }
    public void egypte(View v){
        dbo = new MySQLiteHelper(this);
        List<Pays> pays = dbo.getAllpayss();
        if (pays.size()>0){
            for (Pays pays1 :pays){
                dbo.deletepays(pays.get(0));
                break;
            }
            dbo.addpays(new Pays("egypte","ok"));
        }
        dbo.close();
        Intent mainIntent =new Intent(this, MainActivity.class);
        startActivity(mainIntent);


    }
    public void usa(View v){
        dbo = new MySQLiteHelper(this);
        List<Pays> pays = dbo.getAllpayss();
        if (pays.size()>0){
            for (Pays pays1 :pays){
                dbo.deletepays(pays.get(0));
                break;
            }
            dbo.addpays(new Pays("usa","ok"));
        }
        dbo.close();
        Intent mainIntent =new Intent(this, MainActivity.class);
        startActivity(mainIntent);


    }
    public void arabi(View v){
        dbo = new MySQLiteHelper(this);
        List<Pays> pays = dbo.getAllpayss();
        if (pays.size()>0){
            for (Pays pays1 :pays){
                dbo.deletepays(pays.get(0));
                break;
            }
            dbo.addpays(new Pays("arabi","ok"));
        }
        dbo.close();
        Intent mainIntent =new Intent(this, MainActivity.class);
        startActivity(mainIntent);


    }
    public void uk(View v){
        dbo = new MySQLiteHelper(this);
        List<Pays> pays = dbo.getAllpayss();
        if (pays.size()>0){
            for (Pays pays1 :pays){
                dbo.deletepays(pays.get(0));
                break;
            }
            dbo.addpays(new Pays("uk","ok"));
        }
        dbo.close();
        Intent mainIntent =new Intent(this, MainActivity.class);
        startActivity(mainIntent);


    }
    public void russie(View v){
        dbo = new MySQLiteHelper(this);
        List<Pays> pays = dbo.getAllpayss();
        if (pays.size()>0){
            for (Pays pays1 :pays){
                dbo.deletepays(pays.get(0));
                break;
            }
            dbo.addpays(new Pays("russie","ok"));
        }
        dbo.close();
        Intent mainIntent =new Intent(this, MainActivity.class);
        startActivity(mainIntent);


    }
    public void chine(View v){
        dbo = new MySQLiteHelper(this);
        List<Pays> pays = dbo.getAllpayss();
        if (pays.size()>0){
            for (Pays pays1 :pays){
                dbo.deletepays(pays.get(0));
                break;
            }
            dbo.addpays(new Pays("chine","ok"));
        }
        dbo.close();
        Intent mainIntent =new Intent(this, MainActivity.class);
        startActivity(mainIntent);


    }
    public void belgique(View v){
        dbo = new MySQLiteHelper(this);
        List<Pays> pays = dbo.getAllpayss();
        if (pays.size()>0){
            for (Pays pays1 :pays){
                dbo.deletepays(pays.get(0));
                break;
            }
            dbo.addpays(new Pays("belgique","ok"));
        }
        dbo.close();
        Intent mainIntent =new Intent(this, MainActivity.class);
        startActivity(mainIntent);


    }
    public void portugale(View v){
        dbo = new MySQLiteHelper(this);
        List<Pays> pays = dbo.getAllpayss();
        if (pays.size()>0){
            for (Pays pays1 :pays){
                dbo.deletepays(pays.get(0));
                break;
            }
            dbo.addpays(new Pays("portugale","ok"));
        }
        dbo.close();
        Intent mainIntent =new Intent(this, MainActivity.class);
        startActivity(mainIntent);


    }

    /**
     * Required by AdapterView.OnItemSelectedListener; selecting an item has no effect on this
     * screen.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
