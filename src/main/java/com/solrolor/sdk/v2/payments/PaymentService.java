/*
 * Thrift service interface with only the read calls, active and history, and no purchase or price
 * calls. Its history is paged by DateRangePaging instead of the PurchaseHistoryPaging used by the
 * per-store services, and both calls name their exception field e.
 */
package com.solrolor.sdk.v2.payments;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;
import com.solrolor.sdk.v2.AuthorizationException;
import com.solrolor.sdk.v2.DateRangePaging;
import com.solrolor.sdk.v2.PurchaseType;

import java.util.List;

import org.apache.thrift.TException;

public interface PaymentService {

    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    List<ActivePurchase> active(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "type", required = false) PurchaseType purchaseType) throws AuthorizationException, TException;

    /**
     * Same arguments as the per-store history calls except for the paging type, so a
     * PurchaseHistoryPaging cannot be passed here.
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    List<PurchaseHistory> history(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "type", required = false) PurchaseType purchaseType, @Field(id = 3, name = "paging", required = false) DateRangePaging dateRangePaging) throws AuthorizationException, TException;

}
