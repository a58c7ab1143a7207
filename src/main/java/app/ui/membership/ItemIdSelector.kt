/*
 * Seven shared instances in the companion object map a value by variant. Variants 0–2 return a
 * DownloadTask's song id, 3–5 return null, and 6 calls e(-90f) on an f1.i0_2 and returns Unit.
 */
package app.ui.membership

import app.player.DownloadTask
import f1.e

/**
 * The constructor is private, so the companion's seven instances are the only ones.
 */
class ItemIdSelector(private val variant: Int) : Function1<Any?, Any?> {
    companion object {
        @JvmField
        val firstIdSelector = ItemIdSelector(0)

        @JvmField
        val secondIdSelector = ItemIdSelector(1)

        @JvmField
        val thirdIdSelector = ItemIdSelector(2)

        @JvmField
        val firstNullSelector = ItemIdSelector(3)

        @JvmField
        val secondNullSelector = ItemIdSelector(4)

        @JvmField
        val thirdNullSelector = ItemIdSelector(5)

        @JvmField
        val rotateQuarterLeft = ItemIdSelector(6)
    }

    override fun invoke(param: Any?): Any? {
        return when (variant) {
            // A param that is not a DownloadTask throws ClassCastException. Variants 0, 1 and 2
            // behave identically.
            0 -> (param as DownloadTask).song.id

            1 -> (param as DownloadTask).song.id

            2 -> (param as DownloadTask).song.id

            // param is ignored, so the result is null for any input, including null.
            3 -> null

            4 -> null

            5 -> null

            else -> {
                (param as f1.i0_2).e(-90f)
                Unit
            }
        }
    }
}
