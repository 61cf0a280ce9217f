/*
 * Describes one purchasable product as a serializable record whose public fields map to numbered
 * wire fields through @Field. Only productGroup is marked required, so readers must expect null in
 * every other field, including hidden, which is a Boolean and not a primitive.
 */
package com.solrolor.sdk.v2.payments;

import com.meituan.firefly.annotations.Field;
import com.solrolor.sdk.v2.AllPurchaseDescriptors;
import com.solrolor.sdk.v2.PurchaseType;

import java.io.Serializable;

public class Product implements Serializable {

    /** product id */
    @Field(id = 1, name = "id", required = false)
    public Integer id;

    /** product type */
    @Field(id = 2, name = "type", required = false)
    public PurchaseType type;

    /** productGroup */
    @Field(id = 3, name = "productGroup", required = true)
    public String productGroup;

    /** all descriptors */
    @Field(id = 4, name = "descriptors", required = false)
    public AllPurchaseDescriptors descriptors;

    /** hidden product */
    @Field(id = 5, name = "hidden", required = false)
    public Boolean hidden;

    /** Internal product name */
    @Field(id = 6, name = "sysname", required = false)
    public String sysname;

    @Override
    public String toString() {
        // sysname is left out of this text, so two products that differ only in sysname print the
        // same.
        return "Product{" +
                "id=" + id +
                ", type=" + type +
                ", productGroup='" + productGroup + '\'' +
                ", descriptors=" + descriptors +
                ", hidden=" + hidden +
                '}';
    }
}
