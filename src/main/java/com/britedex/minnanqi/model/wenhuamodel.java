/*
 * Plain holder for one entry's title, jianjie and content, set only through the constructor.
 * getcontect returns the content field.
 */
package com.britedex.minnanqi.model;

public class wenhuamodel {
    private String title;
    private String jianjie;
    private String content;

    public wenhuamodel(String title, String jianjie,String content) {
        this.title = title;
        this.jianjie = jianjie;

        this.content = content;
    }
    public String getcontect() {
        return content;
    }
    public String getjianjie() {
        return jianjie;
    }

    public String gettitle() {
        return title;
    }

}
