/*
 * Records a cancelled payment with product, currency and amount in the Event map; null strings
 * leave their keys out.
 */
package com.solrolor.report.model;

public class CancelPaymentEvent extends Event {

    public CancelPaymentEvent(String currency, String product, long value) {

        super();
        setProduct(product);
        // The primitive long is autoboxed to fit setValue(Long), so "value" is always present,
        // even when zero.
        setValue(value);
        setCurrency(currency);
    }

    public void setProduct(String product) {
        if (product == null)
            map.remove("product");
        else
            map.put("product", product);
    }

    public void setValue(Long value) {
        map.put("value", value);
    }

    public void setCurrency(String currency) {
        if (currency == null)
            map.remove("currency");
        else
            map.put("currency", currency);
    }

}
