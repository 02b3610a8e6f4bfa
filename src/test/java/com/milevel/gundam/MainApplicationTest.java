/*
 * Checks, under Robolectric, that the app starts as MainApplication and that DataManager serves
 * the item list and the ad and survey settings from its bundled data, falling back to an empty
 * list when the asset is absent. It also checks that the shared bus delivers an ItemSelectedEvent
 * to a registered subscriber. The tests call getInstance on DataManager and BusManager without
 * initialising them, so they depend on application startup having done so.
 */
package com.milevel.gundam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.milevel.gundam.event.ItemSelectedEvent;
import com.milevel.gundam.manager.BusManager;
import com.milevel.gundam.manager.DataManager;
import com.milevel.gundam.model.ItemModel;
import com.squareup.otto.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs against the app as Robolectric starts it from the manifest, with the packed assets.
 */
@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @Test
    public void startsAndLoadsItemList() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);

        // Expects exactly three entries in asset order, with fields following a numbered pattern;
        // for n = 2 the entry at index 1 must have title Item 2, author Author 2 and a thumb
        // ending in thumb2.png.
        List<ItemModel> items = DataManager.getInstance().getItemList().data;
        assertEquals(3, items.size());
        for (int n = 1; n <= 3; n++) {
            ItemModel item = items.get(n - 1);
            assertEquals("Item " + n, item.title);
            assertEquals("Author " + n, item.author);
            assertEquals("https://example.com/thumb" + n + ".png", item.thumb);
            assertEquals("https://example.com/item" + n, item.link);
            assertEquals("<p>Item " + n + "</p>", item.html);
        }
    }

    @Test
    public void givesAdAndSurveySettings() {
        DataManager manager = DataManager.getInstance();
        assertEquals("https://example.com/banner.png", manager.getBannerUrl());
        assertEquals("ca-app-pub-3940256099942544/6300978111", manager.getAdMobId());
        assertEquals("ca-app-pub-3940256099942544/1033173712", manager.getAdMobIdInterstitial());
        assertEquals("pollfish-app-id", manager.getPollfishId());
    }

    @Test
    public void givesEmptyItemListWhenAssetIsMissing() {
        // A separate DataManager rather than the singleton, so the shared instance loaded at
        // startup is left untouched for the other tests.
        DataManager manager = new DataManager();
        // The framework's own assets have no json/core.json
        manager.init(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                return Resources.getSystem().getAssets();
            }
        });
        // The data list must exist and be empty; a null list would fail here with an exception
        // instead.
        assertTrue(manager.getItemList().data.isEmpty());
    }

    @Test
    public void busDeliversItemSelectedEvent() {
        List<ItemSelectedEvent> received = new ArrayList<>();
        Object subscriber = new Object() {
            @Subscribe
            public void onItemSelected(ItemSelectedEvent event) {
                received.add(event);
            }
        };
        // Otto finds the handler through its @Subscribe annotation and calls it synchronously
        // during post, so received is filled before post returns.
        BusManager.getInstance().register(subscriber);

        ItemSelectedEvent event = new ItemSelectedEvent();
        event.link = "https://example.com/item1";
        event.html = "<p>Item 1</p>";
        event.author = "Author 1";
        BusManager.getInstance().post(event);
        // Unregistering keeps this anonymous subscriber off the process-wide bus, where it would
        // otherwise receive events posted by later tests.
        BusManager.getInstance().unregister(subscriber);

        assertEquals(1, received.size());
        assertEquals("https://example.com/item1", received.get(0).link);
        assertEquals("<p>Item 1</p>", received.get(0).html);
        assertEquals("Author 1", received.get(0).author);
    }
}
