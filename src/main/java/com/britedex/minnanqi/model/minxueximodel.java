/*
 * Name and time pair stored as JSON under "xuexilist". It has no setters, so an entry is changed
 * only by replacing it.
 */
package com.britedex.minnanqi.model;

public class minxueximodel {
    private String ming;
    private String time;

    //放入列表的格式
    public minxueximodel(String ming,String time) {
        this.ming = ming;
        this.time = time;
    }

    // Getters
    public String getming() {
        return ming;
    }

    public String gettime() {
        return time;
    }
}
