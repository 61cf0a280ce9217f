package com.solrolor.billing;

/**
 * Subclass of BillingService$BillingResponse that adds no members of its own.
 */
public class BillingService$SetupResponse extends BillingService$BillingResponse
    {
    }
