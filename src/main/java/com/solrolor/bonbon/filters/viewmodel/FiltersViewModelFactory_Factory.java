/*
 * Builds a FiltersViewModelFactory from eleven dependencies, each obtained from its own Provider.
 * The providers are only stored at construction and are not asked for anything until get() runs.
 * Each get() call therefore asks every provider again and returns a new FiltersViewModelFactory.
 * Whether the dependencies behind it are new or shared depends on how each provider is bound. The
 * static create method builds the same object as the constructor.
 */
package com.solrolor.bonbon.filters.viewmodel;

import com.solrolor.bonbon.filters.FiltersNavigator;
import com.solrolor.bonbon.filters.mapper.FiltersViewStateMapper;
import com.solrolor.bonbon.filters.reducer.FiltersStateReducer;
import com.solrolor.bonbon.filters.usecase.ChangeAgeUseCase;
import com.solrolor.bonbon.filters.usecase.ChangeCityUseCase;
import com.solrolor.bonbon.filters.usecase.ChangeCountryUseCase;
import com.solrolor.bonbon.filters.usecase.ChangeGenderUseCase;
import com.solrolor.bonbon.filters.usecase.ChangeHeightUseCase;
import com.solrolor.bonbon.filters.usecase.ShowSelectCityUseCase;
import com.solrolor.bonbon.filters.usecase.ShowSelectCountryUseCase;
import com.solrolor.bonbon.filters.usecase.ShowSelectGenderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because dagger's Factory extends javax.inject.Provider, this object can be handed out wherever a
 * Provider of FiltersViewModelFactory is expected; the only state it holds is the eleven
 * providers.
 */
public final class FiltersViewModelFactory_Factory implements Factory<FiltersViewModelFactory> {
    /**
     * None of these providers is read during construction, only inside get(), so a binding that
     * fails surfaces when get() is first called, not when this factory is built.
     */
    private final Provider<FiltersStateReducer> filtersStateReducerProvider;

    private final Provider<FiltersViewStateMapper> filtersViewStateMapperProvider;

    private final Provider<FiltersNavigator> filtersNavigatorProvider;

    private final Provider<ShowSelectGenderUseCase> showSelectGenderUseCaseProvider;

    private final Provider<ChangeGenderUseCase> changeGenderUseCaseProvider;

    private final Provider<ChangeAgeUseCase> changeAgeUseCaseProvider;

    private final Provider<ChangeHeightUseCase> changeHeightUseCaseProvider;

    private final Provider<ShowSelectCountryUseCase> showSelectCountryUseCaseProvider;

    private final Provider<ChangeCountryUseCase> changeCountryUseCaseProvider;

    private final Provider<ShowSelectCityUseCase> showSelectCityUseCaseProvider;

    private final Provider<ChangeCityUseCase> changeCityUseCaseProvider;

    /**
     * Only assigns the fields. The eleven parameters all have distinct types, so passing them out
     * of order in create or elsewhere fails to compile rather than mixing dependencies up.
     */
    public FiltersViewModelFactory_Factory(
            Provider<FiltersStateReducer> filtersStateReducerProvider,
            Provider<FiltersViewStateMapper> filtersViewStateMapperProvider,
            Provider<FiltersNavigator> filtersNavigatorProvider,
            Provider<ShowSelectGenderUseCase> showSelectGenderUseCaseProvider,
            Provider<ChangeGenderUseCase> changeGenderUseCaseProvider,
            Provider<ChangeAgeUseCase> changeAgeUseCaseProvider,
            Provider<ChangeHeightUseCase> changeHeightUseCaseProvider,
            Provider<ShowSelectCountryUseCase> showSelectCountryUseCaseProvider,
            Provider<ChangeCountryUseCase> changeCountryUseCaseProvider,
            Provider<ShowSelectCityUseCase> showSelectCityUseCaseProvider,
            Provider<ChangeCityUseCase> changeCityUseCaseProvider) {
        this.filtersStateReducerProvider = filtersStateReducerProvider;
        this.filtersViewStateMapperProvider = filtersViewStateMapperProvider;
        this.filtersNavigatorProvider = filtersNavigatorProvider;
        this.showSelectGenderUseCaseProvider = showSelectGenderUseCaseProvider;
        this.changeGenderUseCaseProvider = changeGenderUseCaseProvider;
        this.changeAgeUseCaseProvider = changeAgeUseCaseProvider;
        this.changeHeightUseCaseProvider = changeHeightUseCaseProvider;
        this.showSelectCountryUseCaseProvider = showSelectCountryUseCaseProvider;
        this.changeCountryUseCaseProvider = changeCountryUseCaseProvider;
        this.showSelectCityUseCaseProvider = showSelectCityUseCaseProvider;
        this.changeCityUseCaseProvider = changeCityUseCaseProvider;
    }

    /**
     * Takes no lock and caches nothing, so two calls give two separate FiltersViewModelFactory
     * objects.
     */
    @Override
    public FiltersViewModelFactory get() {
        // The providers are read left to right in constructor order, so any dependency a provider
        // builds is created in that order. If one provider throws, the exception propagates and no
        // FiltersViewModelFactory is built.
        return new FiltersViewModelFactory(
                filtersStateReducerProvider.get(),
                filtersViewStateMapperProvider.get(),
                filtersNavigatorProvider.get(),
                showSelectGenderUseCaseProvider.get(),
                changeGenderUseCaseProvider.get(),
                changeAgeUseCaseProvider.get(),
                changeHeightUseCaseProvider.get(),
                showSelectCountryUseCaseProvider.get(),
                changeCountryUseCaseProvider.get(),
                showSelectCityUseCaseProvider.get(),
                changeCityUseCaseProvider.get());
    }

    /**
     * Static entry point that just wraps the constructor; a new factory is returned on every call.
     */
    public static FiltersViewModelFactory_Factory create(
            Provider<FiltersStateReducer> filtersStateReducerProvider,
            Provider<FiltersViewStateMapper> filtersViewStateMapperProvider,
            Provider<FiltersNavigator> filtersNavigatorProvider,
            Provider<ShowSelectGenderUseCase> showSelectGenderUseCaseProvider,
            Provider<ChangeGenderUseCase> changeGenderUseCaseProvider,
            Provider<ChangeAgeUseCase> changeAgeUseCaseProvider,
            Provider<ChangeHeightUseCase> changeHeightUseCaseProvider,
            Provider<ShowSelectCountryUseCase> showSelectCountryUseCaseProvider,
            Provider<ChangeCountryUseCase> changeCountryUseCaseProvider,
            Provider<ShowSelectCityUseCase> showSelectCityUseCaseProvider,
            Provider<ChangeCityUseCase> changeCityUseCaseProvider) {
        return new FiltersViewModelFactory_Factory(
                filtersStateReducerProvider,
                filtersViewStateMapperProvider,
                filtersNavigatorProvider,
                showSelectGenderUseCaseProvider,
                changeGenderUseCaseProvider,
                changeAgeUseCaseProvider,
                changeHeightUseCaseProvider,
                showSelectCountryUseCaseProvider,
                changeCountryUseCaseProvider,
                showSelectCityUseCaseProvider,
                changeCityUseCaseProvider);
    }
}
