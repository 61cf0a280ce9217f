/*
 * Checked exception carrying an optional errorMessage as field 1.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

public class GiftsOutOfStockException extends Exception {
    @Field(id = 1, name = "errorMessage")
    public String errorMessage;
}
