package D6

/** The host side of the TOTP secret API of multi-factor sign-in. */
interface TotpSecretHostApi {
    fun generateQrCodeUrl(secretKey: String, accountName: String?, issuer: String?): String

    fun openInOtpApp(secretKey: String, qrCodeUrl: String)
}
