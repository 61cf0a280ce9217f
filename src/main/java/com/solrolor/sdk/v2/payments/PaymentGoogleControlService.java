/*
 * Thrift service interface for administering Google price entries, with the auth token as argument
 * 1 of every call. priceStore saves one GoogleProductDescription and returns a String, the same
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

public interface PaymentGoogleControlService {

    /**
     * Every argument is declared optional, so the schema itself does not reject a null token or
     * description.
     */
    @Func(oneway = false, value = @Field(id = 1, name = "ex1", required = false))
    String priceStore(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "productPrice", required = false) GoogleProductDescription googleProductDescription) throws AuthorizationException, TException;

    @Func(oneway = false, value = @Field(id = 1, name = "ex1", required = false))
    List<GoogleProductDescription> priceList(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "paging", required = false) Paging paging) throws AuthorizationException, TException;

    @Func(oneway = false, value = @Field(id = 1, name = "ex1", required = false))
    List<GoogleProductDescription> pricesByProduct(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "productId", required = false) Integer productId) throws AuthorizationException, TException;

    @Func(oneway = false, value = @Field(id = 1, name = "ex1", required = false))
    List<GoogleProductDescription> pricesByCondition(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "conditionIds", required = false) List<Integer> conditionIds) throws AuthorizationException, TException;

    /**
     * Takes a list of codes rather than one, so several entries can be named in a single call.
     */
    @Func(oneway = false, value = @Field(id = 1, name = "ex1", required = false))
    void priceDelete(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "codes", required = false) List<String> codes) throws AuthorizationException, TException;

}
