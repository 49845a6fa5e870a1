/*
 * Holds one row that DatabaseAcces reads from the sinavlar, sinavlarresimli or denemeler tables.
 * The readers fill it through the setters from columns 0 to 3: konu_id, baslik, sorusayisi, sira.
 */
package com.pelnetra.tytmatematik.Model;

public class Sinavlar {
    int konu_id;
    int sorusayisi;
    int sira;
    String baslik;

    public int getKonu_id() {
        return konu_id;
    }

    public void setKonu_id(int konu_id) {
        this.konu_id = konu_id;
    }

    public int getSorusayisi() {
        return sorusayisi;
    }

    public void setSorusayisi(int sorusayisi) {
        this.sorusayisi = sorusayisi;
    }

    public int getSira() {
        return sira;
    }

    public void setSira(int sira) {
        this.sira = sira;
    }

    public String getBaslik() {
        return baslik;
    }

    public void setBaslik(String baslik) {
        this.baslik = baslik;
    }

    public Sinavlar() {
    }

    /**
     * Takes its arguments in field order, which differs from the column order the readers use.
     */
    public Sinavlar(int konu_id, int sorusayisi, int sira, String baslik) {
        this.konu_id = konu_id;
        this.sorusayisi = sorusayisi;
        this.sira = sira;
        this.baslik = baslik;
    }
}
