/*
 * Abstract base screen that lists premium subscription tiers as price tiles and starts a purchase
 * when a tile is tapped. onCreate injects dependencies and reads the dialog-mode flag.
 * onActivityCreated finds the tile layout and wires each tile's click to the GoogleProduct stored
 * in its tag. onResume refreshes SKUs and redraws from the store's current products, and a
 * product-list-completed bus event redraws again. Subclasses supply the layout and how a tap is
 * reported.
 */
package com.solrolor.bonbon.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solrolor.SchedulerProvider;
import com.solrolor.api.ThriftConnector;
import com.solrolor.billing.BillingRepository;
import com.solrolor.billing.BillingService$PurchaseResponse;
import com.solrolor.billing.SkuDetailsModel;
import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.activity.BillingActivity;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.bonbon.utils.CurrencyCodeFinder;
import com.solrolor.bonbon.utils.SubscriptionUtil;
import com.solrolor.bonbon.views.SubscriptionListPurchaseLayout;
import com.solrolor.bus.BusProvider;
import com.solrolor.bus.GotSubscriptionPointsEvent;
import com.solrolor.bus.UIDownloadProductListCompleted;
import com.solrolor.bus.ViewMoreSubscriptionPurchaseItemsEvent;
import com.solrolor.report.MetricsReporter;
import com.solrolor.sdk.v2.PeriodUnit;
import com.solrolor.sdk.v2.PurchaseType;
import com.solrolor.sdk.v2.SubscriptionDescriptor;
import com.solrolor.sdk.v2.payments.GoogleProduct;
import com.solrolor.sdk.v2.payments.GoogleProductPrice;
import com.solrolor.sdk.v2.payments.Product;
import com.solrolor.view.newswipe.view.PurchaseItemView;
import com.squareup.otto.Subscribe;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class SubscriptionBaseFragment extends Fragment {

  @Inject BusProvider bus;
  @Inject ProfileManager profileManager;
  @Inject ThriftConnector thriftConnector;
  @Inject MetricsReporter metricsReporter;
  @Inject ConfigManager configManager;
  @Inject SubscriptionManager subscriptionManager;
  @Inject StoreManager storeManager;
  @Inject BillingRepository billingRepository;
  @Inject SchedulerProvider schedulerProvider;

  protected SubscriptionListPurchaseLayout subscriptionListPurchaseLayout;
  /**
   * True when the EXTRA_IN_DIALOG_MODE argument says so. In that mode only the one-month tile is
   * offered, together with a view-more button. It stays false when the argument is absent.
   */
  private boolean isInDialogMode = false;

  /**
   * Holds the SKU refresh started in each onResume. It is cleared in onStop rather than disposed,
   * so it can take new work after a restart.
   */
  private CompositeDisposable disposables = new CompositeDisposable();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before any injected field is used, because every later callback depends on them. It
    // also needs the fragment attached, so that getActivity is non-null.
    Application.get(getActivity()).inject(this);
    if (getArguments() != null) {
      if (getArguments().containsKey("EXTRA_IN_DIALOG_MODE")) {
        isInDialogMode = getArguments().getBoolean("EXTRA_IN_DIALOG_MODE");
      }
    }
    configManager.getSubscriptionDialogMode();
    configManager.getPushedSubscriptionInMonths();
  }

  @Override
  public View onCreateView(
      final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    final View view = inflater.inflate(getLayoutResId(), container, false);
    return view;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    final View view = getView();
    // getView is null when onCreateView produced no view. In that case no tiles are wired,
    // subscriptionListPurchaseLayout stays null, and the later null checks allow for that.
    if (view == null) {
      return;
    }

    // The subclass layout must contain this id with a SubscriptionListPurchaseLayout, otherwise
    // the cast or the calls that follow throw.
    subscriptionListPurchaseLayout =
        (SubscriptionListPurchaseLayout) view.findViewById(R.id.layout_subscription_list);
    subscriptionListPurchaseLayout
        .getSubscriptionPriceView1m()
        .getClickableLayout()
        .setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // Reads the product that updateSubscriptionPriceViewWithDiscount stored on this
                // tile. A tag that is not a GoogleProduct with a price makes the tap do nothing.
                Object tag = subscriptionListPurchaseLayout.getSubscriptionPriceView1m().getTag();

                if (tag != null && tag instanceof GoogleProduct) {
                  final GoogleProduct googleProduct = (GoogleProduct) tag;
                  GoogleProductPrice price = googleProduct.price;
                  if (price != null) {
                    final String sku = price.sku;
                    // Reporting comes before the purchase, so the press is counted even when
                    // subscribe fails.
                    reportButtonPress(sku);

                    subscribe(googleProduct);
                  }
                }
              }
            });

    subscriptionListPurchaseLayout
        .getSubscriptionPriceView3m()
        .getClickableLayout()
        .setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                Object tag = subscriptionListPurchaseLayout.getSubscriptionPriceView3m().getTag();

                if (tag != null && tag instanceof GoogleProduct) {
                  final GoogleProduct googleProduct = (GoogleProduct) tag;
                  GoogleProductPrice price = googleProduct.price;
                  if (price != null) {

                    final String sku = price.sku;
                    reportButtonPress(sku);

                    subscribe(googleProduct);
                  }
                }
              }
            });

    subscriptionListPurchaseLayout
        .getSubscriptionPriceView6m()
        .getClickableLayout()
        .setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                Object tag = subscriptionListPurchaseLayout.getSubscriptionPriceView6m().getTag();

                if (tag != null && tag instanceof GoogleProduct) {
                  final GoogleProduct googleProduct = (GoogleProduct) tag;

                  GoogleProductPrice price = googleProduct.price;
                  if (price != null) {

                    final String sku = price.sku;
                    reportButtonPress(sku);

                    subscribe(googleProduct);
                  }
                }
              }
            });

    // The twelve-month tile gets a listener here only when the layout returns one.
    if (subscriptionListPurchaseLayout.getSubscriptionPriceView12m() != null) {
      subscriptionListPurchaseLayout
          .getSubscriptionPriceView12m()
          .getClickableLayout()
          .setOnClickListener(
              new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  Object tag =
                      subscriptionListPurchaseLayout.getSubscriptionPriceView12m().getTag();

                  if (tag != null && tag instanceof GoogleProduct) {
                    final GoogleProduct googleProduct = (GoogleProduct) tag;

                    GoogleProductPrice price = googleProduct.price;
                    if (price != null) {

                      final String sku = price.sku;
                      reportButtonPress(sku);

                      subscribe(googleProduct);
                    }
                  }
                }
              });
    }
    thriftConnector.accountInfo(profileManager.getToken());
  }

  @Override
  public void onStart() {
    super.onStart();
    // The bus is registered only between onStart and onStop, so the @Subscribe handlers here and
    // in subclasses run only while the fragment is started.
    bus.register(this);
  }

  @Override
  public void onStop() {
    // Cancels a SKU refresh that is still running before the fragment leaves the started state.
    disposables.clear();
    super.onStop();
    bus.unregister(this);
  }

  @CallSuper
  public void registerBus() {
    // Any exception from register is printed and swallowed, so a call alongside the onStart
    // registration does not crash the caller. Subclass overrides must call super.
    try {
      bus.register(this);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @CallSuper
  public void unregisterBus() {
    try {
      bus.unregister(this);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @CallSuper
  @Override
  public void onResume() {
    super.onResume();

    // Refreshes the default premium SKUs on the io scheduler and observes on main. The empty
    // subscribe ignores emitted values, and the disposable is kept so onStop can cancel it.
    disposables.add(
        billingRepository
            .refreshSkus(SubscriptionUtil.PREMIUM_DEFAULT)
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
            .subscribe());

    // Draws at once from whatever products the store already holds. If none are ready,
    // updateProductUI returns early and the download-completed event draws later.
    final List<GoogleProduct> googleProducts = storeManager.googleProducts();
    updateProductUI(googleProducts);

    if (subscriptionListPurchaseLayout != null) {
      subscriptionListPurchaseLayout.onResume();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (subscriptionListPurchaseLayout != null) {
      subscriptionListPurchaseLayout.release();
    }
  }

  @CallSuper
  @Override
  public void onPause() {
    super.onPause();
    if (subscriptionListPurchaseLayout != null) {
      subscriptionListPurchaseLayout.onPause();
    }
  }

  /**
   * Any exception, including one from a product whose price is null, is logged with Timber and not
   * rethrown. A failed purchase start therefore leaves the screen unchanged.
   */
  public void subscribe(GoogleProduct product) {
    try {
      buyViaGooglePlay(product.price.sku);
    } catch (final Exception e) {
      Timber.e(e);
    }
  }

  @CallSuper
  @Subscribe
  public void onDownloadProductListCompleted(UIDownloadProductListCompleted evt) {
    updateProductUI(storeManager.googleProducts());
  }

  private void updateProductUI(List<GoogleProduct> googleProducts) {

    // Returns before touching any view when there are no products or no SKU details yet, because
    // drawing a tile reads storeManager.skuDetails for its SKU.
    if (googleProducts == null
        || googleProducts.isEmpty()
        || storeManager.skuDetailsMap().isEmpty()) {
      return;
    }

    // The host activity must be a BillingActivity, or this cast throws ClassCastException.
    String currencyCode = ((BillingActivity) getActivity()).getCurrencyCode();
    boolean isShowSubs = true;
    // Dialog mode keeps only the one-month tile. It hides the others and shows view-more, and
    // isShowSubs set to false stops updateUIWithControlledSKUS from filling the hidden tiles.
    if (isInDialogMode) {
      subscriptionListPurchaseLayout.showViewMoreButton();

      subscriptionListPurchaseLayout.getSubscriptionPriceView3m().setVisibility(View.GONE);
      subscriptionListPurchaseLayout.getSubscriptionPriceView6m().setVisibility(View.GONE);
      subscriptionListPurchaseLayout.getSubscriptionPriceView12m().setVisibility(View.GONE);

      isShowSubs = false;
    }

    // This listener is set again on every redraw, replacing the previous one. A tap posts
    // ViewMoreSubscriptionPurchaseItemsEvent for whichever bus subscriber handles it.
    subscriptionListPurchaseLayout
        .getViewMoreButton()
        .setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                bus.post(new ViewMoreSubscriptionPurchaseItemsEvent());
              }
            });

    updateUIWithControlledSKUS(googleProducts, currencyCode, isShowSubs);
  }

  /**
   * Fills one tile from a product and its SKU details. It makes the tile visible, stores the
   * product in the tag for the click listener, and sets the name and price per month. Where they
   * apply, it also adds the original price with discount, a welcome-points footer and an active-to
   * time.
   */
  private void updateSubscriptionPriceViewWithDiscount(
      final PurchaseItemView pvw, final GoogleProduct googleProduct, final String currencyCode) {
    final Product product = googleProduct.product;
    pvw.setVisibility(View.VISIBLE);
    pvw.setTag(googleProduct);

    String sku = googleProduct.price.sku;
    SkuDetailsModel detailsModel = storeManager.skuDetails(sku);

    // Gives the period in months, and only YEAR is converted. Integer division truncates the
    // per-month price. Example: a yearly price of 59,990,000 divided by 12 gives 4,999,166, shown
    // as 5.00.
    int period = product.descriptors.subscription.periodValue;
    if (product.descriptors.subscription.periodUnit == PeriodUnit.YEAR) {
      period = period * 12;
    }
    // The name uses the unconverted value and unit, so one year reads as the one-year string, not
    // as twelve months.
    String itemName =
        getDuration(
                product.descriptors.subscription.periodValue,
                product.descriptors.subscription.periodUnit)
            .toUpperCase();
    final long perMonthPrice = detailsModel.price() / period;
    final String formatterPrize = formatPriceTag(perMonthPrice);

    pvw.setName(itemName);
    pvw.setPriceText(
        CurrencyCodeFinder.getCurrencySymbol(detailsModel.currency()),
        formatterPrize,
        getString(R.string.per_month));

    final GoogleProductPrice price = googleProduct.price;
    final Integer discount = price.priceView.discount;
    // A discount is a percentage off, so list price = price / ((100 - discount) * 0.01). Example:
    // a price of 30,000,000 at 25 gives 40,000,000.
    if (discount != null && discount > 0) {
      // display original price
      double skuListPrice = detailsModel.price() / ((100 - discount) * 0.01);
      // The cast applies to the list price before the long division. Continuing the example,
      // 40,000,000 over 3 months is 13,333,333, shown as 13.33.
      long origPerMonthPrice = (long) skuListPrice / period;
      String origPerMonthFormatterPrize = formatPriceTag(origPerMonthPrice);
      pvw.setOriginalPrice(
          CurrencyCodeFinder.getCurrencySymbol(detailsModel.currency()),
          origPerMonthFormatterPrize,
          getString(R.string.per_month));
      pvw.setDiscount(discount);
    }

    final SubscriptionDescriptor subscription = product.descriptors.subscription;
    if (subscription != null) {
      Integer welcomePoints = subscription.welcomePoints;
      if (welcomePoints != null && welcomePoints != 0) {
        pvw.setFooterText(getString(R.string.addition_points_upon_subscription, welcomePoints));
      }
    }

    Long activeTo = price.priceView.activeTo;
    // A null or zero activeTo is treated as no end time and is not passed to the tile.
    if (activeTo != null && activeTo != 0) {
      pvw.setActiveTo(activeTo);
    }
  }

  /**
   * Hides all four tiles, then fills each tile whose slot substring appears in a product's SKU. It
   * skips types other than premium V1, null prices or SKUs, and any SKU containing "ultimate". A
   * later product that matches the same tile overwrites the earlier one.
   */
  private void updateUIWithControlledSKUS(
      final List<GoogleProduct> googleProducts, final String currencyCode, boolean isShowSubs) {
    if (googleProducts.size() > 0) {

      // .premium.1m is not a substring of .premium.12m, so twelve-month SKUs reach the last
      // branch, which accepts either the 1y or the 12m form.
      final String[] mSubscriptionsSKUs = {
        ".premium.1m", ".premium.3m", ".premium.6m", ".premium.1y", ".premium.12m"
      };

      // dailyPoints keeps the last eligible product's value. doubbleSub turns false when a product
      // differs from the previous non-zero value. Example: 10, 10, 10 posts 10, while 10, 20 posts
      // nothing.
      int dailyPoints = 0;
      boolean doubbleSub = true;

      // Hiding every tile first makes a tier with no matching product disappear on redraw.
      subscriptionListPurchaseLayout.getSubscriptionPriceView1m().setVisibility(View.GONE);
      subscriptionListPurchaseLayout.getSubscriptionPriceView3m().setVisibility(View.GONE);
      subscriptionListPurchaseLayout.getSubscriptionPriceView6m().setVisibility(View.GONE);
      subscriptionListPurchaseLayout.getSubscriptionPriceView12m().setVisibility(View.GONE);

      for (GoogleProduct googleProduct : googleProducts) {
        final Product product = googleProduct.product;
        if (product != null && product.type == PurchaseType.SUBSCRIPTION_PREMIUM_V1) {
          GoogleProductPrice price = googleProduct.price;
          if (price != null) {
            final String sku = price.sku;
            if (sku != null && !sku.contains("ultimate")) {
              // Checked for every eligible product, even one whose tile dialog mode leaves
              // unfilled.
              if (dailyPoints != 0
                  && dailyPoints != product.descriptors.subscription.dailyPoints) {
                doubbleSub = false;
              }

              dailyPoints = product.descriptors.subscription.dailyPoints;

              if (sku.contains(mSubscriptionsSKUs[0])) {
                // 1 mothly subscription
                updateSubscriptionPriceViewWithDiscount(
                    subscriptionListPurchaseLayout.getSubscriptionPriceView1m(),
                    googleProduct,
                    currencyCode);
              } else if (sku.contains(mSubscriptionsSKUs[1]) && isShowSubs) {
                // 3 month subscription
                updateSubscriptionPriceViewWithDiscount(
                    subscriptionListPurchaseLayout.getSubscriptionPriceView3m(),
                    googleProduct,
                    currencyCode);
              } else if (sku.contains(mSubscriptionsSKUs[2]) && isShowSubs) {
                // 6 month subscription
                updateSubscriptionPriceViewWithDiscount(
                    subscriptionListPurchaseLayout.getSubscriptionPriceView6m(),
                    googleProduct,
                    currencyCode);
              } else if ((sku.contains(mSubscriptionsSKUs[3])
                      || sku.contains(mSubscriptionsSKUs[4]))
                  && isShowSubs) {
                // 12 subscription
                updateSubscriptionPriceViewWithDiscount(
                    subscriptionListPurchaseLayout.getSubscriptionPriceView12m(),
                    googleProduct,
                    currencyCode);
              }
            }
          }
        }
      }

      // Posts the daily points only when all compared products agreed and the value is positive.
      if (doubbleSub && dailyPoints > 0) {

        GotSubscriptionPointsEvent itemPurchaseEvent = new GotSubscriptionPointsEvent();
        itemPurchaseEvent.points = dailyPoints;
        bus.post(itemPurchaseEvent);
      }
    }
  }

  /**
   * Converts a micro-unit amount to text by dividing by 1,000,000. It keeps two decimals with a
   * dot through Locale.US, and above 9999 it truncates to a whole number. Examples: 4,999,166
   * gives 5.00 and 12,345,678,900 gives 12345.
   */
  protected String formatPriceTag(long price) {

    final double a = ((double) price) / 1000000;
    // trim decimal when over 5 digits
    if (a > 9999) {

      int b = (int) a;
      return "" + b;
    } else {
      return String.format(Locale.US, "%.2f", a);
    }
  }

  /**
   * A value of 1 gets the one-week, one-month or one-year string with a leading space, and other
   * values get a formatted count. A unit other than WEEK, MONTH or YEAR returns an empty string.
   */
  private String getDuration(int periodValue, PeriodUnit periodUnit) {
    if (periodValue == 1) {
      if (periodUnit == PeriodUnit.WEEK) {
        return " " + getString(R.string.money_unlock_one_week);
      } else if (periodUnit == PeriodUnit.MONTH) {
        return " " + getString(R.string.money_unlock_one_month);
      } else if (periodUnit == PeriodUnit.YEAR) {
        return " " + getString(R.string.money_unlock_one_year);
      }
    } else {
      if (periodUnit == PeriodUnit.WEEK) {
        return getString(R.string.money_unlock_weeks, periodValue);
      } else if (periodUnit == PeriodUnit.MONTH) {
        return getString(R.string.money_unlock_months, periodValue);
      } else if (periodUnit == PeriodUnit.YEAR) {
        return getString(R.string.money_unlock_years, periodValue);
      }
    }

    return "";
  }

  protected abstract int getLayoutResId();

  /**
   * Called with the tapped tile's SKU just before the purchase starts.
   */
  protected abstract void reportButtonPress(String reportString);

  /**
   * Purchase hook used by subscribe. A subclass may override it to buy another way.
   */
  protected void buyViaGooglePlay(final String sku) {
    storeManager.purchase(getActivity(), sku);
  }

  @CallSuper
  public void onGooglePlayPaymentTransactionResponse(BillingService$PurchaseResponse evt) {
    evt.isSuccessful();
    throw null;
  }
}
