/*
 * Holds one phrase row for changyongadapter: two display texts and an int that the adapter passes
 * to MediaPlayer.create as a resource id. The setters let a caller change an entry after
 * construction.
 */
package com.britedex.minnanqi.model;

public class changyongmodel {
    private String putonghua;
    private String minnanyu;
    private int mp3file;

    //放入列表的格式
    public changyongmodel(String putonghua, String minnanyu,int mp3file) {
        this.putonghua = putonghua;
        this.minnanyu = minnanyu;
        this.mp3file = mp3file;
    }

    // Getters
    public String getMinnanyu() {
        return minnanyu;
    }

    public int getMp3file() {
        return mp3file;
    }

    public String getPutonghua() {
        return putonghua;
    }

    public void setMinnanyu(String minnanyu) {
        this.minnanyu = minnanyu;
    }

    public void setMp3file(int mp3file) {
        this.mp3file = mp3file;
    }

    public void setPutonghua(String putonghua) {
        this.putonghua = putonghua;
    }
}
