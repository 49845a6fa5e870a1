package com.pelnetra.tytmatematik.Model;

public class Sorudurum {
    int soruid;
    int konuid;
    String sorudurum;
    String isaretlenensoru;

    public Sorudurum() {
    }

    public Sorudurum(int soruid, int konuid, String sorudurum, String isaretlenensoru) {
        this.soruid = soruid;
        this.konuid = konuid;
        this.sorudurum = sorudurum;
        this.isaretlenensoru = isaretlenensoru;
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

    public String getIsaretlenensoru() {
        return isaretlenensoru;
    }

    public void setIsaretlenensoru(String isaretlenensoru) {
        this.isaretlenensoru = isaretlenensoru;
    }
}
