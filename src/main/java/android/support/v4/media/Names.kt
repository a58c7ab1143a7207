package android.support.v4.media


/** Stand-in for MediaBrowserCompat.ConnectionCallback's ConnectionCallbackApi21 (package-private in androidx.media) */
class SessionHelper(@Suppress("UNUSED_PARAMETER") owner: SessionBuffer)
