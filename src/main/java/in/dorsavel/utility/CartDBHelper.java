/*
 * Keeps a local SQLite cart and wishlist. Cart rows are matched by the triple of product id,
 * variant and unit of measure. insert checks that triple with SingleItemFromCart and then either
 * overwrites the stored quantity or adds a row, and getQty and removeSingleItemFromCart match on
 * the same three columns. The db field is reassigned at the start of most methods, so it holds
 * only the handle the latest call opened.
 */
package in.dorsavel.utility;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import in.dorsavel.models.ProductModel;

import java.util.ArrayList;

public class CartDBHelper extends SQLiteOpenHelper {
    static String DB_NAME = "in.dorsavel_cust_db_demo";
    static int DB_VERSION = 3;
    private static final String CART_TABLE = "dart_cust_cart";
    private static final String WISH_TABLE = "dart_cust_wish";
    private static final String TABLE_ID = "id";
    private static final String PRODUCT_ID = "productid";
    private static final String PRODUCT_VARIENT = "varient";
    private static final String PRODUCT_UOM = "uom";
    private static final String PRODUCT_QTY = "qty";
    private SQLiteDatabase db;

    public CartDBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        db = sqLiteDatabase;
        // qty is the only INTEGER column; product id, variant and unit are TEXT, so the where
        // clauses below match them as exact strings.
        String CREATE_CART_TABLE =
                "CREATE TABLE IF NOT EXISTS " + CART_TABLE + "(" + TABLE_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + PRODUCT_ID + " TEXT," + PRODUCT_VARIENT + " TEXT," + PRODUCT_UOM + " TEXT," + PRODUCT_QTY + " INTEGER" + ")";


        String CREATE_WISH_TABLE =
                "CREATE TABLE IF NOT EXISTS " + WISH_TABLE + "(" + TABLE_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + PRODUCT_ID + " TEXT" + ")";
        db.execSQL(CREATE_CART_TABLE);
        db.execSQL(CREATE_WISH_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Both tables are dropped whatever oldVersion is and then recreated empty, so any
        // DB_VERSION increase discards all saved cart and wishlist rows.
        db.execSQL("DROP TABLE IF EXISTS " + CART_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + WISH_TABLE);
        onCreate(db);

    }

    /**
     * Qty is parsed with Integer.parseInt, so a non-numeric value throws NumberFormatException to
     * the caller before anything is written. An existing row has its quantity replaced, not added
     * to: a row holding 2 and a call with "3" leaves 3.
     */
    public boolean insert(String productId, String varient, String uom, String Qty) {
        long success;
        db = this.getWritableDatabase();

        if (SingleItemFromCart(productId, varient, uom)) {
            db = this.getReadableDatabase();
            ContentValues value = new ContentValues();
            value.put(PRODUCT_QTY, Integer.parseInt(Qty));
            success = db.update(CART_TABLE, value,
                    PRODUCT_ID + " = ? and " + PRODUCT_VARIENT + " = ? and " + PRODUCT_UOM + " = ?",
                    new String[]{productId, varient, uom});
        } else {
            ContentValues value = new ContentValues();
            value.put(PRODUCT_ID, productId);
            value.put(PRODUCT_VARIENT, varient);
            value.put(PRODUCT_UOM, uom);
            value.put(PRODUCT_QTY, Integer.parseInt(Qty));
            success = db.insert(CART_TABLE, null, value);
        }


        // db.insert returns -1 on failure, which gives false; db.update returns the number of rows
        // changed, zero or more, which always passes this test.
        return success > -1;
    }


    /**
     * Deletes every cart row and leaves the wishlist table alone; the result is true whenever no
     * exception is thrown.
     */
    public boolean removeItemFromCart() {
        db = this.getReadableDatabase();
        db.execSQL("delete from " + CART_TABLE);
        return true;
    }

    /**
     * The three values are bound as arguments, not spliced into the SQL. Every row matching all
     * three is deleted, and true is returned whether or not any row matched.
     */
    public boolean removeSingleItemFromCart(String productId, String varient, String uom) {
        db = this.getReadableDatabase();
        db.execSQL("delete from " + CART_TABLE + " where " + PRODUCT_ID + " = ?"
                + " and " + PRODUCT_VARIENT + " = ?"
                + " and " + PRODUCT_UOM + " = ?", new Object[]{productId, varient, uom});
        return true;
    }

    /**
     * True when at least one cart row matches the triple. A database error is printed and counts
     * as no match, which sends insert down its add-a-row path.
     */
    public boolean SingleItemFromCart(String productId, String varient, String uom) {
        try {
            db = this.getReadableDatabase();
            String countQuery = "select * from " + CART_TABLE + " where " + PRODUCT_ID + " = ?"
                    + " and " + PRODUCT_VARIENT + " = ?"
                    + " and " + PRODUCT_UOM + " = ?";
            Cursor cursor = db.rawQuery(countQuery, new String[]{productId, varient, uom});
            if (cursor.getCount() <= 0) {
                cursor.close();
                return false;
            }

            cursor.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the stored quantity as text, or "0" when no row matches or the query throws; if
     * several rows match, only the first the cursor yields is read.
     */
    public String getQty(String productId, String varient, String uom) {
        String qty = "0";
        try {
            db = this.getReadableDatabase();
            String countQuery = "select * from " + CART_TABLE + " where " + PRODUCT_ID + " = ?"
                    + " and " + PRODUCT_VARIENT + " = ?"
                    + " and " + PRODUCT_UOM + " = ?";
            Cursor cursor = db.rawQuery(countQuery, new String[]{productId, varient, uom});

            // On an empty cursor moveToFirst fails; the count check keeps getString from reading
            // an invalid position.
            cursor.moveToFirst();
            if (cursor.getCount() > 0) {
                qty = cursor.getString(cursor.getColumnIndexOrThrow(PRODUCT_QTY));
            }


            cursor.close();
            return qty;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return qty;
    }

    /**
     * Counts rows, not quantities: two lines with qty 5 each give 2.
     */
    public int getCartCount() {
        String countQuery = "SELECT  * FROM " + CART_TABLE;
        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int cnt = cursor.getCount();
        cursor.close();
        return cnt;
    }


    /**
     * Builds one model per cart row. If an error occurs partway through, the models already built
     * are returned.
     */
    public ArrayList<ProductModel> getCartList() {

        ArrayList<ProductModel> list = new ArrayList<>();
        try {
            db = this.getReadableDatabase();
            String qry = "Select *  from " + CART_TABLE;
            Cursor cursor = db.rawQuery(qry, null);
            cursor.moveToFirst();
            // After moveToFirst, the loop advances once per pass for getCount passes, so each row
            // is visited once in query order.
            for (int i = 0; i < cursor.getCount(); i++) {
                ProductModel modelProd = new ProductModel();
                modelProd.setId(cursor.getString(cursor.getColumnIndexOrThrow(TABLE_ID)));
                modelProd.setId(cursor.getString(cursor.getColumnIndexOrThrow(PRODUCT_ID)));
                modelProd.setVarientName(cursor.getString(cursor.getColumnIndexOrThrow(PRODUCT_VARIENT)));
                modelProd.setVarientUniit(cursor.getString(cursor.getColumnIndexOrThrow(PRODUCT_UOM)));
                modelProd.setQty(cursor.getString(cursor.getColumnIndexOrThrow(PRODUCT_QTY)));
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
