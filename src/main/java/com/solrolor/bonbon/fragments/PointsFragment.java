/*
 * Shows up to five points-pack products and starts a Google Play purchase when one is tapped.
 * Dependencies are injected in onCreate. onActivityCreated wires the five item views and the
 * view-more button, then requests account info. Each onResume refreshes SKUs on an io thread and
 * redraws from StoreManager's cached products, and a UIDownloadProductListCompleted bus event
 * triggers another redraw. The bus is registered from onStart to onStop, and onStop cancels the
 * pending refresh. Redrawing tags each shown item view with its GoogleProduct, which the click
 * listeners read to choose the SKU; in dialog mode only the first item is shown.
 */
package com.solrolor.bonbon.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.SkuDetails;
import com.solrolor.SchedulerProvider;
import com.solrolor.api.ThriftConnector;
import com.solrolor.billing.BillingRepository;
import com.solrolor.billing.BillingService$PurchaseResponse;
import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.activity.BillingActivity;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.bonbon.utils.CurrencyCodeFinder;
import com.solrolor.bonbon.utils.PointsUtils;
import com.solrolor.bonbon.views.PointListPurchaseLayout;
import com.solrolor.bus.BusProvider;
import com.solrolor.bus.UIDownloadProductListCompleted;
import com.solrolor.bus.ViewMorePointsPurchaseItemsEvent;
import com.solrolor.report.MetricsReporter;
import com.solrolor.sdk.v2.PurchaseType;
import com.solrolor.sdk.v2.payments.GoogleProduct;
import com.solrolor.view.newswipe.view.PurchaseItemView;
import com.squareup.otto.Subscribe;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import timber.log.Timber;

public class PointsFragment extends Fragment implements View.OnClickListener {

    ProfileManager    profileManager;
    BusProvider bus;
    ThriftConnector   thriftConnector;
    MetricsReporter   metricsReporter;
    StoreManager      storeManager;

    BillingRepository billingRepository;
    SchedulerProvider schedulerProvider;

    /**
     * Looked up in onActivityCreated; the redraw methods assume it is already set.
     */
    private PointListPurchaseLayout pointListPurchaseLayout;

    /**
     * Read from EXTRA_IN_DIALOG_MODE and false when that argument is absent; when true only the
     * first slot is ever filled.
     */
    private boolean        isInDialogMode;

    /**
     * Holds the SKU refresh started in onResume; it is cleared in onStop rather than disposed, so
     * it can take new work on the next resume.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the dependency fields before any of them is used.
        Application.get(getActivity()).inject(this);

        if (getArguments() != null && getArguments().containsKey("EXTRA_IN_DIALOG_MODE")) {
            isInDialogMode = getArguments().getBoolean("EXTRA_IN_DIALOG_MODE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        return view;
    }

    /**
     * Subclasses override this to inflate another layout, which must still contain
     * layout_points_list because onActivityCreated looks it up.
     */
    protected int getLayoutResId() {
        return R.layout.fragment_points;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        pointListPurchaseLayout = getView().findViewById(R.id.layout_points_list);

        // Each of the five listeners reads its view's tag at click time. A slot clicked before
        // updatePurchaseViewItem has tagged it, or one holding a product without a SKU, does
        // nothing.
        pointListPurchaseLayout.getPurchaseItemView1().getClickableLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = pointListPurchaseLayout.getPurchaseItemView1().getTag();
                if (tag != null && tag instanceof GoogleProduct) {
                    GoogleProduct googleProduct = (GoogleProduct) tag;
                    if (googleProduct.price != null && googleProduct.price.sku != null) {
                        String sku = googleProduct.price.sku;
                        metricsReporter.reportButtonPress(sku);
                        buyCredits(googleProduct);
                    }
                }
            }
        });

        pointListPurchaseLayout.getPurchaseItemView2().getClickableLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = pointListPurchaseLayout.getPurchaseItemView2().getTag();
                if (tag != null && tag instanceof GoogleProduct) {
                    GoogleProduct googleProduct = (GoogleProduct) tag;
                    if (googleProduct.price != null && googleProduct.price.sku != null) {
                        String sku = googleProduct.price.sku;
                        metricsReporter.reportButtonPress(sku);
                        buyCredits(googleProduct);
                    }
                }
            }
        });

        pointListPurchaseLayout.getPurchaseItemView3().getClickableLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = pointListPurchaseLayout.getPurchaseItemView3().getTag();
                if (tag != null && tag instanceof GoogleProduct) {
                    GoogleProduct googleProduct = (GoogleProduct) tag;
                    if (googleProduct.price != null && googleProduct.price.sku != null) {
                        String sku = googleProduct.price.sku;
                        metricsReporter.reportButtonPress(sku);
                        buyCredits(googleProduct);
                    }
                }
            }
        });

        pointListPurchaseLayout.getPurchaseItemView4().getClickableLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = pointListPurchaseLayout.getPurchaseItemView4().getTag();
                if (tag != null && tag instanceof GoogleProduct) {
                    GoogleProduct googleProduct = (GoogleProduct) tag;
                    if (googleProduct.price != null && googleProduct.price.sku != null) {
                        String sku = googleProduct.price.sku;
                        metricsReporter.reportButtonPress(sku);
                        buyCredits(googleProduct);
                    }
                }
            }
        });

        pointListPurchaseLayout.getPurchaseItemView5().getClickableLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = pointListPurchaseLayout.getPurchaseItemView5().getTag();
                if (tag != null && tag instanceof GoogleProduct) {
                    GoogleProduct googleProduct = (GoogleProduct) tag;
                    if (googleProduct.price != null && googleProduct.price.sku != null) {
                        String sku = googleProduct.price.sku;
                        metricsReporter.reportButtonPress(sku);
                        buyCredits(googleProduct);
                    }
                }
            }
        });

        // Hides slots 2 to 5 at once; later redraws keep them hidden because showAdditonalProducts
        // is false in this mode.
        if (isInDialogMode) {
            pointListPurchaseLayout.getPurchaseItemView2().setVisibility(View.GONE);
            pointListPurchaseLayout.getPurchaseItemView3().setVisibility(View.GONE);
            pointListPurchaseLayout.getPurchaseItemView4().setVisibility(View.GONE);
            pointListPurchaseLayout.getPurchaseItemView5().setVisibility(View.GONE);
        }

        // View more only posts a bus event; another subscriber decides what happens.
        pointListPurchaseLayout.getViewMoreButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bus.post(new ViewMorePointsPurchaseItemsEvent());
            }
        });

        // Fetch account info
        thriftConnector.accountInfo(profileManager.getToken());
    }

    @Override
    public void onStart() {
        super.onStart();

        registerBus();
    }

    @Override
    public void onStop() {
        // Clearing first cancels the SKU refresh subscription before the bus is let go.
        disposables.clear();
        super.onStop();

        unregisterBus();
    }

    /**
     * Any exception from the bus, such as one from a repeated registration, is printed and
     * ignored.
     */
    public void registerBus() {
        try {
            bus.register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * As with registering, a failure here is printed and does not stop onStop.
     */
    public void unregisterBus() {
        try {
            bus.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The refresh runs on the io scheduler and its result is discarded. The UI is redrawn from
        // StoreManager's current products right away, and again when the download-completed event
        // arrives.
        disposables.add(
                billingRepository.refreshSkus(PointsUtils.DEFAULT)
                        .observeOn(schedulerProvider.main())
                        .subscribeOn(schedulerProvider.io())
                        .subscribe());

        updateProductUI(storeManager.googleProducts());
    }

    private void buyViaGooglePlay(String sku) {
        storeManager.purchase(getActivity(), sku);
    }

    /**
     * Only the price's SKU is used; the click listeners check that it is non-null before calling.
     */
    public void buyCredits(GoogleProduct googleProduct) {
        buyViaGooglePlay(googleProduct.price.sku);
    }


    @Subscribe
    public void onDownloadProductListCompleted(UIDownloadProductListCompleted event) {
        updateProductUI(storeManager.googleProducts());
    }

    /**
     * Hides all five slots, then shows one slot per points pack in ascending order of the number
     * at the end of its SKU. For example, SKUs ending in .500, .100 and .x give keys 100 and 500,
     * and the .x one is dropped because it fails to parse; slot 1 gets the 100 pack and slot 2 the
     * 500 pack. When two packs share a key, the later one is kept. Without additional products
     * only slot 1 is filled, and with no usable pack every slot stays hidden.
     */
    private void updateControlledUI(List<GoogleProduct> googleProductList, String currencySymbol, boolean showAdditonalProducts) {

        pointListPurchaseLayout.getPurchaseItemView1().setVisibility(View.GONE);
        pointListPurchaseLayout.getPurchaseItemView2().setVisibility(View.GONE);
        pointListPurchaseLayout.getPurchaseItemView3().setVisibility(View.GONE);
        pointListPurchaseLayout.getPurchaseItemView4().setVisibility(View.GONE);
        pointListPurchaseLayout.getPurchaseItemView5().setVisibility(View.GONE);

        HashMap<Integer, GoogleProduct> map = new HashMap<>();
        for (GoogleProduct googleProduct : googleProductList) {
            if(googleProduct.product != null && googleProduct.product.type == PurchaseType.POINTS_PACK) {
                if (googleProduct.price != null && googleProduct.price.sku != null) {
                    try {
                        String split[] = googleProduct.price.sku.split(Pattern.quote("."));
                        // Only the text after the last dot is parsed; a tail that isn't an integer
                        // throws, and the catch below skips that product.
                        int key = Integer.parseInt(split[split.length - 1]);
                        map.put(key, googleProduct);
                    }
                    catch(NumberFormatException e) {

                    }
                }
            }
        }

        if (map.size() == 0) {
            return;
        }

        List<Integer> keyList = asSortedList(map.keySet());


        int index = 0;
        for (int key : keyList) {
            // At most five packs are shown; any keys past the fifth are left out.
            if (index >= 5) {
                break;
            }

            GoogleProduct googleProduct = map.get(key);

            switch(index) {
                case 0:
                    updatePurchaseViewItem(pointListPurchaseLayout.getPurchaseItemView1(), googleProduct);
                    break;
                case 1:
                    if (showAdditonalProducts) {
                        updatePurchaseViewItem(pointListPurchaseLayout.getPurchaseItemView2(), googleProduct);
                    }
                    break;
                case 2:
                    if (showAdditonalProducts) {
                        updatePurchaseViewItem(pointListPurchaseLayout.getPurchaseItemView3(), googleProduct);
                    }
                    break;
                case 3:
                    if (showAdditonalProducts) {
                        updatePurchaseViewItem(pointListPurchaseLayout.getPurchaseItemView4(), googleProduct);
                    }
                    break;
                case 4:
                    if (showAdditonalProducts) {
                        updatePurchaseViewItem(pointListPurchaseLayout.getPurchaseItemView5(), googleProduct);
                    }
                    break;
            }

            index += 1;
        }

    }

    /**
     * Makes the slot visible and tags it with the product for the click listeners. It then fills
     * the name, the price, an optional original price and discount, and an optional active-to
     * time. It expects the product's points descriptor and StoreManager's SKU details for the SKU
     * to be present.
     */
    private void updatePurchaseViewItem(PurchaseItemView purchaseItemView, GoogleProduct googleProduct) {
        purchaseItemView.setVisibility(View.VISIBLE);

        purchaseItemView.setTag(googleProduct);

        // The name is the points count followed by the literal #POINT# marker, upper-cased, so
        // 1000 gives "1000 #POINT#".
        String descriptor = formatDescription(googleProduct.product.descriptors.points.points).toUpperCase();
        purchaseItemView.setName(descriptor);

        String priceTagVal = "";
        SkuDetails skuDetails = storeManager.skuDetails(googleProduct.price.sku).getSkuDetails();

        // The product group picks a divisor, so for the four known group sizes the shown price is
        // per point, and for any other group it is the whole price.
        int denominator;
        String productGroup = googleProduct.product.productGroup;
        switch(productGroup) {
            case "points_1K":
                denominator = 1000;
                break;
            case "points_3K":
                denominator = 3000;
                break;
            case "points_6K":
                denominator = 6000;
                break;
            case "points_10K":
                denominator = 10000;
                break;
            default:
                denominator = 1;
                break;
        }
        // The division is on longs and truncates before scaling to currency units. For 4,990,000
        // micros in points_1K, 4,990,000 / 1000 = 4990, then 4990 / 1,000,000 = 0.00499, shown as
        // 0.005 with three decimals; with divisor 1 the same SKU shows 4.99.
        double realPrice = (double)(skuDetails.getPriceAmountMicros() / denominator) / 1000000.0;
        // Above 9999 the value is truncated to a whole number; from 1 up to 9999 it gets two
        // decimals, and below 1 it gets three.
        if (realPrice > 9999.0) {
            priceTagVal = "" + (int) realPrice;
        } else if (realPrice >= 1) {
            priceTagVal = String.format(Locale.US, "%.2f", realPrice);
        } else {
            priceTagVal = String.format(Locale.US, "%.3f", realPrice);
        }

        purchaseItemView.setPriceText(CurrencyCodeFinder.getCurrencySymbol(skuDetails.getPriceCurrencyCode()), priceTagVal, "");

        // Original price
        Integer percent = googleProduct.price.priceView.discount;
        // A positive discount percent rebuilds the pre-discount price from the whole SKU amount,
        // without the per-point divisor. For 4,990,000 micros and 20 percent, 4990 milli / 0.8 =
        // 6237.5, truncated to 6237, which formats as 6.24.
        if (percent != null && percent > 0) {
            long realPriceAmountMilli = (skuDetails.getPriceAmountMicros() / 1000);
            long originalPriceAmountMilli = (long) (realPriceAmountMilli / ((100 - percent) * 0.01));
            String priceTagStr = formatPriceTag(originalPriceAmountMilli);
            purchaseItemView.setOriginalPrice(CurrencyCodeFinder.getCurrencySymbol(skuDetails.getPriceCurrencyCode()), priceTagStr, "");
            purchaseItemView.setDiscount(percent);
        }

        Long activeTo = googleProduct.price.priceView.activeTo;
        // Zero is treated the same as no end time, so the slot shows no active-to value.
        if (activeTo != null && activeTo != 0) {
            purchaseItemView.setActiveTo(activeTo);
        }
    }

    /**
     * Copies the collection and sorts the copy in natural order, leaving the input untouched; here
     * it orders the integer pack keys ascending.
     */
    public static <T extends Comparable<? super T>> List<T> asSortedList(Collection<T> c) {
        List<T> list = new ArrayList<T>(c);
        java.util.Collections.sort(list);
        return list;
    }

    /**
     * Skips the redraw, leaving the slots as they were, when there are no products or StoreManager
     * has no SKU details yet. The host activity must be a BillingActivity because of the cast
     * below.
     */
    public void updateProductUI(List<GoogleProduct> googleProductList) {
        if (googleProductList == null || googleProductList.isEmpty()) {
            return;
        }

        if (storeManager.skuDetailsMap().isEmpty()) {
            return;
        }

        String currencySymbol = ((BillingActivity)getActivity()).getCurrencyCode();
        boolean showAdditonalProducts = !isInDialogMode;
        updateControlledUI(googleProductList, currencySymbol, showAdditonalProducts);
    }

    @Subscribe
    public void onGooglePlayPaymentTransactionResponse(
            BillingService$PurchaseResponse purchaseResponse) {

        Timber.e("gei, billingService, subscribe, pointsFragment.onGooglePlayPaymentTransactionResponse");
        purchaseResponse.isSuccessful();
        throw null;
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Uses the same thresholds as the shown price but has no three-decimal case: 6237 milli gives
     * 6.24, and 12,345,678 milli gives 12345.
     */
    private String formatPriceTag(long originalPriceAmountMilli) {
        String priceTagStr = "";
        double realPrice = (double)(originalPriceAmountMilli) / 1000.0;
        if (realPrice > 9999.0) {
            priceTagStr = "" + (int) realPrice;
        } else {
            priceTagStr = String.format(Locale.US, "%.2f", realPrice);
        }
        return priceTagStr;
    }

    private String formatDescription(int points) {
        return points + " #POINT#";
    }
}
