/*
 * Thrift service interface a client uses for Google purchases. purchase submits a receipt with the
 * sku bought, and history pages through past purchases filtered by PurchaseType. active lists
 * current purchases as ActivePurchase, and prices and hiddenPrices return the GoogleProduct list.
 * Every argument is optional in the schema, and the token always comes first.
 */
package com.solrolor.sdk.v2.payments;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;
import com.solrolor.sdk.v2.AuthorizationException;
import com.solrolor.sdk.v2.BillingException;
import com.solrolor.sdk.v2.PriceNotAvailableException;
import com.solrolor.sdk.v2.PurchaseType;

import java.util.List;

import org.apache.thrift.TException;

public interface PaymentGoogleService {

    /**
     * The third argument is a sku, like the sku field of GoogleProductPrice, where the Apple
     * purchase sends a transactionId. Result fields ex1 to ex3 match the three declared service
     * exceptions.
     */
    @Func(oneway = false, value = {@Field(id = 1, name = "ex1", required = false), @Field(id = 2, name = "ex2", required = false), @Field(id = 3, name = "ex3", required = false)})
    void purchase(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "receipt", required = false) String receipt, @Field(id = 3, name = "sku", required = false) String sku) throws AuthorizationException, BillingException, PriceNotAvailableException, TException;

    /**
     * Its exception field is named e, unlike the ex1 of the price calls, though the id is 1 in
     * both.
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    List<PurchaseHistory> history(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "type", required = false) PurchaseType purchaseType, @Field(id = 3, name = "paging", required = false) PurchaseHistoryPaging purchaseHistoryPaging) throws AuthorizationException, TException;

    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    List<ActivePurchase> active(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "type", required = false) PurchaseType purchaseType) throws AuthorizationException, TException;

    @Func(oneway = false, value = @Field(id = 1, name = "ex1", required = false))
    List<GoogleProduct> prices(@Field(id = 1, name = "token", required = false) String token) throws AuthorizationException, TException;

    @Func(oneway = false, value = @Field(id = 1, name = "ex1", required = false))
    List<GoogleProduct> hiddenPrices(@Field(id = 1, name = "token", required = false) String token) throws AuthorizationException, TException;

}
