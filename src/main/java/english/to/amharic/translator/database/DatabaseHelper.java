/*
 * Reads and writes the en_es.sqlite database, which holds word pairs in an en table and saved
 * pairs in a favourites table. Inserts and deletes use the SQLiteOpenHelper connection from
 * getWritableDatabase. Every read first calls openDatabase to open a second handle in mDatabase,
 * and calls closeDatabase once its cursor is closed. onCreate and onUpgrade are empty, so the
 * helper creates no tables and the schema comes from the database file itself.
 */
package english.to.amharic.translator.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import english.to.amharic.translator.model.Product;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Used both by the SQLiteOpenHelper constructor and by openDatabase through getDatabasePath,
     * so both connections point at the same file.
     */
    public static final String DBNAME = "en_es.sqlite";
    private Context mContext;
    private SQLiteDatabase mDatabase;
    public  static final String DBLOCATION="/data/data/english.to.amharic.translator/databases/";

    public DatabaseHelper(Context context) {
        super(context, DBNAME, null, 1);
        this.mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {

    }
    /**
     * Adds one favourites row; insert returns the new row id or -1 on failure, and that result is
     * not passed back, so callers cannot tell whether the row was saved.
     */
    public void insertIntoDatabase(String en,String amh){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues data=new ContentValues();

        data.put("normalized",en );
        data.put( "amharic",amh);
        if (db == null)

        {
            System.out.println(data);
        }

        db.insert("favourites", null, data);

    }
    /**
     * Writes to the en table rather than to favourites; insertnewwords1 below does exactly the
     * same.
     */
    public void insertnewwords(String en,String amh){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues data=new ContentValues();

        data.put("normalized",en );
        data.put( "amharic",amh);
        if (db == null)

        {
            System.out.println(data);
        }

        db.insert("en", null, data);

    }
    public void insertnewwords1(String en,String amh){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues data=new ContentValues();

        data.put("normalized",en );
        data.put( "amharic",amh);
        if (db == null)

        {
            System.out.println(data);
        }

        db.insert("en", null, data);

    }


    /**
     * Builds one Product per favourites row from column 0 and column 30. On an empty table
     * moveToFirst fails and isAfterLast is already true, so the loop is skipped and an empty list
     * comes back.
     */
    public List<Product> getData() {
        List<Product> productList = new ArrayList<Product>();
        openDatabase();
        // The query runs on the helper's readable connection, not on mDatabase, so the surrounding
        // openDatabase and closeDatabase calls only open and close the second handle.
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT * FROM FAVOURITES ", null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Product product = new Product(cursor.getString(0),cursor.getString(30));
             productList.add(product);
             cursor.moveToNext();
        }
         cursor.close();
         closeDatabase();
        System.out.println(productList);
        return productList;


    }
    /**
     * Same rows and order as getData but only column 0, so index k here matches index k in
     * getData2.
     */
    public List<String> getData1() {
        List<String> productList = new ArrayList<String>();
        openDatabase();
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT * FROM FAVOURITES ", null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            productList.add(cursor.getString(0));
            cursor.moveToNext();
        }
        cursor.close();
        closeDatabase();
        System.out.println(productList);
        return productList;


    }
    public List<String> getData2() {
        List<String> productListdes = new ArrayList<String>();
        openDatabase();
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT * FROM FAVOURITES ", null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            productListdes.add(cursor.getString(30));
            cursor.moveToNext();
        }
        cursor.close();
        closeDatabase();
        System.out.println(productListdes);
        return productListdes;


    }

    /**
     * Deletes favourites rows where both normalized and amharic match, passed as bound arguments,
     * and returns how many were removed, 0 when none matched; SQLite ignores case in table names.
     */
    public int delete(String en_word,String tg_word) {
        SQLiteDatabase db = this.getWritableDatabase();
        String[] whereArgs = {en_word,tg_word};
        String whereClause = "normalized=? AND amharic =?";
        int count = db.delete("FAVOURITES",whereClause,whereArgs);

        // Closes the helper's cached connection; the next getWritableDatabase or
        // getReadableDatabase call opens a new one.
        db.close();
        return count;
    }
    /**
     * Reuses mDatabase while it is open; otherwise opens the file read-write, and
     * SQLiteDatabase.openDatabase throws if the file cannot be opened.
     */
    public  void openDatabase(){
        String dbPath = mContext.getDatabasePath(DBNAME).getPath();
        if(mDatabase != null && mDatabase.isOpen()){
            return;
        }
        mDatabase = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
    }
    public void closeDatabase(){
        // The reference stays set after closing, which is why openDatabase checks isOpen and not
        // only null.
        if(mDatabase!=null){
            mDatabase.close();
        }
    }
    /**
     * Reads every en row through mDatabase, taking column 1 as int, column 0 as string, column 2
     * as int and column 33 as string for each Product.
     */
    public List<Product> getListProduct() {
        List<Product> productList = new ArrayList<Product>();
        openDatabase();
        Cursor cursor = mDatabase.rawQuery(
                "SELECT * FROM EN", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Product product = new Product(cursor.getInt(1),cursor.getString(0),cursor.getInt(2),cursor.getString(33));
            productList.add(product);
            cursor.moveToNext();
        }
        cursor.close();
        closeDatabase();
        return productList;
    }

}
