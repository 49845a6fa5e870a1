/*
 * Carries one row of the bilgiler table kept by SQliteHelper. Sorudurumekle writes all four
 * fields, and Sorudurumlarigetir fills all four from columns 0 to 3 in field order.
 */
package com.pelnetra.tytmatematik.Model;

public class Sorudurum {
    /**
     * Sorudurumlarigetirhepsi sets only sorudurum, so objects from it keep soruid and konuid at 0
     * and isaretlenencevap at null.
     */
    int soruid;
    int konuid;
    String sorudurum;
    String isaretlenencevap;

    public Sorudurum() {
    }

    public Sorudurum(int soruid, int konuid, String sorudurum, String isaretlenencevap) {
        this.soruid = soruid;
        this.konuid = konuid;
        this.sorudurum = sorudurum;
        this.isaretlenencevap = isaretlenencevap;
    }

    public int getSoruid() {
        return soruid;
    }

    public void setSoruid(int soruid) {
        this.soruid = soruid;
    }

    public int getKonuid() {
        return konuid;
    }

    public void setKonuid(int konuid) {
        this.konuid = konuid;
    }

    public String getSorudurum() {
        return sorudurum;
    }

    public void setSorudurum(String sorudurum) {
        this.sorudurum = sorudurum;
    }

    public String getIsaretlenencevap() {
        return isaretlenencevap;
    }

    public void setIsaretlenencevap(String isaretlenencevap) {
        this.isaretlenencevap = isaretlenencevap;
    }
}
