/*
 * Opens turkce.db at version 1 through SQLiteAssetHelper, which copies the database from the app's
 * assets on first open.
 */
package com.pelnetra.tytmatematik.VeritabaniAcces;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * ASSET DATABASE
 */
public class DatabaseOpenhelper extends SQLiteAssetHelper {
    private static final String DB_Name="turkce.db";

    private static final int DB_versiyon=1;

    public DatabaseOpenhelper(Context context) {
        super(context, DB_Name ,null ,DB_versiyon);
    }

}
