/*
 * Wraps a numeric font weight that is validated at construction and is compared, equated and
 * hashed by that number alone. It also provides predefined constants for common weights.
 */
package app.font

class FontWeight(weight: Int) : Comparable<FontWeight> {
    /**
     * The weight of the font. A value in range [1, 1000].
     */
    val weight: Int

    init {
        // Out-of-range values, such as 0 or 1001, throw IllegalArgumentException.
        require(weight in 1..1000) {
            "Font weight can be in range [1, 1000]. Current value: $weight"
        }
        this.weight = weight
    }

    /**
     * Ordering follows the number, so Light (300) sorts before Bold (700).
     */
    override fun compareTo(other: FontWeight): Int = weight.compareTo(other.weight)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontWeight) return false
        return weight == other.weight
    }

    override fun hashCode(): Int = weight.hashCode()

    override fun toString(): String = "FontWeight(weight=$weight)"

    companion object {
        val Light = FontWeight(300)
        val Normal = FontWeight(400)
        val Medium = FontWeight(500)
        val SemiBold = FontWeight(600)
        val Bold = FontWeight(700)
        val ExtraBold = FontWeight(800)
        val Black = FontWeight(900)
        val DefaultSemiBold = SemiBold  // w600

        /**
         * Holds nine entries in ascending order, 100 through 900.
         */
        val AllWeights = listOf(
            FontWeight(100), FontWeight(200), Light, Normal, Medium, SemiBold, Bold, ExtraBold, Black
        )
    }
}
