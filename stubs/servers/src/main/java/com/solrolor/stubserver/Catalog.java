/*
 * Part of a small working replacement for the app's back end, which can't be had: what the back
 * end offers (products and prices, gifts, countries and cities, questions, megaflirt messages,
 * cards). The services answer from this and from each user's state.
 */
package com.solrolor.stubserver;

import com.solrolor.sdk.v2.AllPurchaseDescriptors;
import com.solrolor.sdk.v2.BoostDescriptor;
import com.solrolor.sdk.v2.Card;
import com.solrolor.sdk.v2.CardType;
import com.solrolor.sdk.v2.City;
import com.solrolor.sdk.v2.Country;
import com.solrolor.sdk.v2.DirectRequestPurchase;
import com.solrolor.sdk.v2.FlirtDescriptor;
import com.solrolor.sdk.v2.GiftDescriptor;
import com.solrolor.sdk.v2.LikesView;
import com.solrolor.sdk.v2.MegaflirtMessage;
import com.solrolor.sdk.v2.PeriodUnit;
import com.solrolor.sdk.v2.PointsPackDescriptor;
import com.solrolor.sdk.v2.ProfilePurchase;
import com.solrolor.sdk.v2.PurchasePeriod;
import com.solrolor.sdk.v2.PurchaseType;
import com.solrolor.sdk.v2.Question;
import com.solrolor.sdk.v2.SearchFilterCountryDescriptor;
import com.solrolor.sdk.v2.SubscriptionDescriptor;
import com.solrolor.sdk.v2.SuggestionRefreshDescriptor;
import com.solrolor.sdk.v2.payments.GoogleProduct;
import com.solrolor.sdk.v2.payments.GoogleProductPrice;
import com.solrolor.sdk.v2.payments.InternalProduct;
import com.solrolor.sdk.v2.payments.InternalProductPrice;
import com.solrolor.sdk.v2.payments.PriceView;
import com.solrolor.sdk.v2.payments.Product;

import java.util.ArrayList;
import java.util.List;

/** The offerings; each call builds fresh objects, so callers may change what they get. */
final class Catalog {

    private Catalog() {
    }

    /** Products bought with points, each with one price code. */
    static List<InternalProduct> internalProducts() {
        List<InternalProduct> list = new ArrayList<>();
        AllPurchaseDescriptors d;

        d = new AllPurchaseDescriptors();
        d.directRequest = new DirectRequestPurchase();
        d.directRequest.type = PurchaseType.DIRECT_REQUEST_V2;
        d.directRequest.rank = 0;
        list.add(internal(1, PurchaseType.DIRECT_REQUEST_V2, "direct_request", d, "dr-100", 100));

        list.add(internal(2, PurchaseType.SACRIFICE_MATCH_V1, "sacrifice", new AllPurchaseDescriptors(), "sacrifice-99", 99));

        list.add(internal(3, PurchaseType.GIFT, "gift", gift("rose", "Rose"), "gift-rose-20", 20));
        list.add(internal(4, PurchaseType.GIFT, "gift", gift("teddy", "Teddy bear"), "gift-teddy-50", 50));
        list.add(internal(5, PurchaseType.GIFT, "gift", gift("ring", "Ring"), "gift-ring-200", 200));

        d = new AllPurchaseDescriptors();
        d.boost = new BoostDescriptor();
        d.boost.type = PurchaseType.BOOST_REGULAR;
        list.add(internal(6, PurchaseType.BOOST_REGULAR, "boost", d, "boost-regular-150", 150));
        d = new AllPurchaseDescriptors();
        d.boost = new BoostDescriptor();
        d.boost.type = PurchaseType.BOOST_V1;
        list.add(internal(7, PurchaseType.BOOST_V1, "boost", d, "boost-v1-100", 100));
        d = new AllPurchaseDescriptors();
        d.boost = new BoostDescriptor();
        d.boost.type = PurchaseType.BOOST_SUPER;
        list.add(internal(8, PurchaseType.BOOST_SUPER, "boost", d, "boost-super-300", 300));

        d = new AllPurchaseDescriptors();
        d.likesView = new LikesView();
        d.likesView.type = PurchaseType.LIKES_VIEW_V1;
        d.likesView.period = PurchasePeriod.DAY;
        list.add(internal(9, PurchaseType.LIKES_VIEW_V1, "likes_view", d, "likes-view-50", 50));

        d = new AllPurchaseDescriptors();
        d.flirt = new FlirtDescriptor();
        d.flirt.type = PurchaseType.FLIRT_V1;
        list.add(internal(10, PurchaseType.FLIRT_V1, "flirt", d, "flirt-30", 30));

        list.add(internal(11, PurchaseType.VIDEO_CHAT_GENDER, "video_chat", new AllPurchaseDescriptors(), "vc-gender-30", 30));

        d = new AllPurchaseDescriptors();
        d.countryFilter = new SearchFilterCountryDescriptor();
        d.countryFilter.type = PurchaseType.VIDEO_CHAT_COUNTRY;
        list.add(internal(12, PurchaseType.VIDEO_CHAT_COUNTRY, "video_chat", d, "vc-country-30", 30));

        d = new AllPurchaseDescriptors();
        d.profile = new ProfilePurchase();
        d.profile.type = PurchaseType.CHANGE_PROFILE;
        list.add(internal(13, PurchaseType.CHANGE_PROFILE, "profile", d, "change-profile-100", 100));

        list.add(internal(14, PurchaseType.SEARCH_FILTER_HEIGHT, "search_filter", new AllPurchaseDescriptors(), "filter-height-40", 40));

        d = new AllPurchaseDescriptors();
        d.suggestionRefresh = new SuggestionRefreshDescriptor();
        d.suggestionRefresh.type = PurchaseType.SUGGESTION_REFRESH_V1;
        list.add(internal(15, PurchaseType.SUGGESTION_REFRESH_V1, "suggestions", d, "refresh-20", 20));

        d = new AllPurchaseDescriptors();
        d.subscription = subscription(PurchaseType.SUBSCRIPTION_PREMIUM_V1, PeriodUnit.MONTH, 1);
        list.add(internal(16, PurchaseType.SUBSCRIPTION_PREMIUM_V1, "subscription", d, "premium-month-1000", 1000));

        // A talent's price tier: the price of a video call with that talent.
        PurchaseType[] tiers = {PurchaseType.PROFILE_PRICING_TIER_1, PurchaseType.PROFILE_PRICING_TIER_2,
                PurchaseType.PROFILE_PRICING_TIER_3, PurchaseType.PROFILE_PRICING_TIER_4, PurchaseType.PROFILE_PRICING_TIER_5};
        for (int i = 0; i < tiers.length; i++) {
            d = new AllPurchaseDescriptors();
            d.profile = new ProfilePurchase();
            d.profile.type = tiers[i];
            list.add(internal(17 + i, tiers[i], "talent", d, "talent-tier-" + (i + 1), 50 * (i + 1)));
        }
        return list;
    }

    /** Products bought through Google Play, found by sku. */
    static List<GoogleProduct> googleProducts() {
        List<GoogleProduct> list = new ArrayList<>();
        // Points skus end in ".<points>", as the app reads them (the older PointsFragment, GAManager).
        list.add(google(101, PurchaseType.POINTS_PACK, points(100), "bonbon.points.100"));
        list.add(google(102, PurchaseType.POINTS_PACK, points(500), "bonbon.points.500"));
        list.add(google(103, PurchaseType.POINTS_PACK, points(1200), "bonbon.points.1200"));
        AllPurchaseDescriptors month = new AllPurchaseDescriptors();
        month.subscription = subscription(PurchaseType.SUBSCRIPTION_PREMIUM_V1, PeriodUnit.MONTH, 1);
        // Subscription skus end in ".premium.<period>", as the app sorts them (StoreTags, SubscriptionBaseFragment).
        list.add(google(104, PurchaseType.SUBSCRIPTION_PREMIUM_V1, month, "bonbon.subscription.premium.1m"));
        AllPurchaseDescriptors year = new AllPurchaseDescriptors();
        year.subscription = subscription(PurchaseType.SUBSCRIPTION_PREMIUM_V1, PeriodUnit.YEAR, 1);
        list.add(google(105, PurchaseType.SUBSCRIPTION_PREMIUM_V1, year, "bonbon.subscription.premium.1y"));
        AllPurchaseDescriptors regular = new AllPurchaseDescriptors();
        regular.subscription = subscription(PurchaseType.SUBSCRIPTION_REGULAR_V1, PeriodUnit.MONTH, 1);
        list.add(google(106, PurchaseType.SUBSCRIPTION_REGULAR_V1, regular, "subscription_regular_month"));
        return list;
    }

    /** The premium subscription that the Donna payment system sells, with no product choice. */
    static AllPurchaseDescriptors donnaSubscription() {
        AllPurchaseDescriptors d = new AllPurchaseDescriptors();
        d.subscription = subscription(PurchaseType.SUBSCRIPTION_PREMIUM_V1, PeriodUnit.MONTH, 1);
        return d;
    }

    static long periodMillis(PeriodUnit unit, int value) {
        long day = 86400000L;
        switch (unit == null ? PeriodUnit.MONTH : unit) {
            case SECOND:
                return value * 1000L;
            case MINUTE:
                return value * 60000L;
            case HOUR:
                return value * 3600000L;
            case DAY:
                return value * day;
            case WEEK:
                return value * 7 * day;
            case YEAR:
                return value * 365 * day;
            default:
                return value * 30 * day;
        }
    }

    private static InternalProduct internal(int id, PurchaseType type, String group, AllPurchaseDescriptors d, String code, int price) {
        InternalProduct product = new InternalProduct();
        product.product = product(id, type, group, d);
        product.price = new InternalProductPrice();
        product.price.code = code;
        product.price.price = price;
        product.price.priceView = new PriceView();
        product.price.priceView.discount = 0;
        return product;
    }

    private static GoogleProduct google(int id, PurchaseType type, AllPurchaseDescriptors d, String sku) {
        GoogleProduct product = new GoogleProduct();
        product.product = product(id, type, type.name().toLowerCase(), d);
        product.price = new GoogleProductPrice();
        product.price.code = sku;
        product.price.sku = sku;
        product.price.priceView = new PriceView();
        product.price.priceView.discount = 0;
        return product;
    }

    private static Product product(int id, PurchaseType type, String group, AllPurchaseDescriptors d) {
        Product product = new Product();
        product.id = id;
        product.type = type;
        product.productGroup = group;
        product.descriptors = d;
        product.hidden = false;
        product.sysname = type.name().toLowerCase() + "_" + id;
        return product;
    }

    private static AllPurchaseDescriptors gift(String giftId, String name) {
        AllPurchaseDescriptors d = new AllPurchaseDescriptors();
        d.gift = new GiftDescriptor();
        d.gift.type = PurchaseType.GIFT;
        d.gift.giftId = giftId;
        d.gift.name = name;
        d.gift.imageUrl = "gift/" + giftId + ".png";
        return d;
    }

    private static AllPurchaseDescriptors points(int points) {
        AllPurchaseDescriptors d = new AllPurchaseDescriptors();
        d.points = new PointsPackDescriptor();
        d.points.type = PurchaseType.POINTS_PACK;
        d.points.points = points;
        return d;
    }

    private static SubscriptionDescriptor subscription(PurchaseType type, PeriodUnit unit, int value) {
        SubscriptionDescriptor s = new SubscriptionDescriptor();
        s.type = type;
        s.periodUnit = unit;
        s.periodValue = value;
        s.dailyPoints = 10;
        s.welcomePoints = 100;
        return s;
    }

    static List<Country> countries() {
        String[][] rows = {{"US", "United States"}, {"PH", "Philippines"}, {"GB", "United Kingdom"},
                {"DE", "Germany"}, {"IT", "Italy"}, {"JP", "Japan"}, {"KR", "South Korea"}, {"TH", "Thailand"},
                {"ID", "Indonesia"}, {"MY", "Malaysia"}, {"VN", "Vietnam"}, {"BR", "Brazil"}};
        List<Country> list = new ArrayList<>();
        for (int i = 0; i < rows.length; i++) {
            Country country = new Country();
            country.code = rows[i][0];
            country.name = rows[i][1];
            country.order = i + 1;
            list.add(country);
        }
        return list;
    }

    static String countryName(String code) {
        for (Country country : countries()) {
            if (country.code.equalsIgnoreCase(code == null ? "" : code)) {
                return country.name;
            }
        }
        return code == null ? "" : code;
    }

    /** Cities as {id, name, latitude, longitude, country}. */
    static final Object[][] CITIES = {
            {"us-nyc", "New York", 40.71, -74.01, "US"}, {"us-la", "Los Angeles", 34.05, -118.24, "US"},
            {"us-chi", "Chicago", 41.88, -87.63, "US"}, {"ph-mnl", "Manila", 14.60, 120.98, "PH"},
            {"ph-ceb", "Cebu", 10.32, 123.89, "PH"}, {"gb-lon", "London", 51.51, -0.13, "GB"},
            {"de-ber", "Berlin", 52.52, 13.40, "DE"}, {"it-rom", "Rome", 41.90, 12.50, "IT"},
            {"jp-tyo", "Tokyo", 35.68, 139.69, "JP"}, {"kr-sel", "Seoul", 37.57, 126.98, "KR"},
            {"th-bkk", "Bangkok", 13.76, 100.50, "TH"}, {"id-jkt", "Jakarta", -6.21, 106.85, "ID"},
            {"my-kul", "Kuala Lumpur", 3.14, 101.69, "MY"}, {"vn-sgn", "Ho Chi Minh City", 10.82, 106.63, "VN"},
            {"br-sao", "Sao Paulo", -23.55, -46.63, "BR"}};

    static City city(Object[] row) {
        City city = new City();
        city.id = (String) row[0];
        city.name = (String) row[1];
        city.centerLatitude = (Double) row[2];
        city.centerLongitude = (Double) row[3];
        return city;
    }

    /** Questions with two answers each: {id, text, left answer, right answer}. */
    static final Object[][] QUESTIONS = {
            {1, "Cats or dogs?", "Cats", "Dogs"}, {2, "Beach or mountains?", "Beach", "Mountains"},
            {3, "Early bird or night owl?", "Early bird", "Night owl"}, {4, "Coffee or tea?", "Coffee", "Tea"},
            {5, "Stay in or go out?", "Stay in", "Go out"}};

    static Question question(Object[] row) {
        int id = (Integer) row[0];
        Question q = new Question();
        q.questionId = id;
        q.questionText = (String) row[1];
        q.questionTextFirstPerson = (String) row[1];
        q.questionTextThirdPerson = (String) row[1];
        q.leftAnswerId = id * 10 + 1;
        q.rightAnswerId = id * 10 + 2;
        q.leftAnswerLabel = (String) row[2];
        q.rightAnswerLabel = (String) row[3];
        return q;
    }

    static List<MegaflirtMessage> megaflirtMessages() {
        String[] texts = {"Hi there!", "You have a great smile.", "Want to chat?", "What are you up to this weekend?"};
        List<MegaflirtMessage> list = new ArrayList<>();
        for (int i = 0; i < texts.length; i++) {
            MegaflirtMessage message = new MegaflirtMessage();
            message.messageId = i + 1;
            message.text = texts[i];
            list.add(message);
        }
        return list;
    }

    static List<Card> cards() {
        Object[][] rows = {{1, CardType.TUTORIAL, "Swipe right to like"}, {2, CardType.TUTORIAL, "Swipe left to pass"},
                {3, CardType.INTEREST, "Travel"}, {4, CardType.INTEREST, "Music"}, {5, CardType.INTEREST, "Sports"},
                {6, CardType.COUNTRY_CHAT, "Chat with the Philippines"}, {7, CardType.DYNAMIC_LAYOUT, "What's new"}};
        List<Card> list = new ArrayList<>();
        for (Object[] row : rows) {
            Card card = new Card();
            card.id = (Integer) row[0];
            card.type = (CardType) row[1];
            card.title = (String) row[2];
            card.desc = (String) row[2];
            card.updated = 0L;
            card.frequencyDisplayOnClient = 1;
            list.add(card);
        }
        return list;
    }
}
