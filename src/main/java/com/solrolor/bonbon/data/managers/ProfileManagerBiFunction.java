package com.solrolor.bonbon.data.managers;

import io.reactivex.functions.BiFunction;

/**
 * Stateless singleton form of ProfileManager's repeatWhen zipper {@code (n, i) -> i}: ignores obj
 * and returns the Integer unchanged.
 */
public final class ProfileManagerBiFunction implements BiFunction {
    public static final ProfileManagerBiFunction INSTANCE = new ProfileManagerBiFunction();

    private ProfileManagerBiFunction() {
    }

    @Override
    public final Object apply(Object obj, Object obj2) throws Exception {
        return (Integer) obj2;
    }
}
