/*
 * Thrift service interface for internal purchases. purchase sends AllPurchaseDescriptors with a
 * price code, and history and active report purchases as the other payment services do. prices and
 * hiddenPrices return InternalProduct entries, and profilesHistory pages PurchaseProfileRecord
 * entries by a DateRangePaging. The token is argument 1 of every call.
 */
package com.solrolor.sdk.v2.payments;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;
import com.solrolor.sdk.v2.AllPurchaseDescriptors;
import com.solrolor.sdk.v2.AuthorizationException;
import com.solrolor.sdk.v2.BillingException;
import com.solrolor.sdk.v2.DateRangePaging;
import com.solrolor.sdk.v2.PriceNotAvailableException;
import com.solrolor.sdk.v2.PurchaseProfileRecord;
import com.solrolor.sdk.v2.PurchaseType;

import java.util.List;

import org.apache.thrift.TException;

public interface PaymentInternalService {

    /**
     * No receipt is sent. The descriptor has the type of ActivePurchase.descriptors, and code has
     * the type of InternalProductPrice.code. Three result fields carry the three declared service
     * exceptions.
     */
    @Func(oneway = false, value = {@Field(id = 1, name = "ex1", required = false), @Field(id = 2, name = "ex2", required = false), @Field(id = 3, name = "ex3", required = false)})
    void purchase(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "descriptor", required = false) AllPurchaseDescriptors allPurchaseDescriptors, @Field(id = 3, name = "code", required = false) String code) throws AuthorizationException, BillingException, PriceNotAvailableException, TException;

    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    List<PurchaseHistory> history(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "type", required = false) PurchaseType purchaseType, @Field(id = 3, name = "paging", required = false) PurchaseHistoryPaging purchaseHistoryPaging) throws AuthorizationException, TException;

    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    List<ActivePurchase> active(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "type", required = false) PurchaseType purchaseType) throws AuthorizationException, TException;

    @Func(oneway = false, value = @Field(id = 1, name = "ex1", required = false))
    List<InternalProduct> hiddenPrices(@Field(id = 1, name = "token", required = false) String token) throws AuthorizationException, TException;

    @Func(oneway = false, value = @Field(id = 1, name = "ex1", required = false))
    List<InternalProduct> prices(@Field(id = 1, name = "token", required = false) String token) throws AuthorizationException, TException;

    /**
     * Pages by DateRangePaging, not the PurchaseHistoryPaging that history takes, and names its
     * exception field e.
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    List<PurchaseProfileRecord> profilesHistory(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "paging", required = false) DateRangePaging dateRangePaging) throws AuthorizationException, TException;

}
