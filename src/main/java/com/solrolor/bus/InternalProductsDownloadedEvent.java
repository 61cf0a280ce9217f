package com.solrolor.bus;

/**
 * This event notifies the UI that the internal products are downloaded
 * and the UI can now try creating the lists of products.
 */
public class InternalProductsDownloadedEvent {
}
