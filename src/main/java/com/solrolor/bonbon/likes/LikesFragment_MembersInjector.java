/*
 * Dagger members injector that assigns the view-model factory to the fragment's viewModelFactory
 * field.
 */
package com.solrolor.bonbon.likes;

public final class LikesFragment_MembersInjector {

    public static void injectViewModelFactory(LikesFragment likesFragment, LikesViewModelFactory likesViewModelFactory) {
        likesFragment.viewModelFactory = likesViewModelFactory;
    }
}
