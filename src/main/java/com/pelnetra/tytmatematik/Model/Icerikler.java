/*
 * Plain data holder with an int id and two strings, baslik and icerik, filled through setters
 * after the no-argument constructor; fields never set stay 0 and null.
 */
package com.pelnetra.tytmatematik.Model;

public class Icerikler {
    int id;
    String baslik;
    String icerik;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBaslik() {
        return baslik;
    }

    public void setBaslik(String baslik) {
        this.baslik = baslik;
    }

    public String getIcerik() {
        return icerik;
    }

    public void setIcerik(String icerik) {
        this.icerik = icerik;
    }

    public Icerikler() {
    }
}
