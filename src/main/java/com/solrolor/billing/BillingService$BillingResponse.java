/*
 * Base class for the billing response types; it declares one method, isSuccessful.
 */
package com.solrolor.billing;

public class BillingService$BillingResponse
    {

        public boolean isSuccessful()
        {
            throw null;
        }
    }
