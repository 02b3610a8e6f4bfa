/*
 * Loads the bundled json/core.json asset once during init and parses it with Gson into one
 * ItemListModel. The item list and the ad and survey ids are all served from that object.
 * getInstance lazily creates the shared instance, and init must run before any getter because
 * loadData needs the stored context. If reading fails, the stack trace is printed and the model
 * stays null.
 */
package com.milevel.gundam.manager;

import android.content.Context;
import android.content.res.AssetManager;

import com.milevel.gundam.model.ItemListModel;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedList;

public class DataManager {

    private static DataManager instance;
    private Context context;
    private ItemListModel itemListModel;

    public static DataManager getInstance() {
        if (instance == null)
            instance = new DataManager();
        return instance;
    }

    public void init(Context context) {
        this.context = context;

        // Load data
        loadData();
    }

    /**
     * Reads the asset line by line and joins the lines with no separator, so line breaks are
     * dropped; whitespace between JSON tokens has no meaning, so parsing is unaffected.
     */
    private void loadData() {
        AssetManager assetManager = context.getAssets();
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();

        try {

            // Read data from assets
            InputStreamReader is = new InputStreamReader(assetManager.open("json/core.json"));
            if (is != null) {
                reader = new BufferedReader(is);
                String line = reader.readLine();
                while (line != null) {
                    sb.append(line);
                    line = reader.readLine();
                }

                String json = sb.toString();

                // Parsing via gson
                itemListModel = new Gson().fromJson(json, ItemListModel.class);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // reader stays null when opening the asset throws, so only a reader that was created
            // gets closed, and errors on close are ignored.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
    }


    /*
    ----------------- EXTERNAL USAGE -----------------
     */

    public ItemListModel getItemList() {
        ItemListModel model;
        // When loading failed, a fresh model with an empty data list is returned, so callers can
        // iterate without a null check.
        if (itemListModel == null) {
            // Empty list when no data could be loaded
            model = new ItemListModel();
            model.data = new LinkedList<>();
        } else {
            model = itemListModel;
        }
        return model;
    }

    public String getBannerUrl() {
        // Unlike getItemList, these getters read the parsed model directly with no empty fallback,
        // so they need a successful load.
        return itemListModel.banner;
    }

    public String getAdMobId() {
        return itemListModel.admobid;
    }

    public String getAdMobIdInterstitial() {
        return itemListModel.admobidinterstitial;
    }

    public String getPollfishId() {
        return itemListModel.pollfish;
    }
}
