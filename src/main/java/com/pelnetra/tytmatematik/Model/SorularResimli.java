/*
 * Holds one row of the Soruresimli table. DatabaseAcces.SorularigetirResimli fills all five fields
 * from columns 0 to 4 in field order, while Sorularigetirresimlisayisi sets only id when counting
 * rows.
 */
package com.pelnetra.tytmatematik.Model;

public class SorularResimli {
    int id;
    int konu_id;
    int kacincisira;
    String soruurl;
    String dogrucevap;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getKonu_id() {
        return konu_id;
    }

    public void setKonu_id(int konu_id) {
        this.konu_id = konu_id;
    }

    public int getKacincisira() {
        return kacincisira;
    }

    public void setKacincisira(int kacincisira) {
        this.kacincisira = kacincisira;
    }

    public String getSoruurl() {
        return soruurl;
    }

    public void setSoruurl(String soruurl) {
        this.soruurl = soruurl;
    }

    public String getDogrucevap() {
        return dogrucevap;
    }

    public void setDogrucevap(String dogrucevap) {
        this.dogrucevap = dogrucevap;
    }

    public SorularResimli() {
    }

    /**
     * Argument order matches both the field order and the column order the reader uses, so a row's
     * columns 0 to 4 map straight onto these parameters.
     */
    public SorularResimli(int id, int konu_id, int kacincisira, String soruurl, String dogrucevap) {
        this.id = id;
        this.konu_id = konu_id;
        this.kacincisira = kacincisira;
        this.soruurl = soruurl;
        this.dogrucevap = dogrucevap;
    }
}
