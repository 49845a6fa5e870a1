/*
 * Reads content from turkce.db: icerikler rows, Sinavlar rows from sinavlar, sinavlarresimli and
 * denemeler, and question rows from Soru and Soruresimli. One shared instance wraps
 * DatabaseOpenhelper. Callers must call open() before any query method, since every query uses the
 * db field that open() sets. Each query runs a raw SELECT, walks the cursor from the first row,
 * maps columns by position into a model object, closes the cursor and returns the list, which is
 * empty when no row matches.
 */
package com.pelnetra.tytmatematik.VeritabaniAcces;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pelnetra.tytmatematik.Model.Icerikler;
import com.pelnetra.tytmatematik.Model.Sinavlar;
import com.pelnetra.tytmatematik.Model.Sorular;
import com.pelnetra.tytmatematik.Model.SorularResimli;

import java.util.ArrayList;
import java.util.List;

public class DatabaseAcces {
    private SQLiteOpenHelper openHelper;
    /**
     * Null until open() is called, so a query before that fails with a NullPointerException at
     * db.rawQuery.
     */
    private SQLiteDatabase db;
    /**
     * Created once and kept for the process, together with the Context passed on first use.
     */
    private static DatabaseAcces instance;
    Cursor cr=null;
    /**
     * Private constructor for singleton access
     * @param context
     */
    private DatabaseAcces(Context context) {
        // Only builds the helper; the database file is not opened until open().
        this.openHelper = new DatabaseOpenhelper(context);
    }

    /**
     * Return a singleton instance of Databaseaccess
     * @param context the Context
     * @return the instance of db
     */

    public static DatabaseAcces getInstance(Context context){
        // Later calls ignore their context and return the instance made by the first call.
        if (instance ==  null){
            instance = new DatabaseAcces(context);
        }
        return instance;
    }

    /**
     * open the db connection
     */
    public void open(){

        // getWritableDatabase returns the helper's already open database if there is one, so
        // open() can be called more than once.
        this.db=this.openHelper.getWritableDatabase();
    }
    public void close(){
        // Closing leaves db pointing at the closed database, so queries after close() need another
        // open() first.
        if (db!=null){
            this.db.close();
        }
    }
    /**
     *Id ye göre içerik bilgilerini alma
     *
     */

    public List<Icerikler> Iceriklerigetiricerik(int item){
        List<Icerikler> iceriklerList=new ArrayList<Icerikler>();
        // item is an int, so only a number enters the query. The result holds every icerikler row
        // with that id and is empty if there is none.
        String selectquery="SELECT * FROM icerikler WHERE id="+item ;
        Cursor cursor=db.rawQuery(selectquery,null);
        if (cursor.moveToFirst()) {
            do {
                Icerikler icerikler=new Icerikler();

                // Columns are read by position as id, baslik and icerik; a NULL id makes
                // Integer.parseInt throw NumberFormatException.
                icerikler.setId(Integer.parseInt(cursor.getString(0)));
                icerikler.setBaslik(cursor.getString(1));
                icerikler.setIcerik(cursor.getString(2));


                iceriklerList.add(icerikler);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return iceriklerList;

    }
    public List<Icerikler> Iceriklerigetir(){
        List<Icerikler> iceriklerList=new ArrayList<Icerikler>();
        // Same mapping as Iceriklerigetiricerik, applied to the whole table.
        String selectquery="SELECT * FROM icerikler" ;
        Cursor cursor=db.rawQuery(selectquery,null);
        if (cursor.moveToFirst()) {
            do {
                Icerikler icerikler=new Icerikler();

                icerikler.setId(Integer.parseInt(cursor.getString(0)));
                icerikler.setBaslik(cursor.getString(1));
                icerikler.setIcerik(cursor.getString(2));


                iceriklerList.add(icerikler);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return iceriklerList;

    }
    /**
     * tüm sınavları getir
     */
    public List<Sinavlar> Sinavlarigetir(){
        List<Sinavlar> sinavlarList=new ArrayList<Sinavlar>();
        // SELECT * relies on the table's column order: konu_id, baslik, sorusayisi and sira at
        // positions 0 to 3.
        String selectquery="SELECT * FROM sinavlar" ;
        Cursor cursor=db.rawQuery(selectquery,null);
        if (cursor.moveToFirst()) {
            do {
                Sinavlar sinavlar=new Sinavlar();

                sinavlar.setKonu_id(Integer.parseInt(cursor.getString(0)));
                sinavlar.setBaslik(cursor.getString(1));
                sinavlar.setSorusayisi(Integer.parseInt(cursor.getString(2)));
                sinavlar.setSira(Integer.parseInt(cursor.getString(3)));


                sinavlarList.add(sinavlar);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return sinavlarList;

    }
    /**
     * tüm resimli sınavları getir
     */
    public List<Sinavlar> SinavlarigetirResimli(){
        List<Sinavlar> sinavlarList=new ArrayList<Sinavlar>();
        // Same row shape and mapping as Sinavlarigetir, read from sinavlarresimli.
        String selectquery="SELECT * FROM sinavlarresimli" ;
        Cursor cursor=db.rawQuery(selectquery,null);
        if (cursor.moveToFirst()) {
            do {
                Sinavlar sinavlar=new Sinavlar();

                sinavlar.setKonu_id(Integer.parseInt(cursor.getString(0)));
                sinavlar.setBaslik(cursor.getString(1));
                sinavlar.setSorusayisi(Integer.parseInt(cursor.getString(2)));
                sinavlar.setSira(Integer.parseInt(cursor.getString(3)));


                sinavlarList.add(sinavlar);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return sinavlarList;

    }

    /**
     *Tüm denemeleri alma
     *
     *
     */

    public List<Sinavlar> Denemelerigetir(){
        List<Sinavlar> sinavlarList=new ArrayList<Sinavlar>();
        // Returns the denemeler rows as Sinavlar objects, so that table must have the same first
        // four columns as sinavlar.
        String selectquery="SELECT * FROM denemeler" ;
        Cursor cursor=db.rawQuery(selectquery,null);
        if (cursor.moveToFirst()) {
            do {
                Sinavlar sinavlar=new Sinavlar();

                sinavlar.setKonu_id(Integer.parseInt(cursor.getString(0)));
                sinavlar.setBaslik(cursor.getString(1));
                sinavlar.setSorusayisi(Integer.parseInt(cursor.getString(2)));
                sinavlar.setSira(Integer.parseInt(cursor.getString(3)));


                sinavlarList.add(sinavlar);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return sinavlarList;

    }


    /**
     * konu id değeri alarak soruları alma
     */
    public List<Sorular> Sorularigetir(int page){
        List<Sorular> sorularList=new ArrayList<Sorular>();
        // page is compared with the konu_id column. For example, page 3 returns every Soru row
        // whose konu_id is 3, in whatever order SQLite yields them, since there is no ORDER BY.
        String selectquery="SELECT * FROM Soru WHERE konu_id="+page ;
        Cursor cursor=db.rawQuery(selectquery,null);
        if (cursor.moveToFirst()) {
            do {
                Sorular sorular=new Sorular();

                sorular.setId(Integer.parseInt(cursor.getString(0)));
                sorular.setKonu_id(Integer.parseInt(cursor.getString(1)));
                sorular.setSorubaslik(cursor.getString(2));
                sorular.setCevapa(cursor.getString(3));
                sorular.setCevapb(cursor.getString(4));
                sorular.setCevapc(cursor.getString(5));
                sorular.setCevapd(cursor.getString(6));
                sorular.setCevape(cursor.getString(7));
                sorular.setDogrucevap(cursor.getString(8));
                // Column 9 goes to resim, and columns 10 and 11 go to kacincisira and ek, so the
                // table order differs from the field order in Sorular.
                sorular.setResim(cursor.getString(9));
                sorular.setKacincisira(Integer.parseInt(cursor.getString(10)));
                sorular.setEk(cursor.getString(11));

                sorularList.add(sorular);
            } while (cursor.moveToNext());
        }
        cursor.close();

            return sorularList;

    }
   public List<SorularResimli> SorularigetirResimli(int page){
       List<SorularResimli> sorularListresimli=new ArrayList<SorularResimli>();
       // Same konu_id filter as Sorularigetir, applied to Soruresimli.
       String selectquery="SELECT * FROM Soruresimli WHERE konu_id="+page ;
       Cursor cursor=db.rawQuery(selectquery,null);
       if (cursor.moveToFirst()) {
           do {
               SorularResimli sorular=new SorularResimli();

               // The five columns map in order to id, konu_id, soruurl, dogrucevap and
               // kacincisira.
               sorular.setId(Integer.parseInt(cursor.getString(0)));
               sorular.setKonu_id(Integer.parseInt(cursor.getString(1)));
               sorular.setSoruurl(cursor.getString(2));
               sorular.setDogrucevap(cursor.getString(3));
               sorular.setKacincisira(Integer.parseInt(cursor.getString(4)));

               sorularListresimli.add(sorular);
           } while (cursor.moveToNext());
       }
       cursor.close();

       return sorularListresimli;

   }

    /**
     * tüm soruların sayısını getir
     */
    public int Sorularigetirsayisi(){
        // Counts rows by building one Sorular per row and returning the list size: 120 rows give
        // 120, and an empty table gives 0.
        List<Sorular> sorularList=new ArrayList<Sorular>();
        String selectquery="SELECT * FROM Soru" ;
        Cursor cursor=db.rawQuery(selectquery,null);
        if (cursor.moveToFirst()) {
            do {
                Sorular sorular=new Sorular();

                // Every id is still parsed, so a row with a NULL id throws instead of being
                // counted.
                sorular.setId(Integer.parseInt(cursor.getString(0)));

                sorularList.add(sorular);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return sorularList.size();
    }
    /**
     * Same counting as Sorularigetirsayisi, applied to Soruresimli.
     */
    public int Sorularigetirresimlisayisi(){
        List<SorularResimli> sorularListresimli=new ArrayList<SorularResimli>();
        String selectquery="SELECT * FROM Soruresimli" ;
        Cursor cursor=db.rawQuery(selectquery,null);
        if (cursor.moveToFirst()) {
            do {
                SorularResimli sorular=new SorularResimli();

                sorular.setId(Integer.parseInt(cursor.getString(0)));

                sorularListresimli.add(sorular);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return sorularListresimli.size();
    }

}
