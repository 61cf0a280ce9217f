package com.solrolor.bonbon.data.managers;

import io.reactivex.functions.BiFunction;

/**
 * Stateless singleton that passes obj and the Integer to ProfileManager._lambda$null$14 and
 * returns the Integer unchanged.
 */
public final class ProfileManagerBiFunction implements BiFunction {
    public static final ProfileManagerBiFunction INSTANCE = new ProfileManagerBiFunction();

    private ProfileManagerBiFunction() {
    }

    @Override
    public final Object apply(Object obj, Object obj2) throws Exception {
        Integer integer = (Integer) obj2;
        ProfileManager._lambda$null$14(obj, integer);
        return integer;
    }
}
