/*
 * An empty class whose constructor takes a profile fragment without storing it.
 */
package com.solrolor.bonbon.myprofile.vc.ui

class PhotoOptionsMenuCreator(myProfileFragment: MyProfileFragment) {
}
