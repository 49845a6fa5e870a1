/*
 * Holds one row of the Soru table as read by DatabaseAcces.Sorularigetir, which fills every field
 * through the setters. Sorularigetirsayisi sets only id on objects it builds just to count rows.
 * Field declaration order is not the table's column order, so the constructor and the reader line
 * up differently.
 */
package com.pelnetra.tytmatematik.Model;

public class Sorular {
    /**
     * Table columns map as id 0, konu_id 1, sorubaslik 2, cevapa to cevape 3 to 7, dogrucevap 8,
     * resim 9, kacincisira 10 and ek 11.
     */
    int id;
    int konu_id;
    int kacincisira;
    String sorubaslik;
    String cevapa;
    String cevapb;
    String cevapc;
    String cevapd;
    String cevape;
    /**
     * Held as plain text like cevapa to cevape; nothing here checks that it equals one of them.
     */
    String dogrucevap;
    String ek;
    String resim;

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

    public String getSorubaslik() {
        return sorubaslik;
    }

    public void setSorubaslik(String sorubaslik) {
        this.sorubaslik = sorubaslik;
    }

    public String getCevapa() {
        return cevapa;
    }

    public void setCevapa(String cevapa) {
        this.cevapa = cevapa;
    }

    public String getCevapb() {
        return cevapb;
    }

    public void setCevapb(String cevapb) {
        this.cevapb = cevapb;
    }

    public String getCevapc() {
        return cevapc;
    }

    public void setCevapc(String cevapc) {
        this.cevapc = cevapc;
    }

    public String getCevapd() {
        return cevapd;
    }

    public void setCevapd(String cevapd) {
        this.cevapd = cevapd;
    }

    public String getCevape() {
        return cevape;
    }

    public void setCevape(String cevape) {
        this.cevape = cevape;
    }

    public String getDogrucevap() {
        return dogrucevap;
    }

    public void setDogrucevap(String dogrucevap) {
        this.dogrucevap = dogrucevap;
    }

    public String getEk() {
        return ek;
    }

    public void setEk(String ek) {
        this.ek = ek;
    }

    public String getResim() {
        return resim;
    }

    public void setResim(String resim) {
        this.resim = resim;
    }

    public Sorular() {
    }

    /**
     * Parameters follow field order, so resim is the last argument even though it comes from
     * column 9, before kacincisira and ek.
     */
    public Sorular(int id, int konu_id, int kacincisira, String sorubaslik, String cevapa, String cevapb, String cevapc, String cevapd, String cevape, String dogrucevap, String ek, String resim) {
        this.id = id;
        this.konu_id = konu_id;
        this.kacincisira = kacincisira;
        this.sorubaslik = sorubaslik;
        this.cevapa = cevapa;
        this.cevapb = cevapb;
        this.cevapc = cevapc;
        this.cevapd = cevapd;
        this.cevape = cevape;
        this.dogrucevap = dogrucevap;
        this.ek = ek;
        this.resim = resim;
    }
}
