/*
 * Builds a purchase event in the inherited map, with sku, country, receipt, currency and
 * transaction id as strings and period, value, points and purchase state as numbers. String fields
 * are removed on null, while numeric fields are always written.
 */
package com.solrolor.report.model;

public class PurchaseEvent extends Event {

	/**
	 * Each setter writes a distinct key, so calling them in a different order from the parameter
	 * list does not change the result.
	 */
	public PurchaseEvent(String sku, String country, String receipt, int period, long value, String currency, int points, int purchaseState, String transactionId) {
        setTransactionId(transactionId);
        setSku(sku);
        setCurrency(currency);
        setValue(value);
        setPeriod(period);
        setPoints(points);
        setCountry(country);
        setPurchaseState(purchaseState);
        setReceipt(receipt);
    }

    public void setTransactionId(String transactionId) {
        if (transactionId == null) {
            map.remove("transactionId");
        } else {
            map.put("transactionId", transactionId);
        }
    }

    public void setSku(String sku) {
        if (sku == null) {
            map.remove("sku");
        } else {
            map.put("sku", sku);
        }
    }

    public void setCurrency(String currency) {
        if (currency == null) {
            map.remove("currency");
        } else {
            map.put("currency", currency);
        }
    }

    /**
     * Takes a boxed Long. The constructor's primitive long is autoboxed, so on that path value is
     * never null. Unlike the string setters, this one has no null check.
     */
    public void setValue(Long value) {
        map.put("value", value);
    }

    public void setPeriod(int period) {
        map.put("period", period);
    }

    public void setPoints(int points) {
        map.put("points", points);
    }

    public void setCountry(String country) {
        if (country == null) {
            map.remove("country");
        } else {
            map.put("country", country);
        }
    }

    public void setPurchaseState(int purchaseState) {
        map.put("purchaseState", purchaseState);
    }

    public void setReceipt(String receipt) {
        if (receipt == null) {
            map.remove("receipt");
        } else {
            map.put("receipt", receipt);
        }
    }

}
