/*
 * Part of a small working replacement for the app's back end, which can't be had: the billing
 * service (endpoint v2/billing): the points account and promo codes.
 */
package com.solrolor.stubserver;

import com.solrolor.sdk.v2.Account;
import com.solrolor.sdk.v2.AccountType;
import com.solrolor.sdk.v2.AuthorizationException;
import com.solrolor.sdk.v2.BillingErrorReason;
import com.solrolor.sdk.v2.BillingException;
import com.solrolor.sdk.v2.BillingService;

import java.util.EnumMap;
import java.util.Map;

import org.apache.thrift.TException;

/** The CURRENT account holds the points balance; FROZEN is always empty here. */
final class BillingServiceImpl implements BillingService {

    private final Backend backend;

    BillingServiceImpl(Backend backend) {
        this.backend = backend;
    }

    /** Credits a promo code's points once per user; unknown codes and expired ones fail. */
    @Override
    public void activatePromoCode(String token, String promoCode) throws AuthorizationException, BillingException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            String code = promoCode == null ? "" : promoCode.trim().toUpperCase();
            Backend.PromoCode promo = backend.promoCodes.get(code);
            if (promo == null) {
                throw Backend.billing(BillingErrorReason.MISSING_PROMO_CODE, "Unknown promo code " + promoCode);
            }
            if (promo.expiresAt != null && promo.expiresAt <= backend.now()) {
                throw Backend.billing(BillingErrorReason.EXPIRED_PROMO_CODE, "Promo code expired");
            }
            if (!me.usedPromoCodes.add(code)) {
                throw Backend.billing(BillingErrorReason.PROMO_ALREADY_ACTIVATED, "Promo code already used");
            }
            me.balance += promo.points;
        }
    }

    @Override
    public Map<AccountType, Account> accountInfo(String token) throws AuthorizationException, BillingException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            Map<AccountType, Account> accounts = new EnumMap<>(AccountType.class);
            accounts.put(AccountType.CURRENT, account(me.accountId, AccountType.CURRENT, me.balance));
            accounts.put(AccountType.FROZEN, account(me.accountId + 1000000L, AccountType.FROZEN, 0));
            return accounts;
        }
    }

    private static Account account(long id, AccountType type, long balance) {
        Account account = new Account();
        account.accountId = id;
        account.type = type;
        account.balance = balance;
        return account;
    }
}
