/*
 * Thrift service interface for payment administration, grouping three record kinds behind the same
 * token-first calls. Messages are stored under a String code as a Map from Language to text; they
 * are read back whole by code, listed as codes and deleted by code. ProductCondition records are
 * stored for an Integer id, then fetched, paged and deleted by that id. Product records are only
 * read here, by id or by page. Every call declares AuthorizationException as its single service
 * exception.
 */
package com.solrolor.sdk.v2.payments;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;
import com.solrolor.sdk.v2.AuthorizationException;
import com.solrolor.sdk.v2.Language;
import com.solrolor.sdk.v2.Paging;
import com.solrolor.sdk.v2.UserDescription;

import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;

public interface PaymentControlService {

    /**
     * Takes every translation for a code in one Map keyed by Language, the same shape that
     * messageGet returns.
     */
    @Func(oneway = false, value = @Field(id = 1, name = "ex1", required = false))
    void messageStore(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "code", required = false) String code, @Field(id = 3, name = "translations", required = false) Map<Language, String> translations) throws AuthorizationException, TException;

    @Func(oneway = false, value = @Field(id = 1, name = "ex1", required = false))
    Map<Language, String> messageGet(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "code", required = false) String code) throws AuthorizationException, TException;

    /**
     * Returns only the codes; a code's texts are fetched through messageGet.
     */
    @Func(oneway = false, value = @Field(id = 1, name = "ex1", required = false))
    List<String> messageList(@Field(id = 1, name = "token", required = false) String token) throws AuthorizationException, TException;

    @Func(oneway = false, value = @Field(id = 1, name = "ex1", required = false))
    List<ProductCondition> conditionList(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "paging", required = false) Paging paging) throws AuthorizationException, TException;

    @Func(oneway = false, value = @Field(id = 1, name = "ex1", required = false))
    ProductCondition conditionGet(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "conditionId", required = false) Integer conditionId) throws AuthorizationException, TException;

    /**
     * Returns an Integer, the same type that conditionGet and conditionDelete take as conditionId.
     */
    @Func(oneway = false, value = @Field(id = 1, name = "ex1", required = false))
    Integer conditionStore(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "condition", required = false) ProductCondition productCondition) throws AuthorizationException, TException;

    @Func(oneway = false, value = @Field(id = 1, name = "ex1", required = false))
    void conditionDelete(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "conditionId", required = false) Integer conditionId) throws AuthorizationException, TException;

    @Func(oneway = false, value = @Field(id = 1, name = "ex1", required = false))
    void messageDelete(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "code", required = false) String code) throws AuthorizationException, TException;

    /**
     * This and productList are the only calls here that deal with Product, and both only read.
     */
    @Func(oneway = false, value = @Field(id = 1, name = "ex1", required = false))
    Product productGet(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "productId", required = false) Integer productId) throws AuthorizationException, TException;

    @Func(oneway = false, value = @Field(id = 1, name = "ex1", required = false))
    List<Product> productList(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "paging", required = false) Paging paging) throws AuthorizationException, TException;

    /**
     * Has the same argument and result types as conditionStore, so a caller can switch between the
     * two without changing the data it sends.
     */
    @Func(oneway = false, value = @Field(id = 1, name = "ex1", required = false))
    Integer conditionStoreNotConsistent(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "condition", required = false) ProductCondition productCondition) throws AuthorizationException, TException;

    /**
     * Takes a Long now and a UserDescription and returns ProductCondition records; its exception
     * field is named e instead of ex1.
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    List<ProductCondition> traceConditions(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "now", required = false) Long now, @Field(id = 3, name = "user", required = false) UserDescription user) throws AuthorizationException, TException;

}
