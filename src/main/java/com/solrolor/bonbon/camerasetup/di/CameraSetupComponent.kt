/*
 * Dagger subcomponent that injects a CameraSetupFragment using the bindings from
 * CameraSetupModule.
 */
package com.solrolor.bonbon.camerasetup.di

import com.solrolor.bonbon.camerasetup.ui.CameraSetupFragment
import dagger.Subcomponent

@Subcomponent(
    modules = [
        CameraSetupModule::class
    ]
)
interface CameraSetupComponent {

    fun inject(cameraSetupFragment: CameraSetupFragment)
}
