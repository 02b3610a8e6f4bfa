package com.milevel.gundam.model;

import java.util.List;

/**
 * Gson fills these fields by name from the core.json asset.
 */
public class ItemListModel {
    public List<ItemModel> data;
    public String banner;

    // AdMob ids for banner and interstitial
    public String admobid;
    public String admobidinterstitial;

    // Pollfish app ID
    public String pollfish;
}
