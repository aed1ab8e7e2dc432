/*
 * Keeps the shopping cart in a local SQLite table where each row pairs a product id with that cart
 * line's JSON text, and answers questions about what is in it. addToCart admits a new line only
 * when the cart is empty or the line's options agree with the first stored line, so the cart holds
 * lines of one compatible kind. The type checks also read only that first row. getFromCart
 * supplies the unfiltered cursor that the checks and addToCart reuse, while the other methods
 * count, read, rewrite or delete rows by p_id.
 */
package com.cytaria.app.activities;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class CartDb extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "cart_db.db";
    private static final String TABLE_CART= "cart_table";
    private static final String COL_1 = "p_id";
    private static final String COL_2 = "cart_content";
    private static final String TAG = "--CartDb";

    /**
     * Opens cart_db.db at schema version 1 with the default cursor factory; onCreate runs only
     * when the file does not yet exist.
     */
    public CartDb(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // p_id is the INTEGER PRIMARY KEY, so inserting an id that is already stored fails and
        // insert returns -1.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_CART + "(p_id INTEGER PRIMARY KEY, cart_content TEXT);");
    }

    /**
     * True only when the first row's top-level "type" field is exactly
     * "marketplace_partner_shops"; an empty cart, a missing "type" or unparsable JSON gives false.
     */
    public boolean isPartnerShop(){
        Cursor cursor = getFromCart();
        boolean type = false;
        if(cursor.getCount() != 0){
            cursor.moveToNext();
            try {
                // Column 1 is cart_content, because the table was created with p_id first and
                // cart_content second.
                JSONObject pro = new JSONObject(cursor.getString(1));
                if(pro.has("type")){
                    String ptype = pro.getString("type");
                    if(ptype.equals("marketplace_partner_shops")){
                        type = true;
                    }else {
                        type = false;
                    }
                }
            }catch (Exception e){
                Log.e(TAG, "isMarketPlace: ",e );
            }

        }
        return type;
    }

    /**
     * Same check as isPartnerShop, but for a first-row "type" of "marketplace_express".
     */
    public boolean isExpress(){
        Cursor cursor = getFromCart();
        boolean type = false;
        if(cursor.getCount() != 0){
            cursor.moveToNext();
            try {
                JSONObject pro = new JSONObject(cursor.getString(1));
                if(pro.has("type")){
                    String ptype = pro.getString("type");
                    if(ptype.equals("marketplace_express")){
                        type = true;
                    }else {
                        type = false;
                    }
                }
            }catch (Exception e){
                Log.e(TAG, "isMarketPlace: ",e );
            }

        }
        return type;
    }

    /**
     * True when the first row's "type" is either marketplace value, so it holds whenever
     * isPartnerShop or isExpress would.
     */
    public boolean isMarketPlace(){
        Cursor cursor = getFromCart();
        boolean type = false;
        if(cursor.getCount() != 0){
            cursor.moveToNext();
            try {
                JSONObject pro = new JSONObject(cursor.getString(1));
                if(pro.has("type")){
                    String ptype = pro.getString("type");
                    if(ptype.equals("marketplace_partner_shops")){
                        type = true;
                    }else if(ptype.equals("marketplace_express")){
                        type = true;
                    }
                }
            }catch (Exception e){
                Log.e(TAG, "isMarketPlace: ",e );
            }

        }
        return type;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Returns true when the line was stored. With items already present, the new JSON's "options"
     * are compared against the first stored row, and any mismatch or missing required key returns
     * false without inserting.
     */
    public boolean addToCart(int id, String cartContent){
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        long result;

        if(cartCount() > 0){

            // Defaults used when an optional key is absent, so two lines that both lack a key
            // still compare equal; for example both lacking warehouseId gives 0 == 0.
            String warehouseId = "0";
            String marketplaceType = "null";
            String product_is_express = "null";
            String product_is_Lab = "null";
            String product_type = "null";
            try{

                JSONObject jsonObject = new JSONObject(cartContent);
                // Added & Adding
                if(jsonObject.getJSONObject("options").has("warehouseId")){
                    warehouseId = jsonObject.getJSONObject("options").getInt("warehouseId")+ "";
                }
                if(jsonObject.getJSONObject("options").has("marketplace_type")){
                    marketplaceType = jsonObject.getJSONObject("options").getString("marketplace_type");
                }
                if(jsonObject.getJSONObject("options").has("is_express")){
                    product_is_express = jsonObject.getJSONObject("options").getString("is_express");
                }
                // is_lab and product_type under options.product are read without a has() check, so
                // a new line missing either throws JSONException and is rejected by the catch
                // below.
                product_is_Lab = jsonObject.getJSONObject("options").getJSONObject("product").getString("is_lab");
                product_type = jsonObject.getJSONObject("options").getJSONObject("product").getString("product_type");
                // Exist & Existing
                Cursor cursor = getFromCart();
                // Only the first stored row is read; every later row was admitted by matching an
                // earlier first row.
                cursor.moveToFirst();
                String product_is_Lab_exist = "null";
                String product_type_exist = "null";
                String marketplaceType_exist = "null";
                String product_is_express_exist = "null";
                String warehouseId_ext = "0";
                JSONObject exist = new JSONObject(cursor.getString(1));
                product_is_Lab_exist = exist.getJSONObject("options").getJSONObject("product").getString("is_lab");
                if(exist.getJSONObject("options").getJSONObject("product").has("product_type")) {
                    product_type_exist = exist.getJSONObject("options").getJSONObject("product").getString("product_type");
                }

                if(exist.getJSONObject("options").has("is_express")){
                    product_is_express_exist = exist.getJSONObject("options").getString("is_express");
                }

                if(exist.getJSONObject("options").has("marketplace_type")){
                    marketplaceType_exist = exist.getJSONObject("options").getString("marketplace_type");
                }
                if(exist.getJSONObject("options").has("warehouseId")){
                    warehouseId_ext = exist.getJSONObject("options").getInt("warehouseId")+"";
                }

                // Lab lines skip the type, express, warehouse and marketplace checks and only need
                // the same p_brand_id as the stored line. This branch inserts and returns true
                // directly, without checking insert's result.
                if(product_is_Lab.equals("Yes")){
                    if(jsonObject.getJSONObject("options").getJSONObject("product").getString("p_brand_id").equals(exist.getJSONObject("options").getJSONObject("product").getString("p_brand_id"))){
                        ContentValues contentValues = new ContentValues();
                        contentValues.put(COL_1, id);
                        contentValues.put(COL_2, cartContent);
                        sqLiteDatabase.insert(TABLE_CART, null, contentValues);
                        return true;
                    }else {
                        return false;
                    }
                }else {
                    // Non-lab lines must match on product_type, is_lab, is_express and
                    // warehouseId, in that order. For example, stored warehouseId 3 against a new
                    // line with no warehouseId compares 3 with the default 0 and returns false.
                    if(! product_type.equals(product_type_exist)){
                        return false;
                    }else if(! product_is_Lab.equals(product_is_Lab_exist)){
                        return false;
                    }else if (! product_is_express.equals(product_is_express_exist)){
                        return false;
                    }else if(! (Integer.parseInt(warehouseId_ext) ==  Integer.parseInt(warehouseId))){
                        return false;
                    }else if(marketplaceType.equals("") || marketplaceType.equals(marketplaceType_exist)){

                    }else {
                        return false;
                    }

                }

            }catch (JSONException JE){
                return false;
            }

        }

        // Reached when the cart was empty or a non-lab line passed every comparison.
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_1, id);
        contentValues.put(COL_2, cartContent);

        result = sqLiteDatabase.insert(TABLE_CART, null, contentValues);

        return result != -1;
    }

    /**
     * Returns the number of rows deleted, so 0 means no row had this id.
     */
    public Integer removeFromCart(String id){
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        return sqLiteDatabase.delete(TABLE_CART, "p_id = ?", new String[] {id});
    }

    public void emptyCart(){
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.delete(TABLE_CART, null, null);
    }

    /**
     * Returns true when the id is not yet in the cart, meaning the result reports absence, not
     * presence.
     */
    public boolean checkCart(int id){
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM "+ TABLE_CART + " WHERE "+ COL_1 + " = '"+id+"'", null);
        return (cursor.getCount() == 0);
    }

    /**
     * Returns an unfiltered cursor positioned before the first row; callers move it themselves.
     */
    public Cursor getFromCart(){
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        return sqLiteDatabase.rawQuery("SELECT * FROM "+ TABLE_CART, null);
    }

    /**
     * If several rows matched, the loop keeps the last one parsed; no match returns an empty
     * JSONObject, and unparsable content returns a new empty object at once.
     */
    public JSONObject getProductDetails(int id) {
        JSONObject jo = null;
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = database.rawQuery("SELECT * FROM " + TABLE_CART + " WHERE "+ COL_1 + " = " + id, null);
        while (cursor.moveToNext()) {

            String val = cursor.getString(cursor.getColumnIndex(COL_2));
            try {
                jo = new JSONObject(val);
            } catch (JSONException ex) {
                ex.printStackTrace();
                return new JSONObject();
            }
        }
        if (jo == null)
        {
            jo = new JSONObject();
        }
        return jo;
    }

    /**
     * Rewrites one line's qty and scales its subtotal in proportion. Nothing changes unless
     * exactly one row has this id.
     */
    public void updateQuantity(String id, String qty) {

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        JSONObject newObject = new JSONObject();
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + TABLE_CART + " where p_id = ?", new String[] {id});
        if(cursor.getCount() == 1) {
            cursor.moveToFirst();
            try {
                newObject = new JSONObject(cursor.getString(cursor.getColumnIndex(COL_2)));
                // The line's subtotal, after its discount, scales with the quantity. A non-numeric
                // subtotal or qty throws NumberFormatException, which this catch block does not handle.
                float _sub = Float.parseFloat(newObject.getString("subtotal")) / Integer.parseInt(newObject.getString("qty")) * Integer.parseInt(qty);
                // Worked example: subtotal "30" and qty "2" with new qty "5" gives 30 / 2 * 5 =
                // 75.0, stored as a number while qty is stored as the given string.
                newObject.put("subtotal", _sub);
                newObject.put("qty", qty);
                ContentValues values = new ContentValues();
                values.put("cart_content", newObject.toString());
                // The id is parsed to an int before being placed in the WHERE clause.
                sqLiteDatabase.update(TABLE_CART, values, "p_id = "+ Integer.parseInt(id), null);


                System.out.println(newObject.toString());
            } catch (JSONException ex) {
                ex.printStackTrace();

            }

        }
        cursor.close();
        // This closes the helper's shared database handle, so later calls reopen it through
        // getWritableDatabase or getReadableDatabase.
        sqLiteDatabase.close();

    }

    /**
     * Counts rows by running a full SELECT and reading the cursor's row count.
     */
    public int cartCount() {
        String countQuery = "SELECT  * FROM " + TABLE_CART;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int cartCount = cursor.getCount();
        cursor.close();
        return cartCount;
    }

    /**
     * Replaces only cart_content for the row with this id. update returns the count of changed
     * rows, so the result is true even when no row matched.
     */
    public boolean update_cart(int id, String content){
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_2, content);
        long result  = sqLiteDatabase.update(TABLE_CART, contentValues, "p_id = "+id, null);
        return result != -1;
    }
}
