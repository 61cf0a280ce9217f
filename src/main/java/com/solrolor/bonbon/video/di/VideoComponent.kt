/*
 * Declares an interface with no members, so implementers need nothing.
 */
package com.solrolor.bonbon.video.di

interface VideoComponent
