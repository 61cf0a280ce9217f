/*
 * Declares a use case class that has no members or behaviour.
 */
package com.solrolor.bonbon.myprofile.usecase

class GetInstagramPhotoListUseCase {
}
