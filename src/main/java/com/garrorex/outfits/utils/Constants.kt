/*
 * Holds shared log tag, codes and external link strings used across the app.
 */
package com.garrorex.outfits.utils

object Constants {
    val TAG = "OutFits-TagLineDebug"
    val ByPassCode = "BYPASS_CODE_PLACEHOLDER"
    val dailyNotificationCode = 1535

    val privacyPolicy = "https://privacy.example/privacy-policy"
    val creditsInsta = "https://www.instagram.com/example_credits/"
    val outfitsInsta = "https://www.instagram.com/example_app/"

    /**
     * Callers append a package name to form a store page link.
     */
    val playStoreLink = "https://play.google.com/store/apps/details?id="
}
