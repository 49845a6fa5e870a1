/*
 * Stores Sorudurum records in the bilgiler table of a local database named BilgilerDb, one row per
 * record. SQLiteOpenHelper runs onCreate on first open and onUpgrade on a version change.
 * Sorudurumekle and Sorudurumsil close the database after writing, while the two readers leave it
 * open.
 */
package com.pelnetra.tytmatematik.Sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pelnetra.tytmatematik.Model.Sorudurum;

import java.util.ArrayList;
import java.util.List;

public class SQliteHelper extends SQLiteOpenHelper {
    final Context context;

    /**
     * Veritabanı Versionu
     */
    private static int Database_version=1;
    private static String Database_name="BilgilerDb";
    /**
     Tablo adı
     */
    private static String table_name="bilgiler";
    private static String soru_id="soruid";
    private static String konuid="konuid";
    private static String soru_durum="sorudurum";
    private static String isaretlenencevap="isaretlenencevap";

    private static String[] columns={soru_id,konuid, soru_durum,isaretlenencevap};
    /**
     * The table has no primary key or unique constraint, so saving the same soruid twice leaves
     * two rows, and Sorudurumlarigetir then returns both.
     */
    private static String create_table="CREATE TABLE "+table_name + " ("+soru_id+" INTEGER, "+konuid+
    " INTEGER, "+soru_durum+" TEXT, "+isaretlenencevap+" TEXT )";

    private static String dbpath;



    public SQliteHelper(Context context) {
        // Passing a null factory uses the default cursor. The file is opened lazily, on the first
        // getWritableDatabase or getReadableDatabase call.
        super(context, Database_name, null, Database_version);
        this.context=context;
    }
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
    //create db
        sqLiteDatabase.execSQL(create_table);
    }
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // Any version change discards all stored rows before recreating the empty table. The old
        // and new versions, i and i1, are not checked.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+table_name);
        onCreate(sqLiteDatabase);

        
    }
    /**Yeni soru durumu ekle**/
    public void Sorudurumekle(Sorudurum sorudurum){
        
        SQLiteDatabase db=this.getWritableDatabase();
        
        ContentValues values=new ContentValues();
        values.put(soru_id,sorudurum.getSoruid());
        values.put(konuid,sorudurum.getKonuid());
        values.put(soru_durum,sorudurum.getSorudurum());
        values.put(isaretlenencevap,sorudurum.getIsaretlenencevap());
       
        db.insert(table_name,null,values);
        db.close();

    }
    /**Tüm soru durumlarını getir **/
    public List<Sorudurum> Sorudurumlarigetirhepsi(){
        List<Sorudurum> sorudurumList=new ArrayList<Sorudurum>();

        SQLiteDatabase db=this.getReadableDatabase();

        String selectquery="SELECT * FROM "+table_name ;

        Cursor cursor=db.rawQuery(selectquery,null);
        if (cursor.moveToFirst()) {
            do {
               Sorudurum sorudurum=new Sorudurum();

                // Only column 2 is read, so each returned object has just sorudurum set. The list
                // has one entry per row and is empty when the table is.
                sorudurum.setSorudurum(cursor.getString(2));
               
                sorudurumList.add(sorudurum);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return sorudurumList;


    }

    /**Soru durumlarını getir **/
    public List<Sorudurum> Sorudurumlarigetir(int konu_id){
        List<Sorudurum> sorudurumList=new ArrayList<Sorudurum>();

        SQLiteDatabase db=this.getReadableDatabase();

        // konu_id is an int, so concatenation can only put a number into the WHERE clause.
        String selectquery="SELECT * FROM "+table_name +" WHERE "+konuid+"="+konu_id;

        Cursor cursor=db.rawQuery(selectquery,null);
        if (cursor.moveToFirst()) {
            do {
               Sorudurum sorudurum=new Sorudurum();

                // Columns are read as strings and parsed, so a NULL soruid or konuid makes
                // Integer.parseInt throw NumberFormatException.
                sorudurum.setSoruid(Integer.parseInt(cursor.getString(0)));
                sorudurum.setKonuid(Integer.parseInt(cursor.getString(1)));
                sorudurum.setSorudurum(cursor.getString(2));
                sorudurum.setIsaretlenencevap(cursor.getString(3));
               
                sorudurumList.add(sorudurum);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return sorudurumList;


    }


    /**Konu id ye göre soru durumlarını sil **/
    public void Sorudurumsil(int konu_id){
        SQLiteDatabase db=this.getWritableDatabase();

        // Removes every row whose konuid matches, duplicates included. When nothing matches,
        // nothing is deleted.
        db.delete(table_name,konuid+ " = ?",new String[]{String.valueOf(konu_id)});

        db.close();

    }

   

}
