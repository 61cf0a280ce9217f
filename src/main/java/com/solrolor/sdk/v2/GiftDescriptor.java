/*
 * Describes a gift for a PurchaseType: giftId, image, name, recipient user id and amount. Three
 * maps keyed by Language hold per-language versions of the name, the image url and the email
 * template.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;
import java.util.Map;

public class GiftDescriptor implements Serializable {
	@Field(id = 1, name = "type")
	public PurchaseType type;
	@Field(id = 2, name = "giftId")
	public String giftId;
	@Field(id = 3, name = "imageUrl")
	public String imageUrl;
	@Field(id = 4, name = "name")
	public String name;
	@Field(id = 5, name = "toUserId")
	public Integer toUserId;
	@Field(id = 6, name = "amount")
	public Integer amount;
    @Field(id = 7, name = "nameLocalization")
    public Map<Language, String> nameLocalization;
    @Field(id = 8, name = "imageUrlLocalization")
    public Map<Language, String> imageUrlLocalization;
    @Field(id = 9, name = "emailTemplateLocalization")
    public Map<Language, String> emailTemplateLocalization;
}
