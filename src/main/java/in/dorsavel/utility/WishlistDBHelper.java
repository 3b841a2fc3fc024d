/*
 * Keeps a local wishlist of product ids in SQLite, inside the same database file as the cart
 * helper, whose name and version it reuses. Each query method opens the database through
 * SQLiteOpenHelper and stores the handle in the db field before inserting, deleting, checking or
 * reading rows. getCartList turns each row into a ProductModel that carries the product id.
 */
package in.dorsavel.utility;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import in.dorsavel.models.ProductModel;

import java.util.ArrayList;

public class WishlistDBHelper extends SQLiteOpenHelper {

    private SQLiteDatabase db;

    private static final String TABLE_ID = "id";
    private static final String WISH_TABLE = "dart_cust_wish";
    private static final String PRODUCT_ID = "productid";


    public WishlistDBHelper(Context context) {
        // Passing CartDBHelper.DB_NAME and DB_VERSION makes both helpers open one database file.
        super(context, CartDBHelper.DB_NAME, null, CartDBHelper.DB_VERSION);
    }

    /**
     * The file is shared, so whichever helper opens it first creates both tables.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        db = sqLiteDatabase;
        // Creates the tables through CartDBHelper's onCreate on this same open database, so the
        // wish table's schema is defined there.
        new CartDBHelper(null).onCreate(sqLiteDatabase);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    public boolean insert(String id) {
        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(PRODUCT_ID, id);

        // Inserting Row
        long insertId = db.insert(WISH_TABLE, null, values);
        // SQLiteDatabase.insert returns -1 on failure, so true means a row was added; nothing here
        // checks for an existing row, and SingleItemFromCart can test that first.
        return insertId > -1;
    }

    //remove all items from wishlitm
    public boolean removeItemFromCart() {
        db = this.getReadableDatabase();
        // Deletes every wishlist row and returns true, since execSQL reports failure only by
        // throwing.
        db.execSQL("delete from " + WISH_TABLE);
        return true;
    }

    //remove single items
    public boolean removeSingleItemFromCart(String id) {
        db = this.getReadableDatabase();
        // The id is bound as a parameter; every row with that product id is removed, and the
        // method returns true even when none matched.
        db.execSQL("delete from " + WISH_TABLE + " where " + PRODUCT_ID + " = ?", new Object[]{id});
        return true;
    }

    //get wishlist single item from db
    public boolean SingleItemFromCart(String id) {
        try {
            db = this.getReadableDatabase();
            String countQuery = "select * from " + WISH_TABLE + " where " + PRODUCT_ID + " = ?";
            Cursor cursor = db.rawQuery(countQuery, new String[]{id});
            // Any matching row counts as present; an exception returns false, the same as not
            // found.
            if (cursor.getCount() > 0) {
                cursor.close();
                return true;
            } else {
                cursor.close();
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public int getCartCount() {
        String countQuery = "SELECT  * FROM " + WISH_TABLE;
        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public ArrayList<ProductModel> getCartList() {
        ArrayList<ProductModel> list = new ArrayList<>();
        try {
            db = this.getReadableDatabase();
            String qry = "Select *  from " + WISH_TABLE;
            Cursor cursor = db.rawQuery(qry, null);
            cursor.moveToFirst();
            // Walks the cursor by row count, so an empty table gives an empty list; an exception
            // partway returns the rows gathered so far.
            for (int k = 0; k < cursor.getCount(); k++) {
                ProductModel modelProd = new ProductModel();
                modelProd.setId(cursor.getString(cursor.getColumnIndexOrThrow(TABLE_ID)));
                modelProd.setId(cursor.getString(cursor.getColumnIndexOrThrow(PRODUCT_ID)));
                list.add(modelProd);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
