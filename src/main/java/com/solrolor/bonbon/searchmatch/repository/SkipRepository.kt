package com.solrolor.bonbon.searchmatch.repository

class SkipRepository {
  private var skipCount = 0

  // Counts skips and wraps back to zero once the count has reached ten.
  fun onSkip() {
    // The count stays within 0..10: the eleventh skip from zero resets it to 0.
    val skip = skipCount >= 10
    when {
      skip -> skipCount = 0
      !skip -> skipCount += 1
    }
  }

  fun skipCount(): Int = skipCount
}
