/*
 * Base for objects that hold a Context and supply, refresh and release a currency code, with a
 * shared static table mapping some ISO currency codes to display symbols.
 */
package com.solrolor.bonbon.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public abstract class CurrencyCodeFinder {

	private Context context;

	private final static Map<String, String> currencySymbols = new HashMap<String, String>() {{
		put("SGD", "S$");//singapore
		put("PHP", "₱");//philippines
		put("KRW", "₩");//korea
		put("THB", "฿");//thailand
		put("JPY", "¥");//japan
		put("IDR", "Rp");//indonesia
		put("MYR", "RM");//malaysia
		put("HKD", "HK$");//hong kong
		put("TWD", "NT$");//taiwan
		put("VND", "₫");//vietnam
		put("EUR", "€");//europe
	}};

	protected CurrencyCodeFinder(Context context) {
		this.context = context;
	}

	public abstract String getCurrencyCode();
	public abstract void refreshCurrencyCode();
	public abstract void release();

	public Context getContext() {
		return context;
	}

	public static String getCurrencySymbol(final String currencyCode) {
        // Unknown codes fall back to the code itself, so USD returns USD, and a null code yields
        // null.
        return currencySymbols.containsKey(currencyCode) ? currencySymbols.get(currencyCode) : currencyCode;
	}
}
