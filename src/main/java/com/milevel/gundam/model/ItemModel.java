/*
 * Holds one list entry's text fields, which Gson fills from core.json.
 */
package com.milevel.gundam.model;

public class ItemModel {
    public String title;
    public String author;
    public String thumb;
    public String link;
    public String html;
}
