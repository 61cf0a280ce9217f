/*
 * Declares the remote calls for storing and arranging a user's binary objects. Each call takes the
 * client token first and waits for a reply, since oneway is false. Each lists two exception ids,
 * one each for AuthorizationException and BinaryObjectProcessException. upload turns a
 * BinaryUploadRequest into a BinaryUploadReceipt, while the other calls name stored items by
 * BinaryObject values, such as those getByOwner returns.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;

import java.util.List;
import java.util.Set;

import org.apache.thrift.TException;

public interface BinaryObjectService {
  @Func(oneway = false, value = {
    @Field(id = 1, name = "ex1", required = false),
    @Field(id = 2, name = "ex2", required = false)
  })
  BinaryUploadReceipt upload(@Field(id = 1, name = "clientToken", required = false) String clientToken, @Field(id = 2, name = "request", required = false) BinaryUploadRequest request) throws AuthorizationException, BinaryObjectProcessException, TException;

  /**
   * deleteObject passes the whole BinaryObject, whose required ownerId and binaryId identify the
   * item.
   */
  @Func(oneway = false, value = {
    @Field(id = 1, name = "ex1", required = false),
    @Field(id = 2, name = "ex2", required = false)
  })
  void deleteObject(@Field(id = 1, name = "clientToken", required = false) String clientToken, @Field(id = 2, name = "object", required = false) BinaryObject object) throws AuthorizationException, BinaryObjectProcessException, TException;

  /**
   * types is a Set, so a BinaryObjectType cannot be repeated in one request.
   */
  @Func(oneway = false, value = {
    @Field(id = 1, name = "ex1", required = false),
    @Field(id = 2, name = "ex2", required = false)
  })
  List<BinaryObject> getByOwner(@Field(id = 1, name = "clientToken", required = false) String clientToken, @Field(id = 2, name = "ownerId", required = false) Integer ownerId, @Field(id = 3, name = "types", required = false) Set<BinaryObjectType> types) throws AuthorizationException, BinaryObjectProcessException, TException;

  /**
   * swap exchanges exactly two given objects, while reorder below sends the full ordered list in
   * one call.
   */
  @Func(oneway = false, value = {
    @Field(id = 1, name = "ex1", required = false),
    @Field(id = 2, name = "ex2", required = false)
  })
  void swap(@Field(id = 1, name = "clientToken", required = false) String clientToken, @Field(id = 2, name = "obj1", required = false) BinaryObject obj1, @Field(id = 3, name = "obj2", required = false) BinaryObject obj2) throws AuthorizationException, BinaryObjectProcessException, TException;

  @Func(oneway = false, value = {
    @Field(id = 1, name = "ex1", required = false),
    @Field(id = 2, name = "ex2", required = false)
  })
  void reorder(@Field(id = 1, name = "clientToken", required = false) String clientToken, @Field(id = 2, name = "orderedList", required = false) List<BinaryObject> orderedList) throws AuthorizationException, BinaryObjectProcessException, TException;
}
