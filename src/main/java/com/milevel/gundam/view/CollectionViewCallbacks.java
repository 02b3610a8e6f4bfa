package com.milevel.gundam.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Views come from the new* methods; the bind* methods then fill them with a group's header or item
 * data.
 */
public interface CollectionViewCallbacks {

    /**
     * Called by the CollectionView to populate a view to be used as a header.
     */
    public View newCollectionHeaderView(Context context, ViewGroup parent);

    /**
     * Called by the CollectionView to bind data to a header view
     *
     * @param view the header view to bind to
     * @param groupId the section index of the header
     * @param headerLabel the section label
     */
    public void bindCollectionHeaderView(Context context, View view, int groupId, String
            headerLabel);

    /**
     * Should be implemented to populate an item view with the data of an item
     */
    public void bindCollectionItemView(Context context, View view, int groupId, int childPos, int dataIndex, Object item);

    /**
     * Called by the CollectionView to populate a view to be used as an item
     */
    public View newCollectionItemView(Context context, int groupId, ViewGroup parent);

}
