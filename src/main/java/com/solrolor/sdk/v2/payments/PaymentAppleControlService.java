/*
 * Thrift service interface for administering Apple price entries, with the auth token as argument
 * 1 of every call. priceStore saves one AppleProductDescription and returns a String, the same
 * type that priceDelete accepts in its codes list. priceList pages the entries, and the two
 * pricesBy calls filter them by a product id or by condition ids. Each call declares one service
 * exception, AuthorizationException, carried in result field ex1, beside TException for transport
 * and protocol failures.
 */
package com.solrolor.sdk.v2.payments;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;
import com.solrolor.sdk.v2.AuthorizationException;
import com.solrolor.sdk.v2.Paging;

import java.util.List;

import org.apache.thrift.TException;

public interface PaymentAppleControlService {

    /**
     * Every argument is declared optional, so the schema itself does not reject a null token or
     * description.
     */
    @Func(oneway = false, value = @Field(id = 1, name = "ex1", required = false))
    String priceStore(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "productPrice", required = false) AppleProductDescription appleProductDescription) throws AuthorizationException, TException;

    @Func(oneway = false, value = @Field(id = 1, name = "ex1", required = false))
    List<AppleProductDescription> priceList(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "paging", required = false) Paging paging) throws AuthorizationException, TException;

    @Func(oneway = false, value = @Field(id = 1, name = "ex1", required = false))
    List<AppleProductDescription> pricesByProduct(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "productId", required = false) Integer productId) throws AuthorizationException, TException;

    @Func(oneway = false, value = @Field(id = 1, name = "ex1", required = false))
    List<AppleProductDescription> pricesByCondition(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "conditionIds", required = false) List<Integer> conditionIds) throws AuthorizationException, TException;

    /**
     * Takes a list of codes rather than one, so several entries can be named in a single call.
     */
    @Func(oneway = false, value = @Field(id = 1, name = "ex1", required = false))
    void priceDelete(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "codes", required = false) List<String> codes) throws AuthorizationException, TException;

}
