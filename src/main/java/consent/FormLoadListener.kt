/*
 * Receives the ConsentFormRef after a consent form has loaded successfully.
 */
package consent

interface FormLoadListener {
    fun onConsentFormLoadSuccess(form: ConsentFormRef)
}
