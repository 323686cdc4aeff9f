/*
 * Walks the categories in search_translate.sqlite: cat_parent links each category_id to a
 * parent_id, category gives names, and phrase holds English and Amharic phrases per category.
 * Calls must come in order: getListProduct loads the ids whose parent_id is 0 into the static
 * intlist, getListProductchild(i) takes the id at position i there and loads its children into
 * intlistchild, and getListProductsmallchild(i) takes a child id from intlistchild and returns its
 * phrases. Returned names line up with those id lists by position, provided each id has exactly
 * one category row, so a list index maps back to an id. Every query opens mDatabase and closes it
 * again.
 */
package english.to.amharic.translator.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import english.to.amharic.translator.model.Product;

import java.util.ArrayList;

public class DatabaseHelper1 extends SQLiteOpenHelper{

    public static final String DBNAME1 = "search_translate.sqlite";
    private Context mContext;
    private SQLiteDatabase mDatabase;
    public  static final String DBLOCATION="/data/data/english.to.amharic.translator/databases/";
    /**
     * Static, so one copy is shared by every DatabaseHelper1 instance; it holds the ids from the
     * last getListProduct call and is read by getListProductchild.
     */
    public static ArrayList<Integer> intlist = new ArrayList<Integer>();
    /**
     * Children of the category chosen in getListProductchild; getListProductsmallchild reads it by
     * position.
     */
    public static ArrayList<Integer> intlistchild = new ArrayList<Integer>();
    public static ArrayList<Integer> intlistsmallchild = new ArrayList<Integer>();
    public DatabaseHelper1(Context context) {
        super(context, DBNAME1, null, 1);
        this.mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {

    }

    public  void openDatabase(){
        String dbPath = mContext.getDatabasePath(DBNAME1).getPath();
        if(mDatabase != null && mDatabase.isOpen()){
            return;
        }
        mDatabase = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
    }
    public void closeDatabase(){
        if(mDatabase!=null){
            mDatabase.close();
        }
    }
    public ArrayList<String> getListProduct() {
        // Cleared first so a repeated call replaces the ids instead of appending to them.
        intlist.clear();
        openDatabase();
        Cursor cursor = mDatabase.rawQuery(
                "SELECT category_id FROM cat_parent WHERE parent_id=0", null);
        cursor.moveToFirst();
        System.out.println(cursor);
        while (!cursor.isAfterLast()) {
            intlist.add(cursor.getInt(0));
            cursor.moveToNext();
        }
        cursor.close();
        closeDatabase();
        System.out.println(intlist);
        ArrayList<String> ad=getListProduct1(intlist);
        return ad;
    }
    /**
     * The parameter hides the static field of the same name; getListProduct passes that field in.
     * Runs one query per id, opening and closing mDatabase each time, and appends names in id
     * order: for ids [2, 5] it asks for id 2, then id 5. An empty list returns an empty result
     * without opening the database.
     */
    public ArrayList<String> getListProduct1(ArrayList<Integer> intlist) {
        ArrayList<String> stlist=new ArrayList<>();

        int len = intlist.size();
        for(int i=0;i<len;i++) {
            int w=intlist.get(i);
            openDatabase();
            Cursor cursor = mDatabase.rawQuery(
                    "SELECT cat_name FROM category WHERE id =" + w, null);
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                String a = cursor.getString(0);
                System.out.println(a);
                stlist.add(a);

                cursor.moveToNext();
            }
            cursor.close();
            closeDatabase();

        }
        System.out.println(stlist);
        return stlist;
    }
    /**
     * i must be a valid index into intlist, so getListProduct must have run first, or get throws
     * IndexOutOfBoundsException. With intlist [2, 5] and i = 1, b is 5 and the query asks for rows
     * whose parent_id is 5.
     */
    public ArrayList<String> getListProductchild(int i) {
        // Cleared so only the children of the chosen parent remain.
        intlistchild.clear();
        int b=intlist.get(i);
        openDatabase();
        Cursor cursor = mDatabase.rawQuery(
                "SELECT category_id FROM cat_parent WHERE parent_id="+b, null);
        cursor.moveToFirst();
        System.out.println(cursor);
        while (!cursor.isAfterLast()) {
            intlistchild.add(cursor.getInt(0));
            cursor.moveToNext();
        }
        cursor.close();
        closeDatabase();
        System.out.println(intlistchild);
        ArrayList<String> ad=getListProduct1child(intlistchild);
        return ad;
    }
    /**
     * Same per-id lookup as getListProduct1, applied to the child ids, so names come back in
     * intlistchild order.
     */
    public ArrayList<String> getListProduct1child(ArrayList<Integer> intlistchild) {
        ArrayList<String> stlist=new ArrayList<>();

        int len = intlistchild.size();
        for(int i=0;i<len;i++) {
            int w=intlistchild.get(i);
            openDatabase();
            Cursor cursor = mDatabase.rawQuery(
                    "SELECT cat_name FROM category WHERE id =" + w, null);
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                String a = cursor.getString(0);
                System.out.println(a);
                stlist.add(a);

                cursor.moveToNext();
            }
            cursor.close();
            closeDatabase();

        }
        System.out.println(stlist);
        return stlist;
    }
    /**
     * i is a position in intlistchild, the sub-categories that Conversations shows, and must be
     * within its size. The phrases are those of the sub-category at that position.
     */
    public ArrayList<Product> getListProductsmallchild(int i) {
        // Refilled on each call from the fixed parent_id 3, not from i; the phrases returned below
        // do not depend on this list.
        intlistsmallchild.clear();
        openDatabase();
        Cursor cursor = mDatabase.rawQuery(
                "SELECT category_id FROM cat_parent WHERE parent_id=3" , null);
        cursor.moveToFirst();
        System.out.println(cursor);
        while (!cursor.isAfterLast()) {
            intlistsmallchild.add(cursor.getInt(0));
            cursor.moveToNext();
        }
        cursor.close();
        closeDatabase();
        System.out.println(intlistsmallchild);
        // The id actually used comes from intlistchild: with intlistchild [7, 9] and i = 1, x is 9
        // and the phrases of category 9 are returned.
        int x=intlistchild.get(i);
        ArrayList<Product> ad=getListProduct1smallchild(x);
        System.out.println(ad);
        return ad;
    }
    /**
     * Each phrase row becomes a Product built from phrase and amharic, in that order.
     */
    public ArrayList<Product> getListProduct1smallchild(int x) {
        ArrayList<Product> productList = new ArrayList<Product>();


            // A single query for one category; if it has no phrases the cursor is empty and an
            // empty list is returned.
            openDatabase();
            Cursor cursor = mDatabase.rawQuery(
                    "SELECT phrase,amharic from phrase where category_id="+x , null);
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                Product product = new Product(cursor.getString(0),cursor.getString(1));
               productList.add(product);
               System.out.println(product.getName());

                cursor.moveToNext();
            }
            cursor.close();
            closeDatabase();



        System.out.println(productList);
        return productList;
    }
}
