// Stand-in for the Iubenda CMP SDK's listener (com.iubenda.iab:ConsentListener), which is not
// served here: told when the stored consent changes.
package com.iubenda.iab

interface ConsentListener {
    fun onConsentChanged()
}
