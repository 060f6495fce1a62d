package com.quasalin.urgencemaroc;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.LinkedList;
import java.util.List;

/**
 * Owns the database paysDB, which has a single table payss with columns id, title and author.
 */
public class MySQLiteHelper extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 1;
    // Database Name
    private static final String DATABASE_NAME = "paysDB";

    public MySQLiteHelper(Context context) {
        // The database file is opened only on the first getReadableDatabase or getWritableDatabase
        // call.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // pays table name
    private static final String TABLE_PAYSS = "payss";
    // pays Table Columns names
    private static final String KEY_ID = "id";
    private static final String KEY_TITLE = "title";
    private static final String KEY_AUTHOR = "author";

    private static final String[] COLUMNS = {KEY_ID,KEY_TITLE,KEY_AUTHOR};

    /**
     * Runs only when the database file does not exist yet, so the drop does nothing on a fresh
     * file.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // 1. delete old payss table if already exists
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PAYSS);
        // 2. build the create statement
        String CREATE_PAYS_TABLE = "CREATE TABLE payss ( " + "id INTEGER PRIMARY KEY AUTOINCREMENT, "+ "title TEXT, "+"author TEXT )";
        // 3. create payss table
        db.execSQL(CREATE_PAYS_TABLE);
    }

    /**
     * Any version bump deletes every row, so the stored country and policy answer are lost.
     * MainActivity then treats the next start as a first launch.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 1. delete old payss table if already exists
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PAYSS);
        // 2. create fresh payss table
        this.onCreate(db);
    }

    //---------------------------------------------------------------------
    /**
     * CRUD operations (create "add", read "get", update, delete) pays + get all payss
     */

    public void addpays(Pays pays){
        //for logging
        Log.d("addpays", pays.toString());
        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        // 2. create ContentValues to add key "column"/value
        ContentValues values = new ContentValues();
        // The id is left out so AUTOINCREMENT assigns it. Ids are never reused, so each
        // delete-and-add in lapolitique gives the row a higher id.
        values.put(KEY_TITLE, pays.getTitle());
        values.put(KEY_AUTHOR, pays.getAuthor());
        // 3. insert
        db.insert(TABLE_PAYSS, null,values);
        // 4. close
        db.close();
    }

    /**
     * Expects an existing id. Column indexes follow COLUMNS: 0 is id, 1 is title, 2 is author.
     */
    public Pays getpays(int id){
        // 1. get reference to readable DB
        SQLiteDatabase db = this.getReadableDatabase();
        // 2. build query
        Cursor cursor = db.query(TABLE_PAYSS,COLUMNS," id = ?", new String[] {String.valueOf(id) },null, null, null, null);
        // 3. if we got results get the first one
        if (cursor != null) cursor.moveToFirst();
        // 4. build payss object
        Pays pays = new Pays();
        pays.setId(Integer.parseInt(cursor.getString(0)));
        pays.setTitle(cursor.getString(1));
        pays.setAuthor(cursor.getString(2));
        cursor.close();
        db.close();
        Log.d("getpays("+id+")", pays.toString());
        // 5. return payss
        return pays;
    }

    //select all paysS
    public List<Pays> getAllpayss() {
        List<Pays> payss = new LinkedList<Pays>();
        String query = "SELECT  * FROM " + TABLE_PAYSS;
        // The connection stays open here; callers release it with close() on the helper.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        Pays pays = null;
        // An empty table gives an empty list, never null.
        if (cursor.moveToFirst()) {
            do {
                pays = new Pays();
                pays.setId(Integer.parseInt(cursor.getString(0)));
                pays.setTitle(cursor.getString(1));
                pays.setAuthor(cursor.getString(2));
                payss.add(pays);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("getAllpayss()", payss.toString());
        return payss;
    }

    // Updating a pays
    public int updatepays(Pays pays) {
        SQLiteDatabase db = this.getWritableDatabase();
        // 2. create ContentValues to add key "column"/value
        ContentValues values = new ContentValues();
        values.put(KEY_TITLE, pays.getTitle());
        values.put(KEY_AUTHOR, pays.getAuthor());
        // 3. updating row
        int i = db.update(TABLE_PAYSS, values,KEY_ID+" = ?",new String[] { String.valueOf(pays.getId()) });
        // 4. close
        db.close();
        // Returns the number of rows changed, 0 when no row has that id.
        return i;
    }

    //Deleting a payss
    public void deletepays(Pays pays) {
        // Deletes by id only. The title and author of the passed object are ignored.
        SQLiteDatabase db = this.getWritableDatabase();
        // 2. delete
        db.delete(TABLE_PAYSS,KEY_ID+" = ?",new String[] {String.valueOf(pays.getId())});
        // 3. close
        db.close();
        //log
        Log.d("deletepays", pays.toString());
    }
}
