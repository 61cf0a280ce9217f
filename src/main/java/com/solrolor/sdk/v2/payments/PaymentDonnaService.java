/*
 * Thrift service interface for Donna purchases. Its purchase call takes only the token, with no
 * receipt, code or sku. Its history and active calls have the same signatures as those of the
 * Apple, Google and internal services.
 */
package com.solrolor.sdk.v2.payments;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;
import com.solrolor.sdk.v2.AuthorizationException;
import com.solrolor.sdk.v2.BillingException;
import com.solrolor.sdk.v2.PurchaseType;

import java.util.List;

import org.apache.thrift.TException;

public interface PaymentDonnaService {

    /**
     * Two result fields match the two declared service exceptions; unlike the other purchase
     * calls, there is no PriceNotAvailableException.
     */
    @Func(oneway = false, value = {@Field(id = 1, name = "ex1", required = false), @Field(id = 2, name = "ex2", required = false)})
    void purchase(@Field(id = 1, name = "token", required = false) String token) throws AuthorizationException, BillingException, TException;

    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    List<PurchaseHistory> history(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "type", required = false) PurchaseType purchaseType, @Field(id = 3, name = "paging", required = false) PurchaseHistoryPaging purchaseHistoryPaging) throws AuthorizationException, TException;

    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    List<ActivePurchase> active(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "type", required = false) PurchaseType purchaseType) throws AuthorizationException, TException;

}
