/*
 * Provides the AppDatabase by delegating to AppDatabase.createInstance with the application. It
 * also provides a CommonOrmService built over that database.
 */
package com.solrolor.bonbon.room;

import com.solrolor.bonbon.Application;

public class PersistenceModule {

    CommonOrmService provideCommonOrmService(AppDatabase promaniaDatabase) {
        return new CommonOrmService(promaniaDatabase);
    }

    AppDatabase provideAppDatabase(Application application) {
        return AppDatabase.createInstance(application);
    }

}
