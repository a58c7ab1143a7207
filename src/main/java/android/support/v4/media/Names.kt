package android.support.v4.media


/** RatingCompat(ratingStyle, rating), given the rating first */
fun RatingCompat(rating: Float, ratingStyle: Int) = RatingCompat(ratingStyle, rating)

/** Stand-in for MediaBrowserCompat.ConnectionCallback's ConnectionCallbackApi21 (package-private in androidx.media) */
class SessionHelper(@Suppress("UNUSED_PARAMETER") owner: SessionBuffer)
