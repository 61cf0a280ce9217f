/*
 * Replaces store tags in text with prices, discounts, offer timers, deeplinks and duration labels
 * for the matching store product. Callers first wait on hasLoaded, which completes once the
 * StoreManager holds both the product list and the SKU details map, and which starts both loads
 * when either is empty. replaceTag then sends subscription tags to a fixed disclaimer and sends
 * purchase tags through googleProductForTag, which picks a product by SKU substring. One formatter
 * is then chosen by the first matching tag marker. Prices come from SkuDetailsModel micros, are
 * formatted by formatPriceTag and get labels from StoreStringProvider.
 */
package com.solrolor.urlprocessor.store

import com.solrolor.billing.SkuDetailsModel
import com.solrolor.bonbon.store.StoreManager
import com.solrolor.bonbon.utils.SchemeUtil
import com.solrolor.bonbon.utils.TimeUtils
import com.solrolor.sdk.v2.PeriodUnit
import com.solrolor.sdk.v2.payments.GoogleProduct
import com.solrolor.urlprocessor.TagProcessor
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.text.NumberFormat
import java.util.Locale

class StoreTagReplacer(
    private val storeStringProvider: StoreStringProvider,
    private val storeManager: StoreManager
) :
    TagProcessor.TagReplacer {

    override fun regex(): Regex {
        return StoreTags.REGEX.toRegex()
    }

    override fun hasLoaded(): Completable {
        // When both caches already hold entries, no loading is triggered and the Completable
        // finishes at once.
        if (storeManager.googleProducts().isNotEmpty() && storeManager.skuDetailsMap().isNotEmpty()) {
            return Completable.complete()
        }

        // Otherwise this waits for both streams to emit a non-empty value. The emitted collections
        // are ignored, because only completion matters.
        return hasLoadedSingle()
            .flatMapCompletable { Completable.complete() }
            .doOnSubscribe {
                // The loads start only when a caller subscribes, so calling hasLoaded without
                // subscribing fetches nothing.
                storeManager.loadAllAvailableProducts()
                storeManager.loadAllActiveInAppPurchases()
            }
    }

    private fun hasLoadedSingle(): Single<Boolean> {
        // zip succeeds only after both sources emit, and the combiner discards their values. If
        // either stream completes without a non-empty emission, the empty Maybe turns into a
        // NoSuchElementException error.
        return Single.zip(
            inventoryHasLoaded(),
            googleProductsHasLoaded(),
            BiFunction { _: Any, _: Any ->
                true
            }
        )
    }

    /**
     * Takes the first non-empty SKU details map and skips empty emissions; googleProductsHasLoaded
     * below does the same for the product list.
     */
    private fun inventoryHasLoaded(): Single<Map<String, SkuDetailsModel>> {
        return storeManager
            .skuDetailsMapRx()
            .filter { it.size > 0 }
            .firstElement()
            .flatMapSingle { Single.just(it) }
    }

    private fun googleProductsHasLoaded(): Single<List<GoogleProduct>> {
        return storeManager
            .googleProductsRx()
            .filter { it.size > 0 }
            .firstElement()
            .flatMapSingle { Single.just(it) }
    }

    /**
     * Subscription markers are tested first, so a tag containing both start markers is treated as
     * a subscription tag. Any other tag is returned unchanged.
     */
    override fun replaceTag(tag: String): String {
        return when {
            tag.contains(StoreTags.START_SUBSCRIPTION) -> getSubscriptionTagReplacement(tag)
            tag.contains(StoreTags.START_PURCHASE) -> getPurchaseTagReplacement(
                tag,
                googleProductForTag(tag)
            )
            else -> tag
        }
    }

    private fun getSubscriptionTagReplacement(tag: String): String {
        // Only the terms marker is recognised here; other subscription tags come back unchanged.
        return when {
            tag.contains(StoreTags.TOC) -> storeStringProvider.storeRecurringBillingDisclaimer()
            else -> tag
        }
    }

    /**
     * The result replaces the whole tag, not a part of it. When no product matches, the tag is
     * returned as is.
     */
    private fun getPurchaseTagReplacement(tag: String, googleProduct: GoogleProduct?): String {
        var replacement: String = tag

        if (googleProduct == null) {
            return replacement
        }

        when {
            replacement.contains(StoreTags.INTRODUCTORY_PRICE) -> replacement = introductoryPrice(googleProduct)
            replacement.contains(StoreTags.PREVIOUS_PRICE) -> replacement = previousPrice(googleProduct)
            replacement.contains(StoreTags.PRICE) && !replacement.contains(StoreTags.PREVIOUS_PRICE) -> replacement =
                price(googleProduct)
            replacement.contains(StoreTags.DISCOUNT) -> replacement = discount(googleProduct)
            replacement.contains(StoreTags.END_OFFER) -> replacement = endOffer(googleProduct)
            replacement.contains(StoreTags.OFFER_TITLE) -> replacement = offertTitle(googleProduct)
            replacement.contains(StoreTags.LINK) -> replacement = deeplink(tag, googleProduct)
            replacement.contains(StoreTags.TEXT) -> replacement = text(tag, googleProduct)
            else -> replacement
        }

        return replacement
    }

    private fun skuDetails(googleProduct: GoogleProduct): SkuDetailsModel? =
        storeManager.skuDetails(googleProduct.price.sku)

    /**
     * The introductory amount gets the per-month suffix without being divided by the period.
     * Without SKU details the amount falls back to zero.
     */
    private fun introductoryPrice(googleProduct: GoogleProduct): String {
        val skuDetails = skuDetails(googleProduct)
        return formatPriceTag(skuDetails?.currency() ?: "", skuDetails?.introductoryPriceAmountMicros() ?: 0L) + storeStringProvider.perMonth()
    }

    /**
     * Spreads the full price over months by first converting yearly periods to months. For
     * example, 59,990,000 micros on a 1 YEAR product divides by 12 to 4,999,166 micros, shown as
     * about 5.00 plus the per-month suffix. Other units divide by periodValue unchanged, so WEEK
     * periods are divided by the week count.
     */
    private fun price(googleProduct: GoogleProduct): String {
        val skuDetails = skuDetails(googleProduct)
        val subscriptionInfo = googleProduct.product.descriptors.subscription
        var periodValue = subscriptionInfo.periodValue
        if (subscriptionInfo.periodUnit == PeriodUnit.YEAR) {
            periodValue *= 12
        }
        val price = skuDetails?.priceAmountMicros()?.div(periodValue) ?: 0L

        return formatPriceTag(skuDetails?.currency() ?: "", price) + storeStringProvider.perMonth()
    }

    private fun previousPrice(googleProduct: GoogleProduct): String {
        val skuDetails = skuDetails(googleProduct)
        val subscriptionInfo = googleProduct.product.descriptors.subscription
        var periodValue = subscriptionInfo.periodValue
        if (subscriptionInfo.periodUnit == PeriodUnit.YEAR) {
            periodValue *= 12
        }

        // Without a discount, or with a zero discount, the label is empty. Otherwise the amount is
        // scaled back up by the percentage: with a discount of 20 it is multiplied by 100 and
        // divided by 80.
        val discount = googleProduct.price.priceView.discount
        return if (discount == null || discount == 0) {
            ""
        } else {
            val previousPrice =
                ((skuDetails?.price() ?: (0L / periodValue)) * 100 / (100 - discount))
            formatPriceTag(skuDetails?.currency() ?: "", previousPrice) + storeStringProvider.perMonth()
        }
    }

    private fun discount(googleProduct: GoogleProduct): String {
        // A null or zero discount gives an empty label, so the template shows nothing instead of a
        // 0.
        val discount = googleProduct.price.priceView.discount
        return if (discount == null || discount == 0) {
            ""
        } else {
            return storeStringProvider.discount(discount.toString())
        }
    }

    private fun endOffer(googleProduct: GoogleProduct): String {
        // activeTo is subtracted from System.currentTimeMillis, so it is read as an epoch time in
        // milliseconds. A null or zero value means no end date and gives an empty label.
        val activeTo = googleProduct.price.priceView.activeTo
        return if (activeTo == null || activeTo == 0.toLong()) {
            ""
        } else {
            val timeLeft = activeTo - System.currentTimeMillis()
            val stringRemain = TimeUtils.getTimeString(timeLeft)

            return storeStringProvider.offerEndsIn(stringRemain)
        }
    }

    private fun offertTitle(googleProduct: GoogleProduct): String {
        // The offer title is taken from the price view as is; a missing title gives an empty
        // string.
        return googleProduct.price.priceView.priceMessage ?: ""
    }

    private fun deeplink(tag: String, googleProduct: GoogleProduct): String {
        // Returns the tag unchanged when it is neither a subscription tag nor a points tag.
        return when {
            StoreTags.Helper.isSubscription(tag) -> {
                deeplinkSubscription(googleProduct)
            }
            StoreTags.Helper.isPoints(tag) -> {
                deeplinkPoints(googleProduct)
            }
            else -> null
        } ?: tag
    }

    /**
     * Both deeplink builders take only the product's SKU.
     */
    private fun deeplinkSubscription(googleProduct: GoogleProduct) =
        SchemeUtil.buildPurchaseSubscriptionDeeplink(googleProduct.price.sku)

    private fun deeplinkPoints(googleProduct: GoogleProduct) =
        SchemeUtil.buildPurchasePointsDeeplink(googleProduct.price.sku)

    private fun text(tag: String, googleProduct: GoogleProduct): String {
        // Like deeplink, this falls back to the unchanged tag for other tag kinds.
        return when {
            StoreTags.Helper.isSubscription(tag) -> {
                textSubscription(googleProduct)
            }
            StoreTags.Helper.isPoints(tag) -> {
                textPoints(googleProduct)
            }
            else -> null
        } ?: tag
    }

    /**
     * Builds the duration label from the subscription period and uppercases it with the default
     * locale.
     */
    private fun textSubscription(googleProduct: GoogleProduct): String? {
        val subscriptionInfo = googleProduct.product.descriptors.subscription
        val periodValue = subscriptionInfo.periodValue
        val periodUnit = subscriptionInfo.periodUnit

        val duration = duration(periodValue, periodUnit)

        return duration.toUpperCase()
    }

    private fun textPoints(googleProduct: GoogleProduct): String? {
        // Keeps the literal #POINT# marker after the count. The product must carry a points
        // descriptor, or !! throws.
        return "${googleProduct.product.descriptors.points!!.points} #POINT#".toUpperCase()
    }

    private fun duration(periodValue: Int, periodUnit: PeriodUnit?): String {
        // One week and one month use the singular labels with a leading space, and one year is
        // shown as 12 months. Other counts use the plural labels, for example 3 MONTH gives
        // moneyUnlockMonths(3). A null or unknown unit gives an empty label.
        return when {
            periodValue == 1 && periodUnit == PeriodUnit.WEEK -> " ${storeStringProvider.moneyUnlockOneWeek()}"
            periodValue == 1 && periodUnit == PeriodUnit.MONTH -> " ${storeStringProvider.moneyUnlockOneMonth()}"
            periodValue == 1 && periodUnit == PeriodUnit.YEAR -> storeStringProvider.moneyUnlockMonths(
                12
            )
            periodUnit == PeriodUnit.WEEK -> storeStringProvider.moneyUnlockWeeks(periodValue)
            periodUnit == PeriodUnit.MONTH -> storeStringProvider.moneyUnlockMonths(periodValue)
            periodUnit == PeriodUnit.YEAR -> storeStringProvider.moneyUnlockYears(periodValue)
            else -> ""
        }
    }

    /**
     * Converts micros to whole currency units, so 4,990,000 becomes 4.99. It then formats with the
     * locale found for the currency code, or with the default locale when none is found. Indian
     * rupees always use the hi-IN locale, overriding the lookup.
     */
    private fun formatPriceTag(currency: String, priceAmountMicros: Long): String {
        val price = priceAmountMicros / 1000000.toDouble()
        val localFromISO4217 = getLocalFromISO(currency)
        var format =
            NumberFormat.getCurrencyInstance(localFromISO4217 ?: Locale.getDefault())
        if (currency == "INR") {
            format = NumberFormat.getCurrencyInstance(Locale("hi", "IN"))
        }
        return format.format(price)
    }

    @Suppress("NestedBlockDepth")
    private fun getLocalFromISO(iso4217code: String): Locale? {
        val availableLocales = NumberFormat.getAvailableLocales()
        for (locale in availableLocales) {
            if (iso4217code == NumberFormat.getCurrencyInstance(locale).currency.currencyCode &&
                locale.displayLanguage == Locale.getDefault().displayLanguage
            ) {
                return locale
            }
        }
        return null
    }

    @Suppress("CyclomaticComplexMethod")
    private fun googleProductForTag(tag: String): GoogleProduct? {
        storeManager.googleProducts().forEach {
            if (it.product != null &&
                it.price != null &&
                it.price.sku != null &&
                (
                (
                    it.price.sku.contains(StoreTags.Helper.SUBSCRIPTION_FILTER[0]) && StoreTags.Helper.isSubscription1Month(
                        tag
                    )
                    ) ||
                (
                    it.price.sku.contains(StoreTags.Helper.SUBSCRIPTION_FILTER[5]) && StoreTags.Helper.isSubscription1Month(
                        tag
                    )
                    ) ||
                (
                    it.price.sku.contains(StoreTags.Helper.SUBSCRIPTION_FILTER[1]) && StoreTags.Helper.isSubscription3Months(
                        tag
                    )
                    ) ||
                (
                    it.price.sku.contains(StoreTags.Helper.SUBSCRIPTION_FILTER[2]) && StoreTags.Helper.isSubscription6Months(
                        tag
                    )
                    ) ||
                (
                    it.price.sku.contains(StoreTags.Helper.SUBSCRIPTION_FILTER[3]) && StoreTags.Helper.isSubscription12Months(
                        tag
                    )
                    ) ||
                (
                    it.price.sku.contains(StoreTags.Helper.POINTS_FILTER[0]) && StoreTags.Helper.is1000Points(
                        tag
                    )
                    ) ||
                (
                    it.price.sku.contains(StoreTags.Helper.POINTS_FILTER[1]) && StoreTags.Helper.is3000Points(
                        tag
                    )
                    ) ||
                (
                    it.price.sku.contains(StoreTags.Helper.POINTS_FILTER[2]) && StoreTags.Helper.is6000Points(
                        tag
                    )
                    ) ||
                (
                    it.price.sku.contains(StoreTags.Helper.POINTS_FILTER[3]) && StoreTags.Helper.is10000Points(
                        tag
                    )
                    )
                )
            ) {
                return it
            }
        }
        return null
    }
}
