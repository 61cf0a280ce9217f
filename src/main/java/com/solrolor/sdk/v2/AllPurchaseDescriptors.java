/*
 * Bundles one descriptor of each purchasable kind into a single wire struct with eleven optional
 * fields, ids 1 to 11. Each field has its own descriptor type, and any field the sender leaves out
 * stays null, so readers must null-check each one before use. Field ids, not Java names, identify
 * values on the wire, so renumbering a field breaks compatibility with the other side.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class AllPurchaseDescriptors implements Serializable {
  @Field(id = 1, name = "suggestionRefresh", required = false)
  public SuggestionRefreshDescriptor suggestionRefresh;

  @Field(id = 2, name = "likesView", required = false)
  public LikesView likesView;

  @Field(id = 3, name = "subscription", required = false)
  public SubscriptionDescriptor subscription;

  @Field(id = 4, name = "directRequest", required = false)
  public DirectRequestPurchase directRequest;

  @Field(id = 5, name = "boost", required = false)
  public BoostDescriptor boost;

  @Field(id = 6, name = "points", required = false)
  public PointsPackDescriptor points;

  @Field(id = 7, name = "profile", required = false)
  public ProfilePurchase profile;

  @Field(id = 8, name = "countryFilter", required = false)
  public SearchFilterCountryDescriptor countryFilter;

  @Field(id = 9, name = "gift", required = false)
  public GiftDescriptor gift;

  @Field(id = 10, name = "flirt", required = false)
  public FlirtDescriptor flirt;

  @Field(id = 11, name = "promoCode", required = false)
  public PromoCodeDescriptor promoCode;

  public AllPurchaseDescriptors() {
  }
}
