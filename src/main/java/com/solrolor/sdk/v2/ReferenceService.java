/*
 * Thrift service that exposes a user's history with other profiles: likes given and received,
 * views received, dislikes, blocks and matches. Every method has the same shape, a client token
 * and a DateRangePaging in, a list of ReferencedProfile out, so callers can treat them alike.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;

import java.util.List;

import org.apache.thrift.TException;

/**
 * Each call declares an AuthorizationException as result field 1, named e, beside TException. The
 * paging argument is optional, so a null paging is sent as an absent field.
 */
public interface ReferenceService {

	// History of likes (users user liked)
	@Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
	public List<ReferencedProfile> likes(@Field(id = 1, name = "token", required = false) String clientToken, @Field(id = 2, name = "paging", required = false) DateRangePaging paging) throws AuthorizationException, TException;

	// History of liked by (users who liked the user)
	@Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
	public List<ReferencedProfile> likedBy(@Field(id = 1, name = "token", required = false) String clientToken, @Field(id = 2, name = "paging", required = false) DateRangePaging paging) throws AuthorizationException, TException;

	// History of views by
	@Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
	public List<ReferencedProfile> viewedBy(@Field(id = 1, name = "token", required = false) String clientToken, @Field(id = 2, name = "paging", required = false) DateRangePaging paging) throws AuthorizationException, TException;

	// History of dislikes (users user disliked)
	@Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
	public List<ReferencedProfile> dislikes(@Field(id = 1, name = "token", required = false) String clientToken, @Field(id = 2, name = "paging", required = false) DateRangePaging paging) throws AuthorizationException, TException;

	// History of blocks (users user blocked)
	@Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
	public List<ReferencedProfile> blocks(@Field(id = 1, name = "token", required = false) String clientToken, @Field(id = 2, name = "paging", required = false) DateRangePaging paging) throws AuthorizationException, TException;

	// History of matches
	@Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
	public List<ReferencedProfile> matches(@Field(id = 1, name = "token", required = false) String clientToken, @Field(id = 2, name = "paging", required = false) DateRangePaging paging) throws AuthorizationException, TException;

}
