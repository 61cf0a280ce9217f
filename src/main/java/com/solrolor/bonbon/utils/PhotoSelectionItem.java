/*
 * Immutable pair of an id and a label. Both final public fields are set once by the constructor
 * and are never checked.
 */
package com.solrolor.bonbon.utils;

/**
 * One entry of the photo source picker: an action id (0 camera, 1 gallery, 2 Facebook, 3 cancel,
 * as EditMyPhotosFragment builds the list) and the label shown for it.
 */
public class PhotoSelectionItem {

    public final int id;
    public final String title;

    public PhotoSelectionItem(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
