/*
 * Carries a chosen item's link, HTML and author as public fields.
 */
package com.milevel.gundam.event;

public class ItemSelectedEvent {
    public String link;
    public String html;
    public String author;
}
