/*
 * Linear container that inflates a layout holding five purchase item views and a "view more"
 * button, and returns each through a getter so callers can fill them and attach listeners.
 * Subclasses can supply a different layout through getLayoutResId.
 */
package com.solrolor.bonbon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.solrolor.bonbon.R;
import com.solrolor.view.newswipe.view.PurchaseItemView;

public class PointListPurchaseLayout extends LinearLayout {

	private PurchaseItemView purchaseItemView1, purchaseItemView2, purchaseItemView3, purchaseItemView4, purchaseItemView5;
	private View btnViewMore;

	public PointListPurchaseLayout(Context context) {
		super(context);
		setupUI(context);
	}

	public PointListPurchaseLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupUI(context);
	}

	public PointListPurchaseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setupUI(context);
	}

	private void setupUI(Context context) {
		// getLayoutResId is called from the constructor, before a subclass's own fields are set,
		// so an override must not depend on them. The layout it names needs the same six ids, or
		// the matching getters return null.
		LayoutInflater.from(context).inflate(getLayoutResId(), this);

		purchaseItemView1 = findViewById(R.id.purchase_item_view_1);
		purchaseItemView2 = findViewById(R.id.purchase_item_view_2);
		purchaseItemView3 = findViewById(R.id.purchase_item_view_3);
		purchaseItemView4 = findViewById(R.id.purchase_item_view_4);
		purchaseItemView5 = findViewById(R.id.purchase_item_view_5);

		btnViewMore = findViewById(R.id.btn_view_more);

	}

	public PurchaseItemView getPurchaseItemView1() {
		return this.purchaseItemView1;
	}

	public PurchaseItemView getPurchaseItemView2() {
		return this.purchaseItemView2;
	}

	public PurchaseItemView getPurchaseItemView3() {
		return this.purchaseItemView3;
	}

	public PurchaseItemView getPurchaseItemView4() {
		return this.purchaseItemView4;
	}

	public PurchaseItemView getPurchaseItemView5() {
		return this.purchaseItemView5;
	}

	public View getViewMoreButton() {
		return btnViewMore;
	}

	/**
	 * Only read once, during construction; a change takes effect only for views built afterwards.
	 */
	protected int getLayoutResId() {
		return R.layout.layout_point_list_purchase;
	}
}
