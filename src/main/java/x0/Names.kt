package x0


// The runtime's snapshots (SnapshotKt's private members, reached by reflection).

object n_2 {
    private val snapshotKt = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")

    private fun field(name: String) = snapshotKt.getDeclaredField(name).apply { isAccessible = true }

    /** emptyLambda */
    val a: Any get() = field("emptyLambda").get(null)

    /** lock */
    val c: Any get() = field("lock").get(null)

    /** advanceGlobalSnapshot(block) */
    fun f(block: Any): Any? = snapshotKt.getDeclaredMethod("advanceGlobalSnapshot", Function1::class.java)
        .apply { isAccessible = true }.invoke(null, block)
}
